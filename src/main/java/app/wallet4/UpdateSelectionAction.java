/*
 * A click action that stores a group member in shared selection state. It does so only when flag
 * is set, the member's user ID differs from currentAddress, and the member's role level is below
 * 3.
 */
package app.wallet4;

import kk.ClickAction;
import app.chat.model.GroupMember;
import wj.Unit;
import z0.MutableState;

public final class UpdateSelectionAction implements ClickAction {

    public final boolean flag;
    public final GroupMember selectedToken;
    public final String currentAddress;
    public final MutableState selectionState;

    public UpdateSelectionAction(
            boolean flag,
            GroupMember selectedToken,
            String currentAddress,
            MutableState selectionState) {
        this.flag = flag;
        this.selectedToken = selectedToken;
        this.currentAddress = currentAddress;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        if (this.flag) {
            GroupMember groupMember = this.selectedToken;
            // A role level of 3 or more, or an ID equal to currentAddress, leaves the selection
            // unchanged. For example, a member with level 2 and another ID is selected.
            if (!groupMember.getUserID().equals(this.currentAddress) && groupMember.getRoleLevel() < 3) {
                this.selectionState.setValue(groupMember);
            }
        }
        return Unit.INSTANCE;
    }
}
