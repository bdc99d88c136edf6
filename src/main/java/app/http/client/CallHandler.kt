/*
 * Wraps one HttpCall together with its RequestContext and exposes the call's response slot,
 * listener list, socket and streaming flag. Most lifecycle hooks here have empty bodies.
 * attachConnection may succeed only once per call, because it requires the response slot to be
 * empty before it fills it.
 */
package app.http.client

import app.http.pipeline.RequestContext
import app.net.EvmBalance
import app.net.HttpRequest
import app.threads.TimeDefaults
import java.io.IOException
import java.net.Socket
import java.util.TimeZone

class CallHandler(
    @JvmField val connection: HttpCall,
    settings: ClientSettings?,
    @JvmField val request: RequestContext
) {
    fun addListener(listener: ItemHolder) {
        connection.listeners.add(listener)
    }

    fun attachConnection(response: ServerResponse) {
        val zone: TimeZone = TimeDefaults.UTC
        // Throws IllegalStateException if a response is already attached, so a second call fails
        // before the slot or the callbacks change.
        check(this.connection.response == null)
        val connection = this.connection
        connection.response = response
        // Registers a CallReference to this call, carrying its allocationInfo, on the response, so
        // the response also points back to the call.
        response.callbacks.add(CallReference(connection, connection.allocationInfo))
    }

    fun getConnection(): ServerResponse? {
        return connection.response
    }

    fun onStart() {}

    fun verifyRequest(message: EvmBalance) {}

    fun trackFailure(message: EvmBalance, exception: IOException?) {}

    fun checkResponseHeaders(response: ServerResponse) {}

    fun checkResponseComplete(response: ServerResponse) {}

    fun requestHasBody(): Boolean {
        // The cast throws ClassCastException if requestData is not an HttpRequest. The comparison
        // is exact and case-sensitive, so every other method string counts as having a body,
        // "HEAD" included.
        return (this.request.requestData as HttpRequest).method != "GET"
    }

    fun onResponseHeaders(response: ServerResponse?) {}

    fun onResponseStart(response: ServerResponse?) {}

    val isStreaming: Boolean
        get() = connection.streaming

    fun onResponseEnd(response: ServerResponse?) {}

    fun onResponseClose(response: ServerResponse?) {}

    fun onHeaders(tag: String?, headers: List<*>?) {}

    fun onHeadersSent(tag: String?) {}

    val socket: Socket?
        get() = connection.socket()

    fun onFinish() {}

    fun removeListener(listener: ItemHolder) {
        connection.listeners.remove(listener)
    }
}
