// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (Jetpack Compose) under the invented
// name app.ui.vector.VectorDefaults: fillType = DefaultFillType.
package app.ui.vector;

public final class VectorDefaults {
    private VectorDefaults() { }
    public static final int fillType = y1.a0_2.a;
}
