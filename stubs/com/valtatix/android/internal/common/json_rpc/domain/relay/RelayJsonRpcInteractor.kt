// Stand-in for the WalletConnect core SDK's RelayJsonRpcInteractor (renamed package): the callback
// lambdas R8 kept on it as statics. D, t and g are its success callbacks (app.chart.ThunkAction kinds
// 1-3): each runs the callback it captured and answers Unit. E is the batch subscribe's per-batch callback;
// y and G a topic's publish and subscribe result (relay.RelayDispatchLambda 0 and 1).
package com.valtatix.android.internal.common.json_rpc.domain.relay

class RelayJsonRpcInteractor {
    companion object {
        @JvmStatic
        fun D(onSuccess: kk.a_2): Any? {
            onSuccess.invoke()
            return Unit
        }

        @JvmStatic
        fun t(onSuccess: kk.a_2): Any? {
            onSuccess.invoke()
            return Unit
        }

        @JvmStatic
        fun g(onSuccess: kk.a_2): Any? {
            onSuccess.invoke()
            return Unit
        }

        /** A response's success callback (app.chart.SwitchAction kind 2): hands the answered [request] to [onSuccess]. */
        @JvmStatic
        fun w(onSuccess: (Any?) -> Any?, request: com.valtatix.android.internal.common.model.WCRequest): Any? {
            onSuccess(request)
            return Unit
        }

        /** A publish's [result] on [topic]: success runs [onSuccess], a failure goes to [onFailure]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun y(interactor: RelayJsonRpcInteractor, topic: ke.d_2, onSuccess: Function0<*>, onFailure: Function1<*, *>, result: Result<*>): Any? {
            val error = result.exceptionOrNull()
            if (error == null) onSuccess.invoke() else (onFailure as (Throwable) -> Any?)(error)
            return Unit
        }

        /** A subscribe's [result] on [topic]: its subscription id goes to [onSuccess], a failure to [onFailure]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun G(interactor: RelayJsonRpcInteractor, topic: ke.d_2, onSuccess: Function1<*, *>, onFailure: Function1<*, *>, result: Result<*>): Any? {
            val error = result.exceptionOrNull()
            if (error == null) (onSuccess as (Any?) -> Any?)(result.getOrNull()) else (onFailure as (Throwable) -> Any?)(error)
            return Unit
        }

        /**
         * The batch subscribe's per-batch callback (RelayCallbackLambda 0): each batch's [result] adds its
         * subscriptions to [results]; the first failure goes to [onFailure] once; when the last of the [pending]
         * batches answers, [onSuccess] gets all of them (the [topics] subscribed, [ids] their subscription ids).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun E(
            done: java.util.concurrent.atomic.AtomicBoolean, pending: java.util.concurrent.atomic.AtomicInteger,
            interactor: RelayJsonRpcInteractor, results: ArrayList<*>, onSuccess: Function1<*, *>, topics: List<*>, ids: List<*>,
            onFailure: Function1<*, *>, result: Result<*>,
        ): Any? {
            val error = result.exceptionOrNull()
            if (error != null) {
                if (done.compareAndSet(false, true)) (onFailure as (Throwable) -> Any?)(error)
                return Unit
            }
            synchronized(results) { (results as ArrayList<Any?>).add(result.getOrNull()) }
            if (pending.decrementAndGet() <= 0 && done.compareAndSet(false, true)) (onSuccess as (List<*>) -> Any?)(results)
            return Unit
        }
    }
}
