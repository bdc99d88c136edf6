/*
 * A callback that removes the FriendRequest it receives from a shared state list. Both variants
 * make the identical call.
 */
package app.wallet4;

import j1.StateList;
import kk.Function1;
import wj.Unit;

public final class RemoveItemAction implements Function1 {

    public final int variant;
    public final StateList items;

    public RemoveItemAction(StateList items, int variant) {
        this.variant = variant;
        this.items = items;
    }

    @Override // kk.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // A non-FriendRequest argument makes this cast throw ClassCastException before anything is
        // removed.
        FriendRequest friendRequest = (FriendRequest) obj;
        switch (variant) {
            case 0:
                this.items.remove(friendRequest);
                break;
            default:
                this.items.remove(friendRequest);
                break;
        }
        return Unit.INSTANCE;
    }
}
