/*
 * Defers drawing a labelled control that has a checked flag and a click callback. Tag 0 shows a
 * ChatComponents action button; any other tag shows an AccountScreens toggleable text, with the
 * same text, flag and callback.
 */
package app.wallet4;

import base.UnitValue;
import functions.Lambda0;
import functions.Lambda2;
import runtime.ChangeFlags;
import runtime.ComposeContext;
import app.wallet5.AccountScreens;

public final class TextWrapper implements Lambda2 {
    public final int tag;
    public final String text;
    public final boolean checked;
    public final Lambda0 onClick;
    public final int changed;

    public TextWrapper(String str, boolean z, Lambda0 onClick, int changed, int tag) {
        this.tag = tag;
        this.text = str;
        this.checked = z;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        switch (this.tag) {
            case 0:
                // The stored changed value has its low bit forced on before update: for example, 6
                // becomes 7 and 7 stays 7.
                int buttonFlags = ChangeFlags.update(this.changed | 1);
                ChatComponents.showActionButton(this.text, this.checked, this.onClick);
                break;
            default:
                int toggleFlags = ChangeFlags.update(this.changed | 1);
                AccountScreens.ToggleableText(this.text, this.checked, this.onClick);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
