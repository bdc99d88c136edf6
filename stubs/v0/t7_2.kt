// Stand-in for a material3 state holder under R8's name v0.t7_2: the flow it follows (G0.a) and the latest
// value taken from it (announcement.SuspendTask kind 24 collects it).
package v0

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.Flow

class t7_2(@JvmField val G0: Source) {
    class Source(@JvmField val a: Flow<Any?>)

    var latest: Any? by androidx.compose.runtime.mutableStateOf<Any?>(null)
}
