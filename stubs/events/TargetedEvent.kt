// Stand-in for Compose UI's targeted events (R8-merged into app.flow.EventCollector kind 3): an event names
// its target node by key and carries a payload; DeliverTask hands the payload to the node on the host's
// scheduler.
package events

import hosts.Host
import nodes.Node

class TargetedEvent(@JvmField val target: Target, @JvmField val payload: Any?) {
    class Target(@JvmField val key: Any)
}

class DeliverTask(private val host: Host, private val target: Node, private val payload: Any?) : Runnable {
    override fun run() {
        // A node removed from the host before the task runs gets nothing.
        if (host.nodes().containsValue(target)) target.deliver(payload)
    }
}
