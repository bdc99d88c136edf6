// Stand-in for Jetpack Compose ui's velocity tracker under R8's name b5.m, which the drag gesture
// block z.x_2 keeps for the fling that ends a drag. R8 merged a lambda into the same name: (command,
// input, handled, 13) is the text field's key-command block, run on the prepared selection; the
// stand-in performs no key command (no text layout), so it clears handled and the key goes on unhandled.
package b5;

public class m implements kotlin.jvm.functions.Function1<Object, Object> {
    private final kotlin.jvm.internal.Ref.BooleanRef handled;

    public m() { this.handled = null; }

    public m(Object command, Object input, kotlin.jvm.internal.Ref.BooleanRef handled, int kind) { this.handled = handled; }

    @Override
    public Object invoke(Object selection) {
        if (handled != null) handled.element = false;
        return kotlin.Unit.INSTANCE;
    }
}
