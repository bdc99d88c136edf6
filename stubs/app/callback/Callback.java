// Stand-in for a library callback type under the invented name the files use (no member is called).
package app.callback;

public interface Callback {
}
