/*
 * Streams generated tokens from the native bridge as a flow. Each token handed to the callback is
 * offered to the channel, and the flow closes when generation returns or closes with the exception
 * it throws. awaitClose holds the producer until the channel is closed.
 */
package app.model2

import com.google.firebase.messaging.r_2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.callavia.phoneos.agent.local.LlamaCppBridge

suspend fun LlamaCppBridge.generate(prompt: String): Flow<String> = callbackFlow {
    if (!loaded) {
        r_2.u("Model not loaded. Call loadModel() first.")
        return@callbackFlow
    }

    val callback: (String) -> Unit = { token -> trySend(token) }

    try {
        generate(contextPointer, prompt, callback)
        close()
    } catch (e: Exception) {
        close(e)
    }

    awaitClose { }
}
