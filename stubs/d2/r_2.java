// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (Jetpack Compose ui) under R8's
// name d2.r_2: the change a drag callback receives; its callers only null-check it.
package d2;

public class r_2 {
}
