// Stand-in for Jetpack Compose foundation's TextFieldKeyInput (a legacy text field's hardware keys)
// under R8's name m0.q1_2: a = the field's state (d() = its layout), c = the value, d = editable,
// f = the prepared-selection state (a = its cached x), g = the offset mapping, h = the undo manager
// (e = force the next snapshot), i = the dead-key combiner (a = the pending accent), j = the key
// mapping (a(event) = its command, W = the command edits text), k = onValueChange; a(commands)
// applies typed text (CommitTextCommand) at the selection and hands the new value to k.
package m0;

public class q1_2 {
    public final FieldState a;
    public z2.y_2 c;
    public final boolean d;
    public final SelectionState f = new SelectionState();
    public final Object g = null;
    public final UndoManager h = new UndoManager();
    public final DeadKeys i = new DeadKeys();
    public final KeyMapping j = new KeyMapping();
    public final kotlin.jvm.functions.Function1<Object, Object> k;

    public q1_2(z2.y_2 value, boolean editable, kotlin.jvm.functions.Function1<Object, Object> onValueChange) {
        this.a = new FieldState();
        this.c = value;
        this.d = editable;
        this.k = onValueChange;
    }

    public void a(java.util.List<?> commands) {
        z2.y_2 value = c;
        for (Object command : commands) {
            if (!(command instanceof z2.a_2)) continue;
            String text = value.a.Y;
            int start = Math.min(u2.k0_2.e(value.b), text.length());
            int end = Math.min(u2.k0_2.d(value.b), text.length());
            String typed = ((z2.a_2) command).a;
            int cursor = start + typed.length();
            value = new z2.y_2(new u2.g_2(text.substring(0, start) + typed + text.substring(end)), qk.c0_2.f(cursor, cursor));
        }
        c = value;
        k.invoke(value);
    }

    public static final class FieldState { public Object d() { return null; } }
    public static final class SelectionState { public Float a; }
    public static final class UndoManager { public boolean e; }
    public static final class DeadKeys { public Integer a; }
    public static final class Command { public final boolean W; public Command(boolean editsText) { this.W = editsText; } }
    /** The stand-in maps no key to a command (arrows, deletes and shortcuts need a text layout). */
    public static final class KeyMapping { public Command a(android.view.KeyEvent event) { return null; } }
}
