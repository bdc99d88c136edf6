/*
 * Suspend bodies for wallet and UI work, each reporting its outcome by setting the MutableState,
 * view model state or callback it is handed. The two token functions share the portfolio's
 * taskManager registry. Adding a token rewrites the registry's userTokens map, persists it and
 * reloads. Refreshing reads the same registry to choose which token balances to query and to name
 * the results, then stores one ChainBalanceItem per chain key. WalletTaskCoroutine selects one of
 * those two token functions by an integer kind.
 */
package app.wallet3

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import app.chains.Chain
import app.chains.Chains
import androidx.compose.material3.SnackbarHostState
import app.chat.model.OpenIMManager
import app.chat2.ProAIChatViewModel
import app.errors.throwIllegalState
import app.exchange.ImportRecord
import app.frames.FrameGuard
import app.frames.frameScaleOf
import gestures.ScrollAnimation as ScrollAnimationState
import gestures.ScrollNode
import gestures.ScrollSpec
import gestures.animateScroll
import gestures.scroll
import base.BaseActivity
import app.wallet.AddressSource
import app.wallet.ChainConfig
import app.wallet.binding.AddressBindingUiState
import app.wallet.binding.AddressBindingViewModel
import app.wallet2.UserToken
import app.wallet4.ChainBalanceItem
import app.wallet4.PortfolioViewModel
import app.wallet4.SortComparator
import app.wallet4.TokenBalanceItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.callavia.phoneos.exchange.ui.ShkdImportConfirmActivity
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.CancellationException

@Suppress("FunctionName", "UNCHECKED_CAST")
suspend fun CoroutineScope.runFrameLoop(state: MutableState<*>, ticker: FrameTicker): Nothing {
    // Holds the scale that ticker.onFrame returned for the last frame; it starts at 1f so the
    // first pass never waits.
    var frameScale = 1f
    while (true) {
        // Frames must not be requested while the guard element is present
        if (currentCoroutineContext()[FrameGuard.Key] != null) throwIllegalState()
        // Suspends until the next frame. The lambda's `this` is the enclosing CoroutineScope, so
        // the ticker gets the scope, not a frame clock.
        withFrameNanos { frameTimeNanos ->
            frameScale = ticker.onFrame(frameTimeNanos, state, this)
        }
        // Only an exact 0f pauses the loop. A negative scale keeps requesting frames. For example,
        // onFrame returning 0f suspends here until frameScaleOf reports a value above 0, after
        // which the next withFrameNanos runs.
        if (frameScale == 0f) {
            // Paused: wait until the scale becomes positive again
            snapshotFlow { frameScaleOf(this) }.first { it > 0f }
        }
    }
}

@Suppress("FunctionName", "UNCHECKED_CAST")
suspend fun loadAndPublishTokens(
    wallet: PortfolioViewModel,
    chain: Chain,
    tokenAddress: String,
    onResult: (Boolean, String?) -> Unit,
) {
    // The RPC URLs are cast unchecked, so a list holding non-String items is not rejected here.
    val queryService = wallet.multichainQueryService
    val tokens = withContext(Dispatchers.IO) {
        queryService.fetchTokenInfo(chain.chainId, chain.rpcUrls as List<String>, tokenAddress)
    }

    // A null result means the token could not be read. The registry and storage stay untouched,
    // and the callback gets the literal failure code.
    if (tokens == null) {
        onResult(false, "fetch_failed")
        return
    }

    val registry = wallet.taskManager
    val chainId = chain.chainId
    // The fetched pair carries the symbol first and the decimals second; the symbol also serves as
    // the display name.
    val symbol = tokens.first
    val decimals = tokens.second

    val newToken = UserToken(
        symbol = symbol,
        name = symbol,
        address = tokenAddress,
        decimals = decimals,
        isNative = false,
        sortNum = 9999,
        visible = true
    )

    // The copy is written back as a new map, so the registry's property setter receives a fresh
    // instance rather than a mutated one.
    val updatedRegistry = registry.userTokens.toMutableMap()
    // Drops any earlier entry for this address, so adding a token twice replaces it and moves it
    // to the end instead of duplicating it. Case is ignored.
    val existing = (updatedRegistry[chainId] ?: emptyList()).filter {
        !(it.address ?: "").equals(tokenAddress, true)
    }
    // Example: chain 1 holds [A, B] and the address of B is added again in different case. The
    // filter leaves [A], and the result is [A, newToken].
    updatedRegistry[chainId] = existing + newToken
    registry.userTokens = updatedRegistry

    // Serialises every chain's token list, not just the edited one, as {"chains": {"<chainId>": [
    // ... ]}}. Each entry writes native as false and visible as true.
    try {
        val chainsJson = JSONObject()
        for ((id, userTokens) in registry.userTokens) {
            val array = JSONArray()
            for (token in userTokens) {
                val tokenJson = JSONObject()
                tokenJson.put("symbol", token.symbol)
                tokenJson.put("name", token.name)
                tokenJson.put("address", token.address)
                tokenJson.put("decimals", token.decimals)
                tokenJson.put("native", false)
                tokenJson.put("sortNum", token.sortNum)
                tokenJson.put("visible", true)
                array.put(tokenJson)
            }
            chainsJson.put(id.toString(), array)
        }
        // apply() queues the preferences write asynchronously, so the code continues before it
        // reaches disk.
        val root = JSONObject()
        root.put("chains", chainsJson)
        registry.context.getSharedPreferences("wallet_token_registry", Context.MODE_PRIVATE).edit()
            .putString("user_tokens_json", root.toString()).apply()
    } catch (e: Exception) {
        org.bouncycastle.crypto.util.a_2.t("saveUserCache failed: ", e.message, "TokenRegistry")
    }

    // Runs even if persisting threw. The in-memory registry already holds the token, so the reload
    // and the success callback do not depend on the save.
    wallet.reloadTokens(true)
    onResult(true, null)
}

@Suppress("FunctionName", "UNCHECKED_CAST")
suspend fun refreshChainTokens(
    wallet: PortfolioViewModel,
    chain: Chain,
    address: String,
    chainKey: String,
) {
    val chainId = chain.chainId
    val registry = wallet.taskManager

    try {
        // Maps each non-native token address to its symbol and decimals for the query. If an
        // address appears twice, the later entry wins.
        val chainToken = registry.tokensForChain(chainId)
            .filter { !it.isNative }
            .associate { it.address to Pair(it.symbol, it.decimals) }
        val config = ChainConfig(chain.chainId, chain.name, chain.rpcUrls as List<String>, chain.nativeCurrency.symbol)
        val queryService = wallet.multichainQueryService
        val chainBalance = withContext(Dispatchers.IO) {
            queryService.queryAllChains(config, address, chainToken)
        }

        // A null result and a result marked failed both take the error branch below.
        if (chainBalance != null && !chainBalance.failed) {
            val tokenItems: List<TokenBalanceItem> =
                if (wallet.importState.current.value == AddressSource.IMPORTED && chainId == Chains.mainnet.chainId) {
                    // Imported addresses list every registered token, with zero where no balance came back
                    val owned = registry.tokensForChain(chainId).filter { !it.isNative }
                    // Balances are keyed by their chain field, lowercased, and matched against
                    // lowercased registry addresses. That field is treated as the token's address
                    // here.
                    val byAddress = chainBalance.tokenBalances.associateBy { it.chain.lowercase(Locale.ROOT) }
                    owned.map { token ->
                        val balance = byAddress[token.address.lowercase(Locale.ROOT)]?.amount ?: BigDecimal.ZERO
                        // Amounts are truncated, not rounded, to six places. For example,
                        // 1.23456789 becomes "1.234567" and 0.0000001 becomes "0.000000";
                        // toPlainString keeps exponent notation out.
                        TokenBalanceItem(
                            token.symbol,
                            token.name,
                            balance.setScale(6, RoundingMode.DOWN).toPlainString(),
                            token.address,
                            token.decimals
                        )
                    }.sortedWith(SortComparator(2))
                } else {
                    // Only tokens the query returned are listed here. The name comes from the
                    // first registered token with the same symbol, so two tokens sharing a symbol
                    // both take the first one's name.
                    chainBalance.tokenBalances.map { tokenBalance ->
                        val symbol = tokenBalance.symbol
                        val token = registry.tokensForChain(chainId).firstOrNull { it.symbol == symbol }
                        TokenBalanceItem(
                            symbol,
                            token?.name ?: symbol,
                            tokenBalance.amount.setScale(6, RoundingMode.DOWN).toPlainString(),
                            tokenBalance.chain,
                            tokenBalance.decimals
                        )
                    }
                }
            // Replaces this chain key's entry with a loaded, error-free item.
            wallet.putTokenState(
                chainKey,
                ChainBalanceItem(
                    chain,
                    chainBalance.nativeAmount.setScale(6, RoundingMode.DOWN).toPlainString(),
                    chainBalance.nativeSymbol,
                    tokenItems,
                    false
                )
            )
        } else {
            // Shows a zero balance with the chain's own native symbol. The query's failReason is
            // preferred over the fixed message.
            wallet.putTokenState(
                chainKey,
                ChainBalanceItem(
                    chain,
                    "0",
                    chain.nativeCurrency.symbol,
                    isLoading = false,
                    error = chainBalance?.failReason ?: "暂时无法获取, 请稍后重试"
                )
            )
        }
    } catch (e: CancellationException) {
        // Rethrown before the generic catch, so a cancelled refresh does not store an error item
        // and skips the loading-flag check below.
        throw e
    } catch (e: Exception) {
        wallet.putTokenState(
            chainKey,
            ChainBalanceItem(
                chain,
                "0",
                chain.nativeCurrency.symbol,
                isLoading = false,
                error = "暂时无法获取, 请稍后重试"
            )
        )
    }

    // Several chains can refresh independently. The portfolio-wide loading flag is cleared only
    // once no chain entry is still loading.
    if (wallet.state.value.chainBalances.values.none { it.isLoading }) {
        // update applies the copy atomically to the state flow's current value.
        wallet.state.update {
            it.copy(isLoadingPortfolio = false)
        }
    }
}

@Suppress("FunctionName", "UNCHECKED_CAST")
suspend fun markTokenTracking(
    pendingAddress: MutableState<String?>,
    context: SnackbarHostState,
    viewModel: ProAIChatViewModel,
) {
    // Reads the value once, so the snackbar and the null check see the same string.
    val value = pendingAddress.value
    if (value != null) {
        // Suspends until the snackbar is dismissed or times out. Only then is the view model's
        // errorMessage cleared.
        context.showSnackbar(value)
        viewModel.errorMessage.value = null
    }
}

@Suppress("FunctionName", "UNCHECKED_CAST")
suspend fun addFriend(
    manager: OpenIMManager,
    uid: String,
    message: String,
    status: MutableState<String>,
) {
    // The Result from the manager decides the status text. On failure, the exception message is
    // used, with a fixed fallback when it is null.
    manager.loadFriendProfile(uid, message)
        .onSuccess { status.value = "好友请求已发送" }
        .onFailure { status.value = "添加失败: ${it.message ?: "未知错误"}" }
}

@Suppress("FunctionName", "UNCHECKED_CAST")
suspend fun importShkdCode(
    activity: ShkdImportConfirmActivity,
    record: ImportRecord,
    loading: MutableState<Boolean>,
    success: MutableState<Boolean>,
) {
    val userId = activity.exchangeRepo.session.getUserId()
    // The record id and the session user id are passed together; the result is a Result whose
    // failure carries the message shown below.
    val result = activity.exchangeRepo.fetchBetween(record.id, userId)

    // Loading is cleared on both outcomes before branching, so the spinner stops even when the
    // toast path runs.
    loading.value = false
    if (result.isSuccess) {
        success.value = true
    } else {
        Toast.makeText(
            activity,
            result.exceptionOrNull()?.message ?: "入账失败, 请稍后重试",
            Toast.LENGTH_LONG
        ).show()
    }
}

@Suppress("FunctionName", "UNCHECKED_CAST")
suspend fun CoroutineScope.runScrollAnimation(
    scrollState: ScrollNode,
    animationState: ScrollAnimationState,
    spec: ScrollSpec,
) {
    // Stays null unless the animation is cancelled. A normal finish therefore calls cancelAll with
    // null.
    var cancellation: CancellationException? = null
    val job = this.coroutineContext.job
    try {
        scrollState.isAnimationRunning = true
        // Runs the animation under the scroll logic's Default mutate priority. A higher-priority
        // scroll can cancel it, which lands in the catch below.
        scrollState.scrollingLogic.scroll(MutatePriority.Default) {
            scrollState.animateScroll(this, animationState, spec, job)
        }
        // Reached only when the animation finishes without throwing, so pending requests resume
        // only on completion.
        scrollState.requests.resumeAll()
    } catch (e: CancellationException) {
        cancellation = e
        throw e
    } finally {
        // Always resets the running and focus-tracking flags, whether the animation finished, was
        // cancelled or failed. The cancellation, if any, is passed on to the remaining requests.
        scrollState.isAnimationRunning = false
        scrollState.requests.cancelAll(cancellation)
        scrollState.trackingFocus = false
    }
}

@Suppress("FunctionName", "UNCHECKED_CAST")
suspend fun waitForFundPasswordAndRecreate(
    state: MutableState<AddressBindingUiState>,
    context: Context,
    viewModel: AddressBindingViewModel,
    onFallback: () -> Unit,
) {
    // Does nothing until a bound result exists.
    if (state.value.boundResult == null) return

    // Waits two seconds before acting.
    delay(2000L)
    val baseActivity = context as? BaseActivity

    // Recreate the activity once; afterwards fall back to the callback
    if (baseActivity != null && !viewModel.codeSent) {
        viewModel.codeSent = true
        baseActivity.recreate()
    } else {
        onFallback()
    }
}

/**
 * The portfolio's merged coroutine body, picked by kind: 1 adds a custom token
 * (loadAndPublishTokens with the chain, token address and result callback), 2 refreshes one
 * chain's balances (refreshChainTokens with the chain, address and chain key). The continuation
 * argument is never read.
 */
class WalletTaskCoroutine(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used. The function-type cast for kind 1 is unchecked, so a
        // wrong callback type fails only when the callback is invoked. Any kind other than 1 or 2
        // throws.
        when (kind) {
            1 -> loadAndPublishTokens(owner as PortfolioViewModel, first as Chain, second as String, third as (Boolean, String?) -> Unit)
            2 -> refreshChainTokens(owner as PortfolioViewModel, first as Chain, second as String, third as String)
            else -> throw IllegalStateException("WalletTaskCoroutine kind $kind")
        }
    }
}
