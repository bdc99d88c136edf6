/*
 * Composable content that holds an address, an amount, long min and max values, an enabled flag
 * and a confirm action. On invoke it passes them unchanged to AccountScreens.showLabeledValue.
 */
package app.wallet5;

public final class TransferAmountContent implements kk.p_2 {
    public final String address;
    public final y1.e_2 amount;
    /**
     * minAmount and maxAmount are not compared or checked against each other here.
     */
    public final long minAmount;
    public final long maxAmount;
    public final boolean enabled;
    public final kk.a_2 onConfirm;
    public final int changed;

    public TransferAmountContent(String address, y1.e_2 amount, long minAmount, long maxAmount, boolean enabled, kk.a_2 onConfirm, int changed) {
        this.address = address;
        this.amount = amount;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        AccountScreens.showLabeledValue(address, amount, minAmount, maxAmount, enabled, onConfirm);
        return wj.z_2.a;
    }
}
