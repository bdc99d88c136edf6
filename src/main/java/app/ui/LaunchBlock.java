/*
 * Composable lambda that draws one of four cards, selected by caseIndex. Each card receives the
 * same four strings and the result callback. The first constructor always selects index 2; the
 * second takes the index explicitly. The two constructors order payloadKey and onResult
 * differently, so callers must match the overload they use.
 */
package app.ui;

import app.wallet4.ChatComponents;
import app.wallet4.SwapSupportKt;
import functions.Function0;
import functions.Function2;
import lang.Unit;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class LaunchBlock implements Function2 {
    public final int caseIndex;
    public final String titleKey;
    public final String bodyKey;
    public final String extraKey;
    public final Function0 onResult;
    public final String payloadKey;

    /**
     * The trailing int is ignored, and caseIndex is fixed to 2, so instances built this way always
     * draw ChatComponents.QrCodeCard.
     */
    public LaunchBlock(String titleKey, String bodyKey, String extraKey, Function0 onResult, String payloadKey, int unused) {
        this.caseIndex = 2;
        this.titleKey = titleKey;
        this.bodyKey = bodyKey;
        this.extraKey = extraKey;
        this.onResult = onResult;
        this.payloadKey = payloadKey;
    }

    /**
     * Mapping of indexes: 0 gives AgentChat.shareCard, 1 gives AgentChat.TradeCard, 2 gives
     * QrCodeCard, and any other value, including negatives, gives SwapSupportKt.SwapCard.
     */
    public LaunchBlock(String titleKey, String bodyKey, String extraKey, String payloadKey, Function0 onResult, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.titleKey = titleKey;
        this.bodyKey = bodyKey;
        this.extraKey = extraKey;
        this.payloadKey = payloadKey;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: {
                // In every branch the second argument must be a non-null Integer; the cast or
                // getClass throws before any card is drawn.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposerUpdater.updateChangedFlags(1);
                AgentChat.shareCard(this.titleKey, this.bodyKey, this.extraKey, this.payloadKey, this.onResult);
                return Unit.INSTANCE;
            }
            // Same argument handling as case 0, but this branch draws the trade card instead.
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposerUpdater.updateChangedFlags(1);
                AgentChat.TradeCard(this.titleKey, this.bodyKey, this.extraKey, this.payloadKey, this.onResult);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposerUpdater.updateChangedFlags(3073);
                ChatComponents.QrCodeCard(this.titleKey, this.bodyKey, this.extraKey, this.payloadKey, this.onResult);
                return Unit.INSTANCE;
            }
            // The fallback for every index other than 0, 1 or 2.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposerUpdater.updateChangedFlags(24577);
                SwapSupportKt.SwapCard(this.titleKey, this.bodyKey, this.extraKey, this.payloadKey, this.onResult);
                return Unit.INSTANCE;
            }
        }
    }
}
