// Stand-ins for the WalletConnect SDK's engine use cases under R8's names in mf (emit event q_2, extend
// session r_2, propose session p0_2, fallback proposal h1_2, update session p1_2), reduced to the loggers
// that announcement.DispatchAction (kinds 13-17) writes to once a call was sent; o_2 (the session
// disconnect) and r0 (the orphan-topic cleanup), whose unsubscribe failures app.callbacks.CallbackHandler
// (27, 28 and its last kind with h1_2) logs as errors.
package mf

class Logger(private val tag: String) {
    fun log(message: String) {
        android.util.Log.d(tag, message)
    }

    fun error(message: String) {
        android.util.Log.e(tag, message)
    }
}

class q_2(@JvmField val c: Logger = Logger("EmitEvent"))
class r_2(@JvmField val c: Logger = Logger("ExtendSession"))
class p0_2(@JvmField val e: Logger = Logger("ProposeSession"))
class h1_2(@JvmField val f: Logger = Logger("ProposeSession"))
class p1_2(@JvmField val c: Logger = Logger("UpdateSession"))
class o_2(@JvmField val d: Logger = Logger("DisconnectSession"))
class r0(@JvmField val g: Logger = Logger("OrphanTopics"))
