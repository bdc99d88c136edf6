// Stand-in for Jetpack Compose foundation's text-field context menu area (ContextMenuArea(manager, content))
// and selection container under R8's name m0.x0_2: f(manager, content, composer, changed) and
// h(modifier, manager, content, composer, changed) = a box around the content (no context menu opens).
// q(value) = ceilToIntPx (Compose text).
package m0;

public final class x0_2 {
    private x0_2() { }
    /** ceilToIntPx: a density-scaled width rounded up. */
    public static int q(float value) { return (int) Math.ceil(value); }
    public static void f(Object... a) { composestub.Lowered.call("box", -1, -1, a); }
    /** h(modifier, manager, content, composer, changed): the selection container, a box around the content. */
    public static void h(Object... a) { composestub.Lowered.call("box", -1, -1, a); }
}
