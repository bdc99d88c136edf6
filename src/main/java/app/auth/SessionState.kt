package app.auth

/**
 * The wallet gate's state on launch, set by ChatSyncCoroutine's binding check and read by
 * WalletScreens.showWalletGate: no wallet on the device yet (the first-launch dialog), a wallet
 * that is not linked to an exchange account (the link chooser), or nothing to show (Ready; the
 * gate also starts here while the check runs).
 */
sealed class SessionState {
    object NoWallet : SessionState()
    object LoggedOut : SessionState()
    object Ready : SessionState()
}
