// Stand-in for androidx.compose.material3.TextKt (Jetpack Compose material3) under the invented name
// material.MaterialText: text(text, modifier, color, fontSize, fontWeight, ..., composer, flags...) = Text.
package material;

public final class MaterialText {
    private MaterialText() { }
    public static void text(Object... a) { composestub.Lowered.textArgs(a); }
}
