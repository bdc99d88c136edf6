// Stand-in for androidx.compose.ui.Modifier (Jetpack Compose) under the invented name ui.Modifier2.
package ui;

public interface Modifier2 extends androidx.compose.ui.Modifier {
    static l1.o_2 c(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) { return l1.a_2.c(modifier, composer); }
}
