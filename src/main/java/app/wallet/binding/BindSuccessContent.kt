/*
 * Renders the screen shown after a successful binding: an icon, a title, the masked bound account
 * when the response carries one, and a closing notice. It reads only the given response and the
 * theme colors, holds no state and starts no actions.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.BindWalletResponse
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens

/**
 * Bind success content - shows the bound account on success.
 */
@Composable
internal fun BindSuccessContent(response: BindWalletResponse) {
    // Get theme colors for success screen
    val colors = ExchangeColorsLocal.current

    // Main content container
    Column(
        // Full width with padding
        modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
        horizontalAlignment = Alignment.F0,
    ) {
        // Success icon
        Icon(
            imageVector = c8.e_2.m(),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = colors.green,
        )

        Spacer(Modifier.height(Dimens.sectionSpacing))

        // Success title - confirms operation completed
        Text(
            text = stringResource(R.string.binding_success_title),
            color = colors.textPrimary,
            fontSize = SizeTokens.title,
            fontWeight = FontWeight.b0,
        )

        Spacer(Modifier.height(Dimens.itemSpacing))

        // Show the masked account (mobile first, then email)
        val maskedAccount =
            response.mobileMasked
                ?: response.emailMasked
                ?: ""
        // The Elvis chain replaces only null values, so emailMasked is used just when mobileMasked
        // is null. When both are null the result is empty and the account line is skipped. A
        // non-null but empty mobileMasked still wins over emailMasked, which hides the line.
        if (maskedAccount.isNotEmpty()) {
            // The masked value is passed as the format argument of the binding_success_account
            // string resource.
            Text(
                text =
                    stringResource(
                        R.string.binding_success_account,
                        maskedAccount,
                    ),
                color = colors.textSecondary,
                fontSize = SizeTokens.body,
            )
        }

        // This spacer is drawn even when the account line is skipped, so the gap after the title
        // then becomes itemSpacing plus sectionSpacing.
        Spacer(Modifier.height(Dimens.sectionSpacing))

        // The closing notice is always shown, centered and in the theme's orange.
        Text(
            text = stringResource(R.string.binding_success_reload),
            color = colors.orange,
            fontSize = SizeTokens.body,
            fontWeight = FontWeight.a0,
            textAlign = TextAlign.Center,
        )
    }
}
