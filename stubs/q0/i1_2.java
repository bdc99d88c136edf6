// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager (Jetpack Compose)
// under R8's name q0.i1_2, with the members the files use: i() = editable, k() = the field's value,
// d = the field's state (its text layout), l = haptic feedback, o = drag start position, t = the
// previous drag offset (-1 = none), f(show) = show or hide the selection toolbar, o(state) = the
// handle state, a(...) = updateSelection. The Compose stand-in lays out no text, so a position maps to
// no character and updateSelection keeps the value's selection.
package q0;

public class i1_2 {
    public boolean editable = true;
    public z2.y_2 value = new z2.y_2(new u2.g_2(""), 0L);
    public app.conversation.b1_2 d;
    public q1.o_2 l;
    public long o;
    public int t = -1;
    public boolean showToolbar;
    public app.conversation.q0_2 handleState = app.conversation.q0_2.None;

    /** A tap at offset in selection mode (the position is kept as the drag start; no text is laid out). */
    public void e(r1.b_2 offset) {
        o = offset.a;
    }

    public boolean i() {
        return editable;
    }

    public z2.y_2 k() {
        return value;
    }

    public void f(boolean show) {
        showToolbar = show;
    }

    public void o(app.conversation.q0_2 state) {
        handleState = state;
    }

    /** updateSelection: the new selection (a TextRange) of value for a drag at position. */
    public static long a(i1_2 manager, z2.y_2 value, long position, boolean isStartOfSelection, boolean isStartHandle,
            t_2 adjustment, boolean isTouchBasedSelection) {
        return value.b;
    }
}
