package app.ui

/** Helpers of the bonus and achievement panels. */
object BonusUtils {

    /** done out of total as a whole percentage from 0 to 100; 0 when total is not positive. */
    @JvmStatic
    fun progressPercent(done: Int, total: Int): Int =
        if (total <= 0) 0 else (done.toLong() * 100 / total).toInt().coerceIn(0, 100)
}
