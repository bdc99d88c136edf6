// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) that R8 put under
// the name mk.a_2: u() = Icons.Filled.Memory (the AI settings' local model row).
package mk;

public final class a_2 {
    private a_2() { }
    public static y1.e_2 u() { return androidx.compose.material.icons.IconsKt.icon("Filled.Memory"); }
}
