package app.callbacks

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import app.chat.model.OpenIMManager
import io.openim.android.sdk.models.Message

/**
 * A chat message's menu actions (MessageItemContent): copy puts the message's text on the
 * [clipboard]; revoke (kind 3) puts the message in [revokeState] (the message asked to be revoked).
 */
class MessageMenuCallback private constructor(
    private val message: Message,
    private val clipboard: k2.o1_2?,
    private val revokeState: MutableState<Message?>?,
) : () -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(manager: OpenIMManager, message: Message, clipboard: k2.o1_2, context: Context) : this(message, clipboard, null)

    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context, revokeState: MutableState<Message?>, message: Message, kind: Int) : this(message, null, revokeState)

    override fun invoke() {
        if (clipboard != null) clipboard.setText(AnnotatedString(OpenIMManager.previewText(message))) else revokeState?.value = message
    }
}
