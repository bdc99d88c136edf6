/*
 * Keeps a voice meeting running in the background as a foreground service with an ongoing call
 * notification. onCreate makes sure a silent, low-importance channel exists. A stop or hang-up
 * command records the time, resets the shared meeting callback and ends the service. Any other
 * command stores the meeting details and posts a notification whose tap reopens the meeting screen
 * and whose action sends a hang-up back here. The static start and stop helpers delegate to
 * meeting UI functions.
 */
package org.callavia.phoneos.social.meeting;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.util.StringUtils;

import app.voice.MeetingEndCallback;

import com.probe.phone.R;

/**
 * Holds the foreground "voice meeting" notification while a voice session is in progress.
 */
public final class MeetingAudioService extends Service {

    /**
     * Set on the notification action's intent; it is handled like ACTION_STOP and also rebroadcast
     * as ACTION_STOP inside this package.
     */
    public static final String ACTION_HANGUP = "org.callavia.phoneos.meeting.HANGUP";
    static final String ACTION_STOP = "org.callavia.phoneos.meeting.STOP";
    /**
     * Notification id passed to startForeground; reusing it replaces the same notification on each
     * start command.
     */
    private static final int ID = 4201;
    private static final String CHANNEL = "probe_voice_meeting";

    /** Wall-clock time (System.currentTimeMillis) of the most recent stop or hang-up request. */
    public static volatile long lastHangupTime;

    public String roomId, groupId, groupName, hostNick, joinUrl, token, pgoldUid;
    public boolean isHost;

    @Override
    public final void onCreate() {
        super.onCreate();
        NotificationManager nm = getSystemService(NotificationManager.class);
        // Creates the channel only when it is absent, so a later start keeps any settings the user
        // changed.
        if (nm != null && nm.getNotificationChannel(CHANNEL) == null) {
            NotificationChannel ch = new NotificationChannel(CHANNEL, "群语音会议", NotificationManager.IMPORTANCE_LOW);
            ch.setDescription("保持后台会议音频");
            // No sound and no vibration, so the persistent notification stays quiet.
            ch.setSound(null, null);
            ch.enableVibration(false);
            nm.createNotificationChannel(ch);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent comes when the system restarts this sticky service after killing it; with
        // no meeting details, the service stops instead of posting a blank notification.
        if (intent == null) { stopSelf(); return START_NOT_STICKY; }

        String action = intent.getAction();
        if (ACTION_STOP.equals(action) || ACTION_HANGUP.equals(action)) {
            lastHangupTime = System.currentTimeMillis();
            MeetingEndCallback.INSTANCE.reset();
            // The notification's hang-up tells the meeting screen to leave the room.
            if (ACTION_HANGUP.equals(action)) sendBroadcast(new Intent(ACTION_STOP).setPackage(getPackageName()));
            // Removes the notification as foreground ends, so no stale call entry remains.
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return START_NOT_STICKY;
        }

        // Any missing extra leaves its field null; the tap intent below replaces those nulls with
        // empty strings.
        roomId    = intent.getStringExtra("room_id");
        groupId   = intent.getStringExtra("group_id");
        groupName = intent.getStringExtra("group_name");
        hostNick  = intent.getStringExtra("host_nick");
        joinUrl   = intent.getStringExtra("join_url");
        token     = intent.getStringExtra("token");
        isHost    = intent.getBooleanExtra("is_host", false);
        pgoldUid  = intent.getStringExtra("pgold_uid");

        // SINGLE_TOP with REORDER_TO_FRONT brings a running meeting screen forward instead of
        // stacking a new one.
        Intent tap = new Intent(this, VoiceMeetingActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("room_id", roomId != null ? roomId : "")
                .putExtra("join_url", joinUrl != null ? joinUrl : "")
                .putExtra("token", token != null ? token : "")
                .putExtra("is_host", isHost)
                .putExtra("host_nick", hostNick != null ? hostNick : "")
                .putExtra("group_id", groupId != null ? groupId : "")
                .putExtra("pgold_uid", pgoldUid != null ? pgoldUid : "")
                .putExtra("group_name", groupName != null ? groupName : "");
        // Request codes 0 and 1 keep this and the hang-up PendingIntent distinct.
        // FLAG_UPDATE_CURRENT makes a repeated start carry the newest extras.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, tap,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Intent hangupIntent = new Intent(this, MeetingAudioService.class).setAction(ACTION_HANGUP);
        PendingIntent hangupPi = PendingIntent.getService(this, 1, hangupIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // A null or blank group name falls back to a fixed default label in the title.
        String name = (groupName != null && !StringUtils.isBlank(groupName)) ? groupName : "微笑群";
        NotificationCompat.Builder nb = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("\uD83C\uDF99 您正在 " + name + " 开会")
                .setContentText("点击返回会议 · 最小化时音频持续")
                .setColor(Color.parseColor("#F69155"))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(true)
                .setUsesChronometer(true)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setContentIntent(contentIntent)
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "挂断", hangupPi);
        // Chronometer base: the recorded timestamp when set, otherwise now.
        nb.setWhen(MeetingEndCallback.endingMeeting > 0
                ? MeetingEndCallback.endingMeeting : System.currentTimeMillis());

        // The service must call startForeground soon after being started in the foreground, or the
        // system stops it.
        startForeground(ID, nb.build());
        // Sticky, so the system recreates the service after killing it; that restart arrives with
        // a null intent and is handled at the top of this method.
        return START_STICKY;
    }

    /** Starts the service in the foreground for the meeting the activity shows. */
    public static void start(VoiceMeetingActivity activity, String roomId, String groupId, String groupName, String hostNick,
                             String joinUrl, String token, boolean isHost, String pgoldUid) {
        app.voice.MeetingUiKt.startMeetingService(activity, roomId, groupId, groupName, hostNick, joinUrl, token, isHost, pgoldUid);
    }

    public static void stop(android.content.Context context) {
        app.voice.MeetingUiKt.stopMeetingService(context);
    }

    /**
     * Returns null, so binding clients get no interface; the service is driven only through start
     * commands.
     */
    @Override public final IBinder onBind(Intent intent) { return null; }
}
