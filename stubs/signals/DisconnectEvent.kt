// Stand-in for the LiveKit Android SDK's disconnected event (RoomEvent.Disconnected) under the
// invented name signals.DisconnectEvent, as the RtcClient's events carry it.
package signals

class DisconnectEvent
