// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (Jetpack Compose) under the invented
// name app.util.Headers: the path operations of the real builder's stand-in, recorded in nodes; the
// two-point quadTo(x, y) is the smooth quadratic (reflectiveQuadTo).
package app.util;

public class Headers extends androidx.compose.ui.graphics.vector.PathBuilder {
    public Headers() {
    }

    /** The int is the node list's starting capacity in the callers' form. */
    public Headers(int capacity) {
    }

    public Headers quadTo(float x, float y) {
        reflectiveQuadTo(x, y);
        return this;
    }
}
