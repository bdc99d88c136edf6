// Stand-in for androidx.compose.ui.graphics.Path's addPath$default (Jetpack Compose ui-graphics) under R8's
// name s1.d0_2: a(path, other) adds other to path at offset zero.
package s1;

public final class d0_2 {
    public static void a(g_2 path, g_2 other) {
        ((graphics.Path) path).internalPath.addPath(((graphics.Path) other).internalPath);
    }
}
