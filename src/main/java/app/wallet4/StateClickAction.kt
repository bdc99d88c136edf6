package app.wallet4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.wallet5.DepositUiState

/**
 * The click actions of the import and deposit sections (ImportAndDepositContent), by kind: 3 opens
 * the import sheet ([state] is its visibility), 5 copies the deposit address ([state] holds the
 * DepositUiState) to the clipboard.
 */
class StateClickAction(val context: Context, val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            3 -> (state as MutableState<Boolean>).value = true
            else -> {
                val address = (state.value as DepositUiState).depositAddress
                app.ui.compose.copyToClipboard(context, "address", address, 0L)
            }
        }
    }
}
