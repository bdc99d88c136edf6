// Stand-in for Compose UI's event nodes (R8-merged into app.flow.EventCollector kind 3): a node receives the
// payloads delivered to it; the root node holds a weak reference to its host.
package nodes

import java.lang.ref.WeakReference

open class Node {
    val received = java.util.concurrent.CopyOnWriteArrayList<Any?>()

    open fun deliver(payload: Any?) {
        received.add(payload)
    }
}

class RootNode(host: Any?) : Node() {
    @JvmField val hostRef: WeakReference<Any?> = WeakReference(host)
}
