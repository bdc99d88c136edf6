package app.dapp

import app.wallet.TransactionSigner
import app.wallet.WalletManager
import java.math.BigDecimal
import org.web3j.protocol.Web3j

/**
 * The engine's auto-trade: the wallet and signer it trades with, the PROBE amount of one swap and
 * the slippage allowed; each executeTrade is one AutoTradeJob run on the given node.
 */
class AutoTradeConfig(
    val walletManager: WalletManager,
    val signer: TransactionSigner,
) {
    /** PROBE sent (and quoted) per swap. */
    var amountEth: BigDecimal = BigDecimal("0.01")

    /** Slippage allowed on the quoted output, in percent. */
    var slippagePercent: Double = 0.5

    suspend fun executeTrade(web3j: Web3j): TradeResult = AutoTradeJob(this, web3j).run()

    companion object
}
