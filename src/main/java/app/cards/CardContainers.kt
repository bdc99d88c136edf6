package app.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal

/** The frame of an AI card: rounded, on the surface colour, with a thin border. */
@Composable
fun CardContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    CardFrame(modifier, BorderStroke(Dimens.thin, ExchangeColorsLocal.current.border), content)

/** The frame of a card still waiting for the user: the same, with an orange border. */
@Composable
fun ActiveCardContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    CardFrame(modifier, BorderStroke(1.dp, ExchangeColorsLocal.current.orange), content)

@Composable
private fun CardFrame(modifier: Modifier, border: BorderStroke, content: @Composable () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(ExchangeColorsLocal.current.surface)
            .border(border, RoundedCornerShape(8.dp))
            .padding(Dimens.medium),
    ) {
        content()
    }
}
