/*
 * Runs one of six callbacks chosen by tag, with untyped slots named fifth and first to fourth. Tag
 * 0 hands an entry, plus the run of entries up to it, to the owner. Tag 1 registers through a
 * registry and keeps the result in a holder. Tag 2 adds a view to its container and configures it.
 * Tag 3 draws a vertical line at a text start position. Tag 4 copies captured values into a state.
 * The remaining branch takes a pending event from a channel, adds it to an accumulated total, and
 * updates a position and a changed flag.
 */
package app.core

import app.core.l_2
import app.core.o0_2
import android.os.Bundle
import app.lambda.a3_2
import app.lambda.r1_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import app.conversation.c2_2
import app.conversation.o1_2
import scroll.drag.a2_2

/**
 * The primary constructor puts fifth before first; each branch decides what its slots hold, so
 * callers must pass them in this order.
 */
class TextHandleLambda(
    val fifth: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val tag: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fixes tag 5, putting changed in fifth, source in first, accumulated in second, position in
     * third and scroller in fourth, which matches the casts in the else branch.
     */
    constructor(
        source: c5.b_2,
        accumulated: Ref.ObjectRef<Any?>,
        position: Ref.FloatRef,
        scroller: a2_2,
        changed: Ref.BooleanRef,
    ) : this(changed, source, accumulated, position, scroller, 5)

    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                val entry: l_2 = p1 as l_2
                val lastIndex: Ref.IntRef = second as Ref.IntRef
                (fifth as Ref.BooleanRef).element = true
                val list: ArrayList<l_2> = first as ArrayList<l_2>
                // Returns entries from lastIndex up to and including this entry, then moves
                // lastIndex past it, so successive calls split the list into adjacent runs. For
                // example, lastIndex 0 and an entry at 2 give items 0 to 2 and set lastIndex to 3;
                // a later entry at 4 gives items 3 and 4.
                val indexOf: Int = list.indexOf(entry)
                val entries: List<l_2>
                if (indexOf != -1) {
                    val start: Int = lastIndex.element
                    val end: Int = indexOf + 1
                    // An entry found before lastIndex makes start larger than end, and subList
                    // then throws.
                    entries = list.subList(start, end)
                    lastIndex.element = end
                } else {
                    // An entry that is not in the list yields no entries and leaves lastIndex
                    // unchanged.
                    entries = emptyList()
                }
                (third as o0_2).a(entry.Y, fourth as Bundle?, entry, entries)
                return (Unit)
            }

            1 -> {
                p1 as z0.e0_2
                val holder: g.a_2 = fifth as g.a_2
                val registry: f.j_2 = first as f.j_2
                val key: String = second as String
                val contract: e7.b0_2 = third as e7.b0_2
                val state: z0.v0_2<Any?> = fourth as z0.v0_2<Any?>
                // The result of registry.c is stored in holder.a, and the returned g.b_2 built
                // with 0 wraps that same holder.
                holder.a = registry.c(key, contract, ac.a_2(7, state))
                return g.b_2(0, holder)
            }

            2 -> {
                p1 as z0.e0_2
                val view: k3.v_2 = fifth as k3.v_2
                // The view is added to its own H0 container with I0 before l receives the
                // callback, settings, string and g3.m value.
                view.H0.addView(view, view.I0)
                view.l(first as () -> Unit, second as k3.z_2, third as String, fourth as g3.m)
                return g.b_2(8, view)
            }

            3 -> {
                val scope: j2.j0_2 = p1 as j2.j0_2
                scope.a()
                // Nothing is drawn when the alpha from c.f() is exactly 0.
                val alpha: Float = (fifth as o0.g_2).c.f()
                if (alpha != 0.0f) {
                    val mapping: z2.r_2 = first as z2.r_2
                    val value: z2.y_2 = second as z2.y_2
                    val manager: m0.b1_2 = third as m0.b1_2
                    // value.b packs two ints; its high 32 bits give the start, which mapping.m
                    // converts before the layout lookup.
                    val start: Int = (value.b shr 32).toInt()
                    val offset: Int = mapping.m(start)
                    val layout: c2_2? = manager.d()
                    // Without a layout, the rect is all zeros, so the line runs from y 0 to y 0
                    // near the left edge.
                    val rect: r1.c_2 = if (layout != null) layout.a.c(offset) else r1.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                    // The width is o1_2.a converted by scope.o0, floored, and raised to at least
                    // 1; for example, 2.6 becomes 2 and 0.4 becomes 1.
                    val size: Float = Math.floor(scope.o0(o1_2.a).toDouble()).toFloat()
                    val width: Float = if (size < 1.0f) 1.0f else size
                    val half: Float = width / 2
                    val left: Float = rect.a + half
                    // right is the scope width, read as a float from the high 32 bits of W.i(),
                    // minus half the line width, so the line stays inside both edges.
                    val right: Float = java.lang.Float.intBitsToFloat((scope.W.i() shr 32).toInt()) - half
                    // Clamps x to the range from half to right, and half wins when right is below
                    // it. For example, width 2 on a 100-wide area with rect.a 99.5 gives left
                    // 100.5, which is clamped to 99.
                    val clamped: Float = if (left > right) right else left
                    val x: Float = if (clamped < half) half else clamped
                    val centerX: Float
                    val widthPx: Int = width.toInt()
                    // Odd stroke widths are centred on a half pixel to stay crisp
                    if (widthPx % 2 == 1) {
                        centerX = Math.floor(x.toDouble()).toFloat() + 0.5f
                    } else {
                        // Even widths snap to the nearest whole number, so x 10.3 gives 10.0 here
                        // but 10.5 with an odd width.
                        centerX = Math.rint(x.toDouble()).toFloat()
                    }
                    val top: Float = rect.b
                    // Both points pack x into the high 32 bits and y into the low 32 bits of a
                    // Long. They share centerX, so the line is vertical from rect.b to rect.d.
                    val startPoint: Long = (java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL)
                    val bottom: Float = rect.d
                    val endPoint: Long = (java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(bottom).toLong() and 0xffffffffL)
                    u1.d_2.J(scope, fourth as s1.m, startPoint, endPoint, width, alpha, 432)
                }
                return (Unit)
            }

            4 -> {
                val state: o0.q_2 = p1 as o0.q_2
                val value: z2.y_2 = fifth as z2.y_2
                val node: o0.l_2? = (first as o0.c_2).a
                val options: z2.k_2 = second as z2.k_2
                val manager: b5.m = third as b5.m
                val onValueChange: (Any?) -> Unit = fourth as (Any?) -> Unit
                // Overwrites every field of the incoming state from the captures. With no node, e,
                // f and g are set to null rather than left as they were.
                state.h = value
                state.i = options
                state.c = manager
                state.d = onValueChange
                state.e = node?.H0
                state.f = node?.I0
                state.g = if (node != null) j2.f_2.h(node, r1_2.s) as a3_2? else null
                return (Unit)
            }

            else -> {
                val floatValue: Float = (p1 as Number).toFloat()
                val position: Ref.FloatRef = third as Ref.FloatRef
                val accumulated: Ref.ObjectRef<Any?> = second as Ref.ObjectRef<Any?>
                val source: c5.b_2 = first as c5.b_2
                // Takes the next event from the source's channel through c5.b_2.f. When none is
                // available, nothing changes and false is returned.
                val event: z.u0_2? = c5.b_2.f(source.f as Channel<*>)
                if (event != null) {
                    source.g(event)
                    // The event is added to the running total in accumulated, and the total's a
                    // goes through scroller.e and then scroller.g to give the new position.
                    val combined: z.u0_2 = (accumulated.element as z.u0_2).a(event)
                    accumulated.element = combined
                    val scroller: a2_2 = fourth as a2_2
                    val newPosition: Float = scroller.g(scroller.e(combined.a))
                    position.element = newPosition
                    val difference: Float = newPosition - floatValue
                    val ref: Ref.BooleanRef = fifth as Ref.BooleanRef
                    // changed becomes the negation of z.t0.a applied to the new position minus p1;
                    // for example, p1 10 with a new position of 12 tests a difference of 2.
                    ref.element = !z.t0.a(difference)
                }
                val received: Boolean = if (event != null) true else false
                return received
            }
        }
    }
}
