/*
 * OkHttp callback for the end-meeting request, shared through a single INSTANCE, with a volatile
 * long that reset sets back to zero.
 */
package app.voice;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Callback of the end-meeting-for-all request; it only logs the outcome. */
public final class MeetingEndCallback implements Callback {
    public static final MeetingEndCallback INSTANCE = new MeetingEndCallback();

    public static volatile long endingMeeting = 0L;

    public synchronized void reset() {
        endingMeeting = 0L;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The message prefix, the exception text and the tag are passed separately to a_2.t.
        org.bouncycastle.crypto.util.a_2.t("endMeetingForAll fail (UI 已 finish): ", e.getMessage(), "VoiceMeeting");
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Closing first releases the body; code() only reads the status line, so it is still valid
        // afterwards.
        response.close();
        Log.d("VoiceMeeting", "endMeetingForAll resp " + response.code());
    }
}
