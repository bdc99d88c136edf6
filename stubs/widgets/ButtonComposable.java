// Stand-in for androidx.compose.material3 Button (Jetpack Compose material3) in its lowered form under
// the invented name widgets.ButtonComposable: Button(onClick, modifier, enabled, ..., content, composer,
// flags...).
package widgets;

public final class ButtonComposable {
    private ButtonComposable() { }
    public static void Button(Object... a) { composestub.Lowered.call("button", 0, 1, a); }
}
