// Stand-in for the LiveKit SDK's video encoding (invented name media.VideoEncoding), as
// app.audio.publish.VideoTrackPublishOptions names it: the bitrate and frame rate a video track is
// sent with.
package media;

public final class VideoEncoding {
    public final int maxBitrate;
    public final int maxFps;

    public VideoEncoding(int maxBitrate, int maxFps) {
        this.maxBitrate = maxBitrate;
        this.maxFps = maxFps;
    }
}
