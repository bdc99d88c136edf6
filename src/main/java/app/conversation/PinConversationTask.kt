/*
 * Packs several coroutine bodies into one suspend function object whose five fields mean different
 * things per case, so the secondary constructors decide which object lands in which field.
 * ConversationPinFlow launches it after a press gesture to finish the press. Case 2 wraps the
 * callback-based OpenIM setConversation call in a cancellable suspension and then either refreshes
 * the manager or reports failure through a MutableState.
 */
package app.conversation

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.chat.model.OpenIMManager
import app.im.LoginState
import io.openim.android.sdk.OpenIMClient
import io.openim.android.sdk.listener.OnBase
import io.openim.android.sdk.models.ConversationInfo
import io.openim.android.sdk.models.ConversationReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * One coroutine body shared by four tasks, chosen by [caseIndex]:
 * 0 finishes a press interaction, 1 animates to 0f/1f and then runs a callback,
 * 2 toggles the pinned flag of a conversation, any other value sends one of two texts.
 */
class PinConversationTask private constructor(
    val caseIndex: Int,
    val target: Any?,
    val pinned: Boolean,
    val payload: Any?,
    val state: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Case 2: the manager goes into target, the conversation into payload and the error holder
     * into state, while pinned carries the conversation's current pin flag, which case 2 inverts.
     */
    constructor(
        flow: OpenIMManager,
        info: ConversationInfo,
        pinned: Boolean,
        errorState: MutableState<String?>
    ) : this(2, flow, pinned, info, errorState)

    /**
     * Generic entry that takes the case last; for the snackbar case, target and payload must be
     * the two Strings that pinned chooses between.
     */
    constructor(
        state: Any?,
        pinned: Boolean,
        target: Any?,
        payload: Any?,
        caseIndex: Int
    ) : this(caseIndex, target, pinned, payload, state)

    /**
     * Case 0: success is stored in pinned and the interaction source in payload, and state stays
     * null.
     */
    constructor(
        pressed: MutableState<PressInteraction.Press?>,
        success: Boolean,
        source: MutableInteractionSource?
    ) : this(0, pressed, success, source, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val current = target as MutableState<PressInteraction.Press?>
                val value = current.value
                // With no press recorded, nothing is emitted and the state is left as it is.
                if (value != null) {
                    val emitter = payload as MutableInteractionSource?
                    // A successful release ends the press, otherwise it is cancelled.
                    val event = if (pinned) {
                        PressInteraction.Release(value)
                    } else {
                        PressInteraction.Cancel(value)
                    }
                    if (emitter != null) {
                        emitter.emit(event)
                    }
                    // Clearing after emitting means a second finish for the same press finds null
                    // and emits nothing.
                    current.value = null
                }
            }
            1 -> {
                // pinned true animates to 1f and false to 0f; the callback runs only after
                // animateTo returns, so an interrupted animation that throws skips it.
                val flag = if (pinned) 1.0f else 0.0f
                (state as Animatable<Float, AnimationVector1D>).animateTo(
                    flag,
                    target as AnimationSpec<Float>
                )
                (payload as () -> Any?).invoke()
            }
            2 -> {
                val flow = target as OpenIMManager
                val conversationID = (payload as ConversationInfo).conversationID
                // The request asks for the opposite of the current flag: pinned true sends
                // setPinned(false).
                val pinnedValue = !pinned
                // Suspends until LoginState resumes it, or until the catch block resumes it
                // with false.
                val o = suspendCancellableCoroutine<Boolean> { impl ->
                    try {
                        val req = ConversationReq()
                        req.setPinned(pinnedValue)
                        OpenIMClient.getInstance().conversationManager
                            .setConversation(
                                LoginState(
                                    impl,
                                    7
                                ) as OnBase<String>,
                                conversationID,
                                req
                            )
                    } catch (e: Throwable) {
                        Log.e(
                            "OpenIMManager",
                            "setConversationPinned exception",
                            e
                        )
                        // isActive is false once the continuation has been resumed or cancelled,
                        // so this avoids resuming it a second time.
                        if (impl.isActive) {
                            impl.resume(false)
                        }
                    }
                }
                // Conversations are reloaded only on true; false, whether from the callback or the
                // catch block, writes the failure text into the error state.
                if (o) {
                    flow.refreshConversations()
                } else {
                    (state as MutableState<String?>).value = "操作失败 / Operation failed"
                }
            }
            else -> {
                val exchange = state as SnackbarHostState
                // pinned picks target, otherwise payload; the chosen value must be a String or the
                // cast throws.
                val s = (if (pinned) target else payload) as String
                exchange.showSnackbar(s)
            }
        }
    }
}

/** Press handler: starts the press in the background, waits for the release and then finishes the press. */
class ConversationPinFlow(
    val scope: CoroutineScope,
    val conversationState: MutableState<PressInteraction.Press?>,
    val onDone: MutableInteractionSource?
) : suspend (PressGestureScope, Offset) -> Unit {

    override suspend fun invoke(flowValue: PressGestureScope, requestedAt: Offset) {
        // P2pOrderInfo runs in its own launched coroutine, so tryAwaitRelease below starts without
        // waiting for it.
        val s = P2pOrderInfo(conversationState, requestedAt, onDone, 0)
        scope.launch(block = s)
        // tryAwaitRelease returns true on release and false when the gesture is cancelled, which
        // case 0 turns into Release or Cancel.
        val booleanValue = flowValue.tryAwaitRelease()
        val t = PinConversationTask(conversationState, booleanValue, onDone)
        scope.launch(block = t)
    }
}
