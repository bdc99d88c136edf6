// Stand-ins for Jetpack Compose ui's focus owner under the invented package focus: FlowSignal is the
// owner as a key handler receives it, FocusOwner moves focus by a direction (3 left, 4 right, 5 up,
// 6 down).
package focus

interface FlowSignal

interface FocusOwner : FlowSignal {
    fun moveFocus(direction: Int): Boolean
}
