// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose) under the invented name l1.BaseModifier.
package l1;

public interface BaseModifier extends androidx.compose.ui.Modifier {
    l1.o_2 INSTANCE = l1.o_2.a;
}
