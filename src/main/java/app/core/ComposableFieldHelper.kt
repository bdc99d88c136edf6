package app.core

/**
 * A click callback kept in a composition slot (SwapSettingsContent's slippage row, kind 5): it runs
 * the action it holds.
 */
class ComposableFieldHelper(@JvmField val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
