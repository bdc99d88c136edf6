/*
 * Holds the nine values one screen call needs. When invoked, it passes all of them plus arg1 to
 * tg.h_2.b, with z0.b_2.t(1) as the final argument; arg2 must be a Number but is not forwarded.
 */
package app.navigation.ui

import app.core.o0_2
import kotlin.jvm.internal.Lambda

class ScreenLambda(
    val host: o0_2,
    val tag: String,
    val modifier: l1.r_2,
    val colors: l1.e_2,
    val onClick: Function1<*, *>,
    val onLongClick: Function1<*, *>,
    val onDismiss: Function1<*, *>,
    val onConfirm: Function1<*, *>,
    val onCancel: Function1<*, *>,
    ignored: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(arg1: Any?, arg2: Any?): Any {
        val composer = arg1 as z0.n_2
        (arg2 as Number).toInt()
        tg.h_2.b(host, tag, modifier, colors, onClick, onLongClick, onDismiss, onConfirm, onCancel, composer, z0.b_2.t(1))
        return Unit
    }
}
