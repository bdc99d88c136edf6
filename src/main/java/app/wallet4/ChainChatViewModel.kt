/*
 * Holds the state for the chain chat wallet screen: a StateFlow of WalletUiState and a SharedFlow
 * of one-off UiEvent values, each exposed read-only over a mutable backing flow. On construction
 * it reads the stored wallet address and seeds the state with it. It then starts two
 * BalanceRefresher coroutines in viewModelScope and opens the chain connection if it is not
 * already open.
 */
package app.wallet4

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rewards.Web3Connection
import app.wallet.AddressBookStore
import app.wallet.FeeEstimator
import kn.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.callavia.phoneos.db.TransactionDao
import wallet.WalletRepository

class ChainChatViewModel(
    context: Context,
    walletRepository: WalletRepository,
    val chainClient: Web3Connection,
    val transactionDao: TransactionDao,
    httpClient: HttpClient,
    addressBookStore: AddressBookStore,
    feeEstimator: FeeEstimator
) : ViewModel() {

    /**
     * This is public and mutable, so it can be written from outside the class, for example by the
     * BalanceRefresher blocks that are handed this view model; observers should read state
     * instead.
     */
    val mutableState = MutableStateFlow(WalletUiState())
    val state: StateFlow<WalletUiState> = mutableState.asStateFlow()

    /**
     * With no replay and no extra buffer, emit suspends until every current collector has taken
     * the event, and an event sent while nobody collects is dropped.
     */
    private val _events = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = _events.asSharedFlow()

    init {
        val address = walletRepository.getWalletAddress()
        // A null or empty address keeps the default WalletUiState and launches no refresh.
        if (!address.isNullOrEmpty()) {
            mutableState.value = WalletUiState(address = address)
            if (address.isNotEmpty()) {
                // The loading flag is set before the launch, so the flag is already on when the
                // first refresh starts.
                mutableState.value = mutableState.value.copy(isLoadingBalance = true)
                // The first refresher runs on Dispatchers.IO, while the second one below uses
                // viewModelScope's default main dispatcher.
                viewModelScope.launch(Dispatchers.IO, block = BalanceRefresher(this, address, 0))
            }
            if (address.isNotEmpty()) {
                viewModelScope.launch(block = BalanceRefresher(this, address, 1))
            }
        }
        // The connection is opened whether or not an address was found.
        if (!chainClient.connected) {
            chainClient.connect("https://rpc.chain.example/chain/rydberg-rpc")
        }
    }

}
