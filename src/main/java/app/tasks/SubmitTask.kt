package app.tasks

import androidx.compose.runtime.MutableState
import app.service.ServiceClient
import app.service.ServiceConfig
import app.service.ServiceSession
import app.wallet4.InputState
import kotlinx.coroutines.CoroutineScope

/**
 * TranscriptSaver's submit (mode 0): hands the form's two texts and its name to [callback]; the
 * service client, input, configuration and session come with it, and no line says what more they do.
 */
class SubmitTask(
    @Suppress("unused") private val client: ServiceClient, @Suppress("unused") private val inputState: InputState,
    @Suppress("unused") private val config: ServiceConfig, @Suppress("unused") private val session: ServiceSession,
    private val firstText: MutableState<*>, private val secondText: MutableState<*>, private val callback: Function3<*, *, *, *>,
    private val nameState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (callback as Function3<Any?, Any?, Any?, Any?>).invoke(firstText.value, secondText.value, nameState.value)
    }
}
