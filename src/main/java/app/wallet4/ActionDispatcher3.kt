/*
 * Routes one callback argument to a ProAIChatViewModel action chosen by variant: variants 0 to 2
 * send it as a text message, and the rest launch a coroutine task in the view model's scope.
 */
package app.wallet4

import app.chat2.ChatViewModelTask
import app.chat2.ProAIChatViewModel
import androidx.lifecycle.viewModelScope
import conversation.PagerTask
import kotlinx.coroutines.launch
import tasks.ToggleTask

class ActionDispatcher3(
    val viewModel : ProAIChatViewModel,
    val variant : Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0, 1, 2 -> {
                viewModel.sendMessage(p1 as String)
            }
            3 -> {
                // The cast only checks the argument's type; the value is not passed to the task.
                p1 as Boolean
                viewModel.viewModelScope.launch(block = ChatViewModelTask(viewModel, null, 5))
            }
            4 -> {
                p1 as Boolean
                viewModel.viewModelScope.launch(block = PagerTask(viewModel, null))
            }
            else -> {
                val cond3 = p1 as Boolean
                viewModel.viewModelScope.launch(block = ToggleTask(viewModel, cond3, null, 1))
            }
        }
    }
}
