/*
 * A Function0 that writes a Boolean into the given state: kind 0 stores false, and any other kind
 * stores true.
 */
package app.wallet.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import z0.v0_2;

public final class SetStateAction implements Function0 {
    public final int kind;
    public final v0_2 state;
    public SetStateAction(v0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                break;
            // Negative kinds and every kind above 0 land here.
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
