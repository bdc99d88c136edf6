/*
 * Chooses one of three composables by mode and passes each the same label and two callbacks: 0
 * shows the QR code, 1 shows the account address sheet, and any other mode shows the account
 * delete dialog.
 */
package app.wallet4;

public final class ComposeSwitchRenderer implements kk.p_2 {
    public final int mode;
    public final String label;
    public final kk.a_2 onFirst;
    public final kk.a_2 onSecond;

    /**
     * The changed argument is accepted but not stored; only label, the two callbacks and mode are
     * kept.
     */
    public ComposeSwitchRenderer(String label, kk.a_2 onFirst, kk.a_2 onSecond, int changed, int mode) {

        this.mode = mode;
        this.label = label;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        int mode = this.mode;
        z0.n_2 composer = (z0.n_2) composerArg;
        switch (mode) {
            case 0:
                int t = z0.b_2.t(49);
                // The three composables are called in their declared form (no composer or flags).
                WalletScreens.showQrCode(this.label, this.onFirst, this.onSecond);
                break;
            case 1:
                int t2 = z0.b_2.t(385);
                app.wallet5.AccountScreens.renderAccountAddressSheet(this.label, this.onFirst, this.onSecond);
                break;
            default:
                int t3 = z0.b_2.t(385);
                // The delete dialog needs both callbacks to be Function0 instances; any other
                // kk.a_2 fails the cast with ClassCastException.
                app.wallet5.WalletDialogs.AccountDeleteDialog(this.label, (kotlin.jvm.functions.Function0) this.onFirst, (kotlin.jvm.functions.Function0) this.onSecond);
                break;
        }
        return wj.z_2.a;
    }
}
