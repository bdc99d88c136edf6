/*
 * Carries out the accept and reject buttons for the three kinds of pending dApp request held in
 * the view model's DAppUiState: transactions, sign requests and connections. Each kind reads the
 * current pending request once and does nothing if it is null. It then clears that field with a
 * compareAndSet retry loop on mutableState before acting. An accept either launches IO work or
 * resolves the connection, and a reject reports a fixed message through rejectRequest. The cleared
 * field is gone from the state before any work or reply begins.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.navigation.ui.SuspendTask
import app.dapp.DAppUiState
import app.dapp.DappViewModel
import app.wallet.WalletTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Approve/reject handlers for pending dApp requests; `kind` selects the action.
class RequestActionCallback(
    val viewModel: DappViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val stateFlow = viewModel.mutableState
                val request = (stateFlow.value as DAppUiState).pendingTransactionRequest
                if (request != null) {
                    // Each pass reads the value again, so if another update lands between the read
                    // and compareAndSet, the copy is rebuilt from the newer state and that
                    // update's other fields are kept.
                    while (true) {
                        val value = stateFlow.value
                        // isTransactionSigning is raised in the same update that clears the request, so no
                        // state ever shows both cleared.
                        if (stateFlow.compareAndSet(value, (value as DAppUiState).copy(pendingTransactionRequest = null, isTransactionSigning = true))) {
                            break
                        }
                    }
                    // The launched task receives the request that was captured before clearing,
                    // since the state no longer holds it.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = WalletTask(viewModel, request, null, 6))
                }
            }
            1 -> {
                val stateFlow = viewModel.mutableState
                val request = (stateFlow.value as DAppUiState).pendingTransactionRequest
                if (request != null) {
                    while (true) {
                        val value = stateFlow.value
                        if (stateFlow.compareAndSet(value, (value as DAppUiState).copy(pendingTransactionRequest = null))) {
                            break
                        }
                    }
                    // Transaction and connection rejections use requestId, while sign rejections
                    // use the sign request's id field.
                    viewModel.rejectRequest(request.requestId, "User rejected the transaction.")
                }
            }
            2 -> {
                val stateFlow = viewModel.mutableState
                val request = (stateFlow.value as DAppUiState).pendingSignRequest
                if (request != null) {
                    while (true) {
                        val value = stateFlow.value
                        if (stateFlow.compareAndSet(value, (value as DAppUiState).copy(pendingSignRequest = null))) {
                            break
                        }
                    }
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = SuspendTask(viewModel, request, null, 23))
                }
            }
            3 -> {
                val stateFlow = viewModel.mutableState
                val request = (stateFlow.value as DAppUiState).pendingSignRequest
                if (request != null) {
                    while (true) {
                        val value = stateFlow.value
                        if (stateFlow.compareAndSet(value, (value as DAppUiState).copy(pendingSignRequest = null))) {
                            break
                        }
                    }
                    viewModel.rejectRequest(request.id, "User rejected the signature request.")
                }
            }
            4 -> {
                val stateFlow = viewModel.mutableState
                val request = (stateFlow.value as DAppUiState).pendingConnectionRequest
                if (request != null) {
                    // Without an active address, nothing changes: the connection request stays
                    // pending and no reply is sent.
                    val address = viewModel.config.getActiveAddress()
                    if (address != null) {
                        // The request's origin is recorded in pendingRequestIds before the state
                        // is cleared and the request is resolved.
                        viewModel.pendingRequestIds.add(request.origin)
                        while (true) {
                            val value = stateFlow.value
                            if (stateFlow.compareAndSet(value, (value as DAppUiState).copy(pendingConnectionRequest = null))) {
                                break
                            }
                        }
                        // The result is a single-quoted one-element array; for an address A, the
                        // string is ['A'].
                        viewModel.resolveRequest(request.requestId, "['$address']")
                        // The script runs after resolveRequest and sets selectedAddress, sets
                        // _accounts and emits accountsChanged, all with the same address.
                        viewModel.runScript("window.ethereum.selectedAddress = '$address'; window.ethereum._accounts = ['$address']; window.ethereum.emit('accountsChanged', ['$address']);")
                    }
                }
            }
            else -> {
                val stateFlow = viewModel.mutableState
                val request = (stateFlow.value as DAppUiState).pendingConnectionRequest
                if (request != null) {
                    while (true) {
                        val value = stateFlow.value
                        if (stateFlow.compareAndSet(value, (value as DAppUiState).copy(pendingConnectionRequest = null))) {
                            break
                        }
                    }
                    viewModel.rejectRequest(request.requestId, "User rejected the connection request.")
                }
            }
        }
    }
}
