// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (Jetpack Compose) under R8's name
// y1.a0_2: a = DefaultFillType.
package y1;

public final class a0_2 {
    private a0_2() { }
    public static final int a = 0;
}
