/*
 * Speaks text by fetching mp3 bytes over HTTP, keeping up to 20 results in an access-ordered
 * byte-array cache, writing the bytes to a temporary cache file and playing that file with
 * MediaPlayer. One player and one file are tracked at a time: playBytes first calls stop, which
 * releases the current player and deletes its file, and then prepares the next player
 * asynchronously.
 */
package app.chat2;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public final class TtsPlayer {
    /** The speech service (the first commit names none; beside the assistant's STT, SttRecorder.sttUrl): a setting. */
    public static volatile String ttsUrl = "https://stt.example/proai/tts";

    public final kn.d0_2 dispatcher;
    public final uc.d_2 mutex;
    /**
     * Set only after prepareAsync returns without an exception; stop reads this field and clears
     * it.
     */
    public volatile MediaPlayer player;
    private volatile File playerFile;
    /**
     * Created with access order on, so reads count as use when the least recently used entry is
     * evicted past 20.
     */
    public final ByteArrayLruCache cache;
    public final Context context;

    public TtsPlayer(Context context, kn.d0_2 okHttpClient) {
        this.context = context;
        this.dispatcher = okHttpClient;
        this.mutex = new uc.d_2();
        this.cache = new ByteArrayLruCache(16, 0.75f, true);
    }

    public static final void playBytes(TtsPlayer ttsPlayer, final byte[] bytes) {
        ttsPlayer.stop();
        File file;
        FileOutputStream fileOutputStream;
        try {
            // The millisecond timestamp gives each clip its own file name in the app cache
            // directory.
            file = new File(ttsPlayer.context.getCacheDir(), "proai_tts_" + System.currentTimeMillis() + ".mp3");
            fileOutputStream = new FileOutputStream(file);
        } catch (Exception e) {
            Log.e("TtsPlayer", "playBytes failed", e);
            return;
        }
        try {
            fileOutputStream.write(bytes);
        } catch (Throwable th) {
            try {
                // Close the stream, keeping the write failure as the primary error
                a6.f_2.d(fileOutputStream, th);
                throw th;
            } catch (Exception e) {
                Log.e("TtsPlayer", "playBytes failed", e);
                return;
            }
        }

        MediaPlayer mediaPlayer = null;
        try {
            fileOutputStream.close();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(file.getAbsolutePath());
            MediaPlayer.OnPreparedListener onPrepared = new StartOnPreparedListener(ttsPlayer);
            mediaPlayer.setOnPreparedListener(onPrepared);
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(0, ttsPlayer, file));
            mediaPlayer.setOnErrorListener(new PlaybackErrorListener(ttsPlayer, file));
            // Preparation is asynchronous, so playBytes returns before any sound starts;
            // StartOnPreparedListener gets the player once it is ready, and the completion and
            // error listeners are given the file.
            mediaPlayer.prepareAsync();
            ttsPlayer.player = mediaPlayer;
            ttsPlayer.playerFile = file;
        } catch (Exception e) {
            Log.e("TtsPlayer", "playBytes failed", e);
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
    }

    /**
     * Speaks text: the mp3 of a text spoken before comes from the cache, else the speech service
     * makes it (TtsRequest as JSON). Blocking: callers run it off the main thread. A failure is
     * logged and nothing plays.
     */
    public final void speak(String text) {
        // The cache is keyed by the exact text, so any difference in the text leads to a new
        // request.
        byte[] bytes = (byte[]) cache.get(text);
        if (bytes == null) {
            try {
                app.net.RequestBuilder requestBuilder = new app.net.RequestBuilder(5);
                requestBuilder.url(ttsUrl);
                requestBuilder.method("POST", app.http.RequestBody.of(mutex.h(new TtsRequest(text, null, null, null)), kn.z_2.get("application/json")));
                try (app.http.HttpResponse response = new app.http.client.HttpCall(dispatcher, new app.http.HttpRequest(requestBuilder), false).execute()) {
                    // A non-success status or a null body logs the code and returns without
                    // caching anything.
                    if (!response.successful || response.body == null) {
                        Log.w("TtsPlayer", "TTS HTTP " + response.code);
                        return;
                    }
                    bytes = response.body.bytes();
                }
            } catch (Exception e) {
                Log.e("TtsPlayer", "speak failed", e);
                return;
            }
            // Only bytes from a successful response are put in the cache.
            cache.put(text, bytes);
        }
        playBytes(this, bytes);
    }

    public final void stop() {
        // Release errors are swallowed so that clearing the fields and deleting the file still
        // happen.
        try {
            MediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        } catch (Exception ignored) {
            // A player in an invalid state is simply discarded
        }
        this.player = null;
        File file = this.playerFile;
        this.playerFile = null;
        if (file != null) {
            file.delete();
        }
    }
}
