// Stand-in for Jetpack Compose foundation's CornerBasedShape under R8's name l0.d_2.
package l0;

public interface d_2 extends androidx.compose.ui.graphics.Shape {
}
