/*
 * Holds the account screen's state as a BackupUiState inside a MutableStateFlow and exposes the
 * same stream read-only through uiState for collectors.
 */
package app.wallet5

import `as`.WalletManagerHolder

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AccountViewModel(@JvmField val authRepository: WalletManagerHolder) : ViewModel() {
    @JvmField
    val _uiState: MutableStateFlow<BackupUiState> = MutableStateFlow(BackupUiState(null, null, 7))

    @JvmField
    val uiState: StateFlow<BackupUiState> = _uiState.asStateFlow()
}
