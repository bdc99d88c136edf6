/*
 * Shows the confirmation after a wallet is unbound: a tinted success icon, a title, an optional
 * line naming the masked wallet, and a hint about binding again. These are stacked and centered in
 * a full-width column. Colors come from the ExchangeColorsLocal composition local, and sizes come
 * from the shared dimension and size tokens.
 */
package app.wallet.binding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.icons.successIcon
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.UnbindWalletResponse

@Composable
fun UnbindSuccessScreen(response: UnbindWalletResponse) {
    val exchangeColors = ExchangeColorsLocal.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = successIcon(),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = exchangeColors.success
        )
        Spacer(modifier = Modifier.height(Dimens.sectionSpacing))
        Text(
            text = stringResource(R.string.unbind_success_title),
            color = exchangeColors.textPrimary,
            fontSize = SizeTokens.title,
            fontWeight = FontWeight.Bold
        )
        // Comparing with false shows the line only when the masked value is present and not blank.
        // A null value yields null rather than false, so the line is skipped.
        if (response.unboundWalletMasked?.isBlank() == false) {
            Spacer(modifier = Modifier.height(Dimens.itemSpacing))
            // The masked value is passed as the single format argument of the string resource.
            // orEmpty cannot change it here because null was already excluded above.
            val unboundWalletMasked: kotlin.Array<kotlin.Any> = arrayOf(response.unboundWalletMasked.orEmpty())
            Text(
                text = stringResource(R.string.unbind_success_unbound, *unboundWalletMasked),
                color = exchangeColors.textSecondary,
                fontSize = SizeTokens.body
            )
        }
        Spacer(modifier = Modifier.height(Dimens.itemSpacing))
        Text(
            text = stringResource(R.string.unbind_success_rebind_hint),
            color = exchangeColors.textTertiary,
            fontSize = SizeTokens.caption
        )
    }
}
