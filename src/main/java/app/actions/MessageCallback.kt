package app.actions

import androidx.compose.runtime.MutableState
import io.openim.android.sdk.models.Message

/**
 * A chat message's tap actions (MessageItemContent): kind 12, the long press, puts the message in
 * [menuState] (the message whose menu is open); kind 13, retry, hands it to [onRetry].
 */
class MessageCallback private constructor(
    private val kind: Int,
    private val message: Message,
    private val menuState: MutableState<Message?>?,
    private val onRetry: ((Message) -> Unit)?,
) : () -> Unit {
    constructor(kind: Int, message: Message, menuState: MutableState<Message?>) : this(kind, message, menuState, null)

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, message: Message, onRetry: (Message) -> Unit, unused: Boolean) : this(kind, message, null, onRetry)

    override fun invoke() {
        if (kind == 12) menuState?.value = message else onRetry?.invoke(message)
    }
}
