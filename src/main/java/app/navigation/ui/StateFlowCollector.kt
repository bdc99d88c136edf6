/*
 * Handles values emitted by a flow, and the kind number fixed at construction decides what each
 * value does to three captured objects. Depending on kind, an emission updates observable holders,
 * keeps a list of entries and launches work for the newest one, restarts a single background job,
 * or streams text into one chat message. The ArrayList, the Job reference and the StringBuilder
 * carry state from one emission to the next.
 */
package app.navigation.ui

import app.wallet4.ChatViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StateFlowCollector private constructor(
    val kind: Int,
    val target: Any?,
    val state: Any?,
    val key: Any?
) : FlowCollector<Any?> {
    /**
     * Fixes kind 1 and reorders the arguments, so the h1_2 holder ends up in state and the v0_2
     * holder in target.
     */
    constructor(state: z0.h1_2, key: w.r1_2, target: z0.v0_2<Any?>) : this(1, target, state, key)

    constructor(target: Any?, state: Any?, key: Any?, kind: Int) : this(kind, target, state, key)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Acts only once target's list holds at least two entries. With size 0 or 1 it
                // returns at once; with size 2 it sets the state flag to true and passes value.c
                // to key.h.
                value as f.a_2
                ((target as z0.v0_2<Any?>).value as List<*>).size.let {
                    if (it <= 1) {
                        return
                    }
                    (state as z0.v0_2<Any?>).value = true
                    (key as z0.z0_2).h(value.c)
                }
            }
            1 -> {
                // A true value calls the function held in target with key.a.k0() and the current
                // key.d value, and stores its Boolean result. A false value writes false without
                // calling that function.
                value as Boolean
                key as w.r1_2
                (state as z0.h1_2).value = if (value) ((target as z0.v0_2<Any?>).value as Function2<Any?, Any?, Any?>).invoke(key.a.k0(), key.d.getValue()) as Boolean else false
            }
            2 -> {
                // After every value, including one that matches none of the types, a coroutine is
                // launched in state with the newest remaining entry, or with null if the list is
                // empty. For example, adding A and then B launches with B, and removing B
                // afterwards launches with A.
                value as b0.i_2
                // g_2, d_2 and l_2 values are added as they are. h_2, e_2, m and k_2 remove the
                // entry held in their .a field, and only the first equal entry is removed.
                val arrayList = target as ArrayList<Any?>
                if (value is b0.g_2) {
                    arrayList.add(value)
                } else {
                    if (value is b0.h_2) {
                        arrayList.remove(value.a)
                    } else {
                        if (value is b0.d_2) {
                            arrayList.add(value)
                        } else {
                            if (value is b0.e_2) {
                                arrayList.remove(value.a)
                            } else {
                                if (value is b0.l_2) {
                                    arrayList.add(value)
                                } else {
                                    if (value is b0.m) {
                                        arrayList.remove(value.a)
                                    } else {
                                        if (value is b0.k_2) {
                                            arrayList.remove(value.a)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                (arrayList.lastOrNull() as b0.i_2?).let {
                    (state as CoroutineScope).launch(block = u0.l_2(key as v0.b2_2, it, null, 3) as suspend CoroutineScope.() -> Unit)
                }
            }
            3 -> {
                // Cancels the running job and waits for it before launching the next one
                (target as Ref.ObjectRef<Job?>).element.let {
                    if (it != null) {
                        // The old job gets w0.f_2() as its cancellation cause. The new job starts
                        // UNDISPATCHED, so its block runs on the current thread up to its first
                        // suspension, and its Job then replaces the one in target.
                        it.cancel(w0.f_2())
                        it.join()
                    }
                }
                (target as Ref.ObjectRef<Job?>).element = (state as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = sr.o_2(key as Function2<*, *, *>, value, state as CoroutineScope, null, 10) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                value as String
                val stringBuilder = target as StringBuilder
                // Empty strings change nothing. Each non-empty chunk is appended, and the matching
                // message receives the whole accumulated text rather than just the chunk: emitting
                // Hel and then lo sets its content to Hel and then Hello.
                if (value.length > 0) {
                    stringBuilder.append(value)
                    val messages = (state as ChatViewModel).messageState
                    val messageId = key as String
                    // Messages whose id differs from key are kept as they are. The state receives
                    // a new list instead of being changed in place.
                    messages.value = messages.value.map { message ->
                        if (message.id == messageId) message.copy(content = stringBuilder.toString()) else message
                    }
                }
            }
        }
    }
}
