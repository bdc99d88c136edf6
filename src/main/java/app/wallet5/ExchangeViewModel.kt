package app.wallet5

import androidx.lifecycle.ViewModel
import app.exchange.ExchangeRepo
import kotlinx.coroutines.flow.MutableStateFlow
import org.callavia.phoneos.exchange.model.TransactionRecord

/** The exchange's transaction history: the [records] of the tab shown (deposits or withdrawals), loaded by ViewModelTask kind 28. */
class ExchangeViewModel(internal val repo: ExchangeRepo) : ViewModel() {
    val records = MutableStateFlow<List<TransactionRecord>>(emptyList())
}
