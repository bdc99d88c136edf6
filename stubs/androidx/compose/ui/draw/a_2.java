// Stand-in for Jetpack Compose ui's DrawModifierKt under R8's name androidx.compose.ui.draw.a_2:
// c(modifier, onDraw) = Modifier.drawBehind(onDraw) (the stand-in renderer paints nothing).
package androidx.compose.ui.draw;

public final class a_2 {
    private a_2() { }
    public static l1.o_2 c(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw) { return composestub.Mods.mark(modifier, "drawBehind", onDraw); }
}
