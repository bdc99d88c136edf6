// Stand-in for the WalletConnect relay client's catch block under R8's name oe.w_2 (a suspend lambda): a
// failure in the relay's result streams is logged and the collection ends.
package oe

import kotlinx.coroutines.flow.FlowCollector

class w_2(private val client: Any?, private val continuation: Any?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        android.util.Log.e("RelayClient", "relay results failed: ${error.message}")
    }
}
