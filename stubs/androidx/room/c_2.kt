// Stand-in for room-ktx's createFlow query loop under R8's name androidx.room.c_2: observes the tables
// with the invalidation tracker and, for each invalidation signal, runs the query and sends its result
// (the observer is removed when the loop ends).
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

class c_2(
    private val db: RoomDatabase,
    private val observer: InvalidationTracker.Observer,
    private val invalidations: ReceiveChannel<Unit>,
    private val callable: Callable<*>,
    private val results: SendChannel<Any?>,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        db.invalidationTracker.addObserver(observer)
        try {
            for (signal in invalidations) {
                results.send(callable.call())
            }
        } finally {
            db.invalidationTracker.removeObserver(observer)
        }
    }
}
