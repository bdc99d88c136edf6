/*
 * Holds the shared state of one speech-to-text session: the live MediaRecorder, its temp output
 * file, the recording flag and start time, and the HTTP client and Gson parser used to upload and
 * read results. SttRecordingTask writes these fields when a recording starts and reads them when
 * it stops and uploads. cancel abandons a session and deletes its file, while releaseRecorder only
 * resets the recorder and flag. Only recording is volatile, so reads of it on another thread see
 * the latest write.
 */
package app.chat2;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;

import app.http.HttpClient;

public final class SttRecorder {

   public final Context context;
   public final HttpClient client;
   public final Gson parser;
   public MediaRecorder recorder;
   public File outputFile;
   public volatile boolean recording;
   public long startTimeMillis;

   public SttRecorder(Context context, HttpClient client) {
      this.context = context;
      this.client = client;
      this.parser = new Gson();
   }

   /**
    * Where recordings are uploaded for speech-to-text; a setting (for example
    * http://127.0.0.1:8080/proai/stt points it at a local server).
    */
   public static volatile String sttUrl = "https://stt.example/proai/stt";

   /**
    * The text heard in the recording: a "data" object's text when present, otherwise the whole
    * body's. An answer without text gives null; one that can't be parsed is logged with the raw
    * response and gives null too.
    */
   public static final String parseResponse(SttRecorder sttRecorder, String response) {
      Gson parser = sttRecorder.parser;

      try {
         // A body that is not a JSON object fails here and is caught below, giving null.
         JsonElement data = parser.fromJson(response, JsonObject.class).get("data");
         StringResources parsed;
         if (data != null && data instanceof JsonObject) {
            // If "data" is an array or a string rather than an object, the else branch parses the
            // whole body instead.
            parsed = parser.fromJson(data, StringResources.class);
         } else {
            parsed = parser.fromJson(response, StringResources.class);
         }
         return parsed != null ? parsed.getText() : null;
      } catch (Exception e) {
         Log.e("SttRecorder", "STT parse failed: ".concat(response), (Throwable)e);
         return null;
      }
   }

   /**
    * Each step has its own try, so a stop that throws still lets release, the reset and the file
    * deletion run.
    */
   public final void cancel() {
      try {
         MediaRecorder mediaRecorder = this.recorder;
         if (mediaRecorder != null) {
            mediaRecorder.stop();
         }
      } catch (Exception e) {
         Log.w("SttRecorder", "stop() during cancel", (Throwable)e);
      }

      try {
         MediaRecorder mediaRecorder = this.recorder;
         if (mediaRecorder != null) {
            mediaRecorder.release();
         }
      } catch (Exception e) {
         Log.w("SttRecorder", "release() during cancel", (Throwable)e);
      }

      // Sets recorder to null and recording to false, so a later start is no longer refused.
      this.releaseRecorder();

      try {
         File file = this.outputFile;
         if (file != null) {
            file.delete();
         }
      } catch (Exception e) {
         Log.w("SttRecorder", "delete temp file during cancel", (Throwable)e);
      }

      // Cleared so a later stop or cancel no longer points at the deleted file.
      this.outputFile = null;
   }

   /**
    * Works when recorder is already null. A failing release is logged, and the method ends with
    * recorder null and recording false either way.
    */
   public final void releaseRecorder() {
      try {
         MediaRecorder mediaRecorder = this.recorder;
         if (mediaRecorder != null) {
            mediaRecorder.release();
         }
      } catch (Exception e) {
         Log.w("SttRecorder", "release() during cleanup", (Throwable)e);
      }

      this.recorder = null;
      this.recording = false;
   }
}
