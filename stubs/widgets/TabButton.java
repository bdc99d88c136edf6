// Stand-in for androidx.compose.material3.Tab (Jetpack Compose material3) in lowered form under the
// invented name widgets.TabButton: render(selected, onClick, modifier, enabled, selectedContentColor,
// unselectedContentColor, content, composer, changed, defaults) — a clickable node around its content.
package widgets;

public final class TabButton {
    private TabButton() { }

    public static void render(Object... a) { composestub.Lowered.call("button", 1, 2, a); }
}
