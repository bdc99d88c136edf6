/*
 * Tests a destination for absence: for either tag, invoke casts p1 to h0_2 and returns true only
 * when owner.n has no key equal to its c0, so an empty map yields true for every destination.
 */
package app.core

import app.core.h0_2
import app.core.o0_2
import kotlin.jvm.internal.Lambda

class KeyAbsentFilter(
    val owner: o0_2,
    val tag: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                val destination: h0_2 = p1 as h0_2
                return !owner.n.containsKey(destination.c0)
            }

            else -> {
                val destination: h0_2 = p1 as h0_2
                return !owner.n.containsKey(destination.c0)
            }
        }
    }
}
