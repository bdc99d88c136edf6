/*
 * Builds Compose content lambdas for a pair selector, a chat screen, an export action, assistant
 * settings and an account "about" section. Each function takes state holders and callbacks from
 * its caller and returns a composable lambda for the caller to drop into a slot: column content,
 * scaffold content taking padding, or a lazy list item. The caller owns every MutableState and
 * State passed in. The lambdas read `.value` during composition, so they recompose when that state
 * changes, and they write back only through the given callbacks or state setters. The functions
 * share no state with each other and can be called in any order.
 */
package app.chart

import androidx.compose.ui.graphics.copy
import android.content.Context
import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.PhoneIphone
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.account.AccountMenuItem
import app.account.AccountViewModel
import app.account.onVersionTapped
import app.common.ProAiSettingsViewModel
import app.proai.ChatSlots
import app.proai.ChatStatusHeader
import app.proai.ChatUiState
import app.proai.ChatViewModel
import app.proai.EmptyChatPlaceholder
import app.proai.SettingsSwitchRow
import app.proai.SettingsValueRow
import app.proai.chatMessageItems
import app.presets.ColorPalette as AppPalette
import app.presets.Dimens
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.presets.SizeTokens as TextSizes
import com.probe.phone.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns the body of a selector sheet as a ColumnScope lambda: a header, a search field, column
 * headings, then the pair rows. The pairs, the selected key and the selection callback are handed
 * unchanged to pairItems, which emits the rows.
 */
fun pairSelectorSheetContent(
    pairs: List<*>,
    selectedPair: String,
    onPairSelected: (String) -> Unit,
    onDismiss: () -> Unit,
    searchQuery: MutableState<String>
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(Dimens.paddingLarge)) {
        // SpaceBetween puts the title at the start and the close button at the end. The button
        // only calls onDismiss and does not reset searchQuery, so any typed query is still there
        // if the sheet is shown again with the same state.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "\u9009\u62e9\u4ea4\u6613\u5bf9 / Select Pair",
                color = LocalAppColors.current.textPrimary,
                fontSize = TextSizes.title,
                fontWeight = FontWeight.Bold
            )
            IconButton(onClick = onDismiss, content = PairSelectorSlots.closeButton)
        }
        Spacer(Modifier.height(Dimens.spacingMedium))
        // Reading the value here makes this composition depend on the query state. Each keystroke
        // then runs onValueChange, which writes to the caller's MutableState, and the field
        // recomposes with the new text, so the caller's state is the only copy of the query.
        val query = searchQuery.value
        OutlinedTextField(
            value = query,
            onValueChange = { searchQuery.value = it },
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            placeholder = PairSelectorSlots.searchPlaceholder,
            leadingIcon = PairSelectorSlots.searchIcon,
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = LocalAppColors.current.textPrimary,
                unfocusedTextColor = LocalAppColors.current.textPrimary,
                focusedContainerColor = LocalAppColors.current.surface,
                unfocusedContainerColor = LocalAppColors.current.surface,
                cursorColor = LocalAppColors.current.primary,
                focusedBorderColor = LocalAppColors.current.primary,
                unfocusedBorderColor = LocalAppColors.current.divider
            )
        )
        Spacer(Modifier.height(Dimens.spacingMedium))
        // Both headings use weight(1f), so each gets half of the row width, and the price heading
        // is aligned to the end of its half.
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            Text(
                text = stringResource(R.string.pair_selector_composable_pair),
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textSecondary,
                fontSize = TextSizes.caption
            )
            Text(
                text = stringResource(R.string.pair_selector_composable_price),
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textSecondary,
                fontSize = TextSizes.caption,
                textAlign = TextAlign.End
            )
        }
        HorizontalDivider(thickness = 0.5.dp, color = LocalAppColors.current.divider)
        // spacedBy(1.dp) leaves a one-dp gap between the rows that pairItems emits.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(1.dp)) {
            pairItems(pairs, selectedPair, onPairSelected)
        }
    }
}

/**
 * Returns scaffold-style content. Applying innerPadding to the root Column keeps the header and
 * the list clear of whatever bars the scaffold reserves.
 */
fun chatScreenContent(
    greeting: String,
    viewModel: ChatViewModel,
    sessionId: String,
    listState: LazyListState,
    uiState: MutableState<ChatUiState>
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
        ChatStatusHeader(uiState.value.statusCount)
        // The suggestion placeholder is shown only while the message list is empty. A tap on a
        // suggestion passes its text and the sessionId to viewModel.send. The LazyColumn below is
        // composed either way, and its weight(1f) lets it fill whatever height the header and the
        // placeholder leave.
        if (uiState.value.messages.isEmpty()) {
            EmptyChatPlaceholder(greeting, onSuggestionClick = { viewModel.send(it, sessionId) })
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = listState,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Reading uiState.value.messages here makes the list recompose when the message list
            // changes. Scroll position is kept in the caller's listState, so it survives
            // recomposition.
            chatMessageItems(uiState.value.messages)
        }
    }
}

/**
 * Returns a lazy item for the export action. A click launches exportText in the caller's scope, so
 * the export runs as long as that scope is alive. isExporting and exportResult are passed to
 * exportText so it can report progress and the outcome back to the caller. The background is the
 * accent colour at 12% alpha.
 */
fun exportActionItem(
    scope: CoroutineScope,
    text: String,
    context: Context,
    isExporting: MutableState<Boolean>,
    exportResult: MutableState<String?>
): @Composable LazyItemScope.() -> Unit = {
    Surface(
        onClick = { scope.launch { exportText(context, text, isExporting, exportResult) } },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        shape = RoundedCornerShape(12.dp),
        color = AppPalette.accent.copy(alpha = 0.12f),
        content = ChatSlots.actionLabel
    )
}

/**
 * The first two switches show State values and send changes to the view model setters, so their
 * checked state moves only once the view model updates the backing state. The wake-word and
 * continuous-mode switches write their MutableState directly and flip at once. The two value rows
 * show fixed string resources and have no click handler.
 */
fun proAiSettingsContent(
    viewModel: ProAiSettingsViewModel,
    defaultVoiceInput: State<Boolean>,
    autoRead: State<Boolean>,
    wakeWordEnabled: MutableState<Boolean>,
    continuousMode: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    SettingsSwitchRow(
        title = stringResource(R.string.proai_settings_default_voice_input),
        checked = defaultVoiceInput.value,
        onCheckedChange = { viewModel.setDefaultVoiceInput(it) },
        icon = Icons.Filled.Mic
    )
    HorizontalDivider(color = LocalAppColors.current.divider)
    SettingsSwitchRow(
        title = stringResource(R.string.proai_settings_auto_read),
        checked = autoRead.value,
        onCheckedChange = { viewModel.setAutoRead(it) },
        icon = Icons.AutoMirrored.Filled.VolumeUp
    )
    HorizontalDivider(color = LocalAppColors.current.divider)
    SettingsValueRow(
        title = stringResource(R.string.proai_settings_voice_tone),
        value = stringResource(R.string.proai_settings_voice_tone_value),
        icon = Icons.Filled.RecordVoiceOver
    )
    HorizontalDivider(color = LocalAppColors.current.divider)
    SettingsValueRow(
        title = stringResource(R.string.proai_settings_stt_dialect),
        value = stringResource(R.string.proai_settings_stt_dialect_value),
        icon = Icons.Filled.Translate
    )
    HorizontalDivider(color = LocalAppColors.current.divider)
    SettingsSwitchRow(
        title = stringResource(R.string.proai_wake_word),
        checked = wakeWordEnabled.value,
        onCheckedChange = { wakeWordEnabled.value = it },
        icon = Icons.Filled.FlashOn
    )
    HorizontalDivider(color = LocalAppColors.current.divider)
    SettingsSwitchRow(
        title = stringResource(R.string.proai_continuous_mode),
        checked = continuousMode.value,
        onCheckedChange = { continuousMode.value = it },
        icon = Icons.Filled.PhoneIphone
    )
}

/**
 * Reads "target_host" from the fee calculator's prefs on each composition. The elvis fallback
 * covers a null from getString. Example: when the stored value is the staging host string, the
 * suffix is added to the version subtitle, and any other value or a missing key adds nothing. A
 * version tap gives the click counter and the host-dialog flag to onVersionTapped. Feedback
 * navigates with the route "feedback". Logout only sets showLogoutDialog to true and leaves the
 * rest to the caller's dialog.
 */
fun accountAboutContent(
    viewModel: AccountViewModel,
    onNavigate: (String) -> Unit,
    versionClicks: MutableState<Int>,
    showHostDialog: MutableState<Boolean>,
    showLogoutDialog: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    val host = viewModel.feeCalculator.prefs.getString("target_host", "main.example")
    // Builds pointed at the staging host are marked in the version label.
    val testSuffix = if ((host ?: "main.example") == "staging.example") " \u00b7 TEST" else ""
    AccountMenuItem(
        title = stringResource(R.string.account_about_version),
        subtitle = "1.1.8$testSuffix",
        icon = Icons.Filled.Info,
        showArrow = false,
        onClick = { onVersionTapped(versionClicks, showHostDialog) }
    )
    AccountMenuItem(
        title = stringResource(R.string.account_about_feedback),
        subtitle = "",
        icon = Icons.Filled.Feedback,
        showArrow = true,
        onClick = { onNavigate("feedback") }
    )
    AccountMenuItem(
        title = stringResource(R.string.account_about_logout),
        subtitle = "",
        icon = Icons.AutoMirrored.Filled.Logout,
        showArrow = true,
        onClick = { showLogoutDialog.value = true }
    )
}
