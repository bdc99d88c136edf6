/*
 * Holds a UserAsset, two flags and seven callbacks. Whenever it is invoked as composable content,
 * it forwards them all to AccountScreens.assetCard in constructor order.
 */
package app.wallet5;

import org.callavia.phoneos.exchange.model.UserAsset;

public final class TransferFormContent implements kk.p_2 {
    public final UserAsset asset;
    public final boolean enabled;
    public final boolean visible;
    /**
     * onBack is the only zero-argument callback; the other six are one-argument kk.l_2 values.
     */
    public final kk.a_2 onBack;
    public final kk.l_2 onCopy;
    public final kk.l_2 onConfirm;
    public final kk.l_2 onCancel;
    public final kk.l_2 onSubmit;
    public final kk.l_2 onAmountChange;
    public final kk.l_2 onSelectAsset;

    public TransferFormContent(UserAsset asset, boolean enabled, boolean visible, kk.a_2 onBack, kk.l_2 onCopy, kk.l_2 onConfirm, kk.l_2 onCancel, kk.l_2 onSubmit, kk.l_2 onAmountChange, kk.l_2 onSelectAsset, int flags) {
        this.asset = asset;
        this.enabled = enabled;
        this.visible = visible;
        this.onBack = onBack;
        this.onCopy = onCopy;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSubmit = onSubmit;
        this.onAmountChange = onAmountChange;
        this.onSelectAsset = onSelectAsset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        AccountScreens.assetCard(asset, enabled, visible, onBack, onCopy, onConfirm, onCancel, onSubmit, onAmountChange, onSelectAsset);
        return wj.z_2.a;
    }
}
