// Stand-in for Jetpack Compose ui's Shape under R8's name s1.j0_2: e makes the outline for a size (packed),
// layout direction and density.
package s1;

public interface j0_2 {
    f0_2 e(long size, androidx.compose.ui.unit.LayoutDirection layoutDirection, androidx.compose.ui.unit.Density density);
}
