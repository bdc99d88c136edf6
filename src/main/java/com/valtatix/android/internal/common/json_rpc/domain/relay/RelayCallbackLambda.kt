/*
 * Bundles two unrelated one-argument callbacks into a single function object, with variant
 * choosing which body invoke runs. Each constructor fixes variant and stores its arguments in the
 * untyped fields first through eighth, and invoke casts them back to the types that constructor
 * took. Variant 0 passes the eight captured values plus the argument, which must be a Result, to
 * RelayJsonRpcInteractor.E and returns whatever it returns. Variant 1 treats the argument as a
 * list, raises a loading flag, clears an error value and launches a coroutine in the captured
 * scope; it returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package com.valtatix.android.internal.common.json_rpc.domain.relay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/** Two callbacks merged into one class; [variant] selects which one [invoke] runs. */
class RelayCallbackLambda : (Any?) -> Any? {
    /**
     * Set to 0 or 1 by the constructors, but invoke treats every value other than 0 as the second
     * case.
     */
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val seventh: Any?
    @JvmField val eighth: Any?

    constructor(
        flag: AtomicBoolean,
        counter: AtomicInteger,
        interactor: RelayJsonRpcInteractor,
        results: ArrayList<*>,
        callback: Function1<*, *>,
        firstList: List<*>,
        secondList: List<*>,
        lastCallback: Function1<*, *>,
    ) {
        variant = 0
        first = flag
        second = counter
        third = interactor
        fourth = results
        fifth = callback
        sixth = firstList
        seventh = secondList
        eighth = lastCallback
    }

    /**
     * Stores firstState in eighth, secondState in sixth and thirdState in seventh; invoke reads
     * them back with the same mapping, so the coroutine receives them in constructor order.
     */
    constructor(
        coroutineScope: CoroutineScope,
        loading: z0.v0_2<*>,
        error: z0.v0_2<*>,
        repository: app.chat.model.GroupRepository,
        groupId: String,
        firstState: z0.v0_2<*>,
        secondState: z0.v0_2<*>,
        thirdState: z0.v0_2<*>,
    ) {
        variant = 1
        first = coroutineScope
        second = loading
        third = error
        fourth = repository
        fifth = groupId
        eighth = firstState
        sixth = secondState
        seventh = thirdState
    }

    override fun invoke(
        p1: Any?
    ): Any? {
        when (variant) {
            // A p1 that is not a Result makes this cast throw ClassCastException before E is
            // called.
            0 -> return RelayJsonRpcInteractor.E(
                first as AtomicBoolean,
                second as AtomicInteger,
                third as RelayJsonRpcInteractor,
                fourth as ArrayList<*>,
                fifth as Function1<*, *>,
                sixth as List<*>,
                seventh as List<*>,
                eighth as Function1<*, *>,
                p1 as Result<*>,
            )
            else -> {
                val coroutineScope = first as CoroutineScope
                val loading = second as z0.v0_2<Boolean>
                val error = third as z0.v0_2<Any?>
                val repository = fourth as app.chat.model.GroupRepository
                val groupId = fifth as String
                val list = p1 as List<*>
                // Loading and error are reset before the launch, so they already reflect the new
                // attempt even before the coroutine first runs.
                loading.value = true
                error.value = null
                coroutineScope.launch(
                    block = app.room.RoomConnectCoroutine(
                        repository,
                        groupId,
                        list,
                        loading,
                        eighth as z0.v0_2<*>,
                        sixth as z0.v0_2<*>,
                        seventh as z0.v0_2<*>,
                        error,
                        null,
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
        }
    }
}
