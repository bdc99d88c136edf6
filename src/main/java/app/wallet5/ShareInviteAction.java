/*
 * Click action over a context and two strings, with the behavior chosen by mode. Mode 0 copies
 * only when first is non-empty and passes second before first to copyToClipboard. Mode 1 copies
 * first then second. Any other mode formats both strings into share text and starts a chooser for
 * a plain-text send intent.
 */
package app.wallet5;

import android.content.Context;
import android.content.Intent;

import com.probe.phone.R;

import kk.Function0;

import wj.Unit;

/**
 * Click action that copies the invite values or shares them through a chooser.
 */
public final class ShareInviteAction implements Function0 {
    public final Context context;
    public final String first;
    public final String second;
    public final int mode;

    /**
     * The three-argument form picks mode 0, the guarded copy.
     */
    public ShareInviteAction(Context context, String first, String second) {
        this(context, first, second, 0);
    }

    public ShareInviteAction(Context context, String first, String second, int mode) {
        this.mode = mode;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        final int currentMode = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        String second = this.second;
        String first = this.first;
        Context context = this.context;
        switch (currentMode) {
            default: {
                // first and second fill the format string's arguments in that order.
                final String it = context.getString(R.string.account_invite_share_text_format, first, second);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", it);
                // The chooser is titled with the account_invite_share_chooser string and is
                // started from the stored context.
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.account_invite_share_chooser)));
                return unit;
            }
            case 1: {
                AccountScreens.copyToClipboard(context, first, second);
                return unit;
            }
            case 0: {
                // An empty first string means nothing is copied. The argument order here is the
                // reverse of mode 1.
                if (first.length() > 0) {
                    AccountScreens.copyToClipboard(context, second, first);
                }
                return unit;
            }
        }
    }
}
