/*
 * Shows a voice meeting over a LiveKit room and provides helpers that start the meeting activity
 * and the meeting audio service. VoiceMeetingScreen creates the room, starts collecting its
 * events, connects, and then keeps its Compose state holders current from those events. Each event
 * ends with a call to refreshParticipants, which rebuilds the grid list from the room plus the
 * speaking and muted states. parseRoomMetadata turns the room's metadata JSON into a lecture flag
 * and a speaker set; together with isHost these decide whether the local user may talk and whether
 * the microphone is forced off. MeetingUi forwards to these top-level functions unchanged.
 */
package app.voice

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.PhoneInTalk
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.Transparent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import io.livekit.android.LiveKit
import io.livekit.android.events.RoomEvent
import io.livekit.android.events.collect
import io.livekit.android.room.Room
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.callavia.phoneos.social.meeting.MeetingAudioService
import org.callavia.phoneos.social.meeting.VoiceMeetingActivity
import app.ui.compose.ConfirmDialog
import app.presets.SizeTokens as FontSizes
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.presets.Dimens as Spacing

/** Round coloured control button with an icon and a caption below it. */
@Composable
fun MeetingControlButton(icon: ImageVector, label: String, color: Color, onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(color)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            // The caption doubles as the icon's content description, so screen readers announce
            // the same text that is shown below the circle.
            Icon(icon, contentDescription = label, modifier = Modifier.size(28.dp), tint = Color.White)
        }
        Spacer(Modifier.height(Spacing.small))
        Text(label, color = Color(0xFF333333), fontSize = FontSizes.small)
    }
}

/** Avatar cell of one participant; the ring lights up while the participant speaks. */
@Composable
fun ParticipantCell(participant: ParticipantItem) {
    // A transparent ring is still drawn at 3.dp, so the avatar keeps the same size whether or not
    // the participant is speaking.
    val ringColor = if (participant.isSpeaking) Color(0xFFFFA726) else Color.Transparent
    Column(
        modifier = Modifier.padding(Spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .border(3.dp, ringColor, CircleShape)
                .background(Color(0xFFFFCC80)),
            contentAlignment = Alignment.Center,
        ) {
            // Shows only the first character of the name; an empty name falls back to a question
            // mark instead of failing.
            Text(
                text = participant.name.firstOrNull()?.toString() ?: "?",
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            // The small badge is aligned to the bottom-end corner of the 56.dp avatar box, so it
            // overlaps the circle rather than taking layout space.
            if (participant.isMuted) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(18.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF666666)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(Icons.Filled.MicOff, contentDescription = "muted", modifier = Modifier.size(11.dp), tint = Color.White)
                }
            }
        }
        Spacer(Modifier.height(Spacing.medium))
        // Names are cut to eight characters, so "Alexandria" shows as "Alexandr"; maxLines keeps
        // any longer glyphs on one line.
        Text(participant.name.take(8), color = Color(0xFF333333), fontSize = FontSizes.body, maxLines = 1)
        // Only the entry that refreshParticipants built from the room's local participant has
        // isLocal set, so only that cell gets the extra tag.
        if (participant.isLocal) {
            Text("(我)", color = Color(0xFF888888), fontSize = FontSizes.tiny)
        }
    }
}

/**
 * Meeting screen for one room: it connects with joinUrl and token, then shows the timer, the
 * participant grid and the mic, speaker and hang-up controls. onBack is used for leaving, for a
 * room disconnect and for the stop broadcast, while onEndMeeting is reached only through the
 * host's confirm dialog.
 */
@Composable
fun VoiceMeetingScreen(
    roomId: String,
    joinUrl: String?,
    token: String?,
    isHost: Boolean,
    hostNick: String,
    groupName: String,
    pgoldUid: String?,
    onBack: () -> Unit,
    onEndMeeting: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Stays null until LiveKit.create runs, so it is still null if the join info was missing;
    // every later use goes through a null-safe call.
    val room = remember { mutableStateOf<Room?>(null) }
    // Starts true so the spinner shows on the first frame; every path through the join effect, the
    // error paths included, sets it false.
    val connecting = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val muted = remember { mutableStateOf(false) }
    val speakerOn = remember { mutableStateOf(true) }
    val elapsedSeconds = remember { mutableLongStateOf(0L) }
    val participants = remember { mutableStateOf<List<ParticipantItem>>(emptyList()) }
    // Written only by ActiveSpeakersChanged events and read by refreshParticipants to set each
    // cell's speaking ring.
    val speakingIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    val showEndDialog = remember { mutableStateOf(false) }
    val lectureMode = remember { mutableStateOf(false) }
    // Identities from the metadata "speakers" array; compared against myIdentity for canSpeak and
    // against the local identity when muting.
    val speakers = remember { mutableStateOf<Set<String>>(emptySet()) }

    // In lecture mode only the host and the listed speakers may talk.
    val myIdentity = if (isHost) "host_$pgoldUid" else room.value?.localParticipant?.identity?.value
    // && binds tighter than ||, so this reads: not lecture mode, or host, or an identity listed in
    // speakers. A host's myIdentity is "host_" plus pgoldUid; others use the room's local identity.
    val canSpeak = !lectureMode.value || isHost || myIdentity != null && speakers.value.contains(myIdentity)

    // remember keeps the same AudioManager across recompositions, so the speaker toggle and the
    // join effect act on one instance.
    val audioManager = remember { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    // Only a host is asked for the microphone, so only a host's refusal turns the screen into the
    // error state. Because the error branch is checked before the grid, a refusal that arrives
    // after connecting still replaces the meeting view.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (!granted && isHost) {
            errorMessage.value = "需要麦克风权限"
            connecting.value = false
        }
    }

    // Runs once while the screen stays in composition. launch returns at once, so the join
    // continues while the permission prompt is open.
    LaunchedEffect(Unit) {
        // Communication mode with the loudspeaker on matches speakerOn's initial true value, so
        // the speaker button starts in the right state.
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = true
        if (isHost) {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
        }
        // Returning here leaves room null, so the dispose step has nothing to disconnect and the
        // timer never starts, because errorMessage is set.
        if (joinUrl.isNullOrBlank() || token.isNullOrBlank()) {
            errorMessage.value = "会议信息不完整"
            connecting.value = false
            return@LaunchedEffect
        }
        try {
            val newRoom = LiveKit.create(context)
            room.value = newRoom
            // The collector runs in the screen's scope, not in this effect, and is started before
            // connect so it is already listening while the connection is set up. It stops when the
            // screen leaves composition.
            scope.launch {
                newRoom.events.collect { event ->
                    when (event) {
                        is RoomEvent.ActiveSpeakersChanged ->
                            speakingIds.value = event.speakers.mapNotNull { it.identity?.value }.toSet()
                        is RoomEvent.RoomMetadataChanged -> {
                            // When lecture mode turns on and this non-host user is not a listed
                            // speaker, the mic is switched off once. The !muted check skips the
                            // call if the user is already muted. Turning lecture mode off never
                            // unmutes automatically.
                            val (lecture, ids) = parseRoomMetadata(event.newMetadata)
                            lectureMode.value = lecture
                            speakers.value = ids
                            if (lecture && !isHost && !ids.contains(newRoom.localParticipant.identity?.value) && !muted.value) {
                                muted.value = true
                                scope.launch { newRoom.localParticipant.setMicrophoneEnabled(false) }
                            }
                        }
                        is RoomEvent.Disconnected -> onBack()
                        else -> {}
                    }
                    // Runs after every event, unknown kinds included, so the grid also picks up
                    // remote joins, leaves and track changes.
                    refreshParticipants(isHost, hostNick, speakingIds, muted, participants, newRoom)
                }
            }
            newRoom.connect(joinUrl, token)
            // Reads the metadata as it stands right after connect; later changes arrive through
            // RoomMetadataChanged.
            val (lecture, ids) = parseRoomMetadata(newRoom.metadata)
            lectureMode.value = lecture
            speakers.value = ids
            val mayTalk = !lecture || isHost || ids.contains(newRoom.localParticipant.identity?.value)
            // The mic is enabled only if talking is allowed; && short-circuits, so a listener in
            // lecture mode never calls setMicrophoneEnabled. Example: lecture on, non-host,
            // identity not in ids gives mayTalk false, so muted is true. A throwing enable call
            // also leaves muted true.
            muted.value = !(mayTalk && runCatching { newRoom.localParticipant.setMicrophoneEnabled(true) }.isSuccess)
            refreshParticipants(isHost, hostNick, speakingIds, muted, participants, newRoom)
            connecting.value = false
        } catch (e: Exception) {
            // Exceptions without a message fall back to a fixed text, so the error branch always
            // has a non-null string to show.
            errorMessage.value = e.message ?: "连接失败"
            connecting.value = false
        }
    }

    // Meeting timer, runs once connected without error.
    LaunchedEffect(connecting.value) {
        // The effect restarts when connecting changes; after the flip to false the loop counts one
        // second per tick until the screen leaves. If joining failed, errorMessage is set and no
        // timer runs.
        if (!connecting.value && errorMessage.value == null) {
            while (true) {
                delay(1000)
                elapsedSeconds.longValue++
            }
        }
    }

    // Leaves the screen when the meeting service is asked to stop.
    LaunchedEffect(Unit) {
        // Any intent matching the filter closes the screen; the intent's contents are ignored.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                onBack()
            }
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The action string is
        // the same one that stopMeetingService puts on its service intent.
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter("org.callavia.phoneos.meeting.STOP"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        try {
            // Suspends until the effect is cancelled, so the receiver stays registered exactly as
            // long as the screen is composed, and finally always unregisters it.
            awaitCancellation()
        } finally {
            context.unregisterReceiver(receiver)
        }
    }

    DisposableEffect(Unit) {
        onDispose {
            // Leaving the screen in any way disconnects the room; the DisposableEffect is the only
            // teardown for the connection.
            room.value?.disconnect()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color(0xFFFFF3E5), Color(0xFFFFE5CC)))),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = { onBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Spacer(Modifier.width(Spacing.medium))
            Column(modifier = Modifier.weight(1f)) {
                Text(groupName, color = Color(0xFF333333), fontSize = FontSizes.title, fontWeight = FontWeight.Bold)
                Text(
                    text = if (isHost) "我是主持人" else "听 $hostNick 主持",
                    color = Color(0xFF888888),
                    fontSize = FontSizes.body,
                )
            }
        }

        // The banner shows only to users who cannot talk, and only once the meeting view itself is
        // visible.
        if (lectureMode.value && !canSpeak && !connecting.value && errorMessage.value == null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFFFE082))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "🎤 讲座模式 · 仅主持人和主讲发言",
                    color = Color(0xFF6D4C00),
                    fontSize = FontSizes.small,
                    fontWeight = FontWeight.Medium,
                )
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            val elapsed = elapsedSeconds.longValue
            // Whole minutes and the remaining seconds, zero-padded: 125 seconds shows as 02:05.
            // Past 99 minutes the minute field grows, so 6000 seconds shows as 100:00.
            Text(
                text = String.format("%02d:%02d", elapsed / 60, elapsed % 60),
                color = Color(0xFFE07B00),
                fontSize = 36.sp,
                fontWeight = FontWeight.Light,
            )
        }

        Box(modifier = Modifier.weight(1f)) {
            // Order matters: connecting wins over the error, and the error wins over the grid, so
            // the grid appears only after a clean join.
            if (connecting.value) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(color = LocalAppColors.current.accent)
                        Spacer(Modifier.height(Spacing.large))
                        Text("连接中…", color = Color(0xFF666666), fontSize = FontSizes.medium)
                    }
                }
            } else if (errorMessage.value != null) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(32.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(errorMessage.value!!, color = Color(0xFFD32F2F), fontSize = FontSizes.large)
                        Spacer(Modifier.height(Spacing.extraLarge))
                        Button(onClick = { onBack() }) {
                            Text("返回")
                        }
                    }
                }
            } else {
                // Four fixed columns, whatever the screen width; the cells themselves come from
                // the list last written by refreshParticipants.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    items(participants.value) { participant ->
                        ParticipantCell(participant)
                    }
                }
            }
        }

        if (!connecting.value && errorMessage.value == null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 24.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label and colour check canSpeak before muted, so a user in lecture mode sees
                // the muted-by-rule state even if the local muted flag is false.
                MeetingControlButton(
                    icon = if (muted.value) Icons.Filled.MicOff else Icons.Filled.Mic,
                    label = if (!canSpeak) "禁麦" else if (muted.value) "已静音" else "正在说",
                    color = if (!canSpeak) Color(0xFF9E9E9E) else if (muted.value) Color(0xFFAAAAAA) else Color(0xFFFFA726),
                    onClick = {
                        if (!canSpeak) {
                            Toast.makeText(context, "讲座模式下暂不能发言", Toast.LENGTH_SHORT).show()
                        } else {
                            // The flag flips immediately for the UI; the room call follows in a
                            // coroutine and is skipped if room is null.
                            val newMuted = !muted.value
                            muted.value = newMuted
                            scope.launch {
                                room.value?.localParticipant?.setMicrophoneEnabled(!newMuted)
                            }
                        }
                    },
                )
                // Writes the AudioManager setting and the state together so the icon always
                // matches the routing this screen last set.
                MeetingControlButton(
                    icon = if (speakerOn.value) Icons.AutoMirrored.Filled.VolumeUp else Icons.Filled.PhoneInTalk,
                    label = if (speakerOn.value) "扬声器" else "听筒",
                    color = Color(0xFFB0BEC5),
                    onClick = {
                        val on = !speakerOn.value
                        audioManager.isSpeakerphoneOn = on
                        speakerOn.value = on
                    },
                )
                // A host confirms through the dialog before onEndMeeting runs; everyone else
                // leaves at once through onBack.
                MeetingControlButton(
                    icon = Icons.Filled.CallEnd,
                    label = if (isHost) "结束会议" else "离开",
                    color = Color(0xFFE53935),
                    onClick = {
                        if (isHost) {
                            showEndDialog.value = true
                        } else {
                            onBack()
                        }
                    },
                )
            }
        }
    }

    // Drawn after the main column, so the dialog sits above the screen. Two of its three lambdas
    // only close it; the other closes it and then calls onEndMeeting.
    if (showEndDialog.value) {
        ConfirmDialog(
            { showEndDialog.value = false },
            "结束会议?",
            "结束后所有参与者都会被踢出.",
            "确定结束",
            {
                showEndDialog.value = false
                onEndMeeting()
            },
            "取消",
            { showEndDialog.value = false },
        )
    }
}

/** Rebuilds the participant list: the local participant first, then every remote one with an identity. */
fun refreshParticipants(
    isHost: Boolean,
    hostNick: String,
    speakingIds: MutableState<Set<String>>,
    muted: MutableState<Boolean>,
    participants: MutableState<List<ParticipantItem>>,
    room: Room,
) {
    // Builds a fresh list each time and replaces the state, so Compose sees a new value even when
    // nothing changed.
    val list = ArrayList<ParticipantItem>()
    val local = room.localParticipant
    // A null local identity falls back to a fixed placeholder so the local cell is always present
    // and keyed.
    val localIdentity = local.identity?.value ?: "me"
    // A blank or null name falls back to hostNick for a host and to a fixed local label otherwise.
    val localName = local.name?.takeIf { !it.isBlank() } ?: if (isHost) hostNick else "我"
    val localSpeaking = speakingIds.value.contains(local.identity?.value)
    // The local muted flag comes from this screen's muted state, not from the room's tracks.
    list.add(ParticipantItem(localIdentity, localName, true, localSpeaking, isMuted = muted.value))
    for ((_, participant) in room.remoteParticipants) {
        // Remote participants without an identity are skipped entirely, so they never appear in
        // the grid.
        val identity = participant.identity?.value ?: continue
        // A remote participant without a published audio track counts as muted.
        val hasAudio = participant.trackPublications.values.any { publication ->
            publication.kind?.name.equals("AUDIO", ignoreCase = true)
        }
        // Unlike the local entry, a remote participant without a usable name shows its identity
        // instead.
        val name = participant.name?.takeIf { !it.isBlank() } ?: identity
        list.add(ParticipantItem(identity, name, false, speakingIds.value.contains(identity), isMuted = !hasAudio))
    }
    participants.value = list
}

/** Reads lecture mode and the speaker identities from the room metadata JSON. */
fun parseRoomMetadata(metadata: String?): Pair<Boolean, Set<String>> {
    // Null, blank and malformed metadata all yield lecture off with no speakers, so callers never
    // see an exception.
    if (metadata != null && !metadata.isBlank()) {
        try {
            val json = JSONObject(metadata)
            val lectureMode = json.optBoolean("lecture_mode", false)
            val array = json.optJSONArray("speakers")
            // A LinkedHashSet keeps the array order and drops repeats:
            // {"lecture_mode":true,"speakers":["a","","a","b"]} gives (true, {a, b}).
            val speakers = LinkedHashSet<String>()
            if (array != null) {
                for (i in 0 until array.length()) {
                    array.optString(i)?.takeIf { !it.isBlank() }?.let { speakers.add(it) }
                }
            }
            return Pair(lectureMode, speakers)
        } catch (e: Throwable) {
            return Pair(false, emptySet())
        }
    }
    return Pair(false, emptySet())
}

/**
 * Starts the meeting activity from any Context. NEW_TASK allows launching from a non-activity
 * context, and CLEAR_TOP removes activities above an existing instance in the task. The extra keys
 * match the ones startMeetingService puts on its service intent.
 */
fun startVoiceMeeting(
    context: Context,
    roomId: String,
    joinUrl: String?,
    token: String?,
    isHost: Boolean,
    hostNick: String,
    groupId: String,
    pgoldUid: String?,
    groupName: String,
) {
    val intent = Intent(context, VoiceMeetingActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("room_id", roomId)
    intent.putExtra("join_url", joinUrl)
    intent.putExtra("token", token)
    intent.putExtra("is_host", isHost)
    intent.putExtra("host_nick", hostNick)
    intent.putExtra("group_id", groupId)
    intent.putExtra("pgold_uid", pgoldUid)
    intent.putExtra("group_name", groupName)
    context.startActivity(intent)
}

/**
 * Starts the meeting audio service in the foreground with the START action and the same keys as
 * the activity intent. Unlike startVoiceMeeting, it takes non-null joinUrl and token. Under
 * Android's foreground service rules, the started service has to call startForeground soon after
 * starting.
 */
fun startMeetingService(
    activity: VoiceMeetingActivity,
    roomId: String,
    groupId: String?,
    groupName: String?,
    hostNick: String?,
    joinUrl: String,
    token: String,
    isHost: Boolean,
    pgoldUid: String?,
) {
    val intent = Intent(activity, MeetingAudioService::class.java)
    intent.action = "org.callavia.phoneos.meeting.START"
    intent.putExtra("room_id", roomId)
    intent.putExtra("group_id", groupId)
    intent.putExtra("group_name", groupName)
    intent.putExtra("host_nick", hostNick)
    intent.putExtra("join_url", joinUrl)
    intent.putExtra("token", token)
    intent.putExtra("is_host", isHost)
    intent.putExtra("pgold_uid", pgoldUid)
    activity.startForegroundService(intent)
}

/**
 * Sends the STOP action through startService instead of stopService, so the intent reaches the
 * service's start handling, which then acts on the action.
 */
fun stopMeetingService(context: Context) {
    val intent = Intent(context, MeetingAudioService::class.java)
    intent.action = "org.callavia.phoneos.meeting.STOP"
    context.startService(intent)
}

/** The meeting screen and its launcher under the names the screen content and launchers call. */
object MeetingUi {
    /**
     * Passes onLeave as the screen's onBack and onEndForAll as its onEndMeeting; the other
     * arguments keep their order.
     */
    @Composable
    fun meetingScreen(
        roomId: String, joinUrl: String?, token: String?, isHost: Boolean, hostNick: String,
        groupName: String, pgoldUid: String?, onLeave: () -> Unit, onEndForAll: () -> Unit,
    ) = VoiceMeetingScreen(roomId, joinUrl, token, isHost, hostNick, groupName, pgoldUid, onLeave, onEndForAll)

    /**
     * JvmStatic lets Java callers use MeetingUi.startMeetingActivity directly, without going
     * through INSTANCE.
     */
    @JvmStatic
    fun startMeetingActivity(
        context: Context, roomId: String, joinUrl: String?, token: String?, isHost: Boolean,
        hostNick: String, groupId: String, pgoldUid: String?, groupName: String,
    ) = startVoiceMeeting(context, roomId, joinUrl, token, isHost, hostNick, groupId, pgoldUid, groupName)

    /** The room metadata's lecture mode and speaker identities, for the lowered meeting steps. */
    @JvmStatic
    fun parseMeetingState(metadata: String?): Pair<Boolean, Set<String>> = parseRoomMetadata(metadata)

    /**
     * The participant grid rebuilt from the lowered meeting steps' room (R8 erased the states'
     * types, which those steps label otherwise): speaking ids, muted flag, participant list.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateParticipantList(
        isHost: Boolean, hostNick: String, speakingIds: MutableState<*>, muted: MutableState<*>,
        participants: MutableState<*>, room: app.room.RoomSession,
    ) = refreshParticipants(
        isHost, hostNick, speakingIds as MutableState<Set<String>>, muted as MutableState<Boolean>,
        participants as MutableState<List<ParticipantItem>>, room.room,
    )
}
