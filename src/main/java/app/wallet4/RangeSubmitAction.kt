/*
 * Checks two range inputs and, if they pass, launches SendRequestTask in scope. Text that is not
 * an integer counts as 0. So a missing, non-numeric or below-1 field sets rangeError to
 * invalidMessage, and a start smaller than end sets validMessage.
 */
package app.wallet4

import android.content.Context

import app.chat.model.OpenIMManager

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RangeSubmitAction(
    private val invalidMessage: String,
    private val validMessage: String,
    private val scope: CoroutineScope,
    private val startInput: z0.v0_2<String>,
    private val endInput: z0.v0_2<String>,
    private val rangeError: z0.v0_2<String?>,
    private val loadingState: z0.v0_2<Boolean>,
    private val context: Context,
    private val repository: OpenIMManager,
    private val chainKey: String,
    private val startState: z0.v0_2<Any?>,
    private val endState: z0.v0_2<Any?>,
    private val onSuccess: Function2<Any?, Any?, Any>,
    private val onFailure: () -> Unit,
    private val tag: String
) : () -> Unit {

    override fun invoke() {
        val start = startInput.value.toIntOrNull() ?: 0
        val end = endInput.value.toIntOrNull() ?: 0
        if (start >= 1 && end >= 1) {
            // Only start >= end goes on: start "5" with end "3" launches the task, while "3" with
            // "5" sets validMessage.
            if (start < end) {
                rangeError.value = validMessage
            } else {
                // loadingState becomes true and rangeError is cleared synchronously, before the
                // coroutine starts.
                loadingState.value = true
                rangeError.value = null
                // The task runs as the launched block; the states and callback are handed on in the task's types.
                scope.launch {
                    SendRequestTask(
                        context, repository, chainKey, start, end, startState as MutableState<String>, endState as MutableState<String>, loadingState,
                        onSuccess as (String, String) -> Unit, onFailure, tag, rangeError as MutableState<String>
                    )(this)
                }
            }
        } else {
            rangeError.value = invalidMessage
        }
    }
}
