// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (Jetpack Compose) under the invented
// name vector.DefaultTint: DEFAULT/tint = DefaultTintBlendMode (SrcIn), fillType = DefaultFillType.
package vector;

public final class DefaultTint {
    private DefaultTint() { }
    public static final int DEFAULT = 5;
    public static final int tint = 5;
    public static final int fillType = y1.a0_2.a;
}
