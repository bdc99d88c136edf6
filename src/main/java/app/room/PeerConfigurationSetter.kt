/*
 * Wraps one deferred call that applies an updated RTC configuration to a NavigatorState's peer
 * connection when invoked.
 */
package app.room

import kotlin.jvm.internal.Lambda
import livekit.org.webrtc.PeerConnection

class PeerConfigurationSetter(
    val connection: NavigatorState,
    val updatedConfig: PeerConnection.RTCConfiguration
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return connection.peerConnection.setConfiguration(updatedConfig)
    }
}
