/*
 * Sends a BTC or TRX transfer for a PortfolioViewModel and reports every outcome as a message
 * passed to reloadPortfolio. invoke raises isSending, picks the chain from kind, turns any
 * exception into a failure message and then lowers isSending. Each chain branch converts the
 * decimal amount string to integer base units, rounding down. It then runs the chain's send
 * coroutine on Dispatchers.IO. On success it records the transfer in tokenCatalog, reports the
 * shortened txId and calls onSent.
 */
package app.wallet4

import app.chains.Chains
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.RoundingMode
import app.wallet.BitcoinSendCoroutine
import app.wallet.TrxSendCoroutine

class SendCryptoCoroutine(
    private val viewModel: PortfolioViewModel,
    private val amount: String,
    private val toAddress: String,
    private val onSent: () -> Unit,
    private val kind: Int,
) {
    /**
     * A malformed amount string makes BigDecimal throw, and that is reported through the catch
     * below like any other send failure.
     */
    suspend operator fun invoke() {
        viewModel.state.update { it.copy(isSending = true) }
        try {
            // Kind 0 sends BTC, any other kind sends TRX.
            if (kind == 0) sendBitcoin() else sendTron()
        } catch (e: Exception) {
            viewModel.reloadPortfolio("发送失败: ${e.message ?: "未知错误"}")
        }
        // isSending is cleared after both success and caught failure, so the UI flag tracks the
        // whole attempt.
        viewModel.state.update { it.copy(isSending = false) }
    }

    private suspend fun sendBitcoin() {
        // For BTC a disabled standardization setting stops the send outright. TRX only uses the
        // same setting to choose an argument.
        if (!viewModel.standardizationSettings.isEnabled()) {
            viewModel.reloadPortfolio("BTC 标准发送未开启")
            return
        }
        // Example: "0.123456789" times 100000000 gives 12345678.9, which rounds down to 12345678
        // sats.
        val sats = BigDecimal(amount).multiply(BigDecimal("100000000")).setScale(0, RoundingMode.DOWN).toLong()
        val result = withContext(Dispatchers.IO) { BitcoinSendCoroutine(viewModel.bitcoinTransactionSigner, toAddress, sats).invoke() }
        if (result.success) {
            // If the chain lookup fails, the symbol and decimals fall back to "BTC" and 8.
            viewModel.tokenCatalog.recordTransfer(result.txId, "bitcoin", viewModel.state.value.address, toAddress, amount, Chains.findByKey("bitcoin")?.nativeCurrency?.symbol ?: "BTC", Chains.findByKey("bitcoin")?.nativeCurrency?.decimals ?: 8)
            viewModel.reloadPortfolio("BTC 交易已发送 ✓ ${result.txId.take(10)}…")
            onSent()
        } else viewModel.reloadPortfolio("发送失败: ${result.message.ifBlank { "未知错误" }}")
    }

    private suspend fun sendTron() {
        // Six decimal places are used here. For example, "1.5" becomes 1500000 and "0.0000019"
        // becomes 1.
        val sats = BigDecimal(amount).multiply(BigDecimal("1000000")).setScale(0, RoundingMode.DOWN).toLong()
        // The setting is read once, before switching to IO, and it picks the final argument, 1 or
        // 0, passed to TrxSendCoroutine.
        val viaRelay = viewModel.standardizationSettings.isEnabled()
        val result = withContext(Dispatchers.IO) {
            if (viaRelay) TrxSendCoroutine(viewModel.tronTransactionSigner, toAddress, sats, 1).invoke()
            else TrxSendCoroutine(viewModel.tronTransactionSigner, toAddress, sats, 0).invoke()
        }
        // On success the result is handled just like the BTC branch, falling back to "TRX" and 6
        // if the chain lookup fails.
        if (result.success) {
            viewModel.tokenCatalog.recordTransfer(result.txId, "tron", viewModel.state.value.address, toAddress, amount, Chains.findByKey("tron")?.nativeCurrency?.symbol ?: "TRX", Chains.findByKey("tron")?.nativeCurrency?.decimals ?: 6)
            viewModel.reloadPortfolio("TRX 交易已发送 ✓ ${result.txId.take(10)}…")
            onSent()
        } else viewModel.reloadPortfolio("发送失败: ${result.message.ifBlank { "未知错误" }}")
    }
}
