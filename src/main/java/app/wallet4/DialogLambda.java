/*
 * Replays a wallet composable for one NftItem and click handler. Kind 0 draws WalletCard and any
 * other kind draws WalletActions, both with the same data and onClick. invoke needs a z0.n_2 and a
 * non-null Integer and returns Unit.
 */
package app.wallet4;

import app.group.NftItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final int kind;
    public final NftItem $data;
    public final Function0 $onClick;

    public DialogLambda(NftItem nftItem, Function0 onClick, int i, int i2) {
        this.kind = i2;
        this.$data = nftItem;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        z0.n_2 composer = (z0.n_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                int flags = z0.b_2.t(1);
                WalletScreens.WalletCard(this.$data, this.$onClick);
                break;
            }
            default: {
                int flags = z0.b_2.t(49);
                WalletScreens.WalletActions(this.$data, this.$onClick);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
