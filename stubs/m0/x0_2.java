// Stand-in for Jetpack Compose foundation's text-field context menu area (ContextMenuArea(manager, content))
// under R8's name m0.x0_2: f(manager, content, composer, changed) = a box around the content (the stand-in
// opens no context menu).
package m0;

public final class x0_2 {
    private x0_2() { }
    public static void f(Object... a) { composestub.Lowered.call("box", -1, -1, a); }
}
