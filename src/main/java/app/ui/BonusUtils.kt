package app.ui

/** Helpers of the bonus and achievement panels. */
object BonusUtils {

    /** done out of total as a whole percentage from 0 to 100; 0 when total is not positive. */
    @JvmStatic
    fun progressPercent(done: Int, total: Int): Int =
        if (total <= 0) 0 else (done.toLong() * 100 / total).toInt().coerceIn(0, 100)

    /** An amount as the bonus panels show it: two decimals (StateAction kind 1 writes it into a field). */
    @JvmStatic
    fun format(value: Double): String = String.format("%.2f", value)
}
