// Stand-in for a material-icons getter (Jetpack Compose material-icons) that R8 put under the name
// e7.m: q() = Icons.Filled.Share (the receive screen's share button).
package e7;

public final class m {
    private m() { }
    public static y1.e_2 q() { return androidx.compose.material.icons.IconsKt.icon("Filled.Share"); }
}
