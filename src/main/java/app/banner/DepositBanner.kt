/*
 * Renders one fixed notice as a single Text that takes no parameters: the wording comes from
 * string resources, and both colours come from the exchange colour local.
 */
package app.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import com.probe.phone.R

/** The deposit screen's notice above the coin and network cards: deposits arrive after the chain confirms them. */
@Composable
fun DepositBanner() {
    // The background comes before the padding, so the rounded 8 dp surface spans the full width
    // and the text sits 12 dp inside it.
    Text(
        stringResource(R.string.deposit_banner_notice),
        color = ExchangeColorsLocal.current.textSecondary,
        modifier = Modifier
            .fillMaxWidth()
            .background(ExchangeColorsLocal.current.surface, RoundedCornerShape(8.dp))
            .padding(12.dp),
    )
}
