// Stand-in for androidx.compose.material3 Switch (Jetpack Compose material3) under R8's name v0.m0_2:
// a(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults) adds a switch
// node whose click calls onCheckedChange with the opposite value.
package v0;

public final class m0_2 {
    private m0_2() { }

    public static void a(boolean checked, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCheckedChange,
            androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        composestub.Node n = composer.getComposition().beginNode("switch", "n");
        n.setModifier(modifier);
        n.setValue(String.valueOf(checked));
        n.setEnabled(enabled);
        if (onCheckedChange != null) n.setOnClick(() -> { onCheckedChange.invoke(!checked); return kotlin.Unit.INSTANCE; });
        composer.getComposition().endNode();
    }
}
