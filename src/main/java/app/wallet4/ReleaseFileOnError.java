/*
 * On a player error, releases the player and deletes the file, each in its own try, and returns
 * true on both paths.
 */
package app.wallet4;

import android.media.MediaPlayer;

import java.io.File;

public final class ReleaseFileOnError implements MediaPlayer.OnErrorListener {
    public final File file;

    public ReleaseFileOnError(File file) {
        this.file = file;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        File file = this.file;
        try {
            mediaPlayer.release();
        } catch (Throwable ignored) {
        }
        try {
            file.delete();
            // Returning true tells MediaPlayer the error was handled, so the OnCompletionListener
            // is not called afterwards.
            return true;
        } catch (Throwable ignored2) {
            return true;
        }
    }
}
