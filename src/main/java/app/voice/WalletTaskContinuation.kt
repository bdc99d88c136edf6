package app.voice

import account.settings.ExchangeRepoEntryPoint
import android.content.Context
import app.exchange.ExchangeRepo
import app.exchange.apiCall
import dagger.hilt.android.EntryPointAccessors

/**
 * Saves the invite code that came with a friend link on the exchange account (ExchangeRepo.apiCall
 * with an action type past 0..5 sends it as the invite code).
 */
class WalletTaskContinuation(private val context: Context, private val inviteCode: String) {
    suspend fun invoke() {
        val repo: ExchangeRepo = EntryPointAccessors
            .fromApplication(context.applicationContext, ExchangeRepoEntryPoint::class.java)
            .exchangeRepo()
        repo.apiCall(SAVE_INVITE, inviteCode)
    }

    private companion object {
        const val SAVE_INVITE = 6
    }
}
