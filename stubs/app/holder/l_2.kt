// Stand-in for WalletKit's wallet-delegate wrapper under R8's name app.holder.l_2: a
// WalletKit.WalletDelegate whose session-authenticate callback app.walletui.ComposeLambdaHost kind 13
// hands the authenticate request to.
package app.holder

import com.valtatix.walletkit.client.WalletKit

open class l_2(override val onSessionAuthenticate: kk.p_2? = null) : WalletKit.WalletDelegate
