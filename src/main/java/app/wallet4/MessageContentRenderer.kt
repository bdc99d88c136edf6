package app.wallet4

import androidx.compose.ui.graphics.copy
import app.wallet4.ChatComponents
import app.sale.ui.SaleItemState.Companion.RenderSaleItem
import app.sale.ui.SaleItemState
import android.content.Context
import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cards.ChatCardParser
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dagger.hilt.android.EntryPointAccessors
import icons.MessageIcons
import io.openim.android.sdk.models.Message
import org.json.JSONObject
import app.presets.Dimens.xsmall as BarHeight
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens.Size12
import app.presets.SizeTokens.Size13
import app.presets.Dimens.spacingSmall as SpacingSmall

/**
 * Mode 0 renders the body of a chat message by its content type;
 * mode 1 renders the message row again with the arguments it was given.
 */
class MessageContentRenderer {
    /**
     * Chooses what invoke() draws: 0 comes from the content constructor and renders only the
     * message body, 1 comes from the bubble constructor and delegates the whole row to
     * MessageBubble.
     */
    private val mode: Int
    /**
     * Selects the branch of the when in invoke(); any value not matched there falls through to the
     * plain text branch. The bubble constructor stores 0, which is never read because mode 1
     * returns before the when.
     */
    private val msgContentType: Int
    /**
     * Declared nullable, but both constructors assign a non-null Message, so the assertions in
     * invoke() hold in either mode.
     */
    private val message: Message?
    private val context: Context?
    private val onJoinMeeting: ((String, String) -> Unit)?
    private val redPacketFromMessage: ((RedPacket) -> Unit)?
    private val msgContent: String
    /**
     * Shared play flag. ChatComponents.playVoice receives it, and the voice row reads its value
     * during composition, so a change to it recomposes the row and swaps the Stop and PlayArrow
     * icons.
     */
    private val isVoicePlaying: MutableState<Boolean>?
    private val voiceState: MutableState<*>?
    private val isSelf: Boolean
    /**
     * Only the bubble constructor sets this from an argument; the content constructor fixes it to
     * false and mode 0 never reads it.
     */
    private val isGroup: Boolean
    /**
     * These row callbacks are filled only by the bubble constructor. In mode 0 they stay null and
     * are never touched.
     */
    private val onLongPress: (() -> Unit)?
    private val onCopy: (() -> Unit)?
    private val onRevoke: (() -> Unit)?
    private val onRetry: (() -> Unit)?

    constructor(
        msgContentType: Int,
        message: Message,
        context: Context,
        onJoinMeeting: (String, String) -> Unit,
        redPacketFromMessage: (RedPacket) -> Unit,
        msgContent: String,
        isVoicePlaying: MutableState<Boolean>,
        voiceState: MutableState<*>,
        isSelf: Boolean,
    ) {
        // Content mode: every field that invoke() dereferences with !! in mode 0 is set from a
        // non-null parameter here, and the bubble-only callbacks are cleared.
        mode = 0
        this.msgContentType = msgContentType
        this.message = message
        this.context = context
        this.onJoinMeeting = onJoinMeeting
        this.redPacketFromMessage = redPacketFromMessage
        this.msgContent = msgContent
        this.isVoicePlaying = isVoicePlaying
        this.voiceState = voiceState
        this.isSelf = isSelf
        isGroup = false
        onLongPress = null
        onCopy = null
        onRevoke = null
        onRetry = null
    }

    /**
     * Bubble mode: the message row's arguments, which invoke() hands straight to MessageBubble;
     * the content-only fields are set to null or 0 here.
     */
    constructor(
        message: Message,
        isSelf: Boolean,
        isGroup: Boolean,
        onLongPress: () -> Unit,
        onCopy: () -> Unit,
        onRevoke: (() -> Unit)?,
        onRetry: () -> Unit,
        onJoinMeeting: (String, String) -> Unit,
        redPacketFromMessage: (RedPacket) -> Unit,
    ) {
        // The content-only fields below are set to empty or null values; invoke() returns right
        // after MessageBubble in this mode, so none of them is read.
        mode = 1
        this.message = message
        this.isSelf = isSelf
        this.isGroup = isGroup
        this.onLongPress = onLongPress
        this.onCopy = onCopy
        this.onRevoke = onRevoke
        this.onRetry = onRetry
        this.onJoinMeeting = onJoinMeeting
        this.redPacketFromMessage = redPacketFromMessage
        msgContent = ""
        msgContentType = 0
        context = null
        isVoicePlaying = null
        voiceState = null
    }

    @Composable
    operator fun invoke() {
        if (mode != 0) {
            // onRevoke is passed through as nullable, while the other callbacks are asserted
            // non-null; the bubble constructor takes those as non-null parameters, so the
            // assertions cannot fail for objects built by it.
            MessageBubble(message!!, isSelf, isGroup, onLongPress!!, onCopy!!, onRevoke, onRetry!!, onJoinMeeting!!, redPacketFromMessage!!)
            return
        }
        // The local copies narrow the nullable fields once, so the lambdas and branches below
        // capture plain non-null values.
        val message = this.message!!
        val context = this.context!!
        val onJoinMeeting = this.onJoinMeeting!!
        val redPacketFromMessage = this.redPacketFromMessage!!
        val isVoicePlaying = this.isVoicePlaying!!
        val voiceState = this.voiceState!!
        when (msgContentType) {
            // The source picture URL is preferred and the snapshot URL is the fallback. When
            // neither exists, a text placeholder is drawn instead of an empty image.
            102 -> {
                // Picture message (image)
                val imageUrl = message.pictureElem?.sourcePicture?.url
                    ?: message.pictureElem?.snapshotPicture?.url
                if (imageUrl != null) {
                    // The image is held between 100 and 240 dp wide and 80 and 240 dp tall, and
                    // Crop fills that box with clipped overflow. Rounded corners come from the
                    // clip applied after the size limits.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = "Image",
                        modifier = Modifier
                            .widthIn(min = 100.dp, max = 240.dp)
                            .heightIn(min = 80.dp, max = 240.dp)
                            .clip(RoundedCornerShape(12.dp)),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Text(
                        text = "[Image]",
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                        color = ExchangeColorsLocal.current.textSecondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            103 -> {
                // Voice/sound message
                val duration = message.soundElem?.duration ?: 0L
                // The click handler is kept across recompositions and rebuilt only when message
                // changes. It captures the isVoicePlaying and voiceState seen when it was created.
                val playAction = remember(message) {
                    object : Function0<Unit> {
                        override fun invoke() { ChatComponents.playVoice(message, isVoicePlaying, voiceState) }
                    }
                }
                Row(
                    modifier = Modifier
                        .clickable(onClick = playAction)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Reading isVoicePlaying.value here subscribes this row to the flag, so
                    // playback started or stopped elsewhere updates the icon.
                    val image = if (isVoicePlaying.value) Icons.Filled.Stop else Icons.Filled.PlayArrow
                    // Messages the user sent are tinted orange and received ones use the secondary
                    // text colour; the bar below follows the same split.
                    val tint = if (isSelf) ExchangeColorsLocal.current.orange
                    else ExchangeColorsLocal.current.textSecondary
                    Icon(
                        imageVector = image,
                        contentDescription = "Play voice",
                        modifier = Modifier.size(20.dp),
                        tint = tint,
                    )
                    Spacer(modifier = Modifier.width(SpacingSmall))
                    // Duration bar
                    val barWidth = (4 * duration).coerceAtMost(120L) + 40
                    Box(
                        modifier = Modifier
                            .width(barWidth.toInt().dp)
                            .height(BarHeight)
                            .background(
                                color = if (isSelf) ExchangeColorsLocal.current.orange.copy(alpha = 0.4f)
                                else ExchangeColorsLocal.current.chipBg,
                                shape = RoundedCornerShape(2.dp),
                            ),
                    )
                    Spacer(modifier = Modifier.width(SpacingSmall))
                    // Shows the raw duration number followed by a double-quote mark, with no unit
                    // conversion.
                    Text(
                        text = "${duration}\"",
                        color = ExchangeColorsLocal.current.textTertiary,
                        fontSize = Size12,
                    )
                }
            }
            104 -> {
                // Video message
                val videoUrl = message.videoElem?.snapshotUrl
                Box(
                    modifier = Modifier
                        .widthIn(min = 120.dp, max = 240.dp)
                        .heightIn(min = 80.dp, max = 180.dp)
                        .clip(RoundedCornerShape(12.dp)),
                ) {
                    if (videoUrl != null) {
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(videoUrl)
                                .crossfade(true)
                                .build(),
                            contentDescription = "Video",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(ExchangeColorsLocal.current.chipBg),
                        )
                    }
                    // Declared after the thumbnail inside the same Box, so it draws on top and
                    // centres the play badge over either the image or the fallback box.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Surface(
                            modifier = Modifier.size(36.dp),
                            shape = CircleShape,
                            color = ExchangeColorsLocal.current.scrim.copy(alpha = 0.7f),
                        ) {
                            // contentDescription is null because the badge is decorative. The
                            // video image above already carries the "Video" description.
                            Icon(
                                imageVector = Icons.Filled.PlayArrow,
                                contentDescription = null,
                            )
                        }
                    }
                }
            }
            105 -> {
                // File message
                val fileName = message.fileElem?.fileName ?: "文件"
                val fileSize = message.fileElem?.fileSize ?: 0L
                val filePath = message.fileElem?.sourceUrl
                // The action is rebuilt when filePath or context changes. filePath may be null and
                // is handed to ChatComponents.openFile unchanged.
                val openFileAction = remember(filePath, context) {
                    object : Function0<Unit> {
                        override fun invoke() { ChatComponents.openFile(context, filePath) }
                    }
                }
                Row(
                    modifier = Modifier
                        .widthIn(min = 200.dp, max = 280.dp)
                        .clickable(onClick = openFileAction)
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = MessageIcons.file(),
                        contentDescription = "file",
                        modifier = Modifier.size(32.dp),
                        tint = ExchangeColorsLocal.current.orange,
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    // weight(1f) lets the text column take the width left after the icon and
                    // spacer, so long names wrap to two lines and then end in an ellipsis.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = fileName,
                            color = ExchangeColorsLocal.current.textPrimary,
                            fontSize = Size13,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        // Sizes of zero or below print a dash. Otherwise the binary units apply:
                        // 500 prints "500 B", 1536 gives 1.5 KB and prints "2 KB" after %.0f
                        // rounding, and 5242880 prints "5.0 MB". format uses the default locale,
                        // so the decimal separator can vary.
                        val sizeStr = if (fileSize <= 0L) {
                            "—"
                        } else {
                            val kb = fileSize / 1024.0
                            val mb = kb / 1024.0
                            // MB is chosen from 1048576 bytes up and KB from 1024 bytes up;
                            // smaller sizes print whole bytes.
                            if (mb >= 1) "%.1f MB".format(mb)
                            else if (kb >= 1) "%.0f KB".format(kb)
                            else "${fileSize} B"
                        }
                        Text(
                            text = sizeStr,
                            color = ExchangeColorsLocal.current.textTertiary,
                            fontSize = Size12,
                        )
                    }
                }
            }
            110 -> {
                // Custom message
                val cardType = try {
                    message.customElem?.data
                } catch (e: Throwable) {
                    null
                }
                // First pass over the data: a non-blank string is parsed as JSON to look for an AI
                // card before any other event type is tried.
                val cardContent: SaleItemState? = if (
                    cardType == null ||
                    cardType.isBlank()
                ) {
                    null
                } else {
                    try {
                        val jsonObj = JSONObject(cardType)
                        // A SaleItemState results only when type is "ai_card" and subtype is one
                        // of the five listed. Any other type or subtype, malformed JSON, or an
                        // exception from a parser gives null, and control moves to the event
                        // parsing below.
                        if (jsonObj.optString("type") == "ai_card") {
                            when (jsonObj.optString("subtype")) {
                                "select_card" -> ChatCardParser.selectCard(jsonObj)
                                "risk_card" -> ChatCardParser.riskCard(jsonObj)
                                "info_card" -> ChatCardParser.infoCard(jsonObj)
                                "auth_card" -> ChatCardParser.authCard(jsonObj)
                                "edu_card" -> ChatCardParser.eduCard(jsonObj)
                                else -> null
                            }
                        } else {
                            null
                        }
                    } catch (e: Throwable) {
                        null
                    }
                }
                if (cardContent != null) {
                    val localContext = LocalContext.current
                    // The card store is looked up once per LocalContext through a Hilt entry point
                    // on the application context, not on every recomposition.
                    val aiCardStore = remember(localContext) {
                        EntryPointAccessors.fromApplication(
                            localContext.applicationContext,
                            ChatCallback::class.java,
                        ).aiCardStore()
                    }
                    // collectAsState subscribes to the store's statuses, so a status change
                    // redraws the card. Entries are keyed by card title, so two cards with the
                    // same title share one status.
                    val storeMap = aiCardStore.statuses.collectAsState().value
                    // cardStatus is null when the store holds no entry for this title yet, and
                    // RenderSaleItem receives that null as is.
                    val cardStatus = storeMap[cardContent.title]
                    // Three StatusUpdater objects, built with codes 0, 1 and 2, are kept per store
                    // and card pair. What each code does is decided inside StatusUpdater.
                    val approveAction = remember(aiCardStore, cardContent) {
                        StatusUpdater(aiCardStore, cardContent, 0)
                    }
                    val rejectAction = remember(aiCardStore, cardContent) {
                        StatusUpdater(aiCardStore, cardContent, 1)
                    }
                    val thirdAction = remember(aiCardStore, cardContent) {
                        StatusUpdater(aiCardStore, cardContent, 2)
                    }
                    // The three lambdas are new on each recomposition, but each one calls a
                    // remembered StatusUpdater.
                    RenderSaleItem(
                        cardContent,
                        cardStatus,
                        { approveAction.invoke() },
                        { rejectAction.invoke() },
                        { thirdAction.invoke() },
                    )
                } else {
                    // Second pass: the same data string is parsed again, because the AI-card pass
                    // keeps no JSON object. Blank data, unknown types and parse failures all give
                    // NoEvent.INSTANCE.
                    val customParsed = run {
                        if (cardType == null || cardType.isBlank()) {
                            NoEvent.INSTANCE
                        } else {
                            try {
                                val jsonObj = JSONObject(cardType)
                                val eventType = jsonObj.optString("type")
                                // Missing string fields become empty strings through optString, an
                                // empty host nick is replaced by a fixed fallback name, and a
                                // missing startedAt defaults to 0.
                                if (eventType == "meeting_invite") {
                                    val roomId = jsonObj.optString("roomId")
                                    val hostNick = jsonObj.optString("hostNick")
                                        .let { if (it.isEmpty()) "群主" else it }
                                    val hostUid = jsonObj.optString("hostUid")
                                    val groupId = jsonObj.optString("groupId")
                                    val startedAt = jsonObj.optLong("startedAt", 0L)
                                    MeetingInvite(roomId, hostNick, hostUid, startedAt, groupId)
                                } else if (eventType == "redpacket") {
                                    // The local message declared in this branch hides the outer
                                    // Message. Missing amount and count default to 0, currency to
                                    // "TCO", and the greeting and empty sender name to fixed
                                    // fallback texts.
                                    val id = jsonObj.optString("redpacket_id")
                                    val senderName = jsonObj.optString("sender_name")
                                        .let { if (it.isEmpty()) "好友" else it }
                                    val senderUid = jsonObj.optString("sender_uid")
                                    val totalAmount = jsonObj.optInt("total_amount", 0)
                                    val count = jsonObj.optInt("count", 0)
                                    val currency = jsonObj.optString("currency", "TCO")
                                    val message = jsonObj.optString("message", "大吉大利")
                                    RedPacket(id, senderName, senderUid, totalAmount, count, currency, message)
                                } else {
                                    NoEvent.INSTANCE
                                }
                            } catch (e: Throwable) {
                                NoEvent.INSTANCE
                            }
                        }
                    }
                    // Only MeetingInvite and RedPacket have cards of their own; NoEvent and any
                    // other result fall to the placeholder text.
                    when (customParsed) {
                        is MeetingInvite -> {
                            // The join action passes only roomId and groupId to onJoinMeeting. The
                            // host fields and start time are used only by groupVoiceCard for
                            // display.
                            val joinAction = remember(onJoinMeeting, customParsed) {
                                object : Function0<Unit> {
                                    override fun invoke() { onJoinMeeting(customParsed.roomId, customParsed.groupId) }
                                }
                            }
                            groupVoiceCard(customParsed, joinAction)
                        }
                        is RedPacket -> {
                            // Tapping hands the whole parsed RedPacket to redPacketFromMessage, so
                            // every default filled in above reaches the caller.
                            val tapAction = remember(redPacketFromMessage, customParsed) {
                                object : Function0<Unit> {
                                    override fun invoke() { redPacketFromMessage(customParsed) }
                                }
                            }
                            redPacketCard(customParsed, tapAction)
                        }
                        else -> {
                            // Placeholder for custom data that is neither a recognised AI card nor
                            // a meeting or red-packet event.
                            Text(
                                text = "[卡片消息]",
                                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                                color = ExchangeColorsLocal.current.textSecondary,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }
            else -> {
                // Text message and any other type
                Text(
                    text = msgContent,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    color = ExchangeColorsLocal.current.textPrimary,
                    lineHeight = 20.sp,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
