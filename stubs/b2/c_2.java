// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) that R8 put under
// the name b2.c_2: j() = Icons.AutoMirrored.Filled.KeyboardArrowRight.
package b2;

public final class c_2 {
    private c_2() { }
    public static y1.e_2 j() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.KeyboardArrowRight"); }
}
