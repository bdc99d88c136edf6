// Stand-in for LiveKit's video track sink registry under the invented name video.VideoSinkRegistry: whether its track is
// released, the sinks added, and the track they are removed from.
package video

class VideoSinkRegistry(private val track: Track) {
    fun interface Track {
        fun removeSink(sink: Any?)
    }

    @JvmField var isReleased = false
    @JvmField val sinks = ArrayList<Any?>()

    fun track(): Track = track
}
