package app.conversation

/** Kind 0 tells whether the position can move back, any other kind whether it can move further. */
class ScrollPositionCheck(val range: ScrollPosition, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        // The comparisons are strict, so offset 0 cannot move back and offset equal to maximum
        // cannot move further.
        if (kind != 0) return range.offset.floatValue < range.maximum.floatValue
        val f = range.offset.floatValue
        return f > 0.0f
    }
}
