package app.voice

import account.settings.ExchangeRepoEntryPoint
import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.SessionState
import app.chains.Chain
import app.chat.model.OpenIMManager
import io.openim.android.sdk.models.ConversationInfo
import app.chains.Chains
import app.exchange.ExchangeRepo
import app.exchange.apiCall
import app.wallet.BridgeQuote
import app.wallet.WalletManager
import app.wallet4.BridgeUiState
import app.wallet4.CategoryFilterViewModel
import app.wallet4.SwapViewModel
import dagger.hilt.android.EntryPointAccessors
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

/**
 * One suspend body per kind, started with launch(block = ...) or invoke(). The (Context,
 * inviteCode) form saves the invite code that came with a friend link on the exchange account
 * (ExchangeRepo.apiCall with an action type past 0..5 sends it as the invite code). Kind 15 reads a
 * CategoryFilterViewModel's account balance on the own chain; kind 5 is the wallet gate's
 * first-launch confirm (device wallet, exchange login); kind 16 quotes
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
            5 -> startDeviceWallet(owner as WalletManager, first as ExchangeRepo, second as MutableState<Any?>)
            15 -> loadBalance(owner as CategoryFilterViewModel)
            16 -> quoteBridge(owner as SwapViewModel, first as BridgeUiState, second as Chain)
            28 -> loadRecords(owner as app.wallet5.ExchangeViewModel, first as String?, second as String)
            7 -> deleteConversation(owner as OpenIMManager, first as ConversationInfo?, second as MutableState<Boolean>)
            else -> throw IllegalStateException("WalletTaskContinuation kind $kind")
        }
    }

    /**
     * ExchangeViewModel's records ([type] "withdraw": the withdrawals, else the deposits) of [coinName] (null: every coin),
     * their first page; a failed load leaves the list as it was.
     */
    private suspend fun loadRecords(vm: app.wallet5.ExchangeViewModel, coinName: String?, type: String) {
        val page = if (type == "withdraw") vm.repo.fetchWithdrawals(1) else vm.repo.fetchDeposits(1, coinName ?: "")
        page.onSuccess { list -> vm.records.value = if (coinName == null) list else list.filter { it.coinName == coinName } }
    }

    /** SwitchableTask kind 7: the picked conversation is deleted, [loading] on while it runs. */
    private suspend fun deleteConversation(manager: OpenIMManager, conversation: ConversationInfo?, loading: MutableState<Boolean>) {
        if (conversation == null) return
        loading.value = true
        try { manager.deleteConversation(conversation.conversationID) } finally { loading.value = false }
    }

    private suspend fun saveInvite(context: Context, inviteCode: String) {
        val repo: ExchangeRepo = EntryPointAccessors
            .fromApplication(context.applicationContext, ExchangeRepoEntryPoint::class.java)
            .exchangeRepo()
        repo.apiCall(SAVE_INVITE, inviteCode)
    }

    /**
     * The wallet gate's first-launch confirm: the device wallet is created when there is none, then
     * the exchange login with it; the gate shows Ready when it succeeds, LoggedOut (the exchange
     * login) when it fails.
     */
    private suspend fun startDeviceWallet(manager: WalletManager, repo: ExchangeRepo, gate: MutableState<Any?>) {
        try {
            if (!manager.hasWallet()) manager.createWallet()
        } catch (e: Exception) {
            gate.value = SessionState.NoWallet
            return
        }
        val loggedIn = withContext(Dispatchers.IO) { repo.loginWallet().isSuccess }
        gate.value = if (loggedIn) SessionState.Ready else SessionState.LoggedOut
    }

    /** The account's balance on the own chain (Rydberg testnet) for the agent directory. */
    private suspend fun loadBalance(vm: CategoryFilterViewModel) {
        vm.uiState.update { it.copy(isLoadingBalance = true, balanceError = null) }
        try {
            val address = vm.profileRepository.getWalletAddress()
            val conn = vm.repository
            val connected = conn.connected ||
                withContext(Dispatchers.IO) { conn.connect(Chains.defaultTestnet.rpcUrls.first() as String) }
            val balance = if (address != null && connected) conn.getEtherBalance(address) else BigDecimal.ZERO
            vm.uiState.update { it.copy(isLoadingBalance = false, balance = balance, isConnected = connected) }
        } catch (e: Exception) {
            vm.uiState.update { it.copy(isLoadingBalance = false, balanceError = e.message) }
        }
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
