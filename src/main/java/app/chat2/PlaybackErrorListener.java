/*
 * Cleans up after a MediaPlayer error for a TtsPlayer by logging the codes, releasing the player,
 * dropping the TtsPlayer's reference if it still holds it, and deleting the file.
 */
package app.chat2;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final TtsPlayer ttsPlayer;
    public final File file;

    public PlaybackErrorListener(TtsPlayer ttsPlayer, File file) {
        this.ttsPlayer = ttsPlayer;
        this.file = file;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        File file = this.file;
        TtsPlayer ttsPlayer = this.ttsPlayer;
        Log.e("TtsPlayer", "MediaPlayer error what=" + what + " extra=" + extra);
        try {
            mediaPlayer.release();
        } catch (Exception ignored) {
        }
        if (ttsPlayer.player == mediaPlayer) {
            ttsPlayer.player = null;
        }
        try {
            file.delete();
            // Returning true marks the error as handled, so MediaPlayer does not go on to call its
            // completion listener.
            return true;
        } catch (Exception ignored) {
            return true;
        }
    }
}
