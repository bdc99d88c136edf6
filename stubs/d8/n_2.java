// Stand-in for a material-icons getter (Jetpack Compose material-icons-extended) that R8 put under
// the name d8.n_2: s() = Icons.AutoMirrored.Filled.Send, n() = Icons.AutoMirrored.Filled.KeyboardArrowRight. Second role under the same name: kotlin-reflect's
// computeInternalName, g(descriptor, configuration) = the class's JVM internal name.
package d8;

public final class n_2 {
    private n_2() { }
    public static y1.e_2 s() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.Send"); }
    public static y1.e_2 n() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.KeyboardArrowRight"); }

    public static String g(cl.c0_2 descriptor, ql.e_2 configuration) {
        return em.e_2.g(descriptor).i().asString().replace('.', '/');
    }
}
