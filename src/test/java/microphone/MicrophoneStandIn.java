// Stand-in for the device's microphone under MediaRecorder (Robolectric's recorder records nothing): the
// audio it hears next (hear(), the start's `say`) goes into the output file of the next recording the
// app starts; with nothing heard the file stays as the app made it. It is a shadow of MediaRecorder
// through robolectric.properties (on the test classpath, beside Robolectric's shadows it extends); everything else is
// Robolectric's ShadowMediaRecorder.
package microphone;

import android.media.MediaRecorder;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class MicrophoneStandIn extends ShadowMediaRecorder {
    private static volatile byte[] next;

    /** The microphone hears [audio] during the next recording. */
    public static void hear(byte[] audio) { next = audio; }

    @Implementation
    @Override
    protected void start() {
        super.start();
        byte[] audio = next;
        if (audio == null || getOutputPath() == null) return;
        next = null;
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(audio);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
