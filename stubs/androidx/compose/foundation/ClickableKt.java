// Stand-in for androidx.compose.foundation.ClickableKt (Jetpack Compose): clickable under its real
// and R8 names (see a_2.f).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    private ClickableKt() { }
    @SuppressWarnings("rawtypes")
    public static l1.o_2 f(int mask, Object label, Function0 onClick, Modifier m, boolean flag) { return a_2.f(mask, label, onClick, m, flag); }
    @SuppressWarnings("rawtypes")
    public static l1.o_2 clickable(int mask, Object label, Function0 onClick, Modifier m, boolean flag) { return a_2.f(mask, label, onClick, m, flag); }
}
