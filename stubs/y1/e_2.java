// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (Jetpack Compose) under R8's name y1.e_2.
package y1;

public class e_2 extends androidx.compose.ui.graphics.vector.ImageVector {
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, autoMirror);
    }
}
