/*
 * Draws the send screen as one composable: a fixed top bar, a three-bar step indicator, a
 * scrolling column of asset, recipient, amount and fee sections, and a bottom bar pinned beneath
 * them. All data shown comes from the constructor. The MutableState fields are handed down to the
 * section composables, so edits made there, or a tap on a contact chip, land in state shared with
 * the caller. Colors are read from LocalAppColors at each use, so the layout follows the current
 * theme. The confirm button passes the collected inputs, scopes and estimates to startSend, and
 * its label is drawn by SendConfirmContent from feeRate and isLoading.
 */
package app.wallet4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.probe.phone.R
import kotlinx.coroutines.CoroutineScope
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.ui.ComposableFunction
import app.ui.compose.SectionCard
import app.ui.ExpandTask
import app.wallet.AddressBookStore
import app.wallet.AddressEntry
import app.wallet.FeeEstimator
import app.wallet.FeeTier

/**
 * Content of the send screen: header with step progress, asset, recipient,
 * amount and fee sections, and the confirm button.
 */
class SendScreenContent(
    val onSend: () -> Unit,
    val step: Int,
    val state: SendAmountViewModel,
    val selectedContacts: MutableState<String>,
    val contactsRepo: AddressEntry,
    val contactFilter: AddressBookStore,
    val amountInput: MutableState<String>,
    val onAmountChange: () -> Unit,
    val feeInput: MutableState<String>,
    val feeRate: Double,
    val minFee: Double,
    val balanceInput: MutableState<String>,
    val maxInput: MutableState<String>,
    val scope: ExpandTask,
    val coroutineScope: CoroutineScope,
    val networkStatus: FeeEstimator?,
    val estimate: FeeTier?,
    val onConfirm: ComposableFunction,
    val isEnabled: Boolean,
    val isLoading: Boolean,
) {

    /**
     * Builds the whole screen on each recomposition from the constructor values. Only the contact
     * list and the scroll position are remembered across recompositions.
     */
    @Composable
    operator fun invoke() {
        // Stacks three parts: the header rows, a weighted scroll area and the bottom bar. Because
        // the middle part takes the leftover height, the bottom bar stays on screen however long
        // the sections get.
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The back arrow only calls onSend. It has no content description, so screen
                // readers get no label for it.
                IconButton(onClick = onSend) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // Weight 1f lets the title block fill the width between the 48dp icon button and
                // the 36dp menu box, pushing the box to the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        stringResource(R.string.send_title),
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // The current step is passed as the argument of the progress format string, so
                    // the text and the bars below both follow the same step value.
                    Text(
                        stringResource(R.string.send_step_progress_fmt, step),
                        color = LocalAppColors.current.textSecondary,
                        fontSize = 11.sp,
                    )
                }
                // Draws a 36dp rounded tile with a 70% opaque surface and a 1dp border. Its click
                // handler is empty, so a tap gives ripple feedback only.
                Box(
                    modifier = Modifier.size(36.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(LocalAppColors.current.surface.copy(alpha = 0.7f), RectangleShape)
                        .border(1.dp, LocalAppColors.current.border, RoundedCornerShape(12.dp))
                        .clickable { },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        Icons.Filled.MoreVert,
                        contentDescription = "more",
                        modifier = Modifier.size(18.dp),
                        tint = LocalAppColors.current.textPrimary,
                    )
                }
            }

            // Step progress: one bar per step, filled up to the current step
            Row(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // The bar count is fixed at three, and a bar is filled when its index is below
                // step. With step = 2, bars 0 and 1 use accent and bar 2 uses border. Step 0
                // leaves all three unfilled, and any step of 3 or more fills them all.
                for (index in 0 until 3) {
                    Box(
                        modifier = Modifier.weight(1f).height(3.dp).clip(CircleShape).background(
                            if (index < step) LocalAppColors.current.accent else LocalAppColors.current.border,
                            RectangleShape,
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))

            // Weight 1f bounds this column to the remaining height, which verticalScroll needs in
            // order to scroll inside a fixed-height parent.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 20.dp)
            ) {
                SectionHeader(stringResource(R.string.send_section_asset))
                SectionCard { SendAssetSelectionSection(state) }

                SectionHeader(stringResource(R.string.send_section_recipient), 20.dp)
                SectionCard {
                    // Receives the same selectedContacts state that the chips below write to, so
                    // picking a chip changes the recipient shown here.
                    SendRecipientInputSection(selectedContacts, contactsRepo, contactFilter, state, amountInput, onAmountChange)
                }

                // The lookup is cached by network id, so entriesFor runs again only when
                // state.network.id changes, not on every recomposition.
                val contacts = remember(state.network.id) { contactFilter.entriesFor(state.network.id) }
                // With no entries for this network, the whole chip row and its spacer are skipped.
                if (contacts.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(10.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Shows at most the first three entries, in the order entriesFor returns
                        // them. A tap copies that entry's address into selectedContacts.
                        contacts.take(3).forEach { entry: AddressEntry ->
                            Row(
                                modifier = Modifier.clip(RoundedCornerShape(999.dp))
                                    .background(LocalAppColors.current.surface, RectangleShape)
                                    .border(1.dp, LocalAppColors.current.border, RoundedCornerShape(999.dp))
                                    .clickable { selectedContacts.value = entry.address }
                                    .padding(horizontal = 10.dp, vertical = 6.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Highlighted entries get a small dot in the highlight color,
                                // spaced 4dp from the label.
                                if (entry.highlighted) {
                                    Text("\u25cf", color = LocalAppColors.current.highlight, fontSize = 10.sp)
                                    Spacer(modifier = Modifier.width(4.dp))
                                }
                                var label = entry.label
                                // Unlabelled entries show a shortened address
                                if (label.isBlank()) {
                                    // Keeps the first six and last four characters. For example,
                                    // "0x1234567890abcd" becomes "0x1234...abcd". An address
                                    // shorter than ten characters repeats its middle characters in
                                    // both parts.
                                    label = entry.address.take(6) + "..." + entry.address.takeLast(4)
                                }
                                Text(
                                    label,
                                    color = LocalAppColors.current.textPrimary,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily.Monospace,
                                )
                            }
                        }
                    }
                }

                // The amount header is built inline rather than with SectionHeader, so the
                // available balance can sit at the right end of the same row.
                Row(
                    modifier = Modifier.padding(top = 20.dp, bottom = 8.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        stringResource(R.string.send_section_amount),
                        color = LocalAppColors.current.textMuted,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Row {
                        Text(stringResource(R.string.send_avail_prefix), color = LocalAppColors.current.textSecondary, fontSize = 11.sp)
                        // Balance and symbol are joined as plain strings with a space, so the
                        // balance shows exactly as state formats it.
                        Text(
                            state.balance + " " + state.symbol,
                            color = LocalAppColors.current.textPrimary,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily.Monospace,
                        )
                    }
                }
                // The amount section is given feeInput, feeRate and minFee along with state.
                SectionCard { SendAmountInputSection(state, feeInput, feeRate, minFee) }

                SectionHeader(stringResource(R.string.send_section_fee), 20.dp)
                // The fee section is given balanceInput and maxInput.
                SectionCard { SendFeeSection(balanceInput, maxInput) }
                // The trailing 20dp keeps the last card from sitting against the bottom bar when
                // scrolled to the end.
                Spacer(modifier = Modifier.height(20.dp))
            }

            // This bar is a sibling of the scroll column, not inside it, so it never scrolls away.
            // Its surface is 94% opaque with a square 1dp border.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(LocalAppColors.current.surface.copy(alpha = 0.94f), RectangleShape)
                    .border(1.dp, LocalAppColors.current.border, RoundedCornerShape(0.dp))
                    .padding(horizontal = 20.dp, vertical = 14.dp)
            ) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(stringResource(R.string.send_estimated_arrival), color = LocalAppColors.current.textMuted, fontSize = 13.sp)
                    // When estimate is null, the arrival text falls back to 25 seconds. Otherwise
                    // it shows estimate.etaSeconds, converted to a string for the format argument.
                    Text(
                        stringResource(R.string.send_eta_sec_fmt, (estimate?.etaSeconds ?: 25).toString()),
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))

                // While isEnabled is false, the button shows accent at 40% opacity and ignores
                // taps, so startSend runs only while it is enabled. Each tap passes startSend the
                // current values of the shared MutableState fields, together with networkStatus,
                // estimate and both scopes.
                Button(
                    onClick = {
                        startSend(scope, coroutineScope, networkStatus, state, contactFilter, estimate, selectedContacts, amountInput, onConfirm, feeInput)
                    },
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    enabled = isEnabled,
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = LocalAppColors.current.accent,
                        contentColor = Color.White,
                        disabledContainerColor = LocalAppColors.current.accent.copy(alpha = 0.4f),
                        disabledContentColor = Color.White,
                    ),
                ) { SendConfirmContent(feeRate, isLoading).invoke(this, currentComposer, 0) }
            }
        }
    }
}
