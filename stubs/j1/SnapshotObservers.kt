// Stand-ins for the Jetpack Compose runtime's snapshot observation under R8's names in j1: u_2 a
// SnapshotStateObserver (a runs its notifications, b the changes not yet handled: null, a Set or a
// List of Sets; u_2.a(observer) says whether changes wait), x_2 a state object (c(kind): read in that
// kind of reader).
package j1

import java.util.concurrent.atomic.AtomicReference

class u_2(@JvmField val a: (Any?) -> Any?) {
    @JvmField val b = AtomicReference<Any?>(null)

    companion object {
        @JvmStatic fun a(observer: u_2): Boolean = observer.b.get() != null
    }
}

interface x_2 {
    fun c(kind: Int): Boolean
}
