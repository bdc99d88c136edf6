/*
 * Runs a coroutine body whose behavior depends on kind. Kinds 0, 1 and 2 return
 * ChatScreenKt.requestAiReply(context, path). Any other kind treats path as a recorded audio file
 * and returns the recognized text, or null. invoke uses create to build a fresh instance for the
 * given continuation, then runs that instance's invokeSuspend with Unit. The upload reads the
 * static sttUrl when it sends the request, so a new value applies to later uploads.
 */
package app.wallet4;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

/** Chat screen background work: an AI reply request, or for kind 3 a speech-to-text upload of a recorded file. */
public final class SpeechToTextTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * For kinds 0 to 2 this is the argument passed to requestAiReply; for any other kind it is the
     * path of the recording.
     */
    public final String path;
    public final Context context;
    public final int kind;
    /** Setting: where kind 3 uploads a recording for speech-to-text. */
    public static volatile String sttUrl = "https://speech.example/stt";

    public SpeechToTextTask(Context context, String path, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Kinds 0, 1 and 2 map to themselves and every other value maps to 3. For example, a task
        // created with kind 7 runs as kind 3.
        int k = this.kind;
        if (k == 0) {
            String p = this.path;
            return new SpeechToTextTask(this.context, p, completion, 0);
        }
        if (k == 1) {
            String p = this.path;
            return new SpeechToTextTask(this.context, p, completion, 1);
        }
        if (k != 2) {
            String p = this.path;
            return new SpeechToTextTask(this.context, p, completion, 3);
        }
        String p = this.path;
        return new SpeechToTextTask(this.context, p, completion, 2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int k = this.kind;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        if (k == 0) {
            return ((SpeechToTextTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
        if (k == 1) {
            return ((SpeechToTextTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
        if (k != 2) {
            return ((SpeechToTextTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return ((SpeechToTextTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int k = this.kind;
        String p = this.path;
        Context ctx = this.context;
        if (k == 0) {
            // throwOnFailure rethrows if the resumed value is a failed Result. Otherwise the reply
            // call's result is returned unchanged, including a suspension marker.
            ResultKt.throwOnFailure(result);
            return ChatScreenKt.requestAiReply(ctx, p);
        }
        if (k == 1) {
            ResultKt.throwOnFailure(result);
            return ChatScreenKt.requestAiReply(ctx, p);
        }
        if (k != 2) {
            ResultKt.throwOnFailure(result);
            File f = new File(p);
            // Recordings this small hold no usable audio.
            if (!f.exists() || f.length() < 100L) {
                return null;
            }
            try {
                // Builds a separate client from the shared one after passing it 10 and 20 seconds,
                // so the shared client's settings are left as they were.
                kn.c0_2 clientBuilder = SwapSupportKt.getHttpClient(ctx).a();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.b(10L, unit);
                clientBuilder.d(20L, unit);
                kn.d0_2 client = new kn.d0_2(clientBuilder);
                j6.f_2 form = new j6.f_2(8);
                form.p0(kn.b0_2.g);
                String name = f.getName();
                // The file is attached under its own name with media type audio/mp4, whatever its
                // real format is.
                kn.z_2 mediaType = xb.b_2.k("audio/mp4");
                form.C(name, new kn.g0_2(mediaType, f));
                kn.b0_2 body = form.G();
                ac.x_2 builder = new ac.x_2(5);
                builder.N(sttUrl);
                builder.G("POST", body);
                kn.f0_2 request = new kn.f0_2(builder);
                kn.l0_2 response = new pn.p_2(client, request, false).d();
                String text = null;
                boolean received = false;
                try {
                    // When response.H0 is false, only a warning with a0 is logged. received stays
                    // false, so after close the file is deleted and null is returned.
                    if (!response.H0) {
                        Log.w("IMChatScreen", "STT HTTP " + response.a0);
                    } else {
                        kn.o0_2 rb = response.d0;
                        // A missing body, or a null string from X(), also leaves received false
                        // and ends the same way as the warning case.
                        String raw = rb != null ? rb.X() : null;
                        if (raw != null) {
                            JSONObject json = new JSONObject(raw);
                            JSONObject data = json.optJSONObject("data");
                            // The text comes from a "data" object if one is present, otherwise
                            // from the top level, so both {"data":{"text":"hi"}} and {"text":"hi"}
                            // give "hi". optString returns "" for an absent key, and any text for
                            // which ym.k_2.e0 is true becomes null.
                            JSONObject target = data != null ? data : json;
                            text = target.optString("text");
                            if (ym.k_2.e0(text)) {
                                text = null;
                            }
                            // Set even when text became null. A parsed reply therefore deletes the
                            // file and returns text, which may be null.
                            received = true;
                        }
                    }
                } catch (Throwable inner) {
                    try {
                        throw inner;
                    } catch (Throwable inner2) {
                        // A failure while reading or parsing, such as a JSONException, is passed
                        // with the response to a6.f_2.d and then rethrown. The outer catch then
                        // logs it, deletes the file and returns null.
                        a6.f_2.d(response, inner);
                        throw inner2;
                    }
                }
                // Reached only after the body was read without a throw, on the success, no-body
                // and warning paths.
                response.close();
                if (received) {
                    try {
                        f.delete();
                    } catch (Throwable th) {
                    }
                    return text;
                }
            } catch (Throwable t) {
                try {
                    Log.e("IMChatScreen", "STT upload failed", t);
                    return null;
                } finally {
                    try {
                        f.delete();
                    } catch (Throwable th) {
                    }
                }
            }
            // Reached when no reply was parsed. The recording is deleted so that a failed attempt
            // leaves no file behind.
            f.delete();
            return null;
        }
        ResultKt.throwOnFailure(result);
        return ChatScreenKt.requestAiReply(ctx, p);
    }
}
