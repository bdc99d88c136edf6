package app.wallet.binding

import androidx.lifecycle.ViewModel
import app.auth.AuthManager

/**
 * The AuthManager stays private.
 */
class SessionViewModel(private val sessionManager: AuthManager) : ViewModel() {

    /**
     * Brings the login state in line with the stored login: a login that no longer counts (past
     * its age, or without a user id) is cleared, so the state reads unauthenticated.
     */
    fun forceSync() {
        if (!sessionManager.isAuthenticated()) sessionManager.clearAuth()
    }
}
