// Stand-in for androidx.compose.foundation BackgroundKt/ClickableKt (Jetpack Compose) under R8's
// name a_2: b = background(color, shape), f = clickable(onClick) (mask, label, onClick, modifier,
// indication flag), l = scrollingContainer (a mark: the stand-in renderer does not scroll).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import composestub.Mods;
import kotlin.jvm.functions.Function0;
import l1.o_2;

public final class a_2 {
    private a_2() { }
    public static o_2 b(Modifier m, long color, androidx.compose.ui.graphics.Shape shape) { return Mods.mark(m, "background", color, shape); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static o_2 f(int mask, Object label, Function0 onClick, Modifier m, boolean flag) {
        Function0<?> action = onClick;
        return Mods.with(m, new Mods.Click(() -> { action.invoke(); return kotlin.Unit.INSTANCE; }, true));
    }
    public static o_2 l(Modifier m, Object state, scroll.drag.b1_2 orientation, boolean enabled, z.n0_2 flingBehavior, Object interactionSource,
                        boolean useLocalOverscroll, x.f_2 overscroll, Object bringIntoViewSpec) {
        return Mods.mark(m, "scrollingContainer", orientation, enabled);
    }
}
