// Stand-ins for the LiveKit Android SDK's connect options and peer connection configuration under
// the invented names in app.connect (RoomConnectCoroutine.connect builds the configuration from the
// engine and the room's components).
package app.connect

class ConnectOptions(@JvmField val autoSubscribe: Boolean = true) {
    /** R8's default-argument form (bi.a_2(mask)): every option at its default. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()
}

class PeerConnectionConfig(
    @JvmField val enabled: Boolean,
    @JvmField val mediaFactory: Any?,
    @JvmField val mediaOptions: Any?,
    @JvmField val engineFactory: Any?,
    @JvmField val engineOptions: Any?,
)
