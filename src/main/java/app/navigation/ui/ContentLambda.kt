/*
 * Packs several two-argument callbacks into one class: the private constructor stores a kind
 * number and three captured values, and invoke switches on kind to decide how those values are
 * cast and which function receives them. Kinds 0, 3 and 4 forward their captures plus arg1 to
 * another function. Kinds 2, 5 and 6 first check arg2's low bits against the composer, and 5 and 6
 * then emit a layout node inline. Kind 1 launches a coroutine, and every other kind adjusts a
 * shared float offset. The captures are untyped, so each kind depends on its creator passing
 * exactly the types it casts to; a mismatch only shows up as a ClassCastException inside invoke.
 */
package app.navigation.ui

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Arity 2 matches the two arguments of invoke. The field names are shared by all kinds, so state,
 * scope and theme can hold unrelated things per kind; kind 4, for example, keeps a modifier in
 * state and the content in theme.
 */
class ContentLambda private constructor(
    val kind: Int,
    val state: Any?,
    val scope: Any?,
    val theme: Any?
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    /**
     * Fixes kind 1 and keeps the typed scope, callback and action that the launch branch casts
     * back.
     */
    constructor(
        scope: CoroutineScope,
        theme: w.z0_2,
        state: a5.l_2
    ) : this(1, state, scope, theme)

    /**
     * Takes kind last, does not store the ignored Int, and requires theme to be a Function2, which
     * matches what kinds 2, 3 and 6 cast theme to.
     */
    constructor(
        state: Any?,
        scope: Any?,
        theme: Function2<*, *, *>,
        ignored: Int,
        kind: Int
    ) : this(kind, state, scope, theme)

    constructor(state: Any?, scope: Any?, theme: Any?, kind: Int) : this(kind, state, scope, theme)

    /**
     * Every branch returns Unit. arg2 is cast to Number even where its value is dropped, so a call
     * whose arg2 is not a Number throws before anything else runs.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = arg1 as z0.n_2
                (arg2 as Number).toInt()
                val action = state as a5.l_2
                val modifier = scope as i1.d_2
                val actions = theme as h1.h_2
                s5.r_2.g(action, modifier, actions, composer, z0.b_2.t(385))
                return Unit
            }
            1 -> {
                val value = (arg1 as Number).toFloat()
                (arg2 as Number).toFloat()
                val coroutineScope = scope as CoroutineScope
                val callback = theme as w.z0_2
                val action = state as a5.l_2
                // The float from arg1 goes into the b5.c0_2 block with the captured callback and
                // action. invoke returns as soon as the coroutine is launched, and the Job is not
                // kept here.
                coroutineScope.launch(block = b5.c0_2(value, callback, action, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            2 -> {
                val composer = arg1 as z0.n_2
                val dirty = (arg2 as Number).toInt()
                // arg2's low bits decide what runs: with dirty = 3, composer.P receives (1, true),
                // and with dirty = 2 it receives (0, false). k2.r1_2.a is called only when P
                // returns true; otherwise composer.S() is the only call.
                if (composer.P(dirty and 1, (dirty and 3) != 2)) {
                    val action = state as k2.w_2
                    val modifier = scope as k2.e1_2
                    val actions = theme as Function2<*, *, *>
                    k2.r1_2.a(action, modifier, actions, composer, 0)
                } else {
                    composer.S()
                }
                return Unit
            }
            3 -> {
                val composer = arg1 as z0.n_2
                (arg2 as Number).toInt()
                val action = state as j2.m1_2
                val modifier = scope as k2.e1_2
                val actions = theme as Function2<*, *, *>
                k2.r1_2.a(action, modifier, actions, composer, z0.b_2.t(1))
                return Unit
            }
            4 -> {
                val button1 = arg1 as z0.n_2
                (arg2 as Number).toInt()
                val modifier = state as l1.r_2
                val action = scope as q0.i1_2
                val content = theme as h1.h_2
                m0.x0_2.h(modifier, action, content, button1, z0.b_2.t(385))
                return Unit
            }
            5 -> {
                val composer = arg1 as z0.n_2
                // Because && short-circuits, composer.C() is only consulted when arg2's low two
                // bits are exactly 2. With arg2 = 3 or 0 the node is always built; with arg2 = 2
                // it is built only if C() returns false.
                if (((arg2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    // The captured l1.r_2 is wrapped by two layout.a_2 calls and then by c8.e_2.y
                    // with the captured x.m1_2 and true. Changing that nesting changes the
                    // modifier that l1.a_2.c receives below.
                    val modifier = c8.e_2.y(
                        androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.layout.a_2.n(state as l1.r_2, 0.0f, v0.o2_2.d, 1)
                        ),
                        scope as x.m1_2,
                        true
                    )
                    val content = theme as h1.h_2
                    // Emits the layout node inline and runs the content inside it
                    val measurePolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    // The hash is read once, here, and then serves both as the value compared with
                    // composer.M() and as the value that gets set.
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = l1.a_2.c(modifier, composer)
                    val factory = j2.i_2.b
                    // c0() here and q(true) after the content must stay paired, with all node
                    // setup and the content call between them.
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    // Each z0.b_2.q call pairs one value with its own j2.i_2 key: e for the
                    // measure policy, d for the local map and c for the materialized modifier.
                    z0.b_2.q(measurePolicy, j2.i_2.e, composer)
                    z0.b_2.q(localMap, j2.i_2.d, composer)
                    val setCompositeKeyHash = j2.i_2.f
                    // t.d0_2.x runs only when composer.O is true or composer.M() no longer equals
                    // the hash read above; otherwise it is skipped.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        t.d0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    z0.b_2.q(materialized, j2.i_2.c, composer)
                    // Content runs after the node is set up and before q(true). Its first argument
                    // is d0.y_2.a and its last argument is 6.
                    content.invoke(d0.y_2.a, composer, 6)
                    composer.q(true)
                }
                return Unit
            }
            6 -> {
                val composer = arg1 as z0.n_2
                if (((arg2 as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.S()
                } else {
                    val modifier = androidx.compose.ui.layout.a_2.c(l1.o_2.a, "Container")
                    // The draw block built with k2.b1_2 receives a reference to getValue on the
                    // captured state, not the value the state holds at this moment.
                    val valueReference = ji.w_2(0, 3, z0.v0_2::class.java, state as z0.v0_2<Any?>, "value", "getValue()Ljava/lang/Object;")
                    val insets = scope as d0.s0
                    v0.r3_2.a
                    val drawModifier = androidx.compose.ui.draw.a_2.c(modifier, k2.b1_2(29, valueReference, insets))
                    val content = theme as Function2<Any?, Any?, Any?>
                    // Emits the layout node inline and runs the content inside it
                    val measurePolicy = d0.r_2.d(l1.c_2.W, true)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = l1.a_2.c(drawModifier, composer)
                    val factory = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(measurePolicy, j2.i_2.e, composer)
                    z0.b_2.q(localMap, j2.i_2.d, composer)
                    val setCompositeKeyHash = j2.i_2.f
                    if (composer.O || composer.M() != compositeKeyHash) {
                        t.d0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    z0.b_2.q(materialized, j2.i_2.c, composer)
                    content.invoke(composer, 0)
                    composer.q(true)
                }
                return Unit
            }
            else -> {
                // The difference between arg1 and offset.element goes through logic.d and then
                // logic.h. The result, together with inner.j, is passed to z.a2_2.a, and what
                // comes back runs through logic.g and logic.d before it is added to
                // offset.element. Because offset is a shared FloatRef, later calls measure from
                // the updated value: with offset 0 and arg1 = 12, a chain result of 12 moves the
                // offset to 12, so a second call with 12 passes a difference of 0.
                val value = (arg1 as Number).toFloat()
                (arg2 as Number).toFloat()
                val offset = state as Ref.FloatRef
                (value - offset.element).let {
                    val logic = scope as z.a2_2
                    val scrollScope = theme as z.y1_2
                    logic.h(logic.d(it)).let { delta ->
                        scrollScope.a.let { inner ->
                            logic.d(logic.g(z.a2_2.a(inner, inner.j, delta, 1))).let { consumed -> offset.element += consumed }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
