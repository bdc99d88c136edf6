// Stand-in for androidx.compose.ui.window.DialogProperties (Jetpack Compose) under R8's name k3.r_2:
// (mask, dismissOnBackPress/dismissOnClickOutside flags as R8 left them).
package k3;

public class r_2 extends androidx.compose.ui.window.DialogProperties {
    public r_2(int mask, boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows) { super(true, true, null, usePlatformDefaultWidth, decorFitsSystemWindows); }
}
