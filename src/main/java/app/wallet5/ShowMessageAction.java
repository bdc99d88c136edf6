/*
 * Action that reads modeState. For 0 it passes textState's value, run through ym.k_2.C0 and
 * toString, to onText. For any other value it passes secondText to onSecond when showFirst is
 * true, or thirdText to onThird otherwise.
 */
package app.wallet5;

import kk.Function0;
import kk.Function1;

import wj.Unit;

import z0.MutableState;

/**
 * Action that passes the processed input text, or one of two fixed values, to its callback.
 */
public final class ShowMessageAction implements Function0 {
    public final Function1 onText;
    public final boolean showFirst;
    public final Function1 onSecond;
    public final String secondText;
    public final Function1 onThird;
    public final String thirdText;
    public final MutableState modeState;
    public final MutableState textState;

    public ShowMessageAction(Function1 function1, boolean bl, Function1 function12, String string, Function1 function13, String string2, MutableState mutableState, MutableState mutableState2) {
        this.onText = function1;
        this.showFirst = bl;
        this.onSecond = function12;
        this.secondText = string;
        this.onThird = function13;
        this.thirdText = string2;
        this.modeState = mutableState;
        this.textState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // modeState must hold a Number. Only the value 0 takes the text path, and values such as 1
        // or -1 both take the fixed-value path.
        if (((Number)this.modeState.getValue()).intValue() == 0) {
            final String str = ym.k_2.C0((String)this.textState.getValue()).toString();
            this.onText.invoke(str);
        } else {
            // The fixed-value path never reads textState, so the current input is ignored there.
            if (this.showFirst) {
                this.onSecond.invoke(this.secondText);
            } else {
                this.onThird.invoke(this.thirdText);
            }
        }
        return Unit.INSTANCE;
    }
}
