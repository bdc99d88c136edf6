// Stand-in for WebRTC's PeerConnection.PeerConnectionState as LiveKit's transport reports it, under R8's
// name hi.a_2 (app/navigation/ui MultiCaseFunction2 kind 4 watches its changes).
package hi

enum class a_2 { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED, RECONNECTING }
