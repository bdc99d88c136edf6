// Stand-in for Compose material icons' cached vectors under R8's name n7.c_2 (the icon cache fields R8 merged here);
// v() is the asset detail's swap icon (Icons.Filled.SwapHoriz).
package n7;

public final class c_2 {
    private c_2() { }
    /** The clear-data row's DeleteSweep icon, built once by its caller. */
    public static y1.e_2 a0;

    public static y1.e_2 v() { return androidx.compose.material.icons.IconsKt.icon("Filled.SwapHoriz"); }
}
