/*
 * Click action that writes its captured $index into the shared MemberCountState, selecting that
 * tab. Both switching_field branches perform the same write, so the mode does not change the
 * outcome.
 */
package app.trade;

import functions.ClickAction;

import lang.Unit;

import runtime.MemberCountState;

public final class TabSelectAction implements ClickAction {
    public final int $index;
    public final MemberCountState $transfers$delegate;
    public final int switching_field;

    /**
     * i2 only picks the switch branch; HistoryTabs passes 0.
     */
    public TabSelectAction(int i, MemberCountState memberCountState, int i2) {
        this.switching_field = i2;
        this.$index = i;
        this.$transfers$delegate = memberCountState;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                int i = this.$index;
                this.$transfers$delegate.setCount(i);
                return Unit.INSTANCE;
            default:
                int i2 = this.$index;
                this.$transfers$delegate.setCount(i2);
                return Unit.INSTANCE;
        }
    }
}
