/*
 * Starts playback as soon as a MediaPlayer finishes preparing; the constructors set variant to 1
 * with no argument or to 0 with a TtsPlayer, and both branches start the player.
 */
package app.chat2;

import android.media.MediaPlayer;

public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int variant;

    public StartOnPreparedListener() {
        this.variant = 1;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (variant) {
            case 0:
                mediaPlayer.start();
                return;
            default:
                mediaPlayer.start();
                return;
        }
    }

    public StartOnPreparedListener(TtsPlayer ttsPlayer) {
        this.variant = 0;
    }
}
