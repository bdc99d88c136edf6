/*
 * Calls repo.f with a fixed second argument; kinds 0 and 1 pass count, others count minus one, so
 * 5 becomes 4.
 */
package app.wallet4

private class RetryLoop(
    private val repo: i0.d_2,
    private val count: Int,
    private val kind: Int,
) {
    suspend fun run() = when (kind) {
        0 -> repo.f(count, w.d_2.q(7, null))
        1 -> repo.f(count, w.d_2.q(7, null))
        else -> repo.f(count - 1, w.d_2.q(7, null))
    }
}
