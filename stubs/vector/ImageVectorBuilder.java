// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (Jetpack Compose) under the
// invented name vector.ImageVectorBuilder: (name, autoMirror) builds a 24dp icon;
// addPath(builder, nodes, fillType, fill) adds a path; build() gives a vector.ImageVector.
package vector;

public class ImageVectorBuilder extends y1.d_2 {
    public ImageVectorBuilder(String name, boolean autoMirror) { super(name, autoMirror); }
    public static void addPath(androidx.compose.ui.graphics.vector.ImageVector.Builder builder, java.util.List<?> nodes, int fillType,
            androidx.compose.ui.graphics.Brush fill) {
        y1.d_2.a(builder, nodes, fillType, fill);
    }
    @Override public ImageVector build() {
        return new ImageVector(getName(), getDefaultWidth(), getDefaultHeight(), getViewportWidth(), getViewportHeight(), getAutoMirror());
    }
}
