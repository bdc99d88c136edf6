/*
 * Packs many unrelated one-argument callbacks into one class. The tag picked at construction
 * selects a branch of invoke, and each branch casts the untyped captures first and second to the
 * types it needs. Several branches are index adapters: they read item p1 of a captured list and
 * pass it to a captured function. Others add or remove listeners (lifecycle observer, insets
 * listener, component callbacks) and return a b5.q_2 or b5.a0_2 built from the same captures. The
 * rest are completion handlers that close a channel, dispose a handle or shut sessions down. Each
 * call reads only its own captures and its argument, so a tag paired with the wrong captures fails
 * with a ClassCastException on the first call.
 */
package app.core

import app.core.h0_2
import app.core.k0_2
import app.core.o0_2
import android.content.Context
import android.net.ConnectivityManager
import android.view.MotionEvent
import android.view.View
import d0.i1_2
import j2.z1_2
import java.util.concurrent.CancellationException
import app.lambda.a2_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import livekit.org.webrtc.RTCStatsCollectorCallback
import livekit.org.webrtc.RtpReceiver
import z0.e2_2

/**
 * The tag is a val, so an instance runs the same branch on every call, and whoever builds it must
 * supply the captures that branch casts to.
 */
class DispatchLambda(
    val tag: Int,
    val first: Any?,
    val second: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fixes the tag at 3 and swaps the argument order: the lifecycle owner becomes first and the
     * o0_2 owner becomes second, which matches the casts in branch 3.
     */
    constructor(owner: o0_2, lifecycleOwner: androidx.lifecycle.u_2) : this(3, lifecycleOwner, owner)

    /**
     * Tags 0 to 28 have their own branches, and every other value, including 29 and negatives,
     * falls to the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                val builder: NavOptionsBuilder = p1 as NavOptionsBuilder
                val owner: o0_2 = second as o0_2
                val animation: AnimationOptions = builder.animations
                // popEnterAnim and popExitAnim are reset to 0 on every call, before any hierarchy check.
                animation.popEnterAnim = 0
                animation.popExitAnim = 0
                val destination: h0_2 = first as h0_2
                // The pop-up target is set only for a k0_2 destination; any other destination
                // leaves just the two animation fields changed.
                if (destination is k0_2) {
                    // Walks the sequence that xm.m.K builds from the destination and compares each
                    // node with the parent of owner.h(). The first match stops the loop and leaves
                    // popUpTo untouched.
                    val iterator: Iterator<*> = xm.m.K(destination, a5.b_2.e0).iterator()
                    // Only when no node of the hierarchy matches the current parent
                    while (true) {
                        if (!iterator.hasNext()) {
                            // When the loop runs out, the pop target becomes the id of the element
                            // xm.m.M picks from owner.i()'s sequence. The pop is not inclusive and
                            // saves state.
                            builder.popUpToId = (xm.m.M(xm.m.K(owner.i(), a5.b_2.f0)) as h0_2).id
                            builder.popUpToInclusive = false
                            builder.popUpToSaveState = true
                            break
                        }
                        val node: h0_2 = iterator.next() as h0_2
                        val current: h0_2? = owner.h()
                        // If owner.h() is null, the target is null, and no node cast to a non-null
                        // h0_2 can equal it, so the loop always ends in the popUpTo branch.
                        if (node == if (current != null) current.parent else null) {
                            break
                        }
                    }
                }
                return (Unit)
            }

            1 -> {
                // Index adapter: p1 is truncated to an Int, and the list item at that index goes
                // to the captured ag.c_2. For example, p1 = 2 passes the third item, and an index
                // outside the list throws IndexOutOfBoundsException.
                val index: Int = (p1 as Number).toInt()
                val key: ag.c_2 = first as ag.c_2
                return key.invoke((second as List<*>).get(index))
            }

            2 -> {
                val index: Int = (p1 as Number).toInt()
                val key: ag.c_2 = first as ag.c_2
                return key.invoke((second as List<*>).get(index))
            }

            3 -> {
                p1 as z0.e0_2
                val owner: o0_2 = second as o0_2
                val lifecycleOwner: androidx.lifecycle.u_2 = first as androidx.lifecycle.u_2
                val observer: a5.p_2 = owner.t
                // Registration changes only when the lifecycle owner differs from owner.p. Passing
                // the same owner again does nothing, so the observer is not added twice to one
                // lifecycle.
                if (lifecycleOwner != owner.p) {
                    val previous: androidx.lifecycle.u_2? = owner.p
                    if (previous != null) {
                        // The observer is removed from the previous owner's lifecycle before
                        // owner.p is replaced, so two lifecycles never both hold it.
                        val lifecycle: androidx.lifecycle.u0_2? = previous.i()
                        lifecycle?.k(observer)
                    }
                    owner.p = lifecycleOwner
                    lifecycleOwner.i().a(observer)
                }
                return b5.a0_2(0)
            }

            4 -> {
                p1 as z0.e0_2
                val state: e2_2<Any?> = first as e2_2<Any?>
                val navigator: b5.i_2 = second as b5.i_2
                // Only packages the state and the navigator into a b5.q_2 with 1; nothing else
                // happens when it is called.
                return b5.q_2(1, state, navigator)
            }

            5 -> {
                val index: Int = (p1 as Number).toInt()
                val key: ag.c_2 = first as ag.c_2
                return key.invoke((second as List<*>).get(index))
            }

            6 -> {
                p1 as z0.e0_2
                val insets: i1_2 = first as i1_2
                val view: View = second as View
                val listener: d0.g0_2 = insets.u
                // insets.t counts callers, and the listener setup runs only when it is 0. Each
                // call increments it, so a first call sets up and leaves t = 1, and a second call
                // skips setup and leaves t = 2.
                if (insets.t == 0) {
                    z3.b0_2.i(view, listener)
                    // requestApplyInsets is called only on a view that is already attached; a
                    // detached view just gets the attach listener added next.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    z3.i0_2.k(view, listener)
                }
                insets.t++
                return b5.q_2(2, insets, view)
            }

            7 -> {
                val event: MotionEvent = p1 as MotionEvent
                val filter: d2.y_2 = second as d2.y_2
                // Masked action 0 is ACTION_DOWN. Only at a down event is the handler's Boolean
                // result stored on a6.m.Z, as Dispatching or NotDispatching, and it stays there
                // until the next down. Every later event still reaches the handler, but its result
                // is ignored.
                if (event.getActionMasked() == 0) {
                    val handled: Boolean = (filter.m() as d2.z_2).invoke(event) as Boolean
                    val state: d2.x_2
                    if (handled) {
                        state = d2.x_2.Dispatching
                    } else {
                        state = d2.x_2.NotDispatching
                    }
                    (first as a6.m).Z = state
                } else {
                    (filter.m() as d2.z_2).invoke(event)
                }
                return (Unit)
            }

            8 -> {
                val callback: ConnectivityManager.NetworkCallback = p1 as ConnectivityManager.NetworkCallback
                // Wraps the network callback together with the captured sc.c_2, hands the wrapper
                // to the registry through b, and returns that same wrapper.
                val registration: ii.a_2 = ii.a_2(callback, first as sc.c_2)
                val registry: gi.a_2 = second as gi.a_2
                registry.b(registration)
                return registration
            }

            9 -> {
                val index: Int = (p1 as Number).toInt()
                val mapper: com.valtatix.android.sdk.storage.data.dao.i_2 = first as com.valtatix.android.sdk.storage.data.dao.i_2
                return mapper.invoke((second as List<*>).get(index))
            }

            10 -> {
                val index: Int = (p1 as Number).toInt()
                val mapper: fr.d_2 = first as fr.d_2
                return mapper.invoke((second as List<*>).get(index))
            }

            11 -> {
                val index: Int = (p1 as Number).toInt()
                val line: g0.t_2 = (first as b7.f_2).c(index)
                // For line p1, builds one (item index, constraints) pair per span. Item indices
                // count up from line.a, and each span's constraints come from resolver.a(start,
                // span), where start is the sum of the earlier spans. For example, line.a = 4 with
                // spans 2 and 1 gives item 4 (start 0, span 2) and item 5 (start 2, span 1).
                var itemIndex: Int = line.a
                val spans: List<*> = line.b
                // Sized to the span count because exactly one pair is added per span.
                val list: ArrayList<Pair<Int, g3.a_2>> = ArrayList(spans.size)
                val resolver: g0.l_2 = second as g0.l_2
                val size: Int = spans.size
                var startSpan: Int = 0
                for (i in 0 until size) {
                    val span: Int = (spans.get(i) as g0.b_2).a.toInt()
                    val key: Int = itemIndex
                    val value: Long = resolver.a(startSpan, span)
                    val constraints: g3.a_2 = g3.a_2(value)
                    list.add(Pair(key, constraints))
                    itemIndex++
                    startSpan += span
                }
                return list
            }

            12 -> {
                val index: Int = (p1 as Number).toInt()
                // Builds constraints for item p1 as if it starts at span offset 0, using the span
                // that spans.g returns for that index. It then passes index, span, factory.c and
                // the constraints to factory.a.
                val resolver: g0.l_2 = first as g0.l_2
                val spans: b7.f_2 = resolver.f as b7.f_2
                val count: Int = spans.e
                val span: Int = spans.g(index)
                val constraints: Long = resolver.a(0, span)
                val factory: g0.k_2 = second as g0.k_2
                return factory.a(index, 0, span, factory.c, constraints)
            }

            13 -> {
                val done: Unit = Unit
                val cause: Throwable? = p1 as Throwable?
                (first as a5.c1_2).invoke(cause)
                val channel: Channel<*> = (second as a6.i_2).Z as Channel<*>
                channel.close(cause)
                // Drains the closed channel without suspending. tryReceive yields null once the
                // channel is empty, which ends the loop; every other message is taken and dropped
                // unless it is a g4.i_2.
                do {
                    val received: Any? = channel.tryReceive().getOrNull()
                    val result: Unit?
                    if (received == null) {
                        result = null
                    } else {
                        val message: g4.j_2 = received as g4.j_2
                        if (message is g4.i_2) {
                            // Each pending g4.i_2 has its b completed exceptionally so its waiter
                            // does not stay incomplete. With a null cause, a CancellationException
                            // is used in its place.
                            message.b.completeExceptionally(
                                cause
                                    ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                            )
                        }
                        result = done
                    }
                } while (result != null)
                return done
            }

            14 -> {
                // Same index adapter as the earlier branches, but over an ArrayList with an fr.d_2
                // mapper.
                val index: Int = (p1 as Number).toInt()
                val mapper: fr.d_2 = first as fr.d_2
                return mapper.invoke((second as ArrayList<*>).get(index))
            }

            15 -> {
                val index: Int = (p1 as Number).toInt()
                val mapper: fr.d_2 = first as fr.d_2
                return mapper.invoke((second as ArrayList<*>).get(index))
            }

            16 -> {
                val map: Map<*, *> = p1 as Map<*, *>
                return h0.y0_2(first as i1.j_2, map, second as i1.d_2)
            }

            17 -> {
                p1 as z0.e0_2
                val holder: h0.y0_2 = first as h0.y0_2
                // The captured key is recorded in holder.c through i before the returned b5.q_2
                // takes both holder and key.
                val keys: t.j0_2 = holder.c
                val key: Any? = second
                keys.i(key)
                return b5.q_2(3, holder, key)
            }

            18 -> {
                val callback: RTCStatsCollectorCallback = p1 as RTCStatsCollectorCallback
                // runBlocking blocks the calling thread until the coroutine built by b5.b0_2
                // finishes, so the stats callback is served before this call returns.
                runBlocking(
                    block = b5.b0_2(first as hi.q_2, callback, second as RtpReceiver, null, 12) as suspend CoroutineScope.() -> Unit
                )
                return (Unit)
            }

            19 -> {
                p1 as Throwable?
                val session: hi.k0_2 = first as hi.k0_2
                // Clears session.f only while it still holds the captured job. A newer job stored
                // there in the meantime is not wiped by this older job's completion.
                if (session.f == (second as Job?)) {
                    session.f = null
                }
                return (Unit)
            }

            20 -> {
                val cause: Throwable? = p1 as Throwable?
                val handle: DisposableHandle = first as DisposableHandle
                // Disposes the handle first, then stores the cause in the shared ref; the cause is
                // null when there is none.
                handle.dispose()
                val ref: Ref.ObjectRef<Any?> = second as Ref.ObjectRef<Any?>
                ref.element = cause
                return (Unit)
            }

            21 -> {
                val index: Int = (p1 as Number).toInt()
                val mapper: fr.d_2 = first as fr.d_2
                return mapper.invoke((second as List<*>).get(index))
            }

            22 -> {
                val scope: h2.t0 = p1 as h2.t0
                val items: ArrayList<*> = second as ArrayList<*>
                // scope.a is set to true only while gr.s_2 runs over the items, and is set back to
                // false right after.
                scope.a = true
                gr.s_2(3, items).invoke(scope)
                scope.a = false
                (first as z0.v0_2<Any?>).value
                return (Unit)
            }

            23 -> {
                val index: Int = (p1 as Number).toInt()
                val mapper: fr.d_2 = first as fr.d_2
                return mapper.invoke((second as List<*>).get(index))
            }

            24 -> {
                val index: Int = (p1 as Number).toInt()
                val mapper: fr.d_2 = first as fr.d_2
                return mapper.invoke((second as List<*>).get(index))
            }

            25 -> {
                val modifier: l1.r_2 = p1 as l1.r_2
                val node: j2.h0_2 = first as j2.h0_2
                // Combines p1 with the captured modifier through i and hands the result to the
                // node's c0.
                node.c0(modifier.i(second as l1.r_2))
                return (Unit)
            }

            26 -> {
                p1 as z0.e0_2
                val context: Context = first as Context
                // Registers the callbacks on the application context taken from the captured
                // context. The returned b5.q_2 keeps the original context and the callbacks.
                val applicationContext: Context = context.getApplicationContext()
                val callbacks: k2.s0 = second as k2.s0
                applicationContext.registerComponentCallbacks(callbacks)
                return b5.q_2(4, context, callbacks)
            }

            27 -> {
                p1 as z0.e0_2
                val context: Context = first as Context
                val applicationContext: Context = context.getApplicationContext()
                val callbacks: k2.t0 = second as k2.t0
                applicationContext.registerComponentCallbacks(callbacks)
                return b5.q_2(5, context, callbacks)
            }

            28 -> {
                p1 as CoroutineScope
                // Ignores the scope and returns an a2_2 whose second argument is a nested a5.v_2
                // with tag 29 over the same k2.v0_2.
                return a2_2(first as o0.q_2, a5.v_2(29, second as k2.v0_2))
            }

            else -> {
                p1 as Throwable?
                val service: a2_2 = first as a2_2
                // Under the lock on service.c, sets service.e, closes each live session's
                // connection and then clears service.d. Code that takes the same lock therefore
                // sees either the flag unset or every session already gone.
                synchronized(service.c) {
                    service.e = true
                    val sessions: b1.e_2 = service.d
                    val items: Array<Any?> = sessions.W
                    val count: Int = sessions.Z
                    // Only the first Z slots of the W array are read. Each slot holds a z1_2 whose
                    // get() may return null, and those entries are skipped.
                    for (i in 0 until count) {
                        val session: z2.o_2? = (items[i] as z1_2).get() as z2.o_2?
                        if (session != null) {
                            val connection: o0.r_2? = session.b
                            if (connection != null) {
                                connection.closeConnection()
                                // Setting session.b to null after closing keeps a later pass from
                                // closing the same connection again.
                                session.b = null
                            }
                        }
                    }
                    service.d.h()
                }
                // Runs after the lock is released: clears input.b and then calls c on input.a.
                val input: z2.z_2 = (second as k2.v0_2).Y
                input.b.set(null)
                input.a.c()
                return (Unit)
            }
        }
    }
}
