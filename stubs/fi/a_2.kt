// R8's name for the LiveKit Android SDK's DisconnectReason: the io.livekit stand-in's enum.
package fi

typealias a_2 = io.livekit.android.events.DisconnectReason
