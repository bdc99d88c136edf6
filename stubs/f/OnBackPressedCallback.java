// Stand-in for androidx.activity.OnBackPressedCallback (activity) under R8's package f: b() is handleOnBackPressed.
package f;

public abstract class OnBackPressedCallback extends androidx.activity.OnBackPressedCallback {
    public OnBackPressedCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void b();

    /** remove(): unregisters the callback from its dispatcher. */
    public final void e() {
        remove();
    }

    @Override
    public final void handleOnBackPressed() {
        b();
    }
}
