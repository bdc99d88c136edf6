/*
 * Builds two bottom-sheet bodies as composable lambdas with a ColumnScope receiver. One places an
 * UP or DOWN bet on a prediction round, and the other imports an account from a private key. Each
 * builder takes its editable values as MutableState owned by the caller, so taps and typing write
 * straight into that state and the caller reads results from it. Plain parameters such as the
 * round, the flags and the key-derived strings are captured when the builder is called, so the
 * caller must build the lambda again for new values to show. Submit buttons only hand the final
 * values to a callback.
 */
package app.prediction

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.presets.Dimens
import app.presets.SizeTokens as FontSizes
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.presets.ThemePrimitives as ThemeTokens
import com.probe.phone.R

/**
 * Sheet content for placing a prediction bet: UP/DOWN choice, preset amounts,
 * a free amount field, the estimated payout and the submit button.
 *
 * @param round        The round the bet is placed on.
 * @param isSubmitting Whether a bet is currently being submitted.
 * @param isLocked     Whether the direction choice and submit are locked.
 * @param onPlaceBet   Called with the chosen direction (true = UP) and the amount.
 * @param upDownState  Chosen direction; null while nothing is chosen.
 * @param amounts      Preset amounts shown as chips.
 * @param amountState  The amount as typed or picked.
 */
fun predictionBetSheetContent(
    round: PredictionRoundData,
    isSubmitting: Boolean,
    isLocked: Boolean,
    onPlaceBet: (Boolean, Double) -> Unit,
    upDownState: MutableState<Boolean?>,
    amounts: List<Int>,
    amountState: MutableState<String>,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The same pred_place_bet string serves as this heading and as the submit button label.
        Text(
            text = stringResource(R.string.pred_place_bet),
            color = LocalAppColors.current.textPrimary,
            fontSize = FontSizes.body,
            fontWeight = FontWeight.SemiBold,
        )

        // Direction choice
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // upDownState has three values: true for UP, false for DOWN and null for no choice
            // yet. Comparing with == true keeps null from counting as UP.
            val upSelected = upDownState.value == true
            // A selected box gets the full up color with white content, and an unselected one gets
            // that color at 10% alpha with colored content. Clicks are off while isLocked, but a
            // choice already made stays shown.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        if (upSelected) LocalAppColors.current.up else LocalAppColors.current.up.copy(alpha = 0.1f)
                    )
                    .clickable(enabled = !isLocked) { upDownState.value = true }
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Filled.ArrowUpward,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = if (upSelected) Color.White else LocalAppColors.current.up,
                    )
                    Text(
                        text = stringResource(R.string.pred_up),
                        color = if (upSelected) Color.White else LocalAppColors.current.up,
                        fontSize = FontSizes.body,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }

            // Mirrors the UP box. Comparing with == false likewise keeps null from selecting DOWN,
            // so at most one box is ever highlighted.
            val downSelected = upDownState.value == false
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        if (downSelected) LocalAppColors.current.down else LocalAppColors.current.down.copy(alpha = 0.1f)
                    )
                    .clickable(enabled = !isLocked) { upDownState.value = false }
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Filled.ArrowDownward,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = if (downSelected) Color.White else LocalAppColors.current.down,
                    )
                    Text(
                        text = stringResource(R.string.pred_down),
                        color = if (downSelected) Color.White else LocalAppColors.current.down,
                        fontSize = FontSizes.body,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }

        // Preset amounts
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Draws one equal-width chip per preset, and an empty list leaves an empty row. A chip
            // tap writes the amount's digits into amountState, replacing any typed text. Chip taps
            // are not gated by isLocked or isSubmitting.
            for (amount in amounts) {
                // A chip is highlighted only when amountState matches its text exactly. A typed
                // "10.0" or "010" therefore leaves chip 10 unmarked, even though both parse to the
                // same value.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(6.dp))
                        .background(
                            if (amountState.value == amount.toString()) {
                                LocalAppColors.current.accent.copy(alpha = 0.15f)
                            } else {
                                LocalAppColors.current.chipBackground
                            }
                        )
                        .clickable { amountState.value = amount.toString() }
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Chip labels show the bare integer, without the round's unit.
                    Text(
                        text = amount.toString(),
                        color = LocalAppColors.current.textPrimary,
                        fontSize = FontSizes.chip,
                        fontWeight = if (amountState.value == amount.toString()) {
                            FontWeight.SemiBold
                        } else {
                            FontWeight.Normal
                        },
                    )
                }
            }
        }

        // The free-entry field shares amountState with the chips, so typing removes a chip's
        // highlight unless the text matches it. The text is stored as typed and parsed below, and
        // the round's unit serves as the field label.
        OutlinedTextField(
            value = amountState.value,
            onValueChange = { amountState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(round.unit) },
            singleLine = true,
        )

        // Unparseable or empty text becomes 0.0, which fails every > 0.0 check below. Negatives
        // and "NaN" fail those checks too, while a form like "1e3" parses to 1000.0.
        val amountValue = amountState.value.toDoubleOrNull() ?: 0.0
        // The payout line appears only once a positive amount and a direction are both set.
        if (amountValue > 0.0 && upDownState.value != null) {
            // Percentage of the chosen side; at least 1 to avoid dividing by zero.
            val percent = if (upDownState.value == true) round.upOdds else round.downOdds
            // The payout is amount times 100 divided by the chosen side's percentage. For example,
            // 50 at upOdds 40 gives 100*50/40 = 125.0. A percentage of 0 is raised to 1, so 50
            // then gives 5000.0. String.format uses the default locale, so the decimal separator
            // can be a comma.
            Text(
                text = stringResource(
                    R.string.pred_est_payout,
                    String.format("%.1f", 100.0 * amountValue / percent.coerceAtLeast(1)),
                    round.unit,
                ),
                color = if (upDownState.value == true) {
                    LocalAppColors.current.up
                } else {
                    LocalAppColors.current.down
                },
                fontSize = FontSizes.small,
                fontWeight = FontWeight.Medium,
            )
        }

        // Uses the payout line's conditions plus the submitting and locked flags. The Button's
        // enabled state is the only guard, because onClick does not check these conditions again.
        val canSubmit = !isSubmitting && !isLocked && upDownState.value != null && amountValue > 0.0
        // The button is disabled while upDownState is null, so == true maps to UP and false can
        // only mean DOWN here. amountValue is the parsed number, not the raw text.
        Button(
            onClick = { onPlaceBet(upDownState.value == true, amountValue) },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            enabled = canSubmit,
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = when (upDownState.value) {
                    // The button color follows the chosen side and falls back to accent while no
                    // direction is chosen.
                    true -> LocalAppColors.current.up
                    false -> LocalAppColors.current.down
                    null -> LocalAppColors.current.accent
                },
            ),
        ) {
            Text(
                text = stringResource(R.string.pred_place_bet),
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Sheet content for importing an account from a private key.
 *
 * @param keyState         The key as typed.
 * @param isKeyValid       Whether the typed key was recognised.
 * @param isSolana         Whether the recognised key is a Solana key (else EVM).
 * @param riskAcknowledged Whether the user confirmed the risk notice.
 * @param onImport         Called with [normalizedKey] and [address] on import.
 */
fun importPrivateKeySheetContent(
    keyState: MutableState<String>,
    isKeyValid: Boolean,
    isSolana: Boolean,
    riskAcknowledged: MutableState<Boolean>,
    onImport: (String, String) -> Unit,
    normalizedKey: String,
    address: String,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.screenPadding)
            .padding(bottom = Dimens.bottomPadding),
    ) {
        // Uses the static ThemeTokens palette rather than the composition-local colors used by the
        // bet sheet.
        Text(
            text = stringResource(R.string.eco_import_key_entry),
            color = ThemeTokens.textPrimary,
            fontSize = FontSizes.title,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.height(Dimens.fieldSpacing))
        // The field masks its text and asks for a password keyboard, and the same string titles
        // the sheet, labels the field and labels the button. Validity is not computed here:
        // isKeyValid, isSolana, normalizedKey and address all come from the caller.
        OutlinedTextField(
            value = keyState.value,
            onValueChange = { keyState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.eco_import_key_entry)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = ThemeTokens.accent,
                unfocusedBorderColor = ThemeTokens.border,
            ),
        )

        // Tell which chain the typed key belongs to
        if (!keyState.value.isBlank() && isKeyValid) {
            // The chain hint needs both a non-blank field and isKeyValid. isKeyValid is a captured
            // value, so it reflects the key as of the caller's last rebuild, not necessarily the
            // current text.
            Spacer(Modifier.height(Dimens.smallSpacing))
            Text(
                text = stringResource(
                    if (isSolana) R.string.account_import_pk_detected_sol
                    else R.string.account_import_pk_detected_evm
                ),
                color = ThemeTokens.highlight,
                fontSize = FontSizes.caption,
            )
        }
        Spacer(Modifier.height(Dimens.fieldSpacing))

        // The whole row toggles the acknowledgement, so a tap on the notice text counts as well.
        // The Checkbox sets the value directly from its own callback.
        Row(
            modifier = Modifier.clickable { riskAcknowledged.value = !riskAcknowledged.value },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(
                checked = riskAcknowledged.value,
                onCheckedChange = { riskAcknowledged.value = it },
            )
            Text(
                text = stringResource(R.string.account_import_pk_risk_ack),
                color = ThemeTokens.textSecondary,
                fontSize = FontSizes.small,
            )
        }
        Spacer(Modifier.height(Dimens.largeSpacing))

        // The button needs a valid key and the acknowledgement, and blankness is not checked
        // separately. An empty key is therefore blocked only when the caller reports it invalid.
        // onImport receives the captured normalizedKey and address, not the raw field text.
        Button(
            onClick = { onImport(normalizedKey, address) },
            modifier = Modifier
                .fillMaxWidth()
                .height(ThemeTokens.buttonHeight),
            enabled = isKeyValid && riskAcknowledged.value,
            shape = RoundedCornerShape(ThemeTokens.buttonCornerRadius),
            colors = ButtonDefaults.buttonColors(containerColor = ThemeTokens.accent),
        ) {
            Text(stringResource(R.string.eco_import_key_entry))
        }
    }
}
