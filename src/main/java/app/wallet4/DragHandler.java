/*
 * Serves two roles, chosen by which constructor runs. The state constructor makes a drag callback
 * that moves shared progress within the claimable range. The string constructor makes a composable
 * callback that draws a coin icon. The kind field selects the branch in invoke, and first and
 * second hold either the two states or the two strings to match.
 */
package app.wallet4;

import app.wallet5.DepositScreenKt;
import kk.Function2;
import s7.MathUtils;
import wj.Unit;
import z0.Composer;
import z0.ComposerUpdater;
import z0.MutableState;

public final class DragHandler implements Function2 {
    public final int kind;
    public final float amount;
    public final Object first;
    public final Object second;

    /**
     * Always sets kind 1, the icon branch, and keeps the symbol, subtitle and amount for
     * DepositScreenKt.CoinIcon.
     */
    public DragHandler(float amount, int kind, String symbol, String subtitle) {
        this.kind = 1;
        this.first = symbol;
        this.second = subtitle;
        this.amount = amount;
    }

    public DragHandler(float amount, MutableState balance, MutableState progress) {
        this.kind = 0;
        this.amount = amount;
        this.first = balance;
        this.second = progress;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = Unit.INSTANCE;
        float f = this.amount;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.kind) {
            case 0:
                MutableState balance = (MutableState) obj;
                MutableState progress = (MutableState) obj2;
                d2.r_2 change = (d2.r_2) p1;
                float floatValue = ((Number) p2).floatValue();
                change.getClass();
                // Only read; the value is not needed here.
                int defaultIndex = BridgeComposablesKtKt.DEFAULT_INDEX;
                // The upper bound is balance minus amount, floored at 0, so a balance below the
                // amount pins progress at 0.
                float balanceValue = ((Number) balance.getValue()).floatValue() - f;
                if (balanceValue < 0.0f) {
                    balanceValue = 0.0f;
                }
                float removedValue = ((Number) progress.getValue()).floatValue() + floatValue;
                // Adds the drag delta and clamps the sum into [0, bound]. For example, balance
                // 300, amount 60, progress 230 and delta 20 give 250, which is clamped to 240.
                progress.setValue(Float.valueOf(MathUtils.clamp(removedValue, 0.0f, balanceValue)));
                break;
            default:
                String symbol = (String) obj;
                String subtitle = (String) obj2;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                DepositScreenKt.CoinIcon(symbol, subtitle, f);
                break;
        }
        return unit;
    }
}
