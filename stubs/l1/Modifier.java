// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose) under the invented name l1.Modifier.
package l1;

public interface Modifier extends androidx.compose.ui.Modifier {
    l1.o_2 INSTANCE = l1.o_2.a;
}
