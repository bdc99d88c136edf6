/*
 * Wraps one function call in a two-argument callback: the private constructor stores a kind, two
 * captured values and an Int of flags. invoke casts the captures according to kind and calls the
 * matching function with arg1. Most kinds pass z0.b_2.t(flags or 1) as the last argument. Kind 1
 * first checks arg2's low bits, and kind 2 applies or 1 after z0.b_2.t instead of before it. Every
 * other kind ignores arg2's value but still requires it to be a Number.
 */
package app.navigation.ui

import kotlin.jvm.internal.Lambda

/**
 * The field names are shared by all kinds, so content and value hold whatever each kind casts them
 * to, such as an Array of z0.j1_2 in kind 9.
 */
class WrapperLambda private constructor(
    val kind: Int,
    val content: Any?,
    val value: Any?,
    val flags: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    constructor(flags: Int, content: h0.x_2, value: Any?) : this(1, content, value, flags)

    constructor(flags: Int, kind: Int, content: Any?, value: Any?) : this(kind, content, value, flags)

    /**
     * Fixes kind 2 but swaps the first two arguments: the h1.h_2 lands in the value field and the
     * other argument in content. Kind 2 reads them back in that swapped order.
     */
    constructor(content: h1.h_2, value: Any?, flags: Int) : this(2, value, content, flags)

    override fun invoke(arg1: Any?, arg2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = arg1 as z0.n_2
                (arg2 as Number).toInt()
                val state = content as i1.d_2
                // From this line on, content means this local rather than the field it shadows.
                // The same shadowing happens in kinds 3 to 6, in kind 9 and in the last branch.
                val content = value as h1.h_2
                s5.r_2.j(state, content, composer, z0.b_2.t(flags or 1))
                return Unit
            }
            1 -> {
                val composer = arg1 as z0.n_2
                val dirty = (arg2 as Number).toInt()
                // With arg2 = 3, composer.P receives (1, true); with arg2 = 2, it receives (0,
                // false). Only a true result reaches h0.x_2.d with flags, value and the composer;
                // otherwise composer.S() is the only call.
                if (composer.P(dirty and 1, (dirty and 3) != 2)) {
                    (content as h0.x_2).d(flags, value, composer)
                } else {
                    composer.S()
                }
                return Unit
            }
            2 -> {
                // Here flags goes through z0.b_2.t first and 1 is or-ed into the result, so with
                // flags = 6 the call receives t(6) or 1 instead of t(7).
                val composer = arg1 as z0.n_2
                (arg2 as Number).toInt()
                (value as h1.h_2).d(z0.b_2.t(flags) or 1, content, composer)
                return Unit
            }
            3 -> {
                val composer = arg1 as z0.n_2
                (arg2 as Number).toInt()
                val modifier = content as l1.r_2
                val content = value as Function2<*, *, *>
                rq.f_2.b(modifier, content, composer, z0.b_2.t(flags or 1))
                return Unit
            }
            4 -> {
                val composer = arg1 as z0.n_2
                (arg2 as Number).toInt()
                val insets = content as u2.g_2
                val content = value as List<*>
                m0.h_2.a(insets, content, composer, z0.b_2.t(flags or 1))
                return Unit
            }
            5 -> {
                val composer = arg1 as z0.n_2
                (arg2 as Number).toInt()
                val modifier = content as q0.i1_2
                val content = value as h1.h_2
                m0.x0_2.f(modifier, content, composer, z0.b_2.t(flags or 1))
                return Unit
            }
            6 -> {
                val composer = arg1 as z0.n_2
                (arg2 as Number).toInt()
                val modifier = content as u2.l0_2
                val content = value as Function2<*, *, *>
                v0.r7.a(modifier, content, composer, z0.b_2.t(flags or 1))
                return Unit
            }
            7 -> {
                // The captured w.r1_2 receives the converted flags first, then value and the
                // composer.
                val composer = arg1 as z0.n_2
                (arg2 as Number).toInt()
                (content as w.r1_2).a(z0.b_2.t(flags or 1), value, composer)
                return Unit
            }
            8 -> {
                val composer = arg1 as z0.n_2
                (arg2 as Number).toInt()
                val modifier = content as l1.r_2
                val onClick = value as Function1<*, *>
                a.a_2.b(modifier, onClick, composer, z0.b_2.t(flags or 1))
                return Unit
            }
            9 -> {
                val composer = arg1 as z0.n_2
                (arg2 as Number).toInt()
                val args = content as Array<z0.j1_2<Any?>>
                val content = value as Function2<*, *, *>
                // copyOf gives z0.b_2.b a new array, while the elements themselves stay shared
                // with the captured array.
                z0.b_2.b(args.copyOf(), content, composer, z0.b_2.t(flags or 1))
                return Unit
            }
            else -> {
                // Any kind not matched above, including negative ones, provides a single z0.j1_2
                // through z0.b_2.a instead of an array.
                val composer = arg1 as z0.n_2
                (arg2 as Number).toInt()
                val provided = content as z0.j1_2<Any?>
                val content = value as Function2<*, *, *>
                z0.b_2.a(provided, content, composer, z0.b_2.t(flags or 1))
                return Unit
            }
        }
    }
}
