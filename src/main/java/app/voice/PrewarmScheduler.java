package app.voice;

import app.webrtc.SenderCapabilitiesMapper;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import livekit.org.webrtc.MediaStreamTrack;
import livekit.org.webrtc.PeerConnectionFactory;

/** Holds the single background thread used for LiveKit prewarm work. */
public abstract class PrewarmScheduler {
    public static volatile boolean prewarmed = false;

    /**
     * A single thread, so prewarm tasks never run concurrently with each other.
     */
    public static final ScheduledExecutorService prewarmExecutor =
            Executors.newSingleThreadScheduledExecutor(new PrewarmThreadFactory());

    /**
     * Builds the media engine's connection factory once and reads its audio sender codecs, so the
     * first meeting does not pay for it; later calls return at once.
     */
    public static synchronized void prewarm() {
        if (prewarmed) {
            return;
        }
        new SenderCapabilitiesMapper(new PeerConnectionFactory()).invoke(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO);
        prewarmed = true;
    }
}
