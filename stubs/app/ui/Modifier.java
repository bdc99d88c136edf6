// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose) under the invented name app.ui.Modifier.
package app.ui;

public interface Modifier extends androidx.compose.ui.Modifier {
    l1.o_2 INSTANCE = l1.o_2.a;
}
