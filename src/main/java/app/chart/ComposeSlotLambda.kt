/*
 * Wraps a composable content lambda in one of several layout frames picked by an integer kind. The
 * frames are a padded row, the shared card frame, a screen host, a scaffold, a settings surface, a
 * title header, a padded column or a highlight card, and one kind shows the content with no frame.
 * Kind is fixed at construction, so every invoke picks the same frame.
 */
package app.chart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.presets.Dimens
import app.quant.ContentPanel
import app.ui.compose.HighlightCard
import app.wallet4.ChatComponents
import app.wallet4.WalletScreens

internal class ComposeSlotLambda(
    flags: Int,
    private val kind: Int,
    private val content: ComposableLambda,
) : (Composer, Int) -> Unit {

    /**
     * Takes content before kind and sets flags to 0.
     */
    constructor(content: ComposableLambda, kind: Int) : this(0, kind, content)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 fills the width, pads by the shared horizontal and vertical dimensions and
            // centres its children vertically.
            0 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Dimens.paddingHorizontal,
                        vertical = Dimens.paddingVertical,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) { content() }

            // The shared card frame (QuantComposables.ContentPanel).
            1 -> ContentPanel { content() }

            // The content host (WalletScreens.hostContent).
            2 -> WalletScreens.hostContent { content() }

            3 -> ChatComponents.showScaffoldContent { content() }

            4 -> ChatComponents.SettingsSurface { content() }

            // Kind 5 renders the content directly, with no surrounding frame.
            5 -> content()

            6 -> ChatComponents.showTitleHeader { content() }

            // Any kind outside 0 to 7, such as 8 or -1, falls through to the highlight card below.
            7 -> Column(
                modifier = Modifier.padding(
                    horizontal = Dimens.spacing,
                    vertical = Dimens.spacing,
                ),
            ) { content() }

            else -> HighlightCard { content() }
        }
    }
}
