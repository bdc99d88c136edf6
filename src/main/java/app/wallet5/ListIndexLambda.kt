/*
 * Bundles many small callbacks into one function object, where kind picks which body runs on each
 * invoke. Kinds 0 to 7 and every unlisted kind index into source with p1 and pass the element to
 * receiver. Kind 6 requires an ArrayList rather than any List. The kinds from 8 to 15 ignore the
 * list pattern. They drive drag deltas, reset a pending value, remove entries from lock-guarded
 * collections, or record a shutdown cause. Kinds 12, 13 and 14 do their mutation inside
 * synchronized on a lock taken from receiver.
 */
package app.wallet5

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CancellableContinuation

import v0.n5_2
import v0.o5_2

/**
 * receiver and source are untyped and are cast inside each branch, so a kind paired with wrong
 * objects fails with ClassCastException at call time.
 */
public class ListIndexLambda(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val source: Any?) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // An index outside the list throws IndexOutOfBoundsException, because list[index]
                // has no bounds check of its own.
                val index = (p1 as Number).toInt(); val list = source as List<*>; val builder = receiver as yf.a_2; return builder(list[index])
            }
            1 -> {
                val index = (p1 as Number).toInt(); val list = source as List<*>; val builder = receiver as yf.a_2; return builder(list[index])
            }
            2 -> {
                val index = (p1 as Number).toInt(); val list = source as List<*>; val builder = receiver as yf.a_2; return builder(list[index])
            }
            3 -> {
                val index = (p1 as Number).toInt(); val list = source as List<*>; val builder = receiver as yf.a_2; return builder(list[index])
            }
            4 -> {
                val index = (p1 as Number).toInt(); val list = source as List<*>; val builder = receiver as yf.a_2; return builder(list[index])
            }
            5 -> {
                val index = (p1 as Number).toInt(); val list = source as List<*>; val builder = receiver as yf.a_2; return builder(list[index])
            }
            6 -> {
                val index = (p1 as Number).toInt(); val list = source as ArrayList<*>; val builder = receiver as yf.a_2; return builder(list[index])
            }
            7 -> {
                val index = (p1 as Number).toInt(); val list = source as List<*>; val builder = receiver as yf.a_2; return builder(list[index])
            }
            8 -> {
                val node = receiver as h0.l_2; node.a.k(source as z.g_2); return Unit
            }
            9 -> {
                // Kind 9 passes -1.0F when node.V0 is set and 1.0F otherwise, along with drag.a,
                // so V0 flips the sign given to r1.b_2.i.
                val drag = p1 as z.n_2; val scope = receiver as n5_2; val node = source as z.l0_2; val packed = r1.b_2.i(if (node.V0) -1.0F else 1.0F, drag.a); val orientation = node.R0; z.j0_2.a
                // Pick the component of the packed offset along the drag orientation
                val delta = java.lang.Float.intBitsToFloat((if (orientation == z.b1_2.Vertical) packed and 0xffffffffL else packed shr 32).toInt())
                // When scope.a is 0, delta goes to scope.b as o5_2. For any other value, scope.b
                // must be an a6.q_2.
                when (scope.a) { 0 -> (scope.b as o5_2).a(delta); else -> { val state = scope.b as a6.q_2; w0.m.a(state.n as w0.m, state.n(delta)) } }
                return Unit
            }
            10 -> {
                // Only node.d decides between r1.b_2.a(position, 0.0F, 1) for Horizontal and
                // r1.b_2.a(position, 0.0F, 2) for anything else.
                val drag = p1 as z.n_2; val scope = receiver as z.y1_2; val node = source as z.a2_2; val position = drag.a; scope.a(1, if (node.d == z.b1_2.Horizontal) r1.b_2.a(position, 0.0F, 1) else r1.b_2.a(position, 0.0F, 2)); return Unit
            }
            11 -> {
                // holder.e is zeroed before source is invoked, so the callback sees a cleared
                // field and a value it adds is not overwritten.
                val holder = receiver as z.o2_2; val pending = holder.e; holder.e = 0.0F; (source as (Any?) -> Any?).invoke(pending); return Unit
            }
            12 -> {
                // The removal and the emptiness check share one lock. c0 is reset to 0 only when
                // that removal leaves a0 empty.
                val provider = receiver as z0.e_2; val lock = provider.Y; val block = source as z0.d_2; synchronized(lock) { provider.a0.remove(block); if (provider.a0.isEmpty()) provider.c0.set(0) }; return Unit
            }
            13 -> {
                // Removing a continuation that is absent leaves set.d unchanged.
                val set = receiver as ab.l_2; val lock = set.b; val continuation = source as CancellableContinuation<*>; synchronized(lock) { (set.d as ArrayList<Any?>).remove(continuation) }; return Unit
            }
            14 -> {
                // A null cause stores null. Otherwise throwable is attached as suppressed unless
                // it is null or a CancellationException. The state becomes ShutDown in every case,
                // inside the same lock.
                val throwable = p1 as Throwable?; val recomposer = receiver as z0.o1_2; val lock = recomposer.b; val cause = source as Throwable?; synchronized(lock) { recomposer.d = cause?.apply { throwable?.takeIf { it !is CancellationException }?.let { addSuppressed(it) } }; recomposer.t.value = z0.l1_2.ShutDown }; return Unit
            }
            15 -> {
                // renderer.y always runs first. The second call happens only when source is
                // non-null.
                val renderer = receiver as z0.t_2; renderer.y(p1); (source as t.j0_2?)?.a(p1); return Unit
            }
            else -> {
                val index = (p1 as Number).toInt(); val list = source as List<*>; val builder = receiver as yf.a_2; return builder(list[index])
            }
        }
    }
}
