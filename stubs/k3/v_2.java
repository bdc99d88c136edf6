// Stand-in for androidx.compose.ui.window's PopupLayout (Jetpack Compose) under R8's name k3.v_2: a View added to the
// window manager (H0); d() disposes its composition.
package k3;

public class v_2 extends android.view.View {
    public final android.view.WindowManager H0;
    /** The popup's window layout parameters (I0). */
    public final android.view.WindowManager.LayoutParams I0 = new android.view.WindowManager.LayoutParams();
    public kotlin.jvm.functions.Function0<?> onDismissRequest;
    public z_2 properties;
    public String testTag;
    public Object layoutDirection;
    private final Runnable disposeComposition;

    public v_2(android.content.Context context, Runnable disposeComposition) {
        super(context);
        this.H0 = (android.view.WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
        this.disposeComposition = disposeComposition;
    }

    /** updateParameters(onDismissRequest, properties, testTag, layoutDirection). */
    public void l(kotlin.jvm.functions.Function0<?> onDismissRequest, z_2 properties, String testTag, Object layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    public void d() {
        disposeComposition.run();
    }
}
