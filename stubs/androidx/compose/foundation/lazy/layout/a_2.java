// Stand-in for Jetpack Compose foundation's lazy layout modifiers under R8's name
// androidx.compose.foundation.lazy.layout.a_2: a = beyond-bounds, b = lazy layout semantics; both
// mark the modifier (the stand-in renderer neither scrolls nor reads semantics of these).
package androidx.compose.foundation.lazy.layout;

import composestub.Mods;

public final class a_2 {
    private a_2() { }

    public static l1.o_2 a(g0.d_2 state, Object beyondBoundsInfo, scroll.drag.b1_2 orientation) {
        return Mods.mark(l1.o_2.a, "beyondBounds", orientation);
    }

    public static l1.o_2 b(androidx.compose.ui.Modifier modifier, qk.p_2 itemProvider, g0.z_2 state, scroll.drag.b1_2 orientation, boolean userScrollEnabled) {
        return Mods.mark(modifier, "lazyLayoutSemantics", orientation, userScrollEnabled);
    }
}
