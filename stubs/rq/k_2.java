// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) that R8 put under
// the name rq.k_2: m() = Icons.Filled.PersonAdd.
package rq;

public final class k_2 {
    private k_2() { }
    /** kotlin-reflect's storage getValue(lazyValue, property), merged here by R8: the lazy value's value. */
    public static Object n(kotlin.jvm.functions.Function0<?> lazyValue, Object property) { return lazyValue.invoke(); }
    /** The general settings row's face icon, built once (Filled.Face). */
    public static y1.e_2 b;
    public static y1.e_2 m() { return androidx.compose.material.icons.IconsKt.icon("Filled.PersonAdd"); }
}
