/*
 * Coroutine body that opens the voice meeting screen. It captures the context, the meeting details
 * and the user's token and server address, and when run it passes them all to
 * MeetingUi.startMeetingActivity. invoke creates a bound copy, runs it at once and returns Unit,
 * and no path suspends.
 */
package app.voice;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.callavia.phoneos.social.meeting.VoiceMeetingActivity;

public final class MeetingLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String meetingId;
    public final String hostName;
    public final String meetingType;
    public final String userId;
    public final String userName;
    /**
     * Passed unchanged to startMeetingActivity, together with serverUrl.
     */
    public final String token;
    public final String serverUrl;


    public MeetingLauncher(Context context, String meetingId, String hostName, String meetingType, String userId,
                           String userName, String token, String serverUrl, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.meetingId = meetingId;
        this.hostName = hostName;
        this.meetingType = meetingType;
        this.userId = userId;
        this.userName = userName;
        this.token = token;
        this.serverUrl = serverUrl;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String token = this.token;
        String serverUrl = this.serverUrl;
        return new MeetingLauncher(context, meetingId, hostName, meetingType, userId, userName, token, serverUrl, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        MeetingLauncher meetingLauncher = (MeetingLauncher) create((CoroutineScope) value, (Continuation) value2);
        Unit unit = Unit.INSTANCE;
        meetingLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before the screen is started.
        ResultKt.throwOnFailure(result);
        int launchState = VoiceMeetingActivity.launchState;
        String token = this.token;
        String serverUrl = this.serverUrl;
        // The fifth argument is always false here, placed between meetingType and userId.
        MeetingUi.startMeetingActivity(this.context, this.meetingId, this.hostName, this.meetingType, false, this.userId, this.userName, token, serverUrl);
        return Unit.INSTANCE;
    }
}
