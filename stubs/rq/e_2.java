// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) that R8 put under
// the name rq.e_2: e() = Icons.Filled.Link, g() = Icons.AutoMirrored.Filled.TrendingDown, f() = Icons.Filled.Edit.
package rq;

public final class e_2 {
    private e_2() { }
    public static y1.e_2 e() { return androidx.compose.material.icons.IconsKt.icon("Filled.Link"); }
    public static y1.e_2 f() { return androidx.compose.material.icons.IconsKt.icon("Filled.Edit"); }
    public static y1.e_2 g() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.TrendingDown"); }
}
