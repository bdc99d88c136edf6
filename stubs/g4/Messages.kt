// Stand-ins for DataStore's actor messages under R8's names in g4: j_2 = Message, i_2 = Message.Update (the
// transform, b: the caller's answer, to complete once the update is written or failed).
package g4

import kotlinx.coroutines.CompletableDeferred

sealed class j_2

class i_2(@JvmField val transform: Any?, @JvmField val b: CompletableDeferred<Any?>) : j_2()
