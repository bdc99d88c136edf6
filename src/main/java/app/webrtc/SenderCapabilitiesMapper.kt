/*
 * Wraps the factory's RTP sender capability lookup as a one-argument function from media type to
 * capabilities, usable wherever such a lambda is expected.
 */
package app.webrtc

import livekit.org.webrtc.MediaStreamTrack
import livekit.org.webrtc.PeerConnectionFactory
import livekit.org.webrtc.RtpCapabilities

class SenderCapabilitiesMapper(private val factory: PeerConnectionFactory) : kotlin.jvm.internal.Lambda<RtpCapabilities>(1), kotlin.jvm.functions.Function1<MediaStreamTrack.MediaType, RtpCapabilities> {
    override fun invoke(mediaType: MediaStreamTrack.MediaType): RtpCapabilities {
        return factory.getRtpSenderCapabilities(mediaType)
    }
}
