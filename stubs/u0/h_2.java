// Stand-in for androidx.compose.ui.platform.ComposeView (Jetpack Compose ui) under R8's name u0.h_2.
package u0;

public class h_2 extends androidx.compose.ui.platform.ComposeView {
    public h_2(android.content.Context context) { super(context); }
}
