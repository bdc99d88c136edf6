// Stand-in for Jetpack Compose foundation scroll and lazy-list helpers under R8's name c8.e_2:
// v(composer) = rememberScrollState, y(modifier, state, enabled) = verticalScroll,
// a(modifier, state, contentPadding, ..., content, composer, flags) = LazyColumn; a0 = Icons.Filled.Keyboard's cache.
package c8;

import androidx.compose.runtime.Composer;

public final class e_2 {
    private e_2() { }
    public static androidx.compose.foundation.ScrollState v(Composer composer) {
        Object old = composer.rememberedValue();
        if (old instanceof androidx.compose.foundation.ScrollState) return (androidx.compose.foundation.ScrollState) old;
        androidx.compose.foundation.ScrollState s = new androidx.compose.foundation.ScrollState(0);
        composer.updateRememberedValue(s);
        return s;
    }
    public static l1.o_2 y(androidx.compose.ui.Modifier modifier, Object state, boolean enabled) { return composestub.Mods.mark(modifier, "verticalScroll"); }
    public static void a(Object... a) { composestub.Lowered.lazyList(a); }
    /** Icons.Filled.CheckCircle (material-icons getter that R8 put here). */
    /** Icons.Filled.Keyboard's cached vector (R8 put the material-icons cache field here; the caller builds it on first use). */
    public static y1.e_2 a0;
    public static y1.e_2 m() { return androidx.compose.material.icons.IconsKt.icon("Filled.CheckCircle"); }

    /** kotlin-reflect's wrapWithCapturingSubstitution (R8 merged it here): the types here hold no captured
     * type arguments, so the substitution stays as it is. */
    public static nm.q0_2 A(nm.q0_2 substitution) {
        return substitution;
    }
}
