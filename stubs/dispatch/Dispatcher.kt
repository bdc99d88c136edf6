// Stand-in for a queued task dispatcher under the invented name dispatch.Dispatcher: dispatch runs the tasks queued.
package dispatch

class Dispatcher {
    private val queue = ArrayDeque<() -> Unit>()

    fun post(task: () -> Unit) = synchronized(queue) { queue.addLast(task) }

    fun dispatch() {
        while (true) {
            val task = synchronized(queue) { queue.removeFirstOrNull() } ?: return
            task()
        }
    }
}
