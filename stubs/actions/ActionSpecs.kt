// Stand-in for a Compose node's action dispatch under the invented names actions.ActionState (one action
// state a flow emits), actions.ChatActionSpecs (hands it to a controller) and control.ChatController.
package actions

open class ActionState

interface ChatActionSpecs {
    fun dispatch(controller: control.ChatController, state: ActionState)
}
