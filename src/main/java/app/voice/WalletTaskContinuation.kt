package app.voice

import account.settings.ExchangeRepoEntryPoint
import android.content.Context
import app.chains.Chain
import app.exchange.ExchangeRepo
import app.exchange.apiCall
import app.wallet.BridgeQuote
import app.wallet4.BridgeUiState
import app.wallet4.SwapViewModel
import dagger.hilt.android.EntryPointAccessors
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * One suspend body per kind, started with launch(block = ...) or invoke(). The (Context,
 * inviteCode) form saves the invite code that came with a friend link on the exchange account
 * (ExchangeRepo.apiCall with an action type past 0..5 sends it as the invite code). Kind 16 quotes
 * the bridge route of a SwapViewModel's state on the device (the route's "Local" badge).
 */
class WalletTaskContinuation private constructor(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(context: Context, inviteCode: String) : this(context, inviteCode, null, INVITE_KIND)

    constructor(owner: Any?, first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(owner, first, second, kind)

    constructor(owner: Any?, completion: Continuation<*>?, kind: Int) : this(owner, null, null, kind)

    suspend fun invoke() = invoke(CoroutineScope(kotlin.coroutines.coroutineContext))

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            INVITE_KIND -> saveInvite(owner as Context, first as String)
            16 -> quoteBridge(owner as SwapViewModel, first as BridgeUiState, second as Chain)
            else -> throw IllegalStateException("WalletTaskContinuation kind $kind")
        }
    }

    private suspend fun saveInvite(context: Context, inviteCode: String) {
        val repo: ExchangeRepo = EntryPointAccessors
            .fromApplication(context.applicationContext, ExchangeRepoEntryPoint::class.java)
            .exchangeRepo()
        repo.apiCall(SAVE_INVITE, inviteCode)
    }

    /** The same token arrives on [dest] one to one, with no service fee; the quote holds 60 s. */
    private fun quoteBridge(vm: SwapViewModel, value: BridgeUiState, dest: Chain) {
        vm.state.update { it.copy(isLoadingQuote = true, quoteError = null) }
        val amount = value.sourceAmount.trim().toBigDecimalOrNull()
        if (amount == null || amount <= BigDecimal.ZERO) {
            vm.state.update { it.copy(isLoadingQuote = false, quote = null) }
            return
        }
        val source = value.sourceChain
        val shown = amount.stripTrailingZeros().toPlainString()
        val quote = BridgeQuote(
            "Local", "lock-mint", "${source.shortName} → ${dest.shortName}", false,
            amount.toPlainString(), "$shown ${value.sourceSymbol}",
            amount.toPlainString(), "$shown ${value.destSymbol}",
            "1 ${value.sourceSymbol} = 1 ${value.destSymbol}", "0 ${value.sourceSymbol}",
            "0 ${source.nativeCurrency.symbol}", "0 ${dest.nativeCurrency.symbol}",
            60, 30, 90, value.sourceSymbol, source.chainId.toInt(), dest.chainId.toInt(), value.recipient,
            "local-${source.chainId}-${dest.chainId}-${System.currentTimeMillis()}",
            System.currentTimeMillis() + 60_000L,
        )
        vm.state.update { it.copy(isLoadingQuote = false, quote = quote) }
    }

    private companion object {
        const val SAVE_INVITE = 6
        const val INVITE_KIND = -1
    }
}
