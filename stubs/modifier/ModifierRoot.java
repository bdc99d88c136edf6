// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose) under the invented name modifier.ModifierRoot.
package modifier;

public interface ModifierRoot extends androidx.compose.ui.Modifier {
    l1.o_2 INSTANCE = l1.o_2.a;
}
