// Stand-in for androidx.compose.material3 Checkbox (Jetpack Compose material3) under the invented
// name v0.SwitchComposable: toggle(checked, onCheckedChange, modifier, enabled, colors, composer,
// flags...) = Checkbox.
package v0;

public final class SwitchComposable {
    private SwitchComposable() { }
    public static void toggle(boolean checked, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChange,
            androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composestub.Node n = composer.getComposition().beginNode("checkbox", "n");
        n.setModifier(modifier);
        n.setValue(String.valueOf(checked));
        n.setEnabled(enabled);
        if (onCheckedChange != null) n.setOnClick(() -> { onCheckedChange.invoke(!checked); return kotlin.Unit.INSTANCE; });
        composer.getComposition().endNode();
    }
}
