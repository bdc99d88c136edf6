// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (Jetpack Compose) under the
// invented name app.ui.vector.ImageVectorBuilder (as vector.ImageVectorBuilder).
package app.ui.vector;

public class ImageVectorBuilder extends vector.ImageVectorBuilder {
    public ImageVectorBuilder(String name, boolean autoMirror) { super(name, autoMirror); }
}
