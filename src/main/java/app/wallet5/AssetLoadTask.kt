/*
 * Copies one coin's data from the view model's repository into its UI state flow: mode 0 refreshes
 * the available balance text, and any other mode replaces the records list.
 */
package app.wallet5

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.callavia.phoneos.exchange.model.UserAsset

class AssetLoadTask(
    private val viewModel: AssetViewModel,
    private val coinName: String,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /** The lowered form, launched as a block (MultiActionCoroutine 6); completion is unused. */
    constructor(viewModel: AssetViewModel, coinName: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, mode: Int) :
        this(viewModel, coinName, mode)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val repo = viewModel.repository
        val flow = viewModel._uiState
        if (mode == 0) {
            val result = repo.fetchUserAssets()
            if (result.isSuccess) {
                val list = result.getOrThrow() as List<UserAsset>
                var matched: UserAsset? = null
                for (a in list) {
                    // The comparison ignores case and only the first matching asset is used; with
                    // no match the balance counts as zero.
                    if (a.coinName.equals(coinName, true)) {
                        matched = a
                        break
                    }
                }
                val free = matched?.available ?: 0.0
                // A failed fetch leaves the state as it was. Example: 1.5 formats to 1.50000000
                // and ends as 1.5, while 0.000000001 rounds to 0.00000000 and ends as 0.
                flow.value = flow.value.copy(
                    availableBalance = if (free > 0) {
                        // Eight decimals, then strip trailing zeros and a dangling decimal point.
                        String.format(Locale.US, "%.8f", free).trimEnd('0').trimEnd('.')
                    } else {
                        "0"
                    }
                )
            }
        } else {
            val withdrawals = repo.fetchWithdrawRecords(coinName, 1)
            while (true) {
                val value = flow.value
                // Retries until no other writer changed the state between the read and the write,
                // so a concurrent update is not overwritten.
                if (flow.compareAndSet(value, value.copy(records = withdrawals))) {
                    break
                }
            }
        }
    }
}
