// Stand-in for androidx.activity.result.ActivityResultLauncher under R8's name i.g_2: u(input) is launch(input).
package i;

public abstract class g_2 extends androidx.activity.result.ActivityResultLauncher<Object> {
    public final void u(Object input) {
        launch(input);
    }

    /** unregister(). */
    public final void v() {
        unregister();
    }
}
