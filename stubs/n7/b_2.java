// Stand-in for Guava's Strings.lenientFormat under R8's name n7.b_2: o(template, args) hands on to it;
// k() is the material-icons getter the bridge assistant's mic shows while recording (Icons.Filled.Stop).
package n7;

public final class b_2 {
    private b_2() {
    }

    public static String o(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }

    public static y1.e_2 k() { return androidx.compose.material.icons.IconsKt.icon("Filled.Stop"); }
}
