package app.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

// Cancels the previously started job and starts a new one for the given argument.
class AsyncReplacer(
    private val holder: Ref.ObjectRef<Deferred<*>?>,
    private val scope: CoroutineScope,
    private val block: suspend (Any?) -> Any?,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // Cancel first so at most one job from this holder stays current. Cancellation is
        // cooperative, so the old block may still be finishing.
        holder.element?.cancel()
        holder.element = scope.async { block(arg) }
    }
}
