package app.screen

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The task a screen's switch starts on its view model's scope (kind 3): one more run counted. */
class ScreenTask(val viewModel: ScreenViewModel, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runs.value = viewModel.runs.value + 1
    }
}
