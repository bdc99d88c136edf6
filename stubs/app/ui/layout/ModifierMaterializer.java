// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier (Jetpack Compose) under the invented name app.ui.layout.ModifierMaterializer.
package app.ui.layout;

public final class ModifierMaterializer {
    private ModifierMaterializer() { }
    public static l1.o_2 materialize(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) { return l1.a_2.c(modifier, composer); }
}
