package app.wallet5

import androidx.lifecycle.viewModelScope
import app.wallet.WalletBackupService
import app.wallet.WalletTask
import kotlinx.coroutines.launch

/**
 * The backup screen's create: account 0's secret encrypted under [pin] by
 * WalletTask.exportEncryptedBackup; the record (what restoreBackup reads) is the result's payload,
 * the message its address. A PIN under 6 characters or a missing secret gives no record.
 */
fun AccountViewModel.createBackup(pin: String) {
    _uiState.value = BackupUiState(isLoading = true)
    viewModelScope.launch {
        _uiState.value = try {
            val manager = authRepository.manager
            val record = WalletTask().exportEncryptedBackup(WalletBackupService(manager), pin)
            if (record != null) BackupUiState(result = BackupResult(true, manager.getAddress(0).orEmpty(), record))
            else BackupUiState(error = "Backup failed: no wallet secret, or a PIN under 6 characters")
        } catch (e: Exception) {
            BackupUiState(error = e.message ?: e.toString())
        }
    }
}
