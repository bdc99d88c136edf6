package app.wallet.binding

import androidx.lifecycle.ViewModel
import app.auth.AuthManager

/**
 * The AuthManager stays private, and no members are declared here.
 */
class SessionViewModel(private val sessionManager: AuthManager) : ViewModel()
