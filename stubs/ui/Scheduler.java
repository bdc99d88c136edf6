// Stand-in for RxJava's Scheduler under the invented name app.drawable.ObjectHolder casts to (only checked non-null).
package ui;

public class Scheduler {
}
