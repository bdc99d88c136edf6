// Stand-in for the LiveKit SDK's track source (invented name media.TrackSource), as
// app.audio.publish.VideoTrackPublishOptions names it: where a published track comes from.
package media;

public enum TrackSource { UNKNOWN, CAMERA, MICROPHONE, SCREEN_SHARE, SCREEN_SHARE_AUDIO }
