package app.audio.publish

import li.SourceNames
import app.chat.render.NumericValue

/**
 * @param name Not used.
 * @param stream Not used.
 * @param audioBitrate Bitrate audio should be encoded with.
 * @param dtx Whether or not Discontinuous Transmission will be used.
 * @param red Whether or not Redundant Coding will be enabled.
 */
internal data class AudioTrackPublishOptions(
    override val name: String? = null,
    override val audioBitrate: Int? = null,
    override val dtx: Boolean,
    override val red: Boolean,
    val source: SourceNames? = null,
    override val stream: String? = null,
) : NumericValue(
    5
), PublishOptions {
    /**
     * Only bitrate, dtx and red are carried over; name, source and stream stay null.
     */
    constructor(options: NumericValue) : this(
        audioBitrate = options.audioBitrate,
        dtx = options.dtx,
        red = options.red,
    )
}
