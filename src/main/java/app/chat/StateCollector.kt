/*
 * Forwards view-model output into a WebView page as window.postMessage calls. One side relays
 * balance, address and contract events, and the other relays request responses tagged with their
 * requestId. Each message is built as a JSONObject and embedded in a script string. That script
 * runs through evaluateJavascript, posted to the WebView's thread.
 */
package app.chat

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.dapp.DappEvent
import app.dapp.DappViewModel
import org.json.JSONObject

suspend fun StateCollector(vm: DappViewModel, webView: MutableState<WebView?>, chatSide: Boolean) {
    if (chatSide) {
        vm.events.collect { event ->
            val wv = webView.value ?: return@collect
            val message = when (event) {
                is DappEvent.BalanceUpdated -> JSONObject().apply {
                    put("type", "ls3-balance-update")
                    put("balance", event.balance.toString())
                }
                is DappEvent.AddressUpdated -> JSONObject().apply {
                    put("type", "ls3-address-update")
                    put("address", event.address.toString())
                }
                is DappEvent.ContractUpdated -> JSONObject().apply {
                    put("type", "ls3-contract-update")
                    put("contract", event.contract.toString())
                }
                else -> return@collect
            }
            val js = "window.postMessage($message, '*');"
            // post queues the script on the view's message queue, so the collecting dispatcher
            // need not be the UI thread.
            wv.post {
                wv.evaluateJavascript(js, null)
            }
        }
    } else {
        vm.requests.collect { response ->
            val wv = webView.value ?: return@collect
            val json = JSONObject().apply {
                put("type", "ls3-dapp-response")
                put("requestId", response.requestId)
                // error and result are exclusive: a set error leaves result out, and a null result
                // is sent as "0x".
                if (response.error != null) {
                    put("error", response.error)
                } else {
                    put("result", response.result ?: "0x")
                }
            }
            wv.post {
                wv.evaluateJavascript(
                    "window.postMessage($json, '*');",
                    null
                )
            }
        }
    }
}
