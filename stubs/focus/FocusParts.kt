// Stand-ins for Jetpack Compose ui's focus owner under the invented package focus: FlowSignal is the
// owner as a key handler receives it, FocusOwner moves focus by a direction (3 left, 4 right, 5 up,
// 6 down); its active and root targets and clear action.
package focus

interface FlowSignal

interface FocusOwner : FlowSignal {
    fun moveFocus(direction: Int): Boolean

    /** The focused target (none: nothing is focused), the root's target, and what clears focus (KycAction 18). */
    val activeTarget: FocusTarget? get() = null
    val rootTarget: FocusTarget get() = FocusTarget(modifier.ChainNode())
    val onClear: () -> Unit get() = {}
}
