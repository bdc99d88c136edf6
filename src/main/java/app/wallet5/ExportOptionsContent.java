/*
 * Composable content that holds an AccountUiState, nine callbacks and a hint flag. On each invoke
 * it forwards all of them, with the composer from its first argument, to
 * AccountScreens.showAccountDetails.
 */
package app.wallet5;

public final class ExportOptionsContent implements kk.p_2 {
    public final AccountUiState state;
    public final kk.a_2 onBack;
    public final kk.a_2 onOpenDialog;
    public final kk.a_2 onAction1;
    public final kk.a_2 onAction2;
    public final kk.a_2 onAction3;
    public final kk.a_2 onAction4;
    public final kk.a_2 onAction5;
    public final kk.l_2 onSelectAccount;
    public final kk.l_2 onRename;
    /**
     * Passed as is to showAccountDetails, just before the composer.
     */
    public final boolean showHints;

    /**
     * Argument order matches the order showAccountDetails receives the values in invoke.
     */
    public ExportOptionsContent(AccountUiState state, kk.a_2 onBack, kk.a_2 onOpenDialog, kk.a_2 onAction1, kk.a_2 onAction2, kk.a_2 onAction3, kk.a_2 onAction4, kk.a_2 onAction5, kk.l_2 onSelectAccount, kk.l_2 onRename, boolean showHints, int flags) {
        this.state = state;
        this.onBack = onBack;
        this.onOpenDialog = onOpenDialog;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onSelectAccount = onSelectAccount;
        this.onRename = onRename;
        this.showHints = showHints;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The last argument is z0.b_2.t applied to the fixed value 196609, not derived from the
        // second argument received here.
        AccountScreens.showAccountDetails(this.state, this.onBack, this.onOpenDialog, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.onSelectAccount, this.onRename, this.showHints, (z0.n_2) obj, z0.b_2.t(196609));
        return wj.z_2.a;
    }
}
