/*
 * Decides whether a drag has gone far enough to claim. It reads the shared balance, progress and
 * claimed state, then either completes the claim or resets progress to zero.
 */
package app.wallet4;

import kk.ClickAction;
import wj.Unit;
import z0.MutableState;

public final class ClaimGate implements ClickAction {
    public final float threshold;
    public final ClickAction onClaim;
    public final MutableState balance;
    public final MutableState progress;
    public final MutableState claimed;

    public ClaimGate(float threshold, ClickAction onClaim, MutableState balance, MutableState progress, MutableState claimed) {
        this.threshold = threshold;
        this.onClaim = onClaim;
        this.balance = balance;
        this.progress = progress;
        this.claimed = claimed;
    }

    @Override
    public final Object invoke() {
        // Only read; the value is not needed here.
        int defaultIndex = BridgeComposablesKtKt.DEFAULT_INDEX;
        // Claims only once, and only when progress reaches 85% of balance minus threshold. For
        // example, balance 300 and threshold 60 give a range of 240 and a trigger at 204, so
        // progress 210 claims and progress 200 resets to 0.
        if (((Number) progress.getValue()).floatValue() >= (((Number) balance.getValue()).floatValue() - threshold) * 0.85f && !((Boolean) claimed.getValue()).booleanValue()) {
            // Setting claimed before the callback runs sends a repeat invoke to the reset branch,
            // so onClaim is not called a second time.
            claimed.setValue(true);
            float p = ((Number) balance.getValue()).floatValue() - threshold;
            progress.setValue(p);
            onClaim.invoke();
        } else {
            progress.setValue(0.0f);
        }
        return Unit.INSTANCE;
    }
}
