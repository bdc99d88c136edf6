// Stand-in for DataStore's SimpleActor (androidx.datastore.core, internal there): messages queue on a
// channel, a shared counter tells how many are pending, and consumeMessage handles each in the
// actor's scope.
package storage

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class MessageActor<T>(
    val scope: CoroutineScope,
    val consumeMessage: suspend (T) -> Unit,
) {
    val messageQueue = Channel<T>(Channel.UNLIMITED)
    val remainingMessages = AtomicInteger(0)
}
