// Stand-in for Play services' Task under the invented name the files use: an asynchronous result.
package app.tasks;

public abstract class Task {
}
