// Stand-ins for merged Jetpack Compose lambdas under the package lambdas: ValueReader kind 4 reads a
// state's value (snapshotFlow's block), ScrollCallback kind 11 sets a bring-into-view animation's
// target again after each frame.
package lambdas

class ValueReader(private val state: runtime.MutableValue<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

class ScrollCallback(
    private val node: gestures.ScrollNode,
    private val animation: gestures.ScrollAnimation,
    private val spec: gestures.ScrollSpec,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        animation.target = gestures.ScrollNode.targetFor(node, spec)
        return Unit
    }
}
