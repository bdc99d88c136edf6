/*
 * Wraps a Function0 and, when invoked, calls it once and returns Unit. The kind tag does not
 * change what runs. Every case from 0 to 11 calls the wrapped action directly, and any other kind
 * does the same after a null check.
 */
package app.wallet4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    public final int kind;
    /**
     * Must be non-null when kind is 0 through 11, since those cases call it with no check. Any
     * other kind treats null as a no-op.
     */
    public final Function0 action;

    public ActionWrapper(int i, Function0 action) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            case 10:
                this.action.invoke();
                break;
            case 11:
                this.action.invoke();
                break;
            // This is the only path that tolerates a null action. For example, kind 12 with a null
            // action returns Unit without calling anything.
            default:
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
