// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose) under the invented name modifier.EmptyModifier.
package modifier;

public interface EmptyModifier extends androidx.compose.ui.Modifier {
    l1.o_2 INSTANCE = l1.o_2.a;
    l1.o_2 instance = l1.o_2.a;
}
