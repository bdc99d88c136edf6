/*
 * Wraps a one-argument handler and a FriendItem so that a no-argument click can call the handler.
 * Every kind value leads to the same action.invoke(arg) call.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click callback that passes a friend item to the given handler. */
public final class InvokeAction implements Function0 {
    public final Function1 action;
    public final FriendItem arg;
    public final int kind;

    public InvokeAction(Function1 action, FriendItem arg, int kind) {
        this.kind = kind;
        this.action = action;
        this.arg = arg;
    }

    /**
     * The handler's return value is dropped; the caller always gets Unit.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: this.action.invoke(this.arg); break;
            default: this.action.invoke(this.arg); break;
        }
        return Unit.INSTANCE;
    }
}
