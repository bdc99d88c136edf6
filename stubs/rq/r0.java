// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) that R8 put under
// the name rq.r0: A() = Icons.Filled.PhoneIphone (the chat's screen assistant mode).
package rq;

public final class r0 {
    private r0() { }
    public static y1.e_2 A() { return androidx.compose.material.icons.IconsKt.icon("Filled.PhoneIphone"); }
}
