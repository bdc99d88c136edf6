package app.wallet4

import androidx.compose.runtime.Composer
import app.presets.CallaViaTheme

/**
 * Restart lambdas picked by kind. Kind 1 runs ApplyCallaViaTheme again with the flag, the content
 * and the changed flags it was first called with.
 */
class ConversationItemContent(
    private val flag: Boolean,
    private val content: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> CallaViaTheme.ApplyCallaViaTheme(flag, content as h1.h_2, composer as z0.n_2, z0.b_2.t(changed or 1))
            else -> throw IllegalArgumentException("ConversationItemContent kind $kind")
        }
    }
}
