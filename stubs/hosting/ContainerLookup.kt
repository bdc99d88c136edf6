// Stand-in for Compose material's ripple hosting (RippleContainer, RippleHostView) under the invented
// names hosting.ContainerLookup/RippleContainer/RippleHostView: the container found from a node's view,
// one host per node, and the ripple a host shows while pressed.
package hosting

import androidx.compose.foundation.interaction.PressInteraction

object ContainerLookup {
    private val containers = java.util.WeakHashMap<Any, RippleContainer>()

    @JvmStatic
    fun findContainer(host: Any): RippleContainer = synchronized(containers) { containers.getOrPut(host) { RippleContainer() } }
}

class RippleContainer {
    private val hosts = java.util.WeakHashMap<Any, RippleHostView>()

    fun hostFor(node: Any): RippleHostView = hosts.getOrPut(node) { RippleHostView() }
}

class RippleHostView {
    /** The press the host shows a ripple for, if any. */
    var press: PressInteraction.Press? = null
        private set

    fun addRipple(press: PressInteraction.Press, bounded: Boolean, radius: Float, size: Long, color: Long, alpha: Float, onInvalidate: () -> Unit) {
        this.press = press
        onInvalidate()
    }

    fun removeRipple() {
        press = null
    }
}
