// Stand-in for material-icons getters (Jetpack Compose material-icons-extended) under the invented name app.wallet.WalletTabSpecs: the wallet routes' icons.
package app.wallet;

public final class WalletTabSpecs {
    private WalletTabSpecs() { }
    public static y1.e_2 getAccountBalanceWalletIcon() { return androidx.compose.material.icons.IconsKt.icon("Outlined.AccountBalanceWallet"); }
    public static y1.e_2 getWalletEndIcon() { return androidx.compose.material.icons.IconsKt.icon("Filled.AccountBalanceWallet"); }
}
