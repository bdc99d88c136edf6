/*
 * Turns an engine state into an ongoing notification on channel agent_tasks; the manager field
 * holds the system NotificationManager and throws at construction if it is null.
 */
package notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.vallanor.EngineState
import com.probe.phone.R

/** Builds the Vallanor engine's foreground notification (channel agent_tasks) from its state. */
class NotificationHelper(private val context: Context) {
    val manager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!

    /**
     * The text falls back to counts when lastAction is empty, for example "tx 3 · events 1" for
     * txCount 3 and pendingEvents 1.
     */
    fun buildNotification(state: EngineState): Notification =
        Notification.Builder(context, "agent_tasks")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle("Vallanor: ${state.state}")
            .setContentText(state.lastAction.ifEmpty { "tx ${state.txCount} · events ${state.pendingEvents}" })
            .setOngoing(true)
            .build()
}
