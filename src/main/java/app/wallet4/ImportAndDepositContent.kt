/*
 * Provides two pieces of wallet UI: an import result callback and the deposit address section.
 * ImportAndDepositContent acts as a (Boolean, String?) callback. Its kind sends each result to the
 * wallet-import or the token-import handler, and both handlers hide the shared import sheet on
 * success and show a toast. Its Content button is wired to a remembered StateClickAction built on
 * that same sheet state. DepositColumn draws everything from one DepositUiState, showing loading
 * text, error text or the address, and turns the chain fee into the minimum-deposit hint.
 */
package app.wallet4

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.deposit.DepositSingletons
import app.wallet5.DepositUiState
import app.presets.Dimens as AppSpacing
import app.presets.SizeTokens as AppTextSizes
import app.presets.ColorPalette
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import com.probe.phone.R

/**
 * The primary constructor leaves kind at 0, so an instance built with it reports wallet-import
 * results.
 */
class ImportAndDepositContent(
    val context: android.content.Context,
    val showImportSheet: MutableState<Boolean>
) : (Boolean, String?) -> Unit {
    /** Which result this callback reports: 0 a wallet import (onImportResult), 1 a token import (onImportTokenResult). */
    private var kind = 0

    /**
     * Callers must pass a state that holds Boolean values. Because of generic erasure, this cast
     * is not checked and cannot fail here, and the success handlers later write false into that
     * state.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(context: android.content.Context, resultState: MutableState<Any?>, kind: Int) : this(context, resultState as MutableState<Boolean>) {
        this.kind = kind
    }

    /**
     * Any kind other than 0 is handled as a token import, and a null message becomes an empty
     * string. Neither handler reads the message, so only success decides what happens.
     */
    override fun invoke(success: Boolean, message: String?) = (if (kind == 0) onImportResult else onImportTokenResult)(success, message ?: "")

    /** Closes the import sheet and confirms when the import succeeded. */
    val onImportResult: (Boolean, String) -> Unit = { success, _ ->
        if (success) {
            // A failed wallet import does nothing at all: the sheet stays open and no toast
            // appears.
            showImportSheet.value = false
            Toast.makeText(context, context.getString(R.string.eco_import_success), Toast.LENGTH_SHORT).show()
        }
    }

    /** Closes the import sheet on success and reports the token import's outcome. */
    val onImportTokenResult: (Boolean, String) -> Unit = { success, _ ->
        if (success) {
            showImportSheet.value = false
            Toast.makeText(context, context.getString(R.string.eco_import_token_ok), Toast.LENGTH_SHORT).show()
        } else {
            // The sheet stays open after a failed token import.
            Toast.makeText(context, context.getString(R.string.eco_import_token_fail), Toast.LENGTH_SHORT).show()
        }
    }

    @Composable
    fun Content() {
        // Keyed on context, so the same action instance survives recompositions and is rebuilt
        // only when the context changes.
        val onImportClick = remember(context) {
            StateClickAction(context, showImportSheet, 3)
        }
        Button(
            onClick = onImportClick,
            colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = ColorPalette.Negative),
            content = WalletSingletons.actionButtonContent
        )
    }
}

/** Deposit address section: address (or loading / error text), its action button and the minimum deposit hint */
@Composable
fun DepositColumn(context: Context, state: MutableState<DepositUiState>) {
    Column {
        Column(
            Modifier.padding(start = AppSpacing.horizontal, top = AppSpacing.sectionTop, end = AppSpacing.horizontal)
        ) {
            Text(
                stringResource(R.string.deposit_address_section),
                color = LocalAppColors.current.textSecondary,
                fontSize = AppTextSizes.title,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Loading wins over an error, and an error wins over the address, so a held
                // address is hidden while loading runs.
                when {
                    state.value.isLoading -> Text(
                        stringResource(R.string.common_processing),
                        Modifier.weight(1f),
                        color = LocalAppColors.current.textSecondary,
                        fontSize = AppTextSizes.body
                    )
                    state.value.error != null -> {
                        val err = state.value.error
                        Text(
                            stringResource(R.string.deposit_load_failed_format, err ?: ""),
                            Modifier.weight(1f),
                            color = LocalAppColors.current.error,
                            fontSize = AppTextSizes.body
                        )
                    }
                    else -> Text(
                        state.value.depositAddress,
                        Modifier.weight(1f),
                        color = LocalAppColors.current.textPrimary,
                        fontSize = AppTextSizes.body,
                        fontFamily = FontFamily.Monospace
                    )
                }
                // This check does not depend on the branch above, so the button also appears next
                // to the loading or error text whenever an address is still held.
                if (state.value.depositAddress.isNotEmpty()) {
                    val onRefreshDeposit = remember(context, state) {
                        StateClickAction(context, state, 5)
                    }
                    IconButton(onClick = onRefreshDeposit, content = DepositSingletons.addressActionIcon)
                }
            }
        }
        Row(
            Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.cardBackground)
                .padding(horizontal = AppSpacing.horizontal, vertical = AppSpacing.boxVertical),
            horizontalArrangement = Arrangement.End
        ) {
            // A fee of 0.0005 formats to 0.00050000 and trims to 0.0005. A fee of 2.0 gives
            // 2.00000000, then 2. and finally 2. The format uses the default locale, where the
            // separator may be a comma, so both '.' and ',' are trimmed. Zero, negative or NaN
            // fees show --.
            val minStr = if (state.value.selectedChainFee > 0.0) {
                "%.8f".format(state.value.selectedChainFee).trimEnd('0').trimEnd('.', ',')
            } else "--"
            Text(
                stringResource(R.string.deposit_min_format, minStr, state.value.selectedCoin),
                color = LocalAppColors.current.textSecondary,
                fontSize = AppTextSizes.caption
            )
        }
    }
}
