// Stand-ins for LiveKit SDK internals under R8's names in hi (type and fields only): q_2 = a peer connection's
// transport, whose stats a receiver's getStats reads; k0_2 = a session whose job f runs while it is connected.
package hi

import kotlinx.coroutines.Job

open class q_2

open class k0_2 {
    @JvmField var f: Job? = null
}
