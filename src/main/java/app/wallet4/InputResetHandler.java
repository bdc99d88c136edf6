/*
 * Handles one import-screen result, by kind: an int selects an entry in the portfolio's import
 * state, and a string becomes its error message. Either way, the shared flag is then set to false.
 */
package app.wallet4;

import app.wallet.ImportState;
import kk.Function1;
import wj.Unit;
import z0.MutableState;

public final class InputResetHandler implements Function1 {
    public final int kind;
    public final PortfolioViewModel stateHolder;
    public final MutableState flag;

    public InputResetHandler(int kind, PortfolioViewModel stateHolder, MutableState flag) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) p1).intValue();
                this.stateHolder.importState.select(intValue);
                this.flag.setValue(Boolean.FALSE);
                break;
            default:
                String s = (String) p1;
                // getClass throws NullPointerException on a null message before any state changes.
                s.getClass();
                ImportState importState2 = this.stateHolder.importState;
                importState2.getClass();
                importState2.error.setValue(s);
                this.flag.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
