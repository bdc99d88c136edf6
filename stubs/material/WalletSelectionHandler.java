// Stand-in for material3's Scaffold in its lowered form under the invented name
// material.WalletSelectionHandler: hands on to material.Scaffolds.scaffold (same slots, flags and defaults mask).
package material;

public final class WalletSelectionHandler {
    private WalletSelectionHandler() { }
    public static void Scaffold(androidx.compose.ui.Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
                                int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
                                androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Scaffolds.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
