package com.valtatix.android.pulse.domain

/**
 * App lambdas that R8 merged into a class under this SDK package, picked by [kind]. Kind 20, the
 * only one built, is the do-nothing callback a screen uses when its caller passes none (the
 * prediction route's back click, a paste handler, a submit's completion).
 */
class a_2(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
