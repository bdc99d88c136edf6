/*
 * Computes a price that sits a given percent away from a position's entry price, formats it to the
 * stored precision, and writes it into a v0_2 holder. The two variants move the price in opposite
 * directions depending on whether the position is long.
 */
package app.compose.screens;

import org.callavia.phoneos.exchange.model.FuturesPosition;

import z0.v0_2;

public final class PriceTargetAction implements kk.a_2 {
    public final int variant;
    public final FuturesPosition position;
    public final double percent;
    public final int precision;
    public final v0_2 result;

    public PriceTargetAction(FuturesPosition position, double percent, int precision, v0_2 result, int variant) {
        this.variant = variant;
        this.position = position;
        this.percent = percent;
        this.precision = precision;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                FuturesPosition position = this.position;
                // Variant 0 lowers the price for longs and raises it for shorts: entry 200 at
                // percent 10 gives 180 long or 220 short. A percent above 100 drives the long
                // result below zero.
                double factor = position.isLong() ? 1.0 - (this.percent / 100.0) : (this.percent / 100.0) + 1.0;
                // formatPrice takes precision first and the raw product second, and its string
                // replaces the holder's value.
                this.result.setValue(FuturesScreenKt.formatPrice(this.precision, position.getEntryPrice() * factor));
                return wj.z_2.a;
            default:
                FuturesPosition position2 = this.position;
                // The other variant mirrors variant 0: entry 200 at percent 10 gives 220 long or
                // 180 short.
                double factor2 = position2.isLong() ? (this.percent / 100.0) + 1.0 : 1.0 - (this.percent / 100.0);
                this.result.setValue(FuturesScreenKt.formatPrice(this.precision, position2.getEntryPrice() * factor2));
                return wj.z_2.a;
        }
    }
}
