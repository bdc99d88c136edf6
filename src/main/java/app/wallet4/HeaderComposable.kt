/*
 * Draws a full-width header row inside the spacing padding, with its children centered vertically.
 * The row holds a 48 dp circular surface in the OnSurface color, whose inner content comes from
 * WalletScreens.headerIconContent, followed by a horizontal gap.
 */
package app.wallet4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.presets.ColorPalette
import app.presets.Dimens

class HeaderComposable : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(
                modifier = Modifier.size(48.dp),
                shape = CircleShape,
                color = ColorPalette.OnSurface,
                content = WalletScreens.headerIconContent
            )
            // The spacer uses the same spacing width as the row padding, so the gap after the icon
            // matches the row's outer margin.
            Spacer(Modifier.width(Dimens.spacing))
        }
    }
}
