package app.address

import app.send.SendViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The save-address dialog's confirm, launched on the screen's scope: [address] saved under [label] (with [note])
 * in the send page's address book; [savingState] is set while it saves, [errorState] gets a failure's message.
 */
class SubmitAddressTask(
    private val viewModel: SendViewModel,
    private val address: String,
    private val label: String,
    private val note: String,
    private val savingState: z0.v0_2<*>,
    private val errorState: z0.v0_2<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (savingState as z0.v0_2<Any?>).value = true
        (errorState as z0.v0_2<Any?>).value = try {
            viewModel.saveAddress(address, label, note)
            null
        } catch (e: Exception) {
            e.message ?: e.toString()
        }
        savingState.value = false
    }
}
