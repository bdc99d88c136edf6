// Stand-in for androidx.compose.ui.ComposedModifierKt (Jetpack Compose) under R8's name l1.a_2:
// c(modifier, composer) = materializeModifier (the modifier itself here).
package l1;

public final class a_2 {
    private a_2() { }
    /** materialize (Composer.materialize): a composed modifier's elements built (the modifier itself here). */
    public static o_2 b(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        return composestub.Mods.chain(modifier, null);
    }
    public static o_2 c(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        return composestub.Mods.chain(modifier, null);
    }
}
