package app.proai

import android.content.Context
import app.chat.model.AppEntryPoint
import app.chat2.TtsPlayer
import app.di3.AppComponent
import app.wallet5.ListViewModel
import app.wallet5.LoginState
import app.wallet5.WithdrawViewModel
import app.wallet5.WithdrawViewModel2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * R8's merged suspend block behind launch(block = ...) and withContext: kind 12 speaks the Probe
 * Smile agent's reply once it is shown (ProbeSmileVoiceFlow), kind 25 signs the withdraw form in with
 * its token (androidx.room.CoroutineTask kind 19 starts it), kind 26 loads the deposit and
 * withdrawal history (CoroutineTask's last kind), kind 24 loads the exchange assets of the account
 * page once its sign-in is renewed (UserRefreshCoroutine). Any other kind throws.
 */
class ProAiCoroutine(
    private val owner: Any?,
    private val arg: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(owner: Any?, arg: Any?, completion: Continuation<*>?, kind: Int) : this(owner, arg, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            12 -> speak(owner as String, arg as Context)
            25 -> signIn(owner as WithdrawViewModel2, arg as String)
            26 -> loadHistory(owner as ListViewModel)
            24 -> (owner as WithdrawViewModel).loadCoins()
            else -> throw IllegalStateException("ProAiCoroutine kind $kind")
        }
    }

    /** The reply read out by the app's TtsPlayer (the one the ProAI chat holds). */
    private fun speak(reply: String, context: Context) =
        ((s7.u0_2.k(context.applicationContext, AppEntryPoint::class.java) as AppComponent).ttsPlayerProvider.get() as TtsPlayer).speak(reply)

    /**
     * The token is the session's own (the exchange client sends it with each call), so the user
     * read here is the token's. The login state follows the user's KYC; a failure stays in
     * pendingResult until it is shown, and the form stays logged out.
     */
    private suspend fun signIn(vm: WithdrawViewModel2, token: String) {
        vm.mutableState.update { it.copy(isSubmitting = true, authToken = token) }
        val user = vm.repository.validateUserInfo()
        vm.mutableState.update {
            user.fold(
                { info -> it.copy(isSubmitting = false, loginState = if (info.isKycVerified) LoginState.Verified else LoginState.NotKyc) },
                { e -> it.copy(isSubmitting = false, pendingResult = e.message ?: e.toString()) },
            )
        }
    }

    /** Both lists are read; a failed list keeps its old rows and its error is shown. */
    private suspend fun loadHistory(vm: ListViewModel) {
        vm.mutableState.update { it.copy(isLoading = true, error = null) }
        val deposits = vm.repository.fetchDeposits(1)
        val withdrawals = vm.repository.fetchWithdrawals(1)
        vm.mutableState.update {
            it.copy(
                deposits = deposits.getOrDefault(it.deposits),
                withdrawals = withdrawals.getOrDefault(it.withdrawals),
                isLoading = false,
                error = (deposits.exceptionOrNull() ?: withdrawals.exceptionOrNull())?.message,
            )
        }
    }
}
