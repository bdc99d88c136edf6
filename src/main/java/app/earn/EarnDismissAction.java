/*
 * Zero-argument action that clears the earn view model's messages. Both index values make the same
 * call and return Unit.
 */
package app.earn;

import core.Unit;

import functions.Function0;

public final class EarnDismissAction implements Function0 {
    public final int switchIndex;
    public final EarnViewModel target;

    public EarnDismissAction(EarnViewModel earnViewModel, int i) {
        this.switchIndex = i;
        this.target = earnViewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                this.target.clearMessages();
                return Unit.INSTANCE;
            default:
                this.target.clearMessages();
                return Unit.INSTANCE;
        }
    }
}
