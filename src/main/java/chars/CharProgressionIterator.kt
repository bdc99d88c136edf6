/*
 * Yields chars whose codes run from 1 toward the code of last, adding step after each call, and
 * stops once the code equal to last has been returned.
 */
package chars

import com.google.firebase.messaging.r_2

class CharProgressionIterator(
    last: Char,
    private val step: Int
) : Iterator<Char> {
    private val end = last.code
    /**
     * Example: last with code 0 gives end 0, so with step 1 the check 1 <= 0 fails and nothing is
     * yielded.
     */
    private var hasNext = if (step > 0) 1.compareTo(end) <= 0 else 1.compareTo(end) >= 0
    private var next = if (hasNext) 1 else end

    override fun hasNext(): Boolean = hasNext

    override fun next(): Char {
        val value = next
        if (value == end) {
            if (!hasNext) r_2.o()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
