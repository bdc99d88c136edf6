// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (Jetpack Compose) under the invented
// name vector.VectorDefaults: fillType / defaultFillType = DefaultFillType.
package vector;

public final class VectorDefaults {
    private VectorDefaults() { }
    public static final int fillType = y1.a0_2.a;
    public static final int defaultFillType = y1.a0_2.a;
}
