package app.wallet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.callavia.phoneos.dex.DailyBriefActivity

/**
 * The daily brief's load, run as its LaunchedEffect (ComposeLambdaHost 24): the brief is written
 * from the user's exchange assets (each coin's balance and its USDT value, then the total) into
 * [text]. Without a login, or when the assets can't be read, the brief says so.
 */
class LoginState(
    private val activity: DailyBriefActivity,
    private val text: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val assets = activity.stateHolder.fetchUserAssets().getOrNull()
        text.value = when {
            assets == null -> "登录交易所后查看你的每日简报"
            assets.isEmpty() -> "你的账户里还没有资产"
            else -> buildString {
                for (asset in assets.sortedByDescending { it.usdtValue }) {
                    append(asset.coinName).append(": ").append(asset.totalBalance)
                    append(" (≈ ").append(asset.usdtValue).append(" USDT)\n")
                }
                append("合计 ≈ ").append(assets.sumOf { it.usdtValue }).append(" USDT")
            }
        }
    }
}
