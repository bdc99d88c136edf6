// Stand-in for R8's merged suspend lambdas under the invented name tasks.SuspendTask (target, continuation,
// kind): kind 11 closes a LiveKit engine (app.room.LiveKitConnector): its transport dropped, its state
// disconnected.
package tasks

import app.room.LiveKitConnector
import kotlinx.coroutines.CoroutineScope
import rtc.ConnectionPhase

class SuspendTask(private val target: Any?, private val continuation: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val connector = target as LiveKitConnector
        connector.transport = null
        connector.state = ConnectionPhase.DISCONNECTED
    }
}
