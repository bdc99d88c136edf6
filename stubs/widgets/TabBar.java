// Stand-in for androidx.compose.material3.ScrollableTabRow (Jetpack Compose material3) in lowered form
// under the invented name widgets.TabBar: render(selectedTabIndex, modifier, containerColor, contentColor,
// edgePadding, indicator, divider, tabs, composer, changed) — a row node around its tabs.
package widgets;

public final class TabBar {
    private TabBar() { }

    public static void render(int selectedTabIndex, Object modifier, long containerColor, long contentColor, float edgePadding,
                              Object indicator, Object divider, Object tabs, androidx.compose.runtime.Composer composer, int changed) {
        composestub.Lowered.box(composer, "row", (androidx.compose.ui.Modifier) modifier, tabs);
    }
}
