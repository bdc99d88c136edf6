// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) that R8 put under
// the name rq.h_2: j() = Icons.Filled.KeyboardArrowDown, m() = Icons.Filled.KeyboardArrowUp, r() = Icons.Filled.Visibility.
package rq;

public final class h_2 {
    private h_2() { }
    public static y1.e_2 j() { return androidx.compose.material.icons.IconsKt.icon("Filled.KeyboardArrowDown"); }
    public static y1.e_2 m() { return androidx.compose.material.icons.IconsKt.icon("Filled.KeyboardArrowUp"); }
    public static y1.e_2 r() { return androidx.compose.material.icons.IconsKt.icon("Filled.Visibility"); }
}
