/*
 * Composable callback that renders one of two list views from a captured item list and selection
 * callback, choosing the view by the kind fixed at construction.
 */
package app.wallet4;

import java.util.List;
import kk.Function1;
import kk.Function2;
import wj.Unit;
import z0.Composer;
import z0.ComposerUpdater;

public final class ActionDispatcher2 implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 onSelect;

    public ActionDispatcher2(List items, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.items = items;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Kind 0 shows the blocked-users list. Every other kind value falls through to the grouped
        // list, so an unexpected kind still renders a list.
        switch (this.kind) {
            case 0:
                ChatComponents.showBlockedUsersList(this.items, this.onSelect);
                break;
            default:
                ChatComponents.showGroupedList(this.items, this.onSelect);
                break;
        }
        return Unit.INSTANCE;
    }
}
