/*
 * Supplies the country picker's list pieces: a placeholder for its search field and a
 * LazyListScope extension that adds one tappable text row per dialling code. The rows keep no
 * state, so the caller owns selectedCode and must pass the new code back for the highlight to move
 * after onCountrySelected.
 */
package app.wallet.binding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.probe.phone.R
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens

/** The country picker's search field placeholder. */
internal val countrySearchPlaceholder: @Composable () -> Unit = {
    Text(text = stringResource(R.string.binding_country_search_hint), color = ExchangeColorsLocal.current.textSecondary)
}

/** One row per country code; the selected one is highlighted and a tap picks the code. */
internal fun LazyListScope.countryListItems(
    countries: List<String>,
    selectedCode: String,
    onCountrySelected: (String) -> Unit,
) {
    // Rows are keyed by position, so if a code appears twice, every copy equal to selectedCode is
    // highlighted.
    items(countries) { code ->
        val selected = code == selectedCode
        // Because clickable comes before padding, the vertical spacing is also tappable.
        Text(
            text = code,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onCountrySelected(code) }
                .padding(vertical = Dimens.spacingSm),
            color = if (selected) ExchangeColorsLocal.current.orange else ExchangeColorsLocal.current.textPrimary,
            fontSize = SizeTokens.fontBody,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
        )
    }
}
