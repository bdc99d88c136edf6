// Stand-in for Jetpack Compose ui's SemanticsPropertiesKt under R8's name r2.r_2: f(config, role) = the
// role setter (a node's Role, r2.g_2, under the key a).
package r2;

import semantics.SemanticsKey;

public final class r_2 {
    private r_2() {
    }

    public static final SemanticsKey a = new SemanticsKey("Role");

    public static void f(j_2 config, int role) {
        config.h(a, new g_2(role));
    }
}
