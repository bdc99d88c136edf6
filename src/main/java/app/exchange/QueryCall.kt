/*
 * Sends a revoke request for one spot order. It also sets a state holder's target, then passes the
 * holder and the given block on.
 */
package app.exchange

import app.holder.StateHolder
import state.StateInputs
import ui.BlockRunner

internal suspend fun ExchangeRepo.queryCall(
    orderId: String, symbol: String
): Any {
    // Numeric ids are sent as numbers, anything else as the raw string.
    val idParam = orderId.toLongOrNull() ?: orderId
    // For example, "123" goes in as the number 123, while "abc12" stays a string.
    val body = mapOf(
        "id" to idParam,
        "userId" to this.session.getUserId(),
        "symbol" to symbol,
        "_v" to "xh_s_c_1848"
    )
    return api.revokeBbTrade(body)
}

internal suspend fun StateHolder.queryHolderCall(value: Any?, block: suspend StateHolder.(Any?, Any?) -> Unit) {
    setTarget(value)
    androidx.compose.material3.internal.a_2.a(
        StateInputs(this, 1),
        BlockRunner(block, this, null, 13)
    )
}
