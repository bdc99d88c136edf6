package app.chat2;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;

import app.http.HttpClient;

/**
 * State shared with SttRecordingTask. Only recording is volatile; recorder, outputFile and
 * startTimeMillis carry no cross-thread visibility guarantee.
 */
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
    * Every error, including the thrown ClassCastException, is logged with the raw response and
    * swallowed. Nothing is returned or stored.
    */
   public static final void parseResponse(SttRecorder sttRecorder, String response) {
      Gson parser = sttRecorder.parser;

      try {
         // A "data" object is parsed when present; otherwise the whole body is parsed.
         JsonElement data = parser.fromJson(response, JsonObject.class).get("data");
         // a non-null parsed result is rejected as a failed cast
         if (data != null && data instanceof JsonObject) {
            if (parser.fromJson(data, StringResources.class) != null) {
               throw new ClassCastException();
            }
         } else if (parser.fromJson(response, StringResources.class) != null) {
            throw new ClassCastException();
         }
      } catch (Exception e) {
         Log.e("SttRecorder", "STT parse failed: ".concat(response), (Throwable)e);
      }
   }

   /**
    * Same stop-then-release order as the upload path, but the file is deleted instead of uploaded
    * and the reference is cleared.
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

      this.releaseRecorder();

      try {
         File file = this.outputFile;
         if (file != null) {
            file.delete();
         }
      } catch (Exception e) {
         Log.w("SttRecorder", "delete temp file during cancel", (Throwable)e);
      }

      this.outputFile = null;
   }

   /**
    * outputFile is not touched here. Callers decide whether to delete the file.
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

      // Clearing the field makes later calls skip release.
      this.recorder = null;
      this.recording = false;
   }
}
