/*
 * Renders a scrollable account-import form whose body switches on stepState: value 0 shows a
 * multi-line recovery-phrase field with a word count, and any other value shows a masked key
 * field, a detected-chain note, a leak warning and a risk-acknowledgement checkbox. The caller
 * owns all text, step and checkbox holders, which the screen writes directly, while word count,
 * validity, detection flags and the error arrive as precomputed parameters. Each text edit and tab
 * switch writes its holder first and then calls onNext, so the caller can recompute those
 * parameters. The single submit button routes to one of three callbacks depending on step and
 * detection.
 */
package app.wallet5

import androidx.compose.ui.graphics.copy
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.presets.Dimens
import app.presets.SizeTokens
import app.presets.ThemePrimitives
import com.probe.phone.R
import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

/** Two-step account import: recovery phrase on step 0, private key with a risk acknowledgement otherwise. */
@Composable
fun AccountImportScreen(
    isLoading: Boolean,
    inputState: MutableState<String>,
    onNext: () -> Unit,
    wordCount: Int,
    isFirstStepValid: Boolean,
    keyState: MutableState<String>,
    keyDetectedSolana: Boolean,
    keyDetectedEvm: Boolean,
    riskAcknowledged: MutableState<Boolean>,
    keyError: String?,
    isCurrentKeyValid: Boolean,
    stepState: MutableState<Int>,
    onWordsChange: (String) -> Unit,
    onKeyChange: (String) -> Unit,
    keyLabel: String,
    onRiskToggle: (String) -> Unit,
    keyPlaceholder: String,
) {

    // Padding is applied after verticalScroll, so the horizontal margin and bottom inset belong to
    // the scrolled content; this keeps the taller key step, with its warning and checkbox,
    // reachable on short screens.
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimens.screenPadding)
            .padding(bottom = Dimens.bottomInset)
    ) {

        Text(
            stringResource(R.string.account_import_title),
            modifier = Modifier.padding(vertical = Dimens.gapLarge),
            fontSize = SizeTokens.title,
            fontWeight = FontWeight.c0,
            color = LocalAppColors.current.textPrimary,
        )

        // The indicator reads stepState directly, so it follows any value the caller writes; only
        // 0 and 1 are written here.
        TabRow(
            selectedTabIndex = stepState.value,
            containerColor = LocalAppColors.current.surface,
            contentColor = LocalAppColors.current.primary,
        ) {
            // Each field keeps its own holder, so switching tabs leaves both entered texts intact.
            Tab(
                selected = stepState.value == 0,
                onClick = {
                    stepState.value = 0
                    onNext()
                },
                text = { Text(stringResource(R.string.account_import_phrase)) },
            )
            Tab(
                selected = stepState.value == 1,
                onClick = {
                    stepState.value = 1
                    onNext()
                },
                text = { Text(stringResource(R.string.account_import_pk_key)) },
            )
        }

        Spacer(Modifier.height(Dimens.gapLarge))

        // Any value other than 0 falls through to the key step, matching the second tab, which
        // writes 1.
        when (stepState.value) {
            0 -> {
                // Default keyboard options leave the phrase as visible plain text; minLines 3 and
                // maxLines 5 bound the field's height for a long word list.
                OutlinedTextField(
                    value = inputState.value,
                    onValueChange = {
                        inputState.value = it
                        onNext()
                    },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 100.dp),
                    enabled = !isLoading,
                    label = { Text(stringResource(R.string.account_import_phrase)) },
                    keyboardOptions = KeyboardOptions(),
                    maxLines = 5,
                    minLines = 3,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = LocalAppColors.current.primary,
                        unfocusedBorderColor = LocalAppColors.current.border,
                    ),
                )
                // The count shows only once non-whitespace text exists. Its colour follows the
                // caller's validity flag: for example, wordCount 7 with isFirstStepValid false
                // stays textSecondary, and turns success only when the flag is true.
                if (inputState.value.isNotBlank()) {
                    Spacer(Modifier.height(Dimens.gapSmall))
                    Text(
                        stringResource(R.string.account_import_word_count_format, wordCount),
                        fontSize = SizeTokens.caption,
                        color = if (isFirstStepValid)
                            LocalAppColors.current.success
                        else
                            LocalAppColors.current.textSecondary,
                    )
                }
            }
            else -> {
                // The password keyboard type and PasswordVisualTransformation mask the key on
                // screen, and singleLine keeps it on one line.
                OutlinedTextField(
                    value = keyState.value,
                    onValueChange = {
                        keyState.value = it
                        onNext()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isLoading,
                    label = { Text(stringResource(R.string.account_import_pk_key)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = LocalAppColors.current.primary,
                        unfocusedBorderColor = LocalAppColors.current.border,
                    ),
                )
                // The note needs non-blank text and at least one detection flag; when both flags
                // are true, the Solana string is shown because it is checked first.
                if (keyState.value.isNotBlank() && (keyDetectedSolana || keyDetectedEvm)) {
                    Spacer(Modifier.height(Dimens.gapSmall))
                    val detected = stringResource(
                        if (keyDetectedSolana) R.string.account_import_pk_detected_sol
                        else R.string.account_import_pk_detected_evm,
                    )
                    Text(detected, fontSize = SizeTokens.caption, color = LocalAppColors.current.success)
                }
                // The leak warning is shown on every render of the key step, whether or not
                // anything has been typed.
                Spacer(Modifier.height(Dimens.gapMedium))
                Text(
                    stringResource(R.string.account_import_pk_leak_warning),
                    fontSize = SizeTokens.caption,
                    color = LocalAppColors.current.warning,
                )
                // The whole row flips the acknowledgement, so tapping the label works as well as
                // the box; it is disabled along with the rest of the form while loading.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !isLoading) {
                            riskAcknowledged.value = !riskAcknowledged.value
                        }
                        .padding(vertical = Dimens.gapSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The checkbox assigns the value it receives rather than flipping, so it stays
                    // consistent with the row's toggle.
                    Checkbox(
                        checked = riskAcknowledged.value,
                        onCheckedChange = { riskAcknowledged.value = it },
                        enabled = !isLoading,
                        colors = CheckboxDefaults.colors(
                            checkedColor = LocalAppColors.current.primary,
                        ),
                    )
                    Text(
                        stringResource(R.string.account_import_pk_risk_ack),
                        fontSize = SizeTokens.caption,
                        color = LocalAppColors.current.textSecondary,
                    )
                }
            }
        }

        // This block sits outside the when, so a caller error appears under either step; the blank
        // check guarantees keyError is non-null for the !! below.
        if (keyError.isNullOrBlank().not()) {
            Spacer(Modifier.height(Dimens.gapMedium))
            Text(keyError!!, fontSize = SizeTokens.caption, color = LocalAppColors.current.warning)
        }

        Spacer(Modifier.height(Dimens.sectionGap))
        // Step 0 submits the phrase text through onWordsChange. On the key step, a Solana
        // detection calls onKeyChange with keyLabel, and every other case, including an EVM-only
        // detection, calls onRiskToggle with keyPlaceholder. The button is enabled only when not
        // loading and, on step 0, when isFirstStepValid holds, or on the key step, when both
        // isCurrentKeyValid and the acknowledgement are true. A valid key with the box unchecked
        // therefore keeps it disabled.
        Button(
            onClick = {
                if (stepState.value == 0) {
                    onWordsChange(inputState.value)
                } else if (keyDetectedSolana) {
                    onKeyChange(keyLabel)
                } else {
                    onRiskToggle(keyPlaceholder)
                }
            },
            modifier = Modifier.fillMaxWidth().height(ThemePrimitives.buttonHeight),
            enabled = !isLoading && if (stepState.value == 0) isFirstStepValid else (isCurrentKeyValid && riskAcknowledged.value),
            shape = RoundedCornerShape(ThemePrimitives.buttonCorner),
            colors = ButtonDefaults.buttonColors(
                containerColor = LocalAppColors.current.primary,
                disabledContainerColor = LocalAppColors.current.primary.copy(alpha = 0.4f),
            ),
            contentPadding = PaddingValues(0.dp),
        ) {
            // While loading, a spinner replaces the label and the disabled state blocks taps; the
            // disabled container uses primary at 40% alpha.
            if (isLoading) {
                CircularProgressIndicator(color = LocalAppColors.current.textPrimary)
            } else {
                Text(stringResource(R.string.account_import_title), color = LocalAppColors.current.textPrimary)
            }
        }
    }
}
