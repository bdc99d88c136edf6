// Stand-in for androidx.compose.ui.graphics.Path() (Jetpack Compose ui-graphics, AndroidPath_androidKt)
// under the invented name graphics.PathFactory.create().
package graphics;

public final class PathFactory {
    private PathFactory() { }
    public static Path create() { return new Path(); }
}
