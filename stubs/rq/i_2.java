// Stand-in for androidx.compose.ui.draw.ClipKt (Jetpack Compose) under R8's name rq.i_2:
// F(modifier, shape) = clip.
package rq;

public final class i_2 {
    private i_2() { }
    public static l1.o_2 F(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) { return composestub.Mods.mark(modifier, "clip", shape); }
}
