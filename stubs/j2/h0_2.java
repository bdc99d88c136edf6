// Stand-in for androidx.compose.ui.node.LayoutNode (Jetpack Compose) under R8's name j2.h0_2: X0 = its
// modifier node chain (j2.a1_2, its c = the inner coordinator), u() = its parent layout node (null at the root),
// Y = its semantics id, Y0 = its layout delegate (j2.l0_2), y() = its children vector, o() = the same as a list.
package j2;

public class h0_2 {
    public final a1_2 X0 = new a1_2();
    public final e1_2 coordinator = new e1_2(this);
    public h0_2 parent;
    public final l0_2 Y0 = new l0_2(this);
    public final b1.e_2 children = new b1.e_2(new Object[16]);

    {
        X0.c = coordinator;
    }

    public b1.e_2 y() {
        return children;
    }

    public java.util.List<Object> o() {
        return new b1.b_2(children);
    }
    /** Whether it is attached to an owner (G). */
    public boolean attached = true;

    public boolean G() {
        return attached;
    }
    /** Its semantics id (the autofill request's virtual id). */
    public int Y;
    /** Its modifier; c0(modifier) sets it. */
    public androidx.compose.ui.Modifier modifier;

    public void c0(androidx.compose.ui.Modifier modifier) {
        this.modifier = modifier;
    }

    public h0_2 u() {
        return parent;
    }
}
