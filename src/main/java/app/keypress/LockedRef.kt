/*
 * Pairs a nullable atomic reference, which starts as null, with a coroutine Mutex.
 */
package app.keypress

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class LockedRef {
    val ref: AtomicReference<Any?> = AtomicReference(null)
    val mutex: Mutex = Mutex()
}
