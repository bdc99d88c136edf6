// Kotlin stdlib's sequence functions under R8's name xm.m: K = generateSequence(seed, next), M = last().
package xm

object m {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun K(seed: Any?, next: Function1<*, *>): Sequence<Any> = generateSequence(seed) { (next as (Any?) -> Any?)(it) }

    @JvmStatic
    fun M(sequence: Sequence<*>): Any? = sequence.last()
}
