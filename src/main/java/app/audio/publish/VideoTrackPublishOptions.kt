/*
 * Holds the settings for publishing a video track: only simulcast and videoCodec must be given,
 * and every other field defaults to null. Name, source and stream fill TrackPublishOptions.
 */
package app.audio.publish

import livekit.org.webrtc.RtpParameters
import media.TrackSource
import media.VideoEncoding

internal data class VideoTrackPublishOptions(
    override val name: String? = null,
    val videoEncoding: VideoEncoding? = null,
    val simulcast: Boolean,
    val videoCodec: String,
    val scalabilityMode: String? = null,
    val backupCodec: PollRequest? = null,
    override val source: TrackSource? = null,
    override val stream: String? = null,
    val degradationPreference: RtpParameters.DegradationPreference? = null
) : ItemHolder(), TrackPublishOptions
