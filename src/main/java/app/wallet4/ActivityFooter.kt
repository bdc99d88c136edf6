/*
 * Renders the footer of an activity sheet in one of two layouts, chosen by which constructor built
 * it. The five-argument constructor sets kind 0, which lays out the buttons inline inside a
 * padded, full-width box. The six-argument constructor sets kind 1, which passes the same values
 * to ActivityFooterBar and ignores its changed argument.
 */
package app.wallet4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Footer content of the activity sheet; shows the composable that matches the current [AppState].
 */
class ActivityFooter private constructor(
    private val kind: Int,
    private val state: AppState,
    private val enabled: Boolean,
    private val isReadOnly: Boolean,
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit
) : (Composer, Int) -> Unit {
    constructor(
        state: AppState,
        onAction: () -> Unit,
        enabled: Boolean,
        isReadOnly: Boolean,
        onDismiss: () -> Unit
    ) : this(0, state, enabled, isReadOnly, onAction, onDismiss)

    constructor(
        state: AppState,
        enabled: Boolean,
        isReadOnly: Boolean,
        onAction: () -> Unit,
        onDismiss: () -> Unit,
        changed: Int
    ) : this(1, state, enabled, isReadOnly, onAction, onDismiss)

    operator override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                        .padding(bottom = 8.dp)
                ) {
                    // CONFIRMING shows a button with no callback, and ANIMATING shows one wired to
                    // onAction. Every other state falls through to the swipe control, which gets
                    // onDismiss rather than onAction.
                    when (state) {
                        AppState.CONFIRMING -> BridgeSubmittingButton()
                        AppState.ANIMATING -> BridgeDoneButton(onAction)
                        else -> {
                            // Disabled for read-only wallets.
                            SwipeToConfirm(enabled && !isReadOnly, onDismiss)
                        }
                    }
                }
            }
            else -> ActivityFooterBar(state, enabled, isReadOnly, onAction, onDismiss)
        }
    }
}
