// Stand-ins for LiveKit's participant internals under R8's names in li: t_2 a participant whose events
// (a.Y) its listeners collect, r_2 a participant state value it reports when it changes.
package li

import kotlinx.coroutines.flow.MutableSharedFlow

class t_2 {
    class Events {
        @JvmField val Y = MutableSharedFlow<Any?>(extraBufferCapacity = 64)
    }

    @JvmField val a = Events()
}

data class r_2(@JvmField val value: Any?)
