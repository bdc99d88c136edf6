// Stand-in for androidx.compose.ui.Modifier.Companion (Jetpack Compose) under the invented name modifier.ModifierCompanion.
package modifier;

public interface ModifierCompanion extends androidx.compose.ui.Modifier {
    l1.o_2 INSTANCE = l1.o_2.a;
    l1.o_2 a = l1.o_2.a;
    l1.o_2 base = l1.o_2.a;
    static l1.o_2 materialize(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) { return l1.a_2.c(modifier, composer); }
}
