// Stand-in for a library's checked exception that carries the callback it failed for, under the
// invented name the files use; the int is the merged constructor's tag.
package app.callback;

public class CallbackWrapper extends Exception {
    public final Callback callback;

    public CallbackWrapper(Callback callback, String message, int tag) {
        super(message);
        this.callback = callback;
    }
}
