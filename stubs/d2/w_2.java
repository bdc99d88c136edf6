// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope (Jetpack Compose ui) under R8's
// name d2.w_2, as the gesture callbacks keep it: the pointer-input node (d2.i0_2) that runs them.
package d2;

public interface w_2 {
}
