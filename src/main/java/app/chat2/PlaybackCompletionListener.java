/*
 * Handles the end of MediaPlayer playback in one of two ways picked by variant: variant 0 treats
 * what and extra as a TtsPlayer and a File, releasing the player and deleting the file; any other
 * variant treats them as two mutable states, setting the first to false and the second to null
 * around releasing the player.
 */
package app.chat2;

import android.media.MediaPlayer;

import java.io.File;

import z0.v0_2;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int variant;
    public final Object what;
    public final Object extra;

    public PlaybackCompletionListener(int i, Object obj, Object obj2) {
        this.variant = i;
        this.what = obj;
        this.extra = obj2;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (variant) {
            case 0:
                TtsPlayer ttsPlayer = (TtsPlayer) what;
                File file = (File) extra;
                try {
                    mediaPlayer.release();
                } catch (Exception ignored) {
                }
                // Clears the field only while it still refers to this player, so a player started
                // in the meantime is left in place.
                if (ttsPlayer.player == mediaPlayer) {
                    ttsPlayer.player = null;
                }
                try {
                    file.delete();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                v0_2 mutableState = (v0_2) what;
                v0_2 mutableState2 = (v0_2) extra;
                mutableState.setValue(false);
                mediaPlayer.release();
                mutableState2.setValue(null);
                return;
        }
    }
}
