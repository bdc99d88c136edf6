/*
 * Holds the account screen's state as a BackupUiState inside a MutableStateFlow and exposes the
 * same stream read-only through uiState for collectors.
 */
package app.wallet5

import app.wallet.WalletBackupService
import app.wallet.WalletManagerHolder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AccountViewModel(@JvmField val authRepository: WalletManagerHolder) : ViewModel() {
    @JvmField
    val _uiState: MutableStateFlow<BackupUiState> = MutableStateFlow(BackupUiState())

    @JvmField
    val uiState: StateFlow<BackupUiState> = _uiState.asStateFlow()

    /**
     * Restores a wallet from a backup record and its PIN into the next free account.
     */
    fun restoreBackup(data: String, pin: String) {
        _uiState.value = BackupUiState(isLoading = true)
        viewModelScope.launch {
            _uiState.value = try {
                val address = WalletBackupService(authRepository.manager).restore(data, pin)
                BackupUiState(result = BackupResult(true, address))
            } catch (e: Exception) {
                BackupUiState(error = e.message ?: e.toString())
            }
        }
    }

    /** The backup create button's call under the name ActionInvoker 4 gives it: createBackup with the typed PIN. */
    fun sendMessage(pin: String) = createBackup(pin)
}
