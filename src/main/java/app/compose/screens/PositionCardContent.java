/*
 * Captures every argument of an order form and, when invoked, forwards all of them unchanged to
 * FuturesScreenKt.showOrderForm, then returns wj.z_2.a. The composer and flags passed to invoke
 * are ignored, so the forwarded values are always the ones fixed at construction.
 */
package app.compose.screens;

public final class PositionCardContent implements kk.p_2 {
    public final boolean $enabled;
    public final boolean $isLong;
    public final boolean $isShort;
    public final int $leverage;
    public final kk.l_2 $onClose;
    public final kk.l_2 $onEdit;
    public final kk.l_2 $onSizeConfirm;
    public final kk.a_2 $onSizeDismiss;
    public final int $precision;
    public final double $price;
    public final int $quantity;
    public final String $symbol;
    public final String $unit;
    public final String size;

    /**
     * The trailing flags parameter is accepted but not stored. The three kk.l_2 callbacks are
     * later cast to Function1 and the kk.a_2 dismiss action to Function0, so each has to implement
     * that type.
     */
    public PositionCardContent(String symbol, String size, boolean isLong, boolean isShort, double price, int precision, String unit, int quantity, int leverage, kk.l_2 onClose, kk.l_2 onEdit, kk.l_2 onSizeConfirm, kk.a_2 onSizeDismiss, boolean enabled, int flags) {
        this.$symbol = symbol;
        this.size = size;
        this.$isLong = isLong;
        this.$isShort = isShort;
        this.$price = price;
        this.$precision = precision;
        this.$unit = unit;
        this.$quantity = quantity;
        this.$leverage = leverage;
        this.$onClose = onClose;
        this.$onEdit = onEdit;
        this.$onSizeConfirm = onSizeConfirm;
        this.$onSizeDismiss = onSizeDismiss;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Argument order has to match showOrderForm's parameters. Several neighbouring arguments
        // share a type, such as the two Strings and the ints, so a swap still compiles but routes
        // values into the wrong parameters.
        FuturesScreenKt.showOrderForm(this.$symbol, this.size, this.$isLong, this.$isShort, this.$price, this.$precision, this.$unit, this.$quantity, this.$leverage, (kotlin.jvm.functions.Function1) this.$onClose, (kotlin.jvm.functions.Function1) this.$onEdit, (kotlin.jvm.functions.Function1) this.$onSizeConfirm, (kotlin.jvm.functions.Function0) this.$onSizeDismiss, this.$enabled);
        return wj.z_2.a;
    }
}
