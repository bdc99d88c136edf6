// Stand-in for the LiveKit SDK's track publish options (R8 names in app.audio.publish) that
// VideoTrackPublishOptions implements: a published track's name, source and stream.
package app.audio.publish

import media.TrackSource

interface TrackPublishOptions {
    val name: String?
    val source: TrackSource?
    val stream: String?
}
