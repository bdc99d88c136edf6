/*
 * When playback completes, releases the player and then deletes the file; each step has its own
 * try, so a failing release still lets the delete run, and all errors and the delete result are
 * ignored.
 */
package app.wallet4;

import android.media.MediaPlayer;

import java.io.File;

public final class ReleaseFileOnCompletion implements MediaPlayer.OnCompletionListener {
    public final File file;

    public ReleaseFileOnCompletion(File file) {
        this.file = file;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        File file = this.file;
        try {
            mediaPlayer.release();
        } catch (Throwable ignored) {
        }
        try {
            file.delete();
        } catch (Throwable ignored2) {
        }
    }
}
