/*
 * Runs suspend tasks for four jobs: checking the old quant_* strategy system, running a request
 * under a timeout, republishing incoming P2P messages, and sending SOL. Each task works through
 * the view model or callback it is given, so results reach the UI only through those state flows
 * or callbacks. sendTransaction sets isSending before its checks and clears it after every
 * outcome, including a thrown exception. It reports each outcome through reloadPortfolio.
 */
package app.quant

import android.util.Log
import app.chains.Chains
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.network.RequestRunner
import org.json.JSONObject
import app.chat.model.GunRelay
import app.chat.model.MessageType
import app.chat.model.P2PMessage
import app.wallet4.PortfolioViewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 量化、P2P 消息与 SOL 发送的协程任务
 */
class QuantActionRunner {

    /**
     * Each supported symbol is queried in turn, and a failing call is logged and treated as no
     * result, so one bad symbol does not stop the rest.
     */
    suspend fun loadStrategies(vm: QuantDashboardViewModel) {
        // 检测旧体系（quant_*）中仍在运行的策略
        val userId = vm.authManager.getUserId()
        // Without a positive user id nothing is queried and the state is left untouched.
        if (userId <= 0L) return
        val found = mutableListOf<LegacyStrategy>()
        for (sym in QuantDashboardViewModel.SUPPORTED_SYMBOLS) {
            val status = try {
                vm.tradingService.callQuantTool("quant_get_status", mapOf(
                    "user_id" to userId,
                    "symbol" to sym
                ))
            } catch (e: Exception) {
                Log.w("QuantViewModel", "legacy check $sym error: ${e.message}")
                null
            }
            // Only a status of exactly "running" counts; missing fields fall back to the loop
            // symbol, an empty id, "balanced", zero PnL and zero trades.
            if (status != null && status["status"] == "running") {
                found += LegacyStrategy(
                    symbol = status["symbol"]?.toString() ?: sym,
                    strategyId = status["strategy_id"]?.toString() ?: "",
                    strategyType = status["strategy_type"]?.toString() ?: "balanced",
                    pnl = (status["total_pnl"] as? Number)?.toDouble() ?: 0.0,
                    tradeCount = (status["total_trades"] as? Number)?.toInt() ?: 0
                )
            }
        }
        // State is written only when something was found, so an empty scan keeps whatever
        // legacyActive list was already there.
        if (found.isNotEmpty()) {
            vm._state.update { it.copy(legacyActive = found) }
        }
    }

    /**
     * 在 60 秒超时内执行请求；失败或超时时回调失败结果并取消任务
     */
    suspend fun <T> runWithTimeout(
        runner: RequestRunner,
        scope: CoroutineScope,
        value: Long,
        items: List<Any?>,
        callback: (Result<T>) -> Unit
    ) {
        // A timeout and any other exception end the same way: the callback gets a failure first,
        // then the runner's job is cancelled through the given scope.
        try {
            // The 60000 ms (60 second) limit covers the whole execute call.
            withTimeout(60000) {
                runner.execute(value, items, callback)
            }
        } catch (e: TimeoutCancellationException) {
            callback(Result.failure(e))
            runner.cancelJobIfActive(scope)
        } catch (e: Exception) {
            callback(Result.failure(e))
            runner.cancelJobIfActive(scope)
        }
    }

    /**
     * 处理接收到的 P2P 消息
     */
    suspend fun handleMessage(
        groupId: String,
        json: JSONObject,
        timestamp: Long,
        msgType: MessageType,
        redPacketId: String?
    ) {
        // getString throws if sender or text is missing, so such a message is never emitted; a
        // missing encrypted flag counts as false.
        val sender = json.getString("sender")
        val text = json.getString("text")
        val encrypted = json.optBoolean("encrypted", false)

        GunRelay.messageEvents.emit(
            P2PMessage(
                groupId = groupId,
                sender = sender,
                text = text,
                timestamp = timestamp,
                encrypted = encrypted,
                msgType = msgType,
                redPacketId = redPacketId
            )
        )
    }

    /** 发送交易 */
    suspend fun sendTransaction(vm: PortfolioViewModel, amount: String, recipient: String, onSuccess: () -> Unit) {
        // This is set before any check so the UI shows a send in progress, and the line after the
        // try clears it whichever branch ends the send.
        vm.state.update { it.copy(isSending = true) }
        try {
            // The send label lets each rejection return early from this block and still reach the
            // isSending reset below.
            run send@{
                // 标准 SOL 发送未开启时拒绝
                if (!vm.signerBase.standardizationSettings.isEnabled()) {
                    vm.reloadPortfolio("SOL 标准发送未开启")
                    return@send
                }
                // 下限 0.001 SOL（1,000,000 lamports），避免收款账户低于 rent 门槛被拒
                val lamports = BigDecimal(amount).multiply(BigDecimal("1000000000"))
                    .setScale(0, RoundingMode.DOWN).toLong()
                // The amount is converted at 10^9 lamports per SOL and truncated, e.g. "0.0015"
                // gives 1,500,000 and passes, while "0.0009999" gives 999,900 and is rejected; a
                // non-numeric amount throws and lands in the catch below.
                if (lamports < 1_000_000) {
                    vm.reloadPortfolio("SOL 转账金额过小 (需 ≥ 0.001)，避免收款账户低于 rent 门槛被拒")
                    return@send
                }
                // Building and submitting both run on the IO dispatcher; a null transaction covers
                // both a bad address and a network failure, as the message says.
                val signedTx = withContext(Dispatchers.IO) { vm.signerBase.buildTransfer(recipient, lamports) }
                if (signedTx == null) {
                    vm.reloadPortfolio("发送失败: 收款地址无效或网络异常")
                    return@send
                }
                val result = withContext(Dispatchers.IO) { vm.signerBase.sendTransaction(signedTx) }
                if (result.success) {
                    // The transfer is recorded only after a successful send, using the native
                    // currency of the solana chain entry, with SOL and 9 decimals as fallbacks
                    // when that entry is absent.
                    vm.tokenCatalog.recordTransfer(
                        result.signature,
                        "solana",
                        vm.state.value.address,
                        recipient,
                        amount,
                        Chains.findByKey("solana")?.nativeCurrency?.symbol ?: "SOL",
                        Chains.findByKey("solana")?.nativeCurrency?.decimals ?: 9
                    )
                    vm.reloadPortfolio("SOL 交易已发送 ✓ ${result.signature.take(10)}…")
                    // onSuccess runs only on this path; rejections, failed sends and exceptions
                    // skip it.
                    onSuccess()
                } else {
                    // A blank error message is replaced by a generic unknown-error text.
                    vm.reloadPortfolio("发送失败: ${result.message.ifBlank { "未知错误" }}")
                }
            }
        } catch (e: Exception) {
            vm.reloadPortfolio("发送失败: ${e.message ?: "未知错误"}")
        }
        vm.state.update { it.copy(isSending = false) }
    }
}
