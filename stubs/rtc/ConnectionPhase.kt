// Stand-in for LiveKit's RTC engine connection state (ConnectionState) under the invented name
// rtc.ConnectionPhase.
package rtc

enum class ConnectionPhase { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING, RESUMING }
