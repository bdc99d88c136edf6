// Stand-in for androidx.compose.ui.draw.ClipKt (Jetpack Compose) under R8's name rq.i_2:
// F(modifier, shape) = clip; M() = Icons.Filled.VisibilityOff (an icon getter R8 put here). R8 merged
// kotlin-metadata's JvmMemberSignature into it too: wl.e_2 (method) and wl.d_2 (field) extend it.
package rq;

public class i_2 {
    /** The membership section's People icon, built once by its caller (R8 keeps the cache here). */
    public static y1.e_2 d;
    protected i_2() { }
    public static l1.o_2 F(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) { return composestub.Mods.mark(modifier, "clip", shape); }
    /** Icons.Filled.VisibilityOff (material-icons getter that R8 put here: the password shown, tap to hide). */
    public static y1.e_2 M() { return androidx.compose.material.icons.IconsKt.icon("Filled.VisibilityOff"); }
}
