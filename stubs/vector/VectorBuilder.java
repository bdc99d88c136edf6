// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (Jetpack Compose) under the
// invented name vector.VectorBuilder (as vector.ImageVectorBuilder).
package vector;

public class VectorBuilder extends ImageVectorBuilder {
    public VectorBuilder(String name, boolean autoMirror) { super(name, autoMirror); }
}
