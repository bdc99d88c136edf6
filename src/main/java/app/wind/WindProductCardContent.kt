/*
 * Draws the subscribe sheet for one wind product: a title, label and value rows built from the
 * product fields, an optional paying-coin block, a masked numeric input and two buttons. The text
 * field writes every edit into inputState, and the confirm button reads it back and hands it, with
 * the product, to onConfirm. onSubscribe is attached to the outlined button as given. The coin
 * block appears only when rate is positive and coinSymbol is not blank.
 */
package app.wind

import app.presets.Dimens
import app.presets.CallaViaTheme
import app.presets.SizeTokens as FontSizes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.WindProduct

/**
 * rate converts the product price into the paying coin as price divided by rate, and balance is
 * compared against that converted amount.
 */
class WindProductCardContent(
    val product: WindProduct,
    val rate: Double,
    val coinSymbol: String?,
    val balance: Double,
    val inputState: MutableState<String>,
    val onSubscribe: () -> Unit,
    val onConfirm: (WindProduct, String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding)) {
            Text(
                StringResources.format(R.string.wind_sheet_subscribe_format, product.displayName ?: ""),
                color = CallaViaTheme.ThemeCompositionLocal.current.textPrimary,
                fontSize = FontSizes.title,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(Dimens.spacingSmall))
            val daysUnit = StringResources.get(R.string.wind_days_unit)
            // Missing fields get fixed placeholders: a null level shows "-" and a null available
            // count shows "0".
            AppUtils2.row(StringResources.get(R.string.wind_label_level), product.level ?: "-")
            AppUtils2.row("ROI", "${product.roi}%")
            AppUtils2.row(StringResources.get(R.string.wind_card_days), "${product.investDays} $daysUnit")
            // String.format uses the default locale, so the decimal separator follows the device;
            // a price of 1.5 shows as 1.500000 in an English locale.
            AppUtils2.row(StringResources.get(R.string.wind_label_price), String.format("%.6f", product.price))
            AppUtils2.row(StringResources.get(R.string.wind_label_base_earn), String.format("%.6f", product.baseEarnings))
            AppUtils2.row(StringResources.get(R.string.wind_label_max_boost), "x${product.maxBoost}")
            AppUtils2.row(StringResources.get(R.string.wind_label_each_boost), String.format("%.6f", product.boostEach))
            AppUtils2.row(StringResources.get(R.string.wind_label_available), product.available ?: "0")

            // The rate check guards the division below against zero or negative rates, and the
            // blank check means coinSymbol is non-null inside this block.
            if (rate > 0 && !coinSymbol.isNullOrBlank()) {
                // With a price of 100 and a rate of 4, need is 25, shown as 25.00000000 in the
                // paying coin.
                val need = product.price / rate
                Spacer(modifier = Modifier.height(Dimens.spacingSmall))
                AppUtils2.row(StringResources.get(R.string.wind_label_price) + " ⇒",
                    StringResources.format(R.string.wind_pay_need_format, String.format("%.8f", need), coinSymbol)
                )
                // The product label falls back from displayName to coinName, then to an empty
                // string.
                Text(
                    StringResources.format(R.string.wind_pay_rate_format,
                        coinSymbol, String.format("%.4f", rate), product.displayName ?: product.coinName ?: ""),
                    color = CallaViaTheme.ThemeCompositionLocal.current.textSecondary,
                    fontSize = FontSizes.caption
                )
                val balanceText = StringResources.format(R.string.wind_pay_balance_format, coinSymbol, String.format("%.4f", balance))
                // Balance is shown as an error when it does not cover the price in the paying coin
                val balanceColor = if (balance >= product.price / rate) {
                    CallaViaTheme.ThemeCompositionLocal.current.textSecondary
                } else {
                    // With a price of 100, a rate of 4 and a balance of 20, the 25 needed is not
                    // covered, so the balance line takes the error color.
                    CallaViaTheme.ThemeCompositionLocal.current.error
                }
                Text(balanceText, color = balanceColor, fontSize = FontSizes.caption)
            }

            Spacer(modifier = Modifier.height(Dimens.spacingMedium))
            // The field masks what is typed and asks for a numeric keyboard, but onValueChange
            // stores the text exactly as entered, with no filtering.
            OutlinedTextField(
                value = inputState.value,
                onValueChange = { inputState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = AppUtils2.inputLabel,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = CallaViaTheme.ThemeCompositionLocal.current.primary,
                    unfocusedBorderColor = CallaViaTheme.ThemeCompositionLocal.current.border,
                    focusedLabelColor = CallaViaTheme.ThemeCompositionLocal.current.primary,
                    unfocusedLabelColor = CallaViaTheme.ThemeCompositionLocal.current.textSecondary
                )
            )
            Spacer(modifier = Modifier.height(Dimens.spacingMedium))
            // Both buttons carry weight 1f, so they split the row width equally with 12 dp between
            // them.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedButton(
                    onClick = onSubscribe,
                    modifier = Modifier.weight(1f),
                    border = BorderStroke(1.dp, CallaViaTheme.ThemeCompositionLocal.current.border),
                    content = AppUtils2.secondaryButtonContent
                )
                // Enabled only once the input holds a non-whitespace character; onConfirm still
                // receives the raw text, surrounding spaces included.
                Button(
                    onClick = { onConfirm(product, inputState.value) },
                    modifier = Modifier.weight(1f),
                    enabled = inputState.value.isNotBlank(),
                    colors = ButtonDefaults.buttonColors(containerColor = CallaViaTheme.ThemeCompositionLocal.current.primary),
                    content = AppUtils2.confirmButtonContent
                )
            }
            Spacer(modifier = Modifier.height(Dimens.bottomSpacing))
        }
    }
}
