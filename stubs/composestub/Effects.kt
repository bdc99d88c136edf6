// Stand-in for the Jetpack Compose runtime's effect machinery, for lowered callers that pass the
// composer explicitly (LaunchedEffect, DisposableEffect, collectAsState).
package composestub

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object Effects {
    private class Launched(val keys: List<Any?>, val c: Composition, val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
        var job: Job? = null
        override fun onRemembered() { c.afterRun { job = c.scope.launch(block = block) } }
        override fun onForgotten() { job?.cancel() }
        /**
         * Empty here, unlike Compose's LaunchedEffect, which cancels its job when abandoned; here
         * job is only set after onRemembered.
         */
        override fun onAbandoned() {}
    }
    private class Disposable(val keys: List<Any?>, val c: Composition, val effect: (Any) -> Any?) : RememberObserver {
        var result: Any? = null
        override fun onRemembered() { c.afterRun { result = effect(z0.e0_2()) } }
        override fun onForgotten() { (result as? DisposableEffectResult)?.dispose(); result = null }
        override fun onAbandoned() {}
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launched(keys: Array<Any?>, block: kotlin.jvm.functions.Function2<*, *, *>, composer: Composer) {
        val c = composer.composition
        val k = keys.toList()
        val old = composer.rememberedValue()
        if (old is Launched && old.keys == k) return
        val fn = block as kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>
        composer.updateRememberedValue(Launched(k, c) { invokeSuspend(fn, this) })
    }

    private suspend fun invokeSuspend(fn: kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, scope: CoroutineScope) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> fn.invoke(scope, cont as kotlin.coroutines.Continuation<Unit>) }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun disposable(keys: Array<Any?>, effect: kotlin.jvm.functions.Function1<*, *>, composer: Composer) {
        val c = composer.composition
        val k = keys.toList()
        val old = composer.rememberedValue()
        if (old is Disposable && old.keys == k) return
        composer.updateRememberedValue(Disposable(k, c, effect as (Any) -> Any?))
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> collect(flow: Flow<T>, initial: T, composer: Composer): z0.v0_2<T> {
        val c = composer.composition
        val old = composer.rememberedValue()
        // Reuse needs the very same flow instance, where Compose's collectAsState keys on the flow
        // by equals, so an equal new flow restarts collection here.
        if (old is Collected<*> && old.flow === flow) return old.state as z0.v0_2<T>
        val state = z0.v0_2<T>(initial)
        composer.updateRememberedValue(Collected(flow, state, c))
        return state
    }
    private class Collected<T>(val flow: Flow<T>, val state: z0.v0_2<T>, val c: Composition) : RememberObserver {
        var job: Job? = null
        override fun onRemembered() { c.afterRun { job = c.scope.launch { flow.collect { state.value = it } } } }
        override fun onForgotten() { job?.cancel() }
        override fun onAbandoned() {}
    }
}
