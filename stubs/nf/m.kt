// Stand-in for the WalletConnect Sign SDK's session-request handler under R8's name nf.m: its logger (g)
// and the engine events it emits (a received session request; app.room.MultiTaskSuspendLambda 17).
package nf

import kotlinx.coroutines.flow.MutableSharedFlow

class m(@JvmField val g: mf.Logger = mf.Logger("SessionRequest")) {
    @JvmField val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}
