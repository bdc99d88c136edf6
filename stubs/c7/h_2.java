// Stand-in for kotlin.io.TextStreamsKt (Kotlin stdlib) under the name R8 gave it; b is Compose foundation's Image in lowered form;
// n is kotlin-reflect's extractTypeParametersFromUpperBounds (TypeUtils), which R8 put here too.
package c7;

import java.io.Reader;

public final class h_2 {
    private h_2() {
    }

    /** Compose foundation's Image(bitmap, contentDescription, modifier) in lowered form (composer, flags, defaults). */
    public static void b(Object bitmap, String contentDescription, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        composestub.Lowered.image(composer, contentDescription, modifier);
    }

    /** readText: the rest of the reader as a string. */
    public static String K(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
    /** Icons.AutoMirrored.Filled.Chat (material-icons getter that R8 put here). */
    public static y1.e_2 r() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.Chat"); }
    /** Icons.AutoMirrored.Filled.Reply (material-icons getter that R8 put here). */
    public static y1.e_2 v() { return androidx.compose.material.icons.IconsKt.icon("AutoMirrored.Filled.Reply"); }

    /** extractTypeParametersFromUpperBounds: adds to `to` the type parameters that type names, looking through
     * the upper bounds of baseType's own parameter and into the type's arguments, and leaving out those already
     * visited or taken. */
    @SuppressWarnings("unchecked")
    public static void n(nm.v_2 type, nm.v_2 baseType, java.util.Set to, java.util.Set visited) {
        zk.f_2 declaration = type.f0().f();
        if (declaration instanceof zk.j0_2) {
            if (!type.f0().equals(baseType.f0())) {
                to.add(declaration);
            } else {
                for (nm.v_2 bound : ((zk.j0_2) declaration).getUpperBounds()) {
                    n(bound, baseType, to, visited);
                }
            }
            return;
        }
        for (nm.n0_2 argument : type.Q()) {
            nm.v_2 argumentType = argument.getType();
            zk.f_2 named = argumentType.f0().f();
            if ((visited != null && visited.contains(named)) || to.contains(named) || argumentType.f0().equals(baseType.f0())) {
                continue;
            }
            n(argumentType, baseType, to, visited);
        }
    }
}
