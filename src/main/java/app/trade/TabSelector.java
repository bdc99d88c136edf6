/*
 * Click action that sets a shared MemberCountState to a fixed index chosen by switching_field.
 * Modes 1 and 2 set 0, modes 0 and 3 set 1, and any other value sets 2. Unlike TabSelectAction it
 * captures no index, so a given instance always selects the same tab.
 */
package app.trade;

import functions.ClickAction;

import lang.Unit;

import runtime.MemberCountState;

public final class TabSelector implements ClickAction {
    public final int switching_field;
    public final MemberCountState $deposits$delegate;

    public TabSelector(MemberCountState memberCountState, int i) {
        this.switching_field = i;
        this.$deposits$delegate = memberCountState;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                this.$deposits$delegate.setCount(1);
                return Unit.INSTANCE;
            case 1:
                this.$deposits$delegate.setCount(0);
                return Unit.INSTANCE;
            case 2:
                this.$deposits$delegate.setCount(0);
                return Unit.INSTANCE;
            case 3:
                this.$deposits$delegate.setCount(1);
                return Unit.INSTANCE;
            default:
                this.$deposits$delegate.setCount(2);
                return Unit.INSTANCE;
        }
    }
}
