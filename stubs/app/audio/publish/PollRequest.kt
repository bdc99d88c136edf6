// Stand-in for the LiveKit SDK's backup video codec (R8 name app.audio.publish.PollRequest), the type of
// VideoTrackPublishOptions.backupCodec: the codec sent when the first is not supported, and whether
// it is simulcast.
package app.audio.publish

data class PollRequest(val codec: String = "vp8", val simulcast: Boolean = true)
