/*
 * Picks the active wallet account and refreshes the user's login and profile data into the
 * withdraw view model's state. It prefers an account that is not on Ed25519 and derives that
 * account's address. It then marks the state as loading and starts an agent task in the
 * background. An Ed25519 account ends in a logged-out state. Otherwise it checks auth, loads agent
 * info and validates user info, then maps the result to a login badge. Every path that returns
 * sets isLoading back to false.
 */
package app.wallet5

import androidx.lifecycle.viewModelScope
import app.agent.AgentCoroutine
import app.proai.ProAiCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.UserInfo

class UserRefreshCoroutine(private val viewModel: WithdrawViewModel) {

    suspend fun run(scope: CoroutineScope) {
        val wm = viewModel.walletManager
        var accountIndex = wm.getActiveAccountIndex()
        // An Ed25519 account is active: switch to the first account on another curve, if there is one
        if (wm.isEd25519Curve(accountIndex)) {
            val firstBtc = wm.getAccountStore().accountIndices().firstOrNull { !wm.isEd25519Curve(it) }
            if (firstBtc != null) {
                wm.setActiveAccountIndex(firstBtc)
                accountIndex = firstBtc
            }
        }
        // This is read after the possible switch, so it is true only when the active account was
        // Ed25519 and no account on another curve exists.
        val isSolana = wm.isEd25519Curve(accountIndex)

        val address = if (isSolana) {
            wm.getSolAddress(accountIndex)
        } else {
            wm.getEvmAddress(accountIndex)
        }
        // Both wallet flags follow the curve, and activeSolAddress stays null for a non-Ed25519
        // account.
        viewModel.mutableState.update {
            it.copy(
                isLoading = true,
                activeAccountIndex = accountIndex,
                walletAddress = address,
                activeIsAssetWallet = isSolana,
                activeIsSolWallet = isSolana,
                activeSolAddress = if (isSolana) address else null
            )
        }

        // This runs on the IO dispatcher without being awaited, so it runs alongside the rest of
        // this method.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            AgentCoroutine(viewModel, null, 27).invoke()
        }

        // The Ed25519 path never calls refreshAuth. It resets the user to id 0 with a NotLoggedIn
        // badge and clears the session.
        if (isSolana) {
            viewModel.mutableState.update {
                it.copy(
                    userInfo = UserInfo(userId = 0L),
                    isLoading = false,
                    authBadge = LoginState.NotLoggedIn,
                    isLoggedIn = false,
                    loginSession = null
                )
            }
            return
        }
        // isLoggedIn is written before the branch, so the state shows the auth result on both
        // paths.
        val loggedIn: Boolean = viewModel.repository.refreshAuth()
        viewModel.mutableState.update { it.copy(isLoggedIn = loggedIn) }
        if (!loggedIn) {
            viewModel.mutableState.update {
                it.copy(
                    userInfo = UserInfo(userId = 0L),
                    isLoading = false,
                    authBadge = LoginState.NotLoggedIn,
                    loginSession = null
                )
            }
            return
        }
        // This is launched and not awaited, so user-info validation below does not wait for it.
        viewModel.viewModelScope.launch { ProAiCoroutine(viewModel, null, 24).invoke(this) }
        // A failure here is ignored; the user info is loaded either way
        runCatching { viewModel.transferHelper.getAgentInfo(false) }

        val catalog = viewModel.coinCatalog
        val result: Result<UserInfo> = viewModel.repository.validateUserInfo()
        result.onSuccess { loaded ->
            var info = loaded
            // If the server returns userId 0 but the catalog holds 42, the info takes 42. A stored
            // id of 0 or less leaves it unchanged.
            if (info.userId == 0L && catalog.getUserId() > 0L) {
                info = info.copy(userId = catalog.getUserId())
            }
            // The badge is Verified or NotKyc only when the catalog is authenticated and has a
            // non-zero id. Otherwise it is NotLoggedIn, even though the user info loaded.
            val status = if (catalog.isAuthenticated() && catalog.getUserId() != 0L) {
                if (info.isKycVerified) LoginState.Verified else LoginState.NotKyc
            } else {
                LoginState.NotLoggedIn
            }
            viewModel.mutableState.update { it.copy(userInfo = info, isLoading = false, authBadge = status) }
        }
        // When the catalog is not authenticated, a failure clears the wallet address and records
        // the error message. When it is authenticated, the address is kept, no error is set, and
        // the badge is NotKyc only if the stored id is positive.
        val e = result.exceptionOrNull()
        if (e != null) {
            if (!catalog.isAuthenticated()) {
                viewModel.mutableState.update {
                    it.copy(
                        userInfo = UserInfo(userId = 0L),
                        walletAddress = null,
                        isLoading = false,
                        error = e.message,
                        authBadge = LoginState.NotLoggedIn
                    )
                }
            } else {
                viewModel.mutableState.update {
                    it.copy(
                        userInfo = UserInfo(userId = catalog.getUserId()),
                        isLoading = false,
                        authBadge = if (catalog.getUserId() > 0L) LoginState.NotKyc else LoginState.NotLoggedIn
                    )
                }
            }
        }
    }
}
