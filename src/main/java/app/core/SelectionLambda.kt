/*
 * Holds three callbacks behind one class. Each public constructor fixes a tag and maps its named
 * arguments onto the untyped slots first to fourth plus flag. Tag 0 marks two boolean refs and
 * asks the owner to handle an entry. Tag 1 handles a tap offset, either moving a selection or
 * placing a cursor index. Every other tag writes three float properties and a transform into the
 * scope, taken either from fixed values chosen by an active flag or from state values.
 */
package app.core

import app.core.l_2
import app.core.o0_2
import app.lambda.t1_2
import app.lambda.w2_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.conversation.c2_2
import q0.i1_2
import app.wallet3.p1_2
import z0.e2_2

/**
 * Private, so only the three secondary constructors pick the tag, which keeps each tag paired with
 * the slot types its branch casts to.
 */
class SelectionLambda private constructor(
    val tag: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flag: Boolean,
    val fourth: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Tag 0: the refs fill first and second, the owner fills third, and the saved states fill
     * fourth.
     */
    constructor(
        firstRef: Ref.BooleanRef,
        secondRef: Ref.BooleanRef,
        owner: o0_2,
        flag: Boolean,
        savedStates: xj.k_2,
    ) : this(0, firstRef, secondRef, owner, flag, savedStates)

    /**
     * Tag 1: state, gesture, selection and resolver fill first to fourth in that order.
     */
    constructor(
        state: m0.b1_2,
        gesture: q1.o_2,
        flag: Boolean,
        selection: i1_2,
        resolver: z2.r_2,
    ) : this(1, state, gesture, selection, flag, resolver)

    /**
     * Tag 2: holder goes to first, transformState to second, primaryState to third and
     * secondaryState to fourth, so the slots do not follow the parameter order.
     */
    constructor(
        flag: Boolean,
        holder: w.k0_2,
        transformState: z0.v0_2<Any?>,
        primaryState: p1_2,
        secondaryState: p1_2,
    ) : this(2, holder, transformState, primaryState, flag, secondaryState)

    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                val entry: l_2 = p1 as l_2
                (first as Ref.BooleanRef).element = true
                (second as Ref.BooleanRef).element = true
                val owner: o0_2 = third as o0_2
                val savedStates: xj.k_2 = fourth as xj.k_2
                // Both refs are already true when owner.s runs, so anything that reads them during
                // or after that call sees true.
                owner.s(entry, flag, savedStates)
                return Unit
            }

            1 -> {
                val offset: Long = (p1 as r1.b_2).a
                val state: m0.b1_2 = first as m0.b1_2
                val gesture: q1.o_2 = second as q1.o_2
                if (state.b()) {
                    val toolbar: w2_2? = state.c
                    if (toolbar != null) {
                        (toolbar as t1_2).b()
                    }
                } else {
                    q1.o_2.b(gesture)
                }
                // Cursor or selection handling runs only when state.b() is true and flag was set
                // at construction. In Selection mode the offset goes to the selection; otherwise
                // it becomes an index for state.v.
                if (state.b() && flag) {
                    if (state.a() != m0.q0_2.Selection) {
                        val layout: c2_2? = state.d()
                        if (layout != null) {
                            val resolver: z2.r_2 = fourth as z2.r_2
                            val holder: a6.e_2 = state.d
                            val callback: m0.g0_2 = state.v
                            // The offset becomes a layout position through layout.b(offset, true)
                            // and is then mapped by resolver.k. qk.c0_2.f gets that index twice,
                            // so index 7 is passed as both 7 and 7.
                            val index: Int = resolver.k(layout.b(offset, true))
                            callback.invoke(z2.y_2.a(holder.Y as z2.y_2, null, qk.c0_2.f(index, index), 5))
                            // Switches to Cursor only when the text at state.a.a.Y is non-empty;
                            // with empty text, the mode stays as it was.
                            if (state.a.a.Y.length > 0) {
                                state.k.setValue(m0.q0_2.Cursor)
                            }
                        }
                    } else {
                        val selection: i1_2 = third as i1_2
                        selection.e(r1.b_2(offset))
                    }
                }
                return (Unit)
            }

            else -> {
                val scope: s1.g0_2 = p1 as s1.g0_2
                val valueState: e2_2<Any?> = third as e2_2<Any?>
                val holder: w.k0_2 = first as w.k0_2
                val activeState: z0.d1_2<Any?> = holder.Z
                // With flag set, active gives d = 1.0, e = 1.0 and a = 1.0, while inactive gives d
                // = 0.8, e = 0.8 and a = 0.0. Without flag, d and e both come from third's value,
                // and a comes from fourth's value.
                if (flag) {
                    if ((activeState.value as Boolean)) {
                        scope.d(1.0f)
                    } else {
                        scope.d(0.8f)
                    }
                } else {
                    scope.d((valueState.value as Number).toFloat())
                }
                if (flag) {
                    if (!(activeState.value as Boolean)) {
                        scope.e(0.8f)
                    } else {
                        scope.e(1.0f)
                    }
                } else {
                    scope.e((valueState.value as Number).toFloat())
                }
                if (flag) {
                    if ((activeState.value as Boolean)) {
                        scope.a(1.0f)
                    } else {
                        scope.a(0.0f)
                    }
                } else {
                    scope.a((((fourth as e2_2<Any?>).value) as Number).toFloat())
                }
                val transformState: z0.v0_2<Any?> = second as z0.v0_2<Any?>
                // The transform is read from second on every call, whatever flag is.
                scope.k(((transformState.value) as s1.n0_2).a)
                return (Unit)
            }
        }
    }
}
