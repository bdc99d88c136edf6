// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (Jetpack Compose) under the invented
// name vector.ImageVector: the icon that vector.ImageVectorBuilder builds; it is R8's y1.e_2, so it
// passes wherever the routes and icon holders take that.
package vector;

public class ImageVector extends y1.e_2 {
    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror);
    }
}
