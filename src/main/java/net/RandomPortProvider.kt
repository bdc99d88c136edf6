package net

import kotlin.random.Random

/** Random value in the range [65536, 2^31). */
object RandomPortProvider : () -> Int {
    /**
     * Offsets run from 0 to 2147418111, so the result tops out at Int.MAX_VALUE without overflow.
     */
    override fun invoke(): Int =
        65536 + Random.nextInt(2147418112)
}
