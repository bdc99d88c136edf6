package app.wallet.binding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.probe.phone.R
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens

/**
 * Country picker content: title, search field and the list of country codes.
 *
 * [filterState] holds the text typed into the search field,
 * [selectedCode] is the currently selected country code.
 */
@Composable
private fun CountryPickerContent(
    countries: List<String>,
    selectedCode: String,
    onCountrySelected: (String) -> Unit,
    filterState: MutableState<String>,
) {
    // Content frame - full width, at most 560dp high, card color from theme
    Surface(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(max = 560.dp),
        shape = RoundedCornerShape(16.dp),
        color = ExchangeColorsLocal.current.card,
    ) {
        // Get theme colors for this content
        val colors = ExchangeColorsLocal.current

        // The padding sits on the Column, so it also keeps the list clear of the rounded edges.
        Column(
            modifier = Modifier.padding(Dimens.dialogPadding),
        ) {
            Text(
                text = stringResource(R.string.binding_country_picker_title),
                color = colors.textPrimary,
                fontSize = SizeTokens.title,
                fontWeight = FontWeight.b0,
            )

            Spacer(Modifier.height(Dimens.sectionSpacing))

            // Search field - text used to filter the country list
            val filter = filterState.value
            // The field shows filterState and writes every keystroke back to it, so the text lives
            // with the caller and survives recomposition of this content. Nothing here narrows
            // countries by that text; the list is shown as passed in.
            OutlinedTextField(
                value = filter,
                onValueChange = { filterState.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = countrySearchPlaceholder,
                singleLine = true,
                colors =
                    OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = colors.orange,
                        unfocusedBorderColor = colors.border,
                    ),
            )

            Spacer(Modifier.height(Dimens.itemSpacing))

            // Country list - scrollable, takes the remaining height
            LazyColumn(modifier = Modifier.weight(1f)) {
                // The Surface is capped at 560dp and the list has weight(1f), so a long list
                // scrolls in its own slot while the title and search field stay in view.
                countryListItems(countries, selectedCode, onCountrySelected)
            }
        }
    }
}
