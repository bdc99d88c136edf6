/*
 * Wraps a one-argument handler and a FriendRequest for a no-argument click. Invoking it calls
 * action with the stored request for any kind, including values other than 0 and 1.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click callback that passes a friend request to the given handler. */
public final class InvokeWithArgAction implements Function0 {
    public final Function1 action;
    public final FriendRequest arg;
    public final int kind;

    public InvokeWithArgAction(Function1 action, FriendRequest friendRequest, int kindMode) {
        this.kind = kindMode;
        this.action = action;
        this.arg = friendRequest;
    }

    /**
     * The handler's result is dropped, so any outcome has to be reported by the handler itself;
     * invoke always yields Unit.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.action.invoke(this.arg);
                break;
            case 1:
                this.action.invoke(this.arg);
                break;
            default:
                this.action.invoke(this.arg);
                break;
        }
        return Unit.INSTANCE;
    }
}
