// Stand-in for the LiveKit Android SDK's tracks and publications (io.livekit.android.room.track).
package io.livekit.android.room.track

open class Track(val name: String, val kind: Kind) {
    enum class Kind { AUDIO, VIDEO, UNRECOGNIZED }
}

open class TrackPublication(val sid: String, val name: String, val kind: Track.Kind?) {
    var track: Track? = null
    /** Whether this side receives the track (a remote publication's subscription). */
    @Volatile var subscribed = false
}
