// Stand-in for an R8-named Compose state object under app.wallet3.z0_2: z0 runs its pending work once
// (announcement.SuspendTask kind 26); the work is what its creator hands it.
package app.wallet3

class z0_2(private val work: suspend () -> Unit) {
    var runs = 0
        private set

    companion object {
        @JvmStatic
        suspend fun z0(state: z0_2) {
            state.runs++
            state.work()
        }
    }
}
