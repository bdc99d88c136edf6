// Stand-in for androidx.compose.material3 Button (Jetpack Compose) in lowered form under the invented
// name buttons.ButtonComposable (onClick, modifier, enabled, ..., content, composer, flags, defaults).
package buttons;

import composestub.Lowered;

public final class ButtonComposable {
    private ButtonComposable() { }

    public static void Button(Object... a) { Lowered.call("button", 0, 1, a); }
}
