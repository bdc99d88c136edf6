/*
 * Tests the descriptor of a ConcreteType's constructor. Kind 0 matches only a Wrapper that wraps a
 * Marker, and other kinds match any Marker or Wrapper.
 */
package app.filter

import lm.Marker
import nm.ConcreteType
import zk.Wrapper

class FlowPredicate(val kind: Int) : (Any?) -> Boolean {
    override fun invoke(k: Any?): Boolean {
        // Any argument other than a ConcreteType throws ClassCastException.
        val descriptor = (k as ConcreteType).typeConstructor().descriptor()

        return when (kind) {
            0 -> descriptor is Wrapper && descriptor.wrapped() is Marker
            else -> descriptor is Marker || descriptor is Wrapper
        }
    }

    companion object {
        val IS_SHARED_CHECK = FlowPredicate(0)
        val IS_ANY_CHECK = FlowPredicate(1)
    }
}
