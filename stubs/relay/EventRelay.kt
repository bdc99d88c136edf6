// Stand-in for room-ktx createFlow's table observer under the invented name relay.EventRelay: an
// invalidation of any of its tables sends one signal into the channel.
package relay

import androidx.room.InvalidationTracker
import kotlinx.coroutines.channels.SendChannel

class EventRelay(tables: Array<String>, private val signals: SendChannel<Unit>) : InvalidationTracker.Observer(tables) {
    override fun onInvalidated(tables: Set<String>) {
        signals.trySend(Unit)
    }
}
