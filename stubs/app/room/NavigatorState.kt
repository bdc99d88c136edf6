// Stand-in for LiveKit's PeerConnectionTransport (its RTC engine's wrapper of one WebRTC peer
// connection) under the invented name app.room.NavigatorState: the peer connection it wraps.
package app.room

class NavigatorState(@JvmField val peerConnection: livekit.org.webrtc.PeerConnection)
