package app.wind

import androidx.compose.runtime.mutableStateOf

/**
 * Set when the wallet gate's chooser asks to import a wallet (CountdownCoroutine mode 4); the
 * import sheet (app.wallet.ui.WalletPrompts) shows while it is true and clears it when done.
 */
object ImportRequest {
    @JvmField
    val pending = mutableStateOf(false)
}
