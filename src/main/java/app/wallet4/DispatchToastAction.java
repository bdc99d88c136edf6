/*
 * Copy-and-notify callback: invoke wraps one text of the captured ActivityItem in a u2.g_2, hands
 * it to the clipboard field through its a method, then shows message as a Toast with duration 0,
 * which is Toast.LENGTH_SHORT.
 */
package app.wallet4;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchToastAction implements Function0 {
    public final int variant;
    public final k2.o1_2 clipboard;
    public final ActivityItem item;
    public final Context context;
    public final String message;

    public DispatchToastAction(k2.o1_2 clipboard, ActivityItem activityItem, Context context, String message, int variant) {
        this.variant = variant;
        this.clipboard = clipboard;
        this.item = activityItem;
        this.context = context;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 copies secondaryText; every other variant copies primaryText, and the
            // message is the same either way.
            case 0:
                // The clipboard field is cast to k2.h_2 on the next line, so a k2.o1_2 of another
                // type makes invoke throw ClassCastException before the Toast.
                u2.g_2 value = new u2.g_2(this.item.secondaryText);
                ((k2.h_2) this.clipboard).a(value);
                Toast.makeText(this.context, this.message, 0).show();
                return Unit.INSTANCE;
            default:
                u2.g_2 value2 = new u2.g_2(this.item.primaryText);
                ((k2.h_2) this.clipboard).a(value2);
                Toast.makeText(this.context, this.message, 0).show();
                return Unit.INSTANCE;
        }
    }
}
