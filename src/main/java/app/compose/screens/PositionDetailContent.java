/*
 * Defers one of two sections until invoked. Variant 0 shows FuturesScreenKt.showTpSlEditor for a
 * FuturesPosition, and any other variant shows SpotTradingComponentsKt.OrderBookSection for an
 * OrderBookData. The untyped fields change role with the variant, so the caller has to store
 * objects that match the chosen path.
 */
package app.compose.screens;

import org.callavia.phoneos.exchange.model.FuturesPosition;
import org.callavia.phoneos.exchange.model.OrderBookData;

import app.trade.SpotTradingComponentsKt;

import wj.d_2;

public final class PositionDetailContent implements kk.p_2 {
    public final int variant;
    public final double $price;
    public final d_2 $onAction;
    public final Object $position;
    public final Object $precision;
    public final int $quantity;

    /**
     * flags is dropped. position and precision are held as Object because the two variants need
     * different types in them.
     */
    public PositionDetailContent(Object position, double price, int quantity, d_2 onAction, Object precision, int flags, int variant) {
        this.variant = variant;
        this.$position = position;
        this.$price = price;
        this.$quantity = quantity;
        this.$onAction = onAction;
        this.$precision = precision;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.variant) {
            case 0:
                // In this path precision is cast to Function0 and onAction to Function2.
                FuturesScreenKt.showTpSlEditor((FuturesPosition) this.$position, this.$price, this.$quantity, (kotlin.jvm.functions.Function2) this.$onAction, (kotlin.jvm.functions.Function0) this.$precision);
                return wj.z_2.a;
            default:
                // Here position becomes OrderBookData, onAction a Function1 and precision an
                // l1.r_2. A mismatched object throws ClassCastException.
                SpotTradingComponentsKt.OrderBookSection((OrderBookData) this.$position, this.$price, this.$quantity, (kotlin.jvm.functions.Function1) this.$onAction, (l1.r_2) this.$precision);
                return wj.z_2.a;
        }
    }
}
