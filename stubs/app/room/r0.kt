// R8's names for the LiveKit Android SDK's Room and its connection state: the stand-ins in stubs/rtc.
package app.room

typealias r0 = rtc.RtcClient
typealias m0_2 = rtc.ConnectionState
