// Stand-in for androidx.compose.ui.platform.ClipboardManager (Jetpack Compose ui) under R8's name
// k2.o1_2.
package k2;

public interface o1_2 extends androidx.compose.ui.platform.ClipboardManager { }
