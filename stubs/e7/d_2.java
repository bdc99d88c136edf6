// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) that R8 put under
// the name e7.d_2: h() = Icons.Filled.Close.
package e7;

public final class d_2 {
    private d_2() { }
    public static y1.e_2 h() { return androidx.compose.material.icons.IconsKt.icon("Filled.Close"); }
}
