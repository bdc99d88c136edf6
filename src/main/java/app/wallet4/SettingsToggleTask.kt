/*
 * Packs one of two deferred actions into a single invocable, chosen by the constructor that built
 * it. One action pins a conversation; the other saves the face-unlock preference and then shows a
 * snackbar. Each constructor stores its arguments in the same untyped fields and fixes taskId.
 * invoke then casts the fields back to the types that constructor put there. The pin or snackbar
 * work is launched in the given scope and not awaited.
 */
package app.wallet4

import android.content.Context
import android.util.Log
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.chat.model.OpenIMManager
import app.conversation.PinConversationTask
import app.ui.compose.SecurityPrefs
import io.openim.android.sdk.models.ConversationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsToggleTask : () -> Any {

    private val taskId: Int
    private val enabled: Boolean
    private val scope: CoroutineScope
    /**
     * Holds the Context for task 1 and the OpenIMManager for task 0. conversationInfo, firstState
     * and secondState are shared the same way, so each field's real type depends on taskId.
     */
    private val contextOrRepository: Any?
    private val conversationInfo: Any?
    private val firstState: Any?
    private val secondState: Any?

    constructor(
        context: Context,
        enabled: Boolean,
        scope: CoroutineScope,
        contextArg: SnackbarHostState,
        onSave: String,
        onSkip: String
    ) {
        taskId = 1
        this.enabled = enabled
        this.scope = scope
        contextOrRepository = context
        conversationInfo = contextArg
        firstState = onSave
        secondState = onSkip
    }

    constructor(
        scope: CoroutineScope,
        repository: OpenIMManager,
        conversationInfo: ConversationInfo,
        enabled: Boolean,
        pinnedState: MutableState<Any?>,
        openState: MutableState<Any?>
    ) {
        taskId = 0
        this.enabled = enabled
        this.scope = scope
        contextOrRepository = repository
        this.conversationInfo = conversationInfo
        firstState = pinnedState
        secondState = openState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Any taskId other than 0 takes the preferences branch; only the two constructors set it,
        // to 0 or 1.
        when (taskId) {
            0 -> {
                val repository = contextOrRepository as OpenIMManager
                val conversationInfo = conversationInfo as ConversationInfo
                val pinnedState = firstState as MutableState<Any?>
                val openState = secondState as MutableState<Any?>
                scope.launch {
                    PinConversationTask(
                        repository,
                        conversationInfo,
                        enabled,
                        pinnedState as MutableState<String?>
                    ).invoke(this)
                }
                // Cleared right after launching, so openState is already null before the pin has
                // finished.
                openState.value = null
                return Unit
            }
            else -> {
                // The in-memory flag is set after the write, so it keeps the old value if
                // writing preferences fails.
                try {
                    val prefs = SecurityPrefs.createSecurityPrefs(
                        contextOrRepository as Context
                    )
                    prefs.edit().putBoolean("face_unlock_enabled", enabled).apply()
                    SecurityPrefs.defaultFalseState.value = enabled
                    Log.i("FaceUnlockPrefs", "setEnabled=$enabled")
                } catch (e: Throwable) {
                    Log.e("FaceUnlockPrefs", "setEnabled failed", e)
                    return Unit
                }
                // This runs only when the preference write has not failed.
                scope.launch {
                    // Gets the snackbar host and the two strings from the first constructor, in
                    // the order they were given.
                    PinConversationTask(
                        conversationInfo as SnackbarHostState,
                        enabled,
                        firstState as String,
                        secondState as String,
                        3
                    ).invoke(this)
                }
                return Unit
            }
        }
    }
}
