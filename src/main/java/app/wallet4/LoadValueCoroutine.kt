/*
 * Suspend helpers that call FeeEstimator on Dispatchers.IO for the request's coin chain and write
 * the outcome into Compose state: either a fee quote, or an address-validation message that stays
 * null for input under 8 characters.
 */
package app.wallet4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.wallet.FeeEstimator
import app.wallet.FeeQuote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 加载手续费费率。 */
internal suspend fun loadFee(
    repository: FeeEstimator,
    request: SendAsset,
    fee: MutableState<FeeQuote?>,
) {
    val chain = request.coin.chain
    fee.value = withContext(Dispatchers.IO) { repository.estimateFee(chain) }
}

/** Checks the entered address once it has at least 8 characters; shorter input clears the result. */
internal suspend fun checkAddress(
    repository: FeeEstimator,
    request: SendAsset,
    input: State<String>,
    result: MutableState<String?>,
) {
    if (input.value.length < 8) {
        result.value = null
    } else {
        // The input is read once on the caller's thread, so the IO call checks this exact
        // snapshot.
        val value = input.value
        val chain = request.coin.chain
        result.value = withContext(Dispatchers.IO) { repository.validateAddress(value, chain) }.message
    }
}
