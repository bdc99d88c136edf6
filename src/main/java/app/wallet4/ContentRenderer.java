/*
 * Holds the arguments for a conversation list view: an item list, a lookup map, a label and three
 * callbacks. When invoked with a composer and an Integer, it passes them unchanged to
 * ChatComponents.showSmileConversations and returns Unit.
 */
package app.wallet4;

import java.util.List;
import java.util.Map;

import base.UnitValue;
import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda2;
import runtime.ChangeFlags;
import runtime.ComposeContext;

public final class ContentRenderer implements Lambda2 {
    public final List items;
    public final Map itemMap;
    public final String label;
    public final Lambda1 onItemClick;
    public final Lambda0 onClose;
    public final Lambda1 onItemAction;
    /**
     * Set by the caller. Tag 0 and every other value lead to the same showSmileConversations call
     * with the same arguments.
     */
    public final int tag;

    /**
     * The changed argument is not stored; only tag and the six content arguments are kept.
     */
    public ContentRenderer(List list, Map map, String str, Lambda1 onItemClick, Lambda0 onClose, Lambda1 onItemAction, int changed, int tag) {
        this.tag = tag;
        this.items = list;
        this.itemMap = map;
        this.label = str;
        this.onItemClick = onItemClick;
        this.onClose = onClose;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied to locals once, so whichever branch runs reads the same captured
        // values.
        List list = this.items;
        Map map = this.itemMap;
        String str = this.label;
        Lambda1 itemClick = this.onItemClick;
        Lambda0 close = this.onClose;
        Lambda1 itemAction = this.onItemAction;
        switch (this.tag) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                int flags = ChangeFlags.update(196609);
                ChatComponents.showSmileConversations(list, map, str, itemClick, close, itemAction);
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                int flags = ChangeFlags.update(196609);
                ChatComponents.showSmileConversations(list, map, str, itemClick, close, itemAction);
                return UnitValue.INSTANCE;
            }
        }
    }
}
