// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) that R8 put under
// the name rq.r0: A() = Icons.Filled.PhoneIphone (the chat's screen assistant mode).
// t(minW, maxW, minH, maxH) = Compose ui-unit's Constraints(...), packed as g3.a_2 keeps them.
package rq;

public final class r0 {
    private r0() { }
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed as g3.a_2 reads it. */
    public static long t(int minWidth, int maxWidth, int minHeight, int maxHeight) { return g3.a_2.pack(minWidth, maxWidth, minHeight, maxHeight); }
    public static y1.e_2 A() { return androidx.compose.material.icons.IconsKt.icon("Filled.PhoneIphone"); }
}
