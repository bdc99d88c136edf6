/*
 * Runs the start and stop halves of a speech-to-text recording against an SttRecorder's shared
 * fields. Starting builds a MediaRecorder that writes AAC audio to a timestamped cache file, and
 * stores it in the SttRecorder only once prepare and start both succeed. Stopping stops and
 * releases the recorder, posts the file as a multipart POST to SttRecorder.sttUrl and reads the
 * reply through parseResponse. The temp file is deleted whether the upload succeeds, fails or is
 * skipped.
 */
package app.chat2;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;

import app.http.ContentType;
import app.http.FileBody;
import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.http.MultipartPayload;
import app.http.ResponseBody;
import app.http.client.HttpCall;
import app.media.ContentTypes;
import app.net.RequestBuilder;
import app.util.Builder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One coroutine body with two modes picked by action. Mode 0 starts recording and returns a
 * Boolean. Any other mode stops, uploads and deletes the file, then returns the text heard (null
 * when nothing was).
 */
public final class SttRecordingTask extends SuspendLambda implements Function2<Object, Object, Object> {

   // 0 starts a recording; any other value stops it and uploads the file
   public final int action;
   public final SttRecorder sttRecorder;

   public SttRecordingTask(SttRecorder sttRecorder, Continuation continuation, int action) {
      super(2, continuation);
      this.action = action;
      this.sttRecorder = sttRecorder;
   }

   /**
    * Each call builds a fresh task through create and runs its body once. The body has no
    * suspension point, so invokeSuspend's return value is the final result.
    */
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation completion = (Continuation)continuation;
      switch(this.action) {
         case 0:
            return ((SttRecordingTask)this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
         // The stop-and-upload mode hands back the body's result.
         default:
            return ((SttRecordingTask)this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Copies the recorder and normalises action: for example, action 7 creates a task with action
    * 1, which still takes the stop branch.
    */
   public final Continuation create(Object value, Continuation completion) {
      switch(this.action) {
         case 0:
            return new SttRecordingTask(this.sttRecorder, completion, 0);
         default:
            return new SttRecordingTask(this.sttRecorder, completion, 1);
      }
   }

   public final Object invokeSuspend(Object result) {
      switch(this.action) {
         case 0: {
            ResultKt.throwOnFailure(result);
            Boolean started;
            // A second start while a recording runs returns false and leaves the current session
            // untouched.
            if (this.sttRecorder.recording) {
               started = Boolean.FALSE;
            } else {
               boolean success = false;
               MediaRecorder mediaRecorder = null;
               try {
                  // outputFile is set before the recorder is prepared, so cancel can find and
                  // delete the file even if setup fails later.
                  File file = new File(this.sttRecorder.context.getCacheDir(), "proai_stt_" + System.currentTimeMillis() + ".m4a");
                  this.sttRecorder.outputFile = file;
                  mediaRecorder = new MediaRecorder();
                  // microphone, MPEG-4 container, AAC encoder
                  mediaRecorder.setAudioSource(1);
                  mediaRecorder.setOutputFormat(2);
                  mediaRecorder.setAudioEncoder(3);
                  mediaRecorder.setOutputFile(file.getAbsolutePath());

                  // prepare and start each get their own catch so the log names the failing step.
                  // The local recorder is released directly because it is not yet stored in
                  // sttRecorder.recorder; releaseRecorder then clears the flag.
                  try {
                     mediaRecorder.prepare();
                  } catch (Exception e) {
                     Log.e("SttRecorder", "MediaRecorder.prepare() failed: " + e.getMessage(), (Throwable)e);

                     try {
                        mediaRecorder.release();
                     } catch (Exception e2) {
                        Log.w("SttRecorder", "release() after prepare failure", (Throwable)e2);
                     }

                     this.sttRecorder.releaseRecorder();
                     return Boolean.FALSE;
                  }

                  try {
                     mediaRecorder.start();
                  } catch (Exception e) {
                     Log.e("SttRecorder", "MediaRecorder.start() failed: " + e.getMessage(), (Throwable)e);

                     try {
                        mediaRecorder.release();
                     } catch (Exception e2) {
                        Log.w("SttRecorder", "release() after start failure", (Throwable)e2);
                     }

                     this.sttRecorder.releaseRecorder();
                     return Boolean.FALSE;
                  }

                  // The recorder is stored only after start succeeds, so recording is true only
                  // while a started recorder is held.
                  this.sttRecorder.recorder = mediaRecorder;
                  this.sttRecorder.startTimeMillis = System.currentTimeMillis();
                  this.sttRecorder.recording = true;
                  Log.d("SttRecorder", "Recording started: " + file.getAbsolutePath());
                  success = true;
               } catch (Throwable t) {
                  Log.e("SttRecorder", "Recording start fatal: " + t.getMessage(), t);
                  if (mediaRecorder != null) {
                     try {
                        mediaRecorder.release();
                     } catch (Exception e2) {
                        Log.w("SttRecorder", "release() after fatal error", (Throwable)e2);
                     }
                  }

                  this.sttRecorder.releaseRecorder();
               }

               // success is still false when the outer catch ran.
               started = success;
            }

            return started;
         }
         default: {
            ResultKt.throwOnFailure(result);
            // Stopping when no recording is running returns null and touches no file.
            if (this.sttRecorder.recording) {
               long currentTimeMillis = System.currentTimeMillis();
               // Integer division truncates: 2,500 ms gives 2.
               long durationSeconds = (currentTimeMillis - this.sttRecorder.startTimeMillis) / 1000;

               // Stop and release errors are only logged, so a failed stop still reaches the
               // file-size check below instead of throwing.
               try {
                  MediaRecorder mediaRecorder = this.sttRecorder.recorder;
                  if (mediaRecorder != null) {
                     mediaRecorder.stop();
                  }
               } catch (Exception e) {
                  Log.e("SttRecorder", "Recorder stop failed", (Throwable)e);
               }

               try {
                  MediaRecorder mediaRecorder = this.sttRecorder.recorder;
                  if (mediaRecorder != null) {
                     mediaRecorder.release();
                  }
               } catch (Exception e) {
                  Log.w("SttRecorder", "release() during stopAndUpload", (Throwable)e);
               }

               // Read before releaseRecorder, which clears recorder and recording but leaves
               // outputFile set.
               File file = this.sttRecorder.outputFile;
               this.sttRecorder.releaseRecorder();
               String heard = null;
               // A missing file, or one under 100 bytes, counts as empty: it is logged and
               // deleted, and the method returns null without uploading.
               if (file != null && file.exists() && file.length() >= 100L) {
                  // The labelled blocks route each exit. break failed jumps to the upload-failure
                  // log, and break uploaded skips straight to deleting the file with heard already
                  // set.
                  uploaded: {
                     Throwable failure;
                     failed: {
                        HttpResponse response;
                        try {
                           Builder builder = new Builder(8);
                           builder.setType(MultipartPayload.UPLOAD_TYPE);
                           String name = file.getName();
                           ContentType contentType = null;
                           // A media type that cannot be parsed leaves contentType null, and the
                           // part is still added without one.
                           try {
                              contentType = ContentTypes.parse("audio/mp4");
                           } catch (IllegalArgumentException ignored) {
                           }

                           // The part is named after the file, e.g. proai_stt_<millis>.m4a.
                           builder.addPart(name, new FileBody(contentType, file));
                           MultipartPayload payload = builder.build();
                           RequestBuilder requestBuilder = new RequestBuilder(5);
                           requestBuilder.url(SttRecorder.sttUrl);
                           requestBuilder.method("POST", payload);
                           HttpRequest request = new HttpRequest(requestBuilder);
                           HttpClient client = this.sttRecorder.client;
                           // Any throw while building or sending the request goes to the failure
                           // path.
                           response = new HttpCall(client, request, false).execute();
                        } catch (Throwable t) {
                           failure = t;
                           break failed;
                        }

                        // Marks that a body was read and passed to parseResponse, even when that
                        // returned null.
                        boolean parsed = false;
                        try {
                           try {
                              // An unsuccessful response is only logged. parsed stays false, so
                              // the file is deleted and null returned.
                              if (!response.successful) {
                                 Log.w("SttRecorder", "STT HTTP " + response.code);
                              } else {
                                 ResponseBody body = response.body;
                                 String text = body != null ? body.string() : null;
                                 if (text != null) {
                                    Log.d("SttRecorder", "STT raw response: ".concat(text));
                                    heard = SttRecorder.parseResponse(this.sttRecorder, text);
                                    parsed = true;
                                 }
                              }
                           } catch (Throwable t) {
                              // closeFinally closes the response while keeping the original error,
                              // which is then rethrown to the outer catch and treated as an upload
                              // failure.
                              CloseableKt.closeFinally(response, t);
                              throw t;
                           }

                           // Also closed on the normal path, so the response is closed on both
                           // paths.
                           response.close();
                        } catch (Throwable t) {
                           failure = t;
                           break failed;
                        }

                        if (parsed) {
                           break uploaded;
                        }

                        // Reached for an unsuccessful response or a missing body.
                        file.delete();
                        return null;
                     }

                     // The log call is wrapped so that even if logging throws, the file is still
                     // deleted before the throwable is rethrown.
                     try {
                        Log.e("SttRecorder", "STT upload failed", failure);
                     } catch (Throwable t) {
                        try {
                           file.delete();
                        } catch (Exception e) {
                           Log.w("SttRecorder", "delete temp file after upload", (Throwable)e);
                        }

                        throw t;
                     }
                  }

                  // Reached after a parsed reply and after a logged failure; in the failure case
                  // heard stays null.
                  try {
                     file.delete();
                  } catch (Exception e) {
                     Log.w("SttRecorder", "delete temp file after upload", (Throwable)e);
                  }
               } else {
                  // A size of -1 in this message means there was no file.
                  Log.w("SttRecorder", "Recorded file invalid (size=" + (file != null ? file.length() : -1L) + ")");
                  if (file != null) {
                     file.delete();
                  }
               }
               return heard;
            }

            return null;
         }
      }
   }
}
