// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (Jetpack Compose) under R8's
// name y1.d_2: (name, autoMirror) builds a 24dp icon; a(builder, nodes, fillType, fill) adds a
// path; b() builds.
package y1;

import androidx.compose.ui.graphics.Brush;

public class d_2 extends androidx.compose.ui.graphics.vector.ImageVector.Builder {
    public d_2(String name, boolean autoMirror) { super(name, 24f, 24f, 24f, 24f, 16L, 5, autoMirror); }
    public d_2(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        super(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror);
    }
    @SuppressWarnings("unchecked")
    public static void a(androidx.compose.ui.graphics.vector.ImageVector.Builder builder, java.util.List<?> nodes, int fillType, Brush fill) {
        builder.getPaths().add((java.util.List<Object>) nodes);
    }
    public e_2 b() { return (e_2) build(); }
}
