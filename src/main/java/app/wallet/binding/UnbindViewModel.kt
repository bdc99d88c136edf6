/*
 * Holds the unbind screen state in a MutableStateFlow that UnbindFlowAction updates directly, and
 * exposes it to the UI read-only as state. It starts on a mobile account, with both flags false
 * and both nullable fields null.
 */
package app.wallet.binding

import androidx.lifecycle.ViewModel
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UnbindViewModel(val repository: ExchangeRepo) : ViewModel() {
    val mutableState = MutableStateFlow(
        UnbindUiState(AccountType.Mobile, "86", "", "", 0, false, false, null, null)
    )
    val state: StateFlow<UnbindUiState> = mutableState.asStateFlow()

    companion object {
        // Maps a server error code to the key of its message
        fun mapErrorCode(code: Int): String {
            // Seven codes map to distinct keys. For example, 8041 returns err_auth, 8200 returns
            // err_send_failed, and any unlisted code such as 1 falls through to err_generic.
            if (code != 8016) {
                if (code == 10109) {
                    return "err_risk"
                }
                if (code == 8010) {
                    return "err_code"
                }
                if (code != 8041) {
                    if (code == 8058) {
                        return "err_no_binding"
                    }
                    if (code != 8200) {
                        if (code == 8202) {
                            return "err_rate_limit"
                        }
                        if (code == 8009) {
                            return "err_expired"
                        }
                        return "err_generic"
                    }
                    return "err_send_failed"
                }
                return "err_auth"
            }
            return "err_account_not_found"
        }
    }
}
