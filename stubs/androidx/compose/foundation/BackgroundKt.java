// Stand-in for Compose foundation's BackgroundKt facade (Jetpack Compose) in the lowered form the files
// call: b(modifier, color, shape) = Modifier.background(color, shape).
package androidx.compose.foundation;

public final class BackgroundKt {
    private BackgroundKt() { }
    public static l1.o_2 b(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return FoundationKt.background(modifier, color, shape);
    }
}
