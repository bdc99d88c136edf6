package app.wallet4

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.TakePicturePreview
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardVoice
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.chat.model.GroupInfo
import app.chat.model.GroupMember
import app.chat.model.GroupRepository
import app.chat.model.OpenIMManager
import app.chat.onIncomingMessage
import app.chat2.AppUtils2
import picker.PickerContract
import com.probe.phone.R
import io.openim.android.sdk.models.Message
import kotlinx.coroutines.launch

/** The IM screens of the navigation graph: the social tab (route 2), a chat (im_chat/...) and a group (group_detail/...). */
object ChatScreens {
    /**
     * One conversation: the header (back; group or peer info), the history with the messages that
     * arrive while it is open (the conversation is marked read), and the text input. convType 3 is
     * a group chat with groupId, any other a one-to-one chat with userId.
     */
    @Composable
    @JvmStatic
    fun ChatScreen(
        conversationId: String,
        groupId: String?,
        userId: String?,
        title: String,
        convType: Int,
        onBack: () -> Unit,
        onOpenGroup: (String) -> Unit,
        onOpenProfile: (String) -> Unit,
    ) {
        val manager = OpenIMManager.get(LocalContext.current)
        val isGroup = convType == 3
        // A chat opened from the friend list is named "dm_" + the peer: its IM conversation is the
        // one with that peer, once there is one (read when used: the chat's first message makes it).
        fun chatId() = if (conversationId.startsWith("dm_")) {
            manager.conversationsState.value.firstOrNull { it.userID == userId }?.conversationID ?: conversationId
        } else {
            conversationId
        }
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        val messages = remember(conversationId) { mutableStateOf<List<Message>>(emptyList()) }
        val isLoadingHistory = remember(conversationId) { mutableStateOf(false) }
        val hasMore = remember(conversationId) { mutableStateOf(false) }
        val error: MutableState<Pair<Int, String?>?> = remember(conversationId) { mutableStateOf(null) }
        val memberCount = remember(conversationId) { mutableIntStateOf(0) }
        val displayNames = remember(conversationId) { mutableStateOf<List<Pair<String, String>>>(emptyList()) }
        val input = remember(conversationId) { mutableStateOf("") }
        val context = LocalContext.current
        val recording = remember(conversationId) { mutableStateOf<Any?>(false) }
        val recorder = remember(conversationId) { mutableStateOf<Any?>(null) }
        val voicePath = remember(conversationId) { mutableStateOf<Any?>(null) }
        val startedAt = remember(conversationId) { mutableLongStateOf(0L) }
        val redPacket = remember(conversationId) { mutableStateOf<RedPacket?>(null) }
        // Without the microphone the voice button asks for it (as the first commit's AudioPermissionRequester
        // does on a press); recording starts once it is granted.
        val askMicrophone = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startRecording(context, recorder, voicePath, startedAt, recording)
            else error.value = Pair(R.string.proai_err_record_init_failed, null)
        }

        // Attach: a camera photo, photos, a video or a file, each picked by the first commit's PickFileAction (mode 0-3)
        // through its launcher (AppUtils2's rememberLauncherForActivityResult) and sent by ResultHandler (variant 3, 0, 2, 1).
        val attaching = remember(conversationId) { mutableStateOf<Any?>(false) }
        val sendingPacket = remember(conversationId) { mutableStateOf(false) }
        val contracts = remember { listOf(TakePicturePreview(), PickMultipleVisualMedia(), PickVisualMedia(), OpenDocument()).map { PickerContract(it) } }
        val sends = remember(conversationId) {
            listOf(3, 0, 2, 1).map { variant ->
                val send = ResultHandler(scope, convType, userId ?: "", manager, groupId ?: "", context, messages as z0.v0_2<Any?>, error as z0.v0_2<Any?>, variant)
                kk.l_2 { send(it) }
            }
        }
        val attachActions = listOf(R.string.im_attach_camera, R.string.im_attach_photos, R.string.im_attach_video, R.string.im_attach_file)
            .mapIndexed { mode, label ->
                val launcher = AppUtils2.rememberActivityResultRegistry(contracts[mode], sends[mode], currentComposer as z0.n_2, 0)
                label to PickFileAction(launcher, attaching as z0.v0_2<Any?>, mode)
            }

        LaunchedEffect(conversationId) {
            LoadHistoryCoroutine(
                manager, chatId(), listState, if (isGroup) groupId else userId, convType, isLoadingHistory,
                messages, hasMore, error, memberCount, displayNames,
            ).invoke(this)
            manager.messageEvents.collect { incoming ->
                onIncomingMessage(incoming, convType, listState, userId, groupId, chatId(), manager, messages, hasMore)
            }
        }

        Column(modifier = Modifier.fillMaxSize()) {
            ChatHeader(onBack, convType, if (isGroup) groupId else userId, { id ->
                if (isGroup) onOpenGroup(id) else onOpenProfile(id)
            }, title, false, memberCount).Content()
            // A meeting invite's Join joins that meeting of the group.
            val joinMeeting = { roomId: String, group: String -> JoinGroupAction(roomId, context, scope, "").invoke(group, title) }
            LazyColumn(modifier = Modifier.weight(1f), state = listState) {
                items(messages.value.size) { index ->
                    val message = messages.value[index]
                    val self = message.sendID != null && message.sendID == manager.userId
                    MessageBubble(message, self, isGroup, {}, {}, null, {}, joinMeeting, { redPacket.value = it })
                }
            }
            // A red packet's card opens its claim dialog (SwapPanel: the sender, the greeting, Open).
            redPacket.value?.let { SwapPanel(0, it.redpacketId, it.senderName, it.message, it.currency, { redPacket.value = null }, currentComposer as z0.n_2) }
            error.value?.let { (res, detail) ->
                Text(if (detail != null) stringResource(res, detail) else stringResource(res), modifier = Modifier.padding(horizontal = 12.dp))
            }
            if (attaching.value == true) Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                for ((label, pick) in attachActions) TextButton(onClick = { pick.invoke() }) { Text(stringResource(label)) }
                TextButton(onClick = { attaching.value = false; sendingPacket.value = true }) { Text(stringResource(R.string.rp_send_dialog_title)) }
            }
            // A red packet: the first commit's send dialog (RecipientPanel -> QrCodeContent -> fetchSwapRoute); the red packet
            // service posts its card into this chat, which is read again once the packet is sent.
            if (sendingPacket.value) RecipientPanel(if (isGroup) groupId.orEmpty() else userId.orEmpty(), { sendingPacket.value = false }, { _, _ ->
                scope.launch { messages.value = sortChatItems(OpenIMManager.getHistoryMessages(chatId(), null)) }
            }, currentComposer as z0.n_2, 0)
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { attaching.value = attaching.value != true }) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = stringResource(R.string.im_attach))
                }
                OutlinedTextField(
                    value = input.value,
                    onValueChange = { input.value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text(stringResource(R.string.im_input_hint)) },
                    maxLines = 4,
                )
                // Voice: a tap starts recording; then Stop sends the recording, or its words (speech-to-text).
                if (recording.value == true) {
                    for (mode in listOf(1, 0)) {
                        IconButton(onClick = {
                            finishVoiceInput(context, scope, recording, startedAt, recorder, voicePath, mode, chatId(), manager, R.string.im_err_voice_unclear, messages, error, userId == "pgold_proai_smile")
                        }) {
                            Icon(imageVector = if (mode == 1) Icons.Filled.Stop else Icons.Filled.KeyboardVoice, contentDescription = stringResource(if (mode == 1) R.string.im_voice_send else R.string.im_voice_to_text))
                        }
                    }
                } else {
                    IconButton(onClick = {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                            startRecording(context, recorder, voicePath, startedAt, recording)
                        } else {
                            askMicrophone.launch(Manifest.permission.RECORD_AUDIO)
                        }
                    }) {
                        Icon(imageVector = Icons.Filled.KeyboardVoice, contentDescription = stringResource(R.string.im_voice))
                    }
                }
                IconButton(onClick = {
                    val text = input.value
                    scope.launch {
                        manager.sendToMembers(text, if (isGroup) null else userId, if (isGroup) groupId else null)
                            .onSuccess { sent ->
                                error.value = null
                                input.value = ""
                                messages.value = sortChatItems(messages.value + sent)
                            }
                            .onFailure { error.value = Pair(R.string.im_err_send_failed, null) }
                    }
                }) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.Send, contentDescription = stringResource(R.string.im_send))
                }
            }
        }
    }

    /**
     * The social tab (it logs the IM session in with the exchange login when it is not yet): the
     * user's groups (a tap opens the group) and the IM conversations, pinned
     * first then newest, each with its unread count (none once the chat was read here after its
     * latest message); a tap opens the chat (conversation, group, peer, title, type), Pin/Unpin
     * flips its pinned flag (SettingsToggleTask -> PinConversationTask; a failure is shown), Delete
     * removes it.
     */
    @Composable
    @JvmStatic
    fun MainScreen(openChat: (String, String?, String?, String, Int) -> Unit, onOpenGroup: (String) -> Unit) {
        val context = LocalContext.current
        val manager = OpenIMManager.get(context)
        val groups = remember(manager) { GroupRepository(manager) }
        val conversations = manager.conversationsState.collectAsState().value
        val readOverrides = manager.readOverrides.collectAsState().value
        val joined = groups.joinedGroups.collectAsState().value
        val scope = rememberCoroutineScope()
        val pinError = remember { mutableStateOf<Any?>(null) }
        val menuFor = remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(manager) {
            // The IM session starts with the exchange login the first time the tab is shown.
            if (!manager.loggingIn) manager.loginWithExchangePrefs(context)
            if (manager.loggingIn) {
                manager.refreshConversations()
                groups.refreshMyGroups()
            }
        }
        // A group the IM service adds the user to while the tab shows (made with them, an invite) joins the list.
        LaunchedEffect(manager) { manager._joinedGroupEvents.collect { groups.refreshMyGroups() } }
        Column {
            Text(stringResource(R.string.smile_my_groups), fontWeight = FontWeight.Bold)
            for (group in joined) {
                TextButton(onClick = { onOpenGroup(group.groupID) }) { Text(group.groupName) }
            }
            Text(stringResource(R.string.smile_recent_messages), fontWeight = FontWeight.Bold)
            LazyColumn {
                items(conversations.size) { index ->
                    val info = conversations[index]
                    val lastRead = readOverrides[info.conversationID]
                    val unread = if (lastRead != null && lastRead >= info.latestMsgSendTime) 0 else info.unreadCount
                    ChatComponents.ConversationItem(info, unread, {
                        openChat(info.conversationID, info.groupID?.ifEmpty { null }, info.userID?.ifEmpty { null }, info.showName ?: "", info.conversationType)
                    }, { scope.launch { manager.deleteConversation(info.conversationID) } },
                        { SettingsToggleTask(scope, manager, info, info.isPinned, pinError, menuFor).invoke() })
                }
            }
            (pinError.value as String?)?.let { Text(it) }
        }
    }

    /**
     * A group (route group_detail/{groupId}): its name, card, announcement and members. Owner and
     * admins (role level above a plain member's) edit its description and announcement, invite by
     * user ID and, for each other member, make or remove an
     * admin, mute for an hour or remove them; the owner dismisses the group, anyone else leaves
     * it, and the screen goes back.
     */
    @Composable
    @JvmStatic
    fun GroupScreen(groupId: String, onBack: () -> Unit) {
        val context = LocalContext.current
        val manager = OpenIMManager.get(context)
        val groups = remember(manager) { GroupRepository(manager) }
        val info = remember(groupId) { mutableStateOf<GroupInfo?>(null) }
        val members = remember(groupId) { z0.v0_2<List<GroupMember>>(emptyList()) }
        val invitee = remember(groupId) { mutableStateOf("") }
        val menuOpen = remember(groupId) { mutableStateOf(false) }
        val meetingError = remember(groupId) { mutableStateOf<Any?>(null) }
        val editing = remember(groupId) { mutableStateOf<Pair<Int, String>?>(null) }
        val scope = rememberCoroutineScope()
        LaunchedEffect(groupId) {
            info.value = groups.getGroupInfo(groupId)
            members.value = groups.getGroupMembers(groupId)
        }
        val myLevel = members.value.firstOrNull { it.userID == manager.userId }?.roleLevel ?: 0
        val manages = myLevel > 1
        Column(modifier = Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                Text(info.value?.groupName ?: groupId, fontWeight = FontWeight.Bold)
            }
            // The group's card and announcement; an owner or admin edits its description (Edit) or its announcement.
            val announcement = info.value?.notification ?: ""
            val editAnnouncement = { editing.value = Pair(R.string.group_announcement, announcement) }
            GroupInfoComponents.GroupInfoCard(info.value, manages, { editing.value = Pair(R.string.group_edit, info.value?.introduction ?: "") }, editAnnouncement)
            InfoCardComposable.groupAnnouncementCard(announcement, manages, editAnnouncement)
            editing.value?.let { (label, text) ->
                OutlinedTextField(value = text, onValueChange = { editing.value = Pair(label, it) }, label = { Text(stringResource(label)) })
                TextButton(onClick = {
                    scope.launch {
                        if (label == R.string.group_announcement) {
                            androidx.room.d_2(groups, groupId, text, info, null, 15).invoke(this)
                        } else {
                            groups.updateGroupInfo(groupId, null, text, null)
                            info.value = groups.getGroupInfo(groupId)
                        }
                        editing.value = null
                    }
                }) { Text(stringResource(R.string.group_save)) }
            }
            Text(stringResource(R.string.group_member_list) + " (" + members.value.size + ")", modifier = Modifier.padding(horizontal = 12.dp))
            if (manages) {
                Row(modifier = Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = invitee.value,
                        onValueChange = { invitee.value = it },
                        modifier = Modifier.weight(1f),
                        label = { Text(stringResource(R.string.group_invite_member)) },
                        singleLine = true,
                    )
                    TextButton(onClick = {
                        val userId = OpenIMManager.imUserIdOf(invitee.value.trim())
                        scope.launch {
                            if (groups.inviteMembers(groupId, listOf(userId)).isSuccess) invitee.value = ""
                            members.value = groups.getGroupMembers(groupId)
                        }
                    }) { InviteButtonLabel(invitee, false)(this, currentComposer, 0) }
                }
            }
            if (manages) {
                // The group's voice meeting (started by its owner or an admin): VoiceMeetingStarter opens the meeting screen.
                @Suppress("UNCHECKED_CAST")
                val starter = VoiceMeetingStarter(0, context, groupId, info as MutableState<Any?>, meetingError)
                TextButton(onClick = { scope.launch { starter.invoke(this) } }, modifier = Modifier.padding(horizontal = 12.dp)) {
                    Text(stringResource(R.string.group_voice_meeting))
                }
                (meetingError.value as String?)?.let { Text(it, modifier = Modifier.padding(horizontal = 12.dp)) }
            }
            for (member in members.value) {
                val me = member.userID == manager.userId
                ChatComponents.SettingsRow(
                    member, manages && !me && member.roleLevel < myLevel,
                    { scope.launch { MembershipListLoader(0, groups, groupId, member, members).run() } },
                    { scope.launch { MembershipListLoader(1, groups, groupId, member, members).run() } },
                    {
                        scope.launch {
                            groups.kickMember(groupId, member.userID)
                            members.value = groups.getGroupMembers(groupId)
                        }
                    },
                    {}, me,
                )
            }
            val owner = myLevel > 2
            TextButton(onClick = FlagLauncher(if (owner) 0 else 1, groupId, onBack, scope, groups, menuOpen)) {
                Text(stringResource(if (owner) R.string.group_dismiss else R.string.group_leave))
            }
        }
    }
}
