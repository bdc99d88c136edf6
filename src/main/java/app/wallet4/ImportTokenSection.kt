/*
 * Draws a token import form: a title, a chain selector, an address text field and a submit button.
 * The selector row opens a dropdown of suggestions, and picking one writes it into focusState. The
 * text field writes into tokenState. The submit button sets isValid and passes labelText plus the
 * picked option to onSubmit. All of this state lives in MutableState objects owned by the caller,
 * so the caller must reset isVisible-style flags such as isValid to reuse the form.
 */
package app.wallet4

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.probe.phone.R
import app.presets.ThemePrimitives as AppStyle
import app.presets.Dimens as Spacing
import app.presets.SizeTokens as TextSizes

/**
 * The caller owns every MutableState parameter. isPasteVisible drives the menu, focusState holds
 * the picked suggestion, tokenState holds the typed address, and isValid marks a submit in
 * progress.
 */
@Composable
fun ColumnScope.ImportTokenSection(
    tokenState: MutableState<String>,
    isRequired: Boolean,
    onSubmit: (String, String) -> Unit,
    focusState: MutableState<String>,
    labelText: String,
    showPasteButton: Boolean,
    isPasteVisible: MutableState<Boolean>,
    hintText: String,
    suggestions: List<String>,
    isValid: MutableState<Boolean>,
) {
    // Fills the parent width with side padding and bottom padding, so the form sits inside the
    // screen margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.screenPadding)
            .padding(bottom = Spacing.bottomPadding),
    ) {
        Text(
            text = stringResource(R.string.eco_import_token_title),
            color = AppStyle.textPrimary,
            fontSize = TextSizes.title,
            fontWeight = y2.l_2.c0,
        )
        Spacer(modifier = Modifier.height(Spacing.itemGap))
        Text(
            text = stringResource(R.string.eco_import_token_chain),
            color = AppStyle.textSecondary,
            fontSize = TextSizes.caption,
        )
        Spacer(modifier = Modifier.height(Spacing.labelGap))
        // The Box anchors the DropdownMenu to the selector row, so the menu opens below that row.
        Box {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .border(0.5.dp, AppStyle.border, RoundedCornerShape(8.dp))
                    // The selector opens the menu only when showPasteButton is not set.
                    .then(if (showPasteButton) Modifier else Modifier.clickable { isPasteVisible.value = true })
                    .padding(Spacing.itemGap),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the hint all the width left over, which pushes the icon to the
                // row's end.
                Text(
                    text = hintText,
                    modifier = Modifier.weight(1f),
                    color = AppStyle.textPrimary,
                    fontSize = TextSizes.body,
                )
                // The icon shows only when the row is clickable, so it appears only when the menu
                // can actually open.
                if (!showPasteButton) {
                    Icon(
                        imageVector = b2.c_2.j(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = AppStyle.textSecondary,
                    )
                }
            }
            // Both conditions must hold, so a true isPasteVisible left over from earlier cannot
            // open the menu while showPasteButton is set. Dismissing the menu clears the flag.
            DropdownMenu(
                expanded = isPasteVisible.value && !showPasteButton,
                onDismissRequest = { isPasteVisible.value = false },
            ) {
                // Each item writes its text into focusState and closes the menu. An empty
                // suggestions list opens an empty menu.
                suggestions.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(text = option) },
                        onClick = {
                            focusState.value = option
                            isPasteVisible.value = false
                        },
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(Spacing.itemGap))
        // Every edit goes straight into tokenState; nothing here trims or checks the address.
        OutlinedTextField(
            value = tokenState.value,
            onValueChange = { tokenState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Token contract address") },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = AppStyle.accent,
                unfocusedBorderColor = AppStyle.border,
            ),
        )
        Spacer(modifier = Modifier.height(Spacing.sectionGap))
        // Setting isValid first disables the button (enabled needs !isValid) and swaps in the
        // spinner. A second tap cannot submit again until the caller sets isValid back to false.
        // Example: isRequired true and isValid false gives an enabled button; after one tap it is
        // disabled.
        Button(
            onClick = {
                isValid.value = true
                onSubmit(labelText, focusState.value)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(AppStyle.buttonHeight),
            enabled = isRequired && !isValid.value,
            shape = RoundedCornerShape(AppStyle.buttonCorner),
            colors = ButtonDefaults.buttonColors(containerColor = AppStyle.accent),
        ) {
            // The spinner replaces the label for as long as isValid is true.
            if (isValid.value) {
                CircularProgressIndicator()
            } else {
                Text(text = stringResource(R.string.eco_import_token_title))
            }
        }
    }
}
