// Stand-in for androidx.compose.material3 ScaffoldKt (Jetpack Compose) under R8's name v0.n4_2:
// a = Scaffold in lowered form (modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
// floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content,
// composer, changed, defaults), handed on to material.Scaffolds.
package v0;

public final class n4_2 {
    private n4_2() { }

    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        material.Scaffolds.scaffold((androidx.compose.ui.Modifier) modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
