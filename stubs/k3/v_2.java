// Stand-in for androidx.compose.ui.window's PopupLayout (Jetpack Compose) under R8's name k3.v_2: a View added to the
// window manager (H0); d() disposes its composition.
package k3;

public class v_2 extends android.view.View {
    public final android.view.WindowManager H0;
    private final Runnable disposeComposition;

    public v_2(android.content.Context context, Runnable disposeComposition) {
        super(context);
        this.H0 = (android.view.WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
        this.disposeComposition = disposeComposition;
    }

    public void d() {
        disposeComposition.run();
    }
}
