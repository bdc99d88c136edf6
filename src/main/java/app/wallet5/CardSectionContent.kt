/*
 * Lays out a titled section in a style chosen by mode, then shows the given content under the
 * title. Mode 0 and any unknown mode give a small secondary-colored label, a 6dp gap and the
 * content in a vertically centered Row. Mode 1 gives a larger primary-colored title, a 10dp gap
 * and the content placed straight in the Column with even padding. Mode 2 passes the text and
 * content to showLabeledSection. The content lambda is called directly with the layout scope, the
 * current composer and a fixed 6.
 */
package app.wallet5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens

class CardSectionContent(
    private val mode: Int,
    private val text: String,
    private val content: ComposableLambda
) {

    @Composable
    operator fun invoke() {
        // Values other than 0, 1 and 2 fall to the else branch, which draws the same layout as
        // mode 0.
        when (mode) {
            0 -> {
                // This style uses separate horizontal and vertical padding, while mode 1 pads all
                // four sides equally.
                Column(
                    modifier = Modifier.padding(horizontal = Dimens.contentPadding, vertical = Dimens.verticalPadding)
                ) {
                    Text(
                        text = text,
                        color = ExchangeColorsLocal.current.textSecondary,
                        fontSize = SizeTokens.label
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The content's receiver is the Row scope here, so its items are laid out
                        // side by side and centered vertically.
                        content.invoke(this, currentComposer, 6)
                    }
                }
            }
            1 -> {
                Column(
                    modifier = Modifier.padding(Dimens.contentPadding)
                ) {
                    Text(
                        text = text,
                        color = ExchangeColorsLocal.current.textPrimary,
                        fontSize = SizeTokens.sectionTitle,
                        fontWeight = y2.l_2.c0
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // With no Row around it, the content's receiver is the Column scope, so its
                    // items stack vertically.
                    content.invoke(this, currentComposer, 6)
                }
            }
            2 -> {
                // No padding, label or spacing is built here, and the whole layout is left to
                // showLabeledSection.
                showLabeledSection(text, content)
            }
            else -> {
                Column(
                    modifier = Modifier.padding(horizontal = Dimens.contentPadding, vertical = Dimens.verticalPadding)
                ) {
                    Text(
                        text = text,
                        color = ExchangeColorsLocal.current.textSecondary,
                        fontSize = SizeTokens.label
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        content.invoke(this, currentComposer, 6)
                    }
                }
            }
        }
    }
}
