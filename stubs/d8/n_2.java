// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) that R8 put under
// the name d8.n_2: s() = Icons.AutoMirrored.Filled.Send.
package d8;

public final class n_2 {
    private n_2() { }
    public static y1.e_2 s() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.Send"); }
}
