// Stand-in for Jetpack Compose foundation's LegacyTextFieldState under R8's name m0.b1_2: the one of
// app.conversation.b1_2 with the members a selection tap reads — b() = has focus, a() = the handle state
// (k holds it), c = the text toolbar, d() = the layout (app.conversation.c2_2, null until laid out: the
// stand-in lays out no text), d = the value holder (Y: the z2.y_2 value), v = onValueChange, a.a.Y = the
// text shown.
package m0;

public class b1_2 extends app.conversation.b1_2 {
    public static final class Text {
        public String Y = "";
    }

    public static final class Delegate {
        public final Text a = new Text();
    }

    public static final class HandleHolder {
        private Object value = app.conversation.q0_2.None;

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }

    public final Delegate a = new Delegate();
    public boolean focused;
    public app.lambda.w2_2 c;
    public a6.e_2 d = new a6.e_2();
    public g0_2 v;
    public final HandleHolder k = new HandleHolder();

    public boolean b() {
        return focused;
    }

    public app.conversation.q0_2 a() {
        return (app.conversation.q0_2) k.getValue();
    }

    @Override
    public app.conversation.c2_2 d() {
        return (app.conversation.c2_2) layoutResult;
    }
}
