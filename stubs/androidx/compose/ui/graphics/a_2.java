// Stand-in for Jetpack Compose ui-graphics' Modifier.graphicsLayer in lowered form under R8's name
// androidx.compose.ui.graphics.a_2: b(modifier, scaleX, scaleY, alpha..., shape, clip, mask) marks the
// modifier (the stand-in renderer draws no layers).
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() { }
    public static l1.r_2 b(l1.r_2 modifier, float a, float b, float c, float d, float alpha, Object shape, boolean clip, int mask) {
        return composestub.Mods.mark(modifier, "graphicsLayer", alpha);
    }
}
