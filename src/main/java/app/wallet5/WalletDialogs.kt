/*
 * Draws the wallet's Compose dialogs, bottom sheets and two full screens: account deletion, wallet
 * import, account switching, an action menu, backup and restore, and withdrawal. Most functions
 * keep no state beyond local text fields. They take values and callbacks and only decide when a
 * button is enabled, for example by word count, key format or a typed-back name.
 * WalletBackupScreen and WithdrawScreen instead collect a view model's state flow and send every
 * edit and tap back to view model methods, so flags in that state decide which sheets and dialogs
 * appear. Shared rows such as IconTextRow, AssetCard and LabeledValueRow, and formatAmount, serve
 * those sheets and the withdrawal summary.
 */
@file:JvmName("WalletDialogs")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.wallet5

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Upload
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.ConfirmDialog
import app.ui.compose.ConfirmDialog as MessageDialog
import app.components.ScreenSecurityEffect
import app.notice.NoticeBanner
import account.settings.FundPasswordVerifyFlow as FundPasswordDialog
import account.settings.FundPasswordResetFlow as FundPasswordResetDialog
import app.presets.Dimens as AppCorners
import app.presets.Dimens as AppDimens
import app.presets.ColorPalette as AppPalette
import app.presets.SizeTokens as AppTextSize
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import com.probe.phone.R
import java.util.Locale
import org.callavia.phoneos.exchange.model.TransactionRecord
import app.wallet5.AccountViewModel as WalletBackupViewModel
import app.wallet5.WithdrawViewModel2 as WithdrawViewModel

const val FLAG_DEFAULT = 0

const val FLAG_UNSET = 0

const val FLAG_NONE = 0

const val FLAG_EMPTY = 0

/**
 * Asks the user to type the wallet name back before the destructive button works. onConfirm is
 * wired only to that button, which stays disabled until the typed text matches; cancel and outside
 * dismissal both go to onDismiss.
 */
@Composable
fun AccountDeleteDialog(
    walletName: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // rememberSaveable keeps the half-typed name across configuration changes such as rotation, so
    // the user need not retype it.
    val typedName = rememberSaveable { mutableStateOf("") }
    // Both sides are trimmed before comparing, so "Main " typed for a wallet named "Main" matches;
    // case still counts, so "main" does not.
    val isConfirmed = typedName.value.trim() == walletName.trim()
    // ConfirmDialog takes its arguments by position here: dismiss handler, title, a null third
    // argument, then the body slot and the button slot.
    ConfirmDialog(
        onDismiss,
        stringResource(R.string.account_delete_confirm_title),
        null,
        {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The wallet name is shown above the field so the user can see exactly what has to
                // be typed.
                Text(walletName, color = LocalAppColors.current.textSecondary, fontSize = AppTextSize.body)
                OutlinedTextField(
                    value = typedName.value,
                    onValueChange = { typedName.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
            }
        },
        {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) }
                // Only this button calls onConfirm, and only once isConfirmed is true; each
                // keystroke recomposes and recomputes isConfirmed.
                Button(onClick = onConfirm, enabled = isConfirmed) {
                    Text(stringResource(R.string.account_delete_confirm_title))
                }
            }
        },
    )
}

/**
 * Import sheet with two modes, mnemonic and private key, chosen by importMode (0 or 1). Each mode
 * validates its own input locally, and only then does the Import button hand the cleaned text to
 * the matching callback. The parent does the import itself, reports progress through isImporting
 * and reports failures through errorMessage.
 */
@Composable
fun ImportWalletSheet(
    isImporting: Boolean,
    errorMessage: String?,
    onImportMnemonic: (String) -> Unit,
    onImportEvmKey: (String) -> Unit,
    onImportSolanaKey: ((String) -> Unit)?,
    onCreateClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded opens the sheet fully at once, so the multi-line field and the button
    // are visible without dragging.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Mode 0 shows the mnemonic field and any other value shows the private-key field; the two
    // texts are separate states, so switching chips clears neither one.
    val importMode = rememberSaveable { mutableStateOf(0) }
    val mnemonic = rememberSaveable { mutableStateOf("") }
    val privateKey = rememberSaveable { mutableStateOf("") }
    val keyVisible = rememberSaveable { mutableStateOf(false) }
    // Number of non-empty words in the mnemonic, split on any whitespace
    val wordCount = remember(mnemonic.value) {
        // Example: "  apple  banana\ncherry " trims to "apple  banana\ncherry", splits into three
        // words and gives 3; an empty field splits into a single "" that the filter drops, giving
        // 0.
        mnemonic.value.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.size
    }
    // Only these phrase lengths pass. With 13 words, for instance, the Import button stays
    // disabled, and because the count is above zero the field is also marked as an error.
    val isValidWordCount = listOf(12, 15, 18, 21, 24).contains(wordCount)
    val trimmedKey = privateKey.value.trim()
    // Both prefix spellings are removed in turn, so "0x" or "0X" followed by 64 hex digits becomes
    // the bare 64 characters passed to onImportEvmKey.
    val hexKey = trimmedKey.removePrefix("0x").removePrefix("0X")
    // 64 hex characters, optionally prefixed with 0x
    val isHexKey = hexKey.length == 64 && hexKey.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' }
    // Otherwise 40 to 90 letters or digits without a 0x prefix
    val isBase58Key = !isHexKey && !trimmedKey.startsWith("0x") &&
        trimmedKey.length in 40..90 && trimmedKey.all { it.isLetterOrDigit() }
    // A key is accepted when either test passes, and the second test only counts when the hex test
    // fails. That second test checks only length and Char.isLetterOrDigit, so any 40 to 90 such
    // characters without a lowercase 0x prefix qualify.
    val isValidKey = isHexKey || isBase58Key
    // Swipe or outside-tap dismissal is ignored while isImporting is true, so the sheet cannot
    // close this way until the parent sets isImporting back to false.
    ModalBottomSheet(
        onDismissRequest = { if (!isImporting) onDismiss() },
        sheetState = sheetState,
        containerColor = LocalAppColors.current.surface,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.screenPadding)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The chip labels are fixed English text, and each chip's selection is derived from
            // importMode, so the two chips work as a toggle.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(
                    selected = importMode.value == 0,
                    onClick = { importMode.value = 0 },
                    label = { Text("Mnemonic") },
                )
                FilterChip(
                    selected = importMode.value == 1,
                    onClick = { importMode.value = 1 },
                    label = { Text("Private Key") },
                )
            }
            if (importMode.value == 0) {
                // The supporting text shows the live word count; the error outline appears only
                // once something is typed, so an empty field is not flagged.
                OutlinedTextField(
                    value = mnemonic.value,
                    onValueChange = { mnemonic.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isImporting,
                    isError = wordCount > 0 && !isValidWordCount,
                    supportingText = { Text("$wordCount") },
                    minLines = 3,
                )
                // The mnemonic is sent trimmed at both ends, but inner spacing such as double
                // spaces or newlines is passed exactly as typed; only the word count above ignores
                // it.
                Button(
                    onClick = { onImportMnemonic(mnemonic.value.trim()) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isImporting && isValidWordCount,
                ) { Text("Import") }
            } else {
                // The key is masked by default with PasswordVisualTransformation. The trailing
                // icon flips keyVisible and shows VisibilityOff while the key is in plain text and
                // Visibility while it is masked.
                OutlinedTextField(
                    value = privateKey.value,
                    onValueChange = { privateKey.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isImporting,
                    trailingIcon = {
                        IconButton(onClick = { keyVisible.value = !keyVisible.value }) {
                            Icon(
                                if (keyVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                                contentDescription = null,
                            )
                        }
                    },
                    isError = trimmedKey.isNotEmpty() && !isValidKey,
                    visualTransformation = if (keyVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                    singleLine = true,
                )
                // A hex key goes to onImportEvmKey without its prefix. Any other key that passed
                // validation goes to onImportSolanaKey, trimmed at both ends. When
                // onImportSolanaKey is null the ?. call skips it, so the tap does nothing for such
                // a key even though the button is enabled.
                Button(
                    onClick = {
                        if (isHexKey) onImportEvmKey(hexKey) else onImportSolanaKey?.invoke(trimmedKey)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isImporting && isValidKey,
                ) { Text("Import") }
            }
            // errorMessage comes from the parent and is shown under whichever mode is active; this
            // sheet never clears it.
            if (errorMessage != null) {
                Text(errorMessage, color = LocalAppColors.current.error, fontSize = AppTextSize.small)
            }
            // Create stays tappable even while importing, unlike the input field and the Import
            // button.
            TextButton(onClick = onCreateClick, modifier = Modifier.fillMaxWidth()) { Text("Create new wallet") }
        }
    }
}

/**
 * One tappable row: an icon, a label filling the remaining width and a trailing icon. When enabled
 * is false the click is switched off and both icon and label use textDisabled, overriding tint.
 * tint applies only to enabled rows and otherwise falls back to textPrimary.
 */
@Composable
fun IconTextRow(
    icon: ImageVector,
    label: String,
    enabled: Boolean = true,
    tint: Color? = null,
    trailing: LockMode = LockMode.None,
    onClick: () -> Unit,
) {
    val contentColor = tint ?: LocalAppColors.current.textPrimary
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppCorners.medium))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (enabled) contentColor else LocalAppColors.current.textDisabled,
        )
        Spacer(Modifier.width(AppDimens.itemSpacing))
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = if (enabled) contentColor else LocalAppColors.current.textDisabled,
            fontSize = AppTextSize.body,
            fontWeight = FontWeight.Medium,
        )
        // LockMode.None gets a chevron, and every other LockMode value gets the fingerprint icon,
        // so a newly added LockMode value would also show a fingerprint without any change here.
        when (trailing) {
            LockMode.None -> Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalAppColors.current.textSecondary,
            )
            else -> Icon(
                Icons.Filled.Fingerprint,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalAppColors.current.textSecondary,
            )
        }
    }
}

/**
 * Label on the left and value on the right in a monospace font, pushed to opposite edges by
 * SpaceBetween.
 */
@Composable
fun LabeledValueRow(
    label: String,
    value: String
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(label, color = LocalAppColors.current.textSecondary, fontSize = AppTextSize.small)
        Text(
            value,
            color = LocalAppColors.current.textPrimary,
            fontSize = AppTextSize.small,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily.Monospace,
        )
    }
}

/**
 * Backup screen with a CREATE and a RESTORE mode. Local text state gates the buttons, while the
 * view model's uiState supplies isLoading, result and error. createBackup and restoreBackup are
 * the only calls into the view model, and their outcome is read back from uiState on a later
 * emission.
 */
@Composable
fun WalletBackupScreen(
    onBack: () -> Unit,
    viewModel: WalletBackupViewModel = hiltViewModel(),
) {
    ScreenSecurityEffect()
    val uiState = viewModel.uiState.collectAsState()
    // password, confirmPassword and mode use remember rather than rememberSaveable, so they are
    // lost if the activity is recreated. password is one state shared by both modes, so text typed
    // in CREATE is still there after switching to RESTORE.
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val mode = remember { mutableStateOf(BackupMode.CREATE) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.surface)
            .padding(AppDimens.screenPadding)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = LocalAppColors.current.textPrimary)
            }
            Text(
                "Wallet Backup",
                color = LocalAppColors.current.textPrimary,
                fontSize = AppTextSize.title,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(Modifier.height(AppDimens.screenPadding))
        // The chips set mode; the selected chip gets a background of primary at 18% opacity and a
        // label in primary.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(
                selected = mode.value == BackupMode.CREATE,
                onClick = { mode.value = BackupMode.CREATE },
                label = { Text("Create Backup") },
                colors = FilterChipDefaults.filterChipColors(
                    containerColor = LocalAppColors.current.chipBackground,
                    labelColor = LocalAppColors.current.textSecondary,
                    selectedContainerColor = LocalAppColors.current.primary.copy(alpha = 0.18f),
                    selectedLabelColor = LocalAppColors.current.primary,
                ),
            )
            FilterChip(
                selected = mode.value == BackupMode.RESTORE,
                onClick = { mode.value = BackupMode.RESTORE },
                label = { Text("Restore Backup") },
                colors = FilterChipDefaults.filterChipColors(
                    containerColor = LocalAppColors.current.chipBackground,
                    labelColor = LocalAppColors.current.textSecondary,
                    selectedContainerColor = LocalAppColors.current.primary.copy(alpha = 0.18f),
                    selectedLabelColor = LocalAppColors.current.primary,
                ),
            )
        }
        Spacer(Modifier.height(AppDimens.screenPadding))
        Card(
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
        ) {
            Text(
                if (mode.value == BackupMode.CREATE) "Create Backup" else "Restore Backup",
                modifier = Modifier.padding(16.dp),
                color = LocalAppColors.current.textSecondary,
                fontSize = AppTextSize.small,
            )
        }
        Spacer(Modifier.height(AppDimens.screenPadding))
        // Each branch lays out its own fields, and only the branch matching mode is in
        // composition.
        if (mode.value == BackupMode.CREATE) {
            OutlinedTextField(
                value = password.value,
                onValueChange = { password.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Password") },
                trailingIcon = {
                    IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                        Icon(
                            if (passwordVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                            contentDescription = null,
                        )
                    }
                },
                visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
            )
            Spacer(Modifier.height(AppDimens.contentPadding))
            OutlinedTextField(
                value = confirmPassword.value,
                onValueChange = { confirmPassword.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Confirm Password") },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
            )
            Spacer(Modifier.height(AppDimens.screenPadding))
            // Example: "abc123" typed in both fields enables the button, while "abc12" (five
            // characters), a mismatch or any loading state disables it.
            val canCreate = password.value.length >= 6 &&
                password.value == confirmPassword.value &&
                !uiState.value.isLoading
            Button(
                onClick = { viewModel.createBackup(password.value) },
                modifier = Modifier.fillMaxWidth(),
                enabled = canCreate,
                colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.primary),
            ) {
                // While loading, the button shows a spinner in place of its label and canCreate is
                // already false, so a second tap cannot start another backup.
                if (uiState.value.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text("Create Backup")
                }
            }
        } else {
            // This remember sits inside the RESTORE branch. Switching to CREATE drops it from
            // composition, so the pasted backup text is gone when RESTORE returns, unlike the
            // shared password.
            val backupData = remember { mutableStateOf("") }
            OutlinedTextField(
                value = backupData.value,
                onValueChange = { backupData.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Backup Data") },
                singleLine = false,
                maxLines = 5,
                minLines = 3,
            )
            Spacer(Modifier.height(AppDimens.contentPadding))
            OutlinedTextField(
                value = password.value,
                onValueChange = { password.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Password") },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
            )
            Spacer(Modifier.height(AppDimens.screenPadding))
            // Restore needs any non-empty backup text and a password of at least six characters;
            // this screen does no other check on the backup text before restoreBackup receives it.
            val canRestore = backupData.value.length > 0 &&
                password.value.length >= 6 &&
                !uiState.value.isLoading
            Button(
                onClick = { viewModel.restoreBackup(backupData.value, password.value) },
                modifier = Modifier.fillMaxWidth(),
                enabled = canRestore,
                colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.primary),
            ) {
                if (uiState.value.isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text("Restore Backup")
                }
            }
        }
        // result is shown through its toString in a card tinted with the success color. Any error
        // is shown separately below, so both appear when the state carries both.
        val result = uiState.value.result
        if (result != null) {
            Spacer(Modifier.height(AppDimens.screenPadding))
            Card(
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.success.copy(alpha = 0.1f)),
            ) {
                Text(
                    result.toString(),
                    modifier = Modifier.padding(16.dp),
                    color = LocalAppColors.current.success,
                    fontSize = AppTextSize.small,
                )
            }
        }
        val error = uiState.value.error
        if (error != null) {
            Spacer(Modifier.height(AppDimens.screenPadding))
            Text(error, color = LocalAppColors.current.error, fontSize = AppTextSize.small)
        }
    }
}

/**
 * One wallet of the switcher: its name and short address, marked when [selected]; a tap calls
 * [onSelect] (none for a row that only shows).
 */
@Composable
fun WalletOption(wallet: WalletSwitcherItem?, selected: Boolean, onSelect: (() -> Unit)?) {
    // The whole row is clickable only when onSelect is non-null. A null onSelect leaves a
    // display-only row, and a null wallet shows an empty label and no address.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = onSelect != null) { onSelect?.invoke() }
            .padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(wallet?.label.orEmpty(), color = LocalAppColors.current.textPrimary, fontSize = AppTextSize.body)
            val address = wallet?.address
            if (address != null) {
                // Keeps the first six and last four characters, so "0x1234567890abcdef" becomes
                // "0x1234...cdef". For an address of ten characters or fewer the two parts overlap
                // and characters repeat.
                Text(address.take(6) + "..." + address.takeLast(4), color = LocalAppColors.current.textSecondary, fontSize = AppTextSize.small)
            }
        }
        if (selected) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = LocalAppColors.current.primary)
        }
    }
}

/**
 * One account row: a radio-style ring, filled with a dot for the active account, then a label, an
 * optional badge and a shortened address.
 */
@Composable
fun AssetCard(
    account: WalletSwitcherItem,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The active account cannot be clicked even when enabled is true, so tapping the current
    // account never reaches onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppCorners.medium))
            .clickable(enabled = enabled && !account.isActive, onClick = onClick)
            .padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .border(
                    1.5.dp,
                    if (account.isActive) LocalAppColors.current.primary else LocalAppColors.current.textDisabled,
                    CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            if (account.isActive) {
                Box(
                    Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(LocalAppColors.current.primary)
                )
            }
        }
        Spacer(Modifier.width(AppDimens.itemSpacing))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                account.label,
                color = LocalAppColors.current.textPrimary,
                fontSize = AppTextSize.body,
                fontWeight = FontWeight.Medium,
            )
            // Only one badge is shown, checked in order: isSol, then isAsset, then isImported. An
            // account with both isSol and isImported true shows only the Sol badge. 0 means no
            // badge, which works because Android resource ids are never 0.
            val badgeRes = when {
                account.isSol -> R.string.wallet_badge_asset_sol
                account.isAsset -> R.string.wallet_badge_asset_evm
                account.isImported -> R.string.wallet_badge_imported
                else -> 0
            }
            if (badgeRes != 0) {
                Spacer(Modifier.height(2.dp))
                Text(
                    stringResource(badgeRes),
                    color = LocalAppColors.current.primary,
                    fontSize = AppTextSize.tiny,
                    fontWeight = FontWeight.Medium,
                )
            }
            Spacer(Modifier.height(2.dp))
            // Same six-plus-four shortening as WalletOption; a null address falls back to the
            // account_pid_unknown string.
            val shortAddr = account.address?.let { addr ->
                addr.take(6) + "..." + addr.takeLast(4)
            }
            Text(
                shortAddr ?: stringResource(R.string.account_pid_unknown),
                color = LocalAppColors.current.textSecondary,
                fontSize = AppTextSize.caption,
            )
        }
    }
}

/**
 * Menu sheet of fixed rows in a fixed order, each forwarding to its own callback. It does not call
 * onDismiss after a tap, so closing the sheet is left to the parent.
 */
@Composable
fun ActionSheet(
    title: String,
    pendingIndicatorCount: Int,
    onScanClick: () -> Unit,
    onAddClick: () -> Unit,
    onMonitoringClick: () -> Unit,
    onSignMessageClick: () -> Unit,
    onCopyClick: () -> Unit,
    onChainClick: () -> Unit,
    onExportClick: () -> Unit,
    onExportPrivateKey: () -> Unit,
    onDeleteClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = LocalAppColors.current.surface,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column(modifier = Modifier.padding(top = 20.dp, bottom = 40.dp)) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(horizontal = 20.dp),
            )
            IconTextRow(Icons.Filled.QrCodeScanner, "Scan", onClick = onScanClick)
            IconTextRow(Icons.Filled.Add, "Add account", onClick = onAddClick)
            // With pendingIndicatorCount 3 the label reads "Monitoring (3)"; zero or a negative
            // count shows plain "Monitoring".
            IconTextRow(
                Icons.Filled.Visibility,
                if (pendingIndicatorCount > 0) "Monitoring ($pendingIndicatorCount)" else "Monitoring",
                onClick = onMonitoringClick,
            )
            IconTextRow(Icons.Filled.Edit, "Sign message", onClick = onSignMessageClick)
            IconTextRow(Icons.Filled.ContentCopy, "Copy address", onClick = onCopyClick)
            IconTextRow(Icons.Filled.Link, "Switch chain", onClick = onChainClick)
            IconTextRow(Icons.Filled.Upload, "Export", onClick = onExportClick)
            IconTextRow(Icons.Filled.Key, "Export private key", onClick = onExportPrivateKey)
            // Only this row overrides tint, using the error color.
            IconTextRow(
                Icons.Filled.Delete,
                "Delete",
                tint = LocalAppColors.current.error,
                onClick = onDeleteClick,
            )
        }
    }
}

/** A titled list of records: a tap on one passes it to [onSelect]; [onDismiss] closes it. */
@Composable
fun RecordSection(title: String, records: List<*>, onDismiss: () -> Unit, onSelect: (Any?) -> Unit) {
    Column {
        Text(title, fontWeight = FontWeight.SemiBold)
        // Each record gets a TextButton labelled with its toString that passes the record itself,
        // untyped, to onSelect; the close button follows the list.
        records.forEach { record -> TextButton(onClick = { onSelect(record) }) { Text(record.toString()) } }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_close)) }
    }
}

/**
 * Account switcher sheet that lists each record through AssetCard, then a Create row and an
 * optional Import row. While isLoading is true every card and row is disabled and outside
 * dismissal is ignored, so nothing in the sheet reacts until the parent clears isLoading. Records
 * appear in the list's stored order.
 */
@Composable
fun RecordSection(
    records: ArrayList<WalletSwitcherItem>,
    isLoading: Boolean,
    showImport: Boolean,
    onSelectRecord: (WalletSwitcherItem) -> Unit,
    onCreateClick: () -> Unit,
    onImportClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = { if (!isLoading) onDismiss() },
        sheetState = sheetState,
        containerColor = LocalAppColors.current.surface,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            records.forEach { record ->
                AssetCard(record, !isLoading) { onSelectRecord(record) }
            }
            IconTextRow(Icons.Filled.Add, "Create", enabled = !isLoading, onClick = onCreateClick)
            // Import appears only when showImport is true; Create is always listed.
            if (showImport) {
                IconTextRow(Icons.Filled.Download, "Import", enabled = !isLoading, onClick = onImportClick)
            }
        }
    }
}

/**
 * Picker sheet titled with coin. While isLoading is true a spinner replaces the list; otherwise
 * each string is a full-width row that passes itself to onSelect. The sheet does not close itself
 * on selection.
 */
@Composable
fun ItemPickerSheet(
    coin: String,
    isLoading: Boolean,
    items: List<String>,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = LocalAppColors.current.surface,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            Text(
                coin,
                modifier = Modifier.padding(horizontal = 20.dp),
                color = LocalAppColors.current.textPrimary,
                fontSize = AppTextSize.title,
                fontWeight = FontWeight.Bold,
            )
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.padding(20.dp))
            } else {
                items.forEach { item ->
                    Text(
                        item,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelect(item) }
                            .padding(16.dp),
                        color = LocalAppColors.current.textPrimary,
                        fontSize = AppTextSize.body,
                    )
                }
            }
        }
    }
}

/**
 * Lists the coins in the given order, and tapping one calls onSelect. The check mark goes on every
 * row equal to selectedCoin, so duplicate names would each show it.
 */
@Composable
fun CoinPickerSheet(
    selectedCoin: String,
    coins: List<String>,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = LocalAppColors.current.surface,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
            coins.forEach { coin ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelect(coin) }
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        coin,
                        modifier = Modifier.weight(1f),
                        color = LocalAppColors.current.textPrimary,
                        fontSize = AppTextSize.body,
                    )
                    if (coin == selectedCoin) {
                        Icon(Icons.Filled.Check, contentDescription = null, tint = LocalAppColors.current.primary)
                    }
                }
            }
        }
    }
}

/**
 * The three-field form under [title] (ComposeFundPasswordLambda): each field hands its text to its callback; confirm
 * runs [onConfirm] while [enabled], cancel runs [onCancel].
 */
@Composable
fun AddressInputField(
    enabled: Boolean, title: String, onFirstChange: (String) -> Any?, onSecondChange: (String) -> Any?, onThirdChange: (String) -> Any?,
    onConfirm: () -> Any?, onCancel: () -> Any?,
) {
    Column {
        Text(title)
        // remember inside the loop is keyed by call position, so each of the three fields keeps
        // its own text as long as the list keeps three entries in this order. Every edit both
        // updates that text and calls the matching callback.
        listOf(onFirstChange, onSecondChange, onThirdChange).forEach { onChange ->
            val text = remember { mutableStateOf("") }
            OutlinedTextField(value = text.value, onValueChange = { text.value = it; onChange(it) })
        }
        Row {
            TextButton(onClick = { onCancel() }) { Text(stringResource(R.string.action_cancel)) }
            Button(onClick = { onConfirm() }, enabled = enabled) { Text(stringResource(R.string.action_confirm)) }
        }
    }
}

/** A section of [title] above its [content] (CardSectionContent mode 2). */
@Composable
fun showLabeledSection(title: String, content: androidx.compose.runtime.internal.ComposableLambda) {
    Column {
        Text(title)
        content.invoke(this, androidx.compose.runtime.currentComposer, 6)
    }
}

/**
 * Second check before a withdrawal is sent: the user types the last six characters of the
 * destination address, compared without regard to case. The typed text lives in view-model state
 * (confirmAddressTail, written through updateConfirmTail), not locally, so the view model also
 * decides when the dialog closes.
 */
@Composable
fun WithdrawConfirmDialog(
    state: WithdrawUiState,
    viewModel: WithdrawViewModel
) {
    // Example: an address ending in "aB12cD" gives "AB12CD", and typing "ab12cd" uppercases to the
    // same text, which enables the button. Addresses shorter than six characters are compared
    // whole. Locale.ROOT keeps uppercasing independent of the device language.
    val addressSuffix = state.address.takeLast(6).uppercase(Locale.ROOT)
    val enteredCode = state.confirmAddressTail.uppercase(Locale.ROOT)
    val isConfirmed = enteredCode == addressSuffix
    // Both ways out, outside dismissal and the cancel button, go through dismissConfirmDialog.
    ConfirmDialog(
        { viewModel.dismissConfirmDialog() },
        "请再次确认提币信息",
        null,
        {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(state.address, color = LocalAppColors.current.textPrimary, fontSize = AppTextSize.small)
                Text(state.amount, color = LocalAppColors.current.textPrimary, fontSize = AppTextSize.body)
                OutlinedTextField(
                    value = state.confirmAddressTail,
                    onValueChange = { viewModel.updateConfirmTail(it) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text(addressSuffix) },
                    singleLine = true,
                )
            }
        },
        {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { viewModel.dismissConfirmDialog() }) {
                    Text(stringResource(R.string.dialog_cancel))
                }
                // confirmWithdraw can only be reached once the typed tail matches.
                Button(onClick = { viewModel.confirmWithdraw() }, enabled = isConfirmed) { Text("确认提币") }
            }
        },
    )
}

@Composable
@JvmOverloads
fun WithdrawScreen(
    amount: String,
    onClose: () -> Unit,
    viewModel: WithdrawViewModel = hiltViewModel(),
) {
    ScreenSecurityEffect()
    val uiState = viewModel.state.collectAsState()
    val context = LocalContext.current
    // load runs on first composition and again whenever amount changes, not on every
    // recomposition.
    LaunchedEffect(amount) { viewModel.load(amount) }
    // Keyed on the message value, so a toast shows each time success changes to a new non-null
    // value. The same text arriving twice in a row shows once, unless the value changes to
    // something else in between.
    LaunchedEffect(uiState.value.success) {
        uiState.value.success?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    LaunchedEffect(uiState.value.error) {
        uiState.value.error?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    // systemBars insets keep the header clear of the status and navigation bars. The inner column
    // adds imePadding so the fields stay above the keyboard while the column scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.surface)
            .windowInsetsPadding(WindowInsets.systemBars)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.surface)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onClose) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = LocalAppColors.current.textPrimary)
            }
            Text(
                stringResource(R.string.withdraw_title),
                color = LocalAppColors.current.textPrimary,
                fontSize = AppTextSize.title,
                fontWeight = FontWeight.Bold,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(AppDimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            NoticeBanner()
            // The whole coin card calls openCoinPicker on tap; the sheet itself appears only when
            // the view model sets showCoinSheet.
            Card(
                modifier = Modifier.fillMaxWidth().clickable { viewModel.openCoinPicker() },
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        uiState.value.selectedCoin,
                        modifier = Modifier.weight(1f),
                        color = LocalAppColors.current.textPrimary,
                        fontSize = AppTextSize.body,
                        fontWeight = FontWeight.Medium,
                    )
                    Icon(
                        Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        tint = LocalAppColors.current.textSecondary,
                    )
                }
            }
            val chainOptions = uiState.value.chainOptions
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
            ) {
                Column(modifier = Modifier.padding(8.dp)) {
                    // Each chain option is listed by its fullName and calls selectChain with
                    // itself on tap.
                    for (option in chainOptions) {
                        Text(
                            option.fullName,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { viewModel.selectChain(option) }
                                .padding(12.dp),
                            color = LocalAppColors.current.textPrimary,
                            fontSize = AppTextSize.body,
                        )
                    }
                }
            }
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
            ) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Address and amount are fully controlled by state: each field shows the state
                    // value, so updateAddress and onAmountChanged must write the text back or
                    // typing would not appear.
                    OutlinedTextField(
                        value = uiState.value.address,
                        onValueChange = { viewModel.updateAddress(it) },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                    )
                    OutlinedTextField(
                        value = uiState.value.amount,
                        onValueChange = { viewModel.onAmountChanged(it) },
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        singleLine = true,
                    )
                }
            }
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // Summary of the entered amount: unparsable text shows as "0", and a valid
                    // number goes through formatAmount, so "1.50000" shows as "1.5".
                    LabeledValueRow(
                        uiState.value.selectedCoin,
                        formatAmount(uiState.value.amount.toDoubleOrNull() ?: 0.0),
                    )
                }
            }
            // showConfirmDialog in state decides whether the dialog is shown;
            // WithdrawConfirmDialog itself only calls view model methods.
            if (uiState.value.showConfirmDialog) {
                WithdrawConfirmDialog(uiState.value, viewModel)
            }
            // The fund-password prompt receives pendingFundPwd and the submit and dismiss handlers
            // by position; submitFundPassword gets whatever password the prompt passes back.
            FundPasswordDialog(
                uiState.value.pendingFundPwd,
                { password -> viewModel.submitFundPassword(password) },
                { viewModel.dismissPasswordDialog() },
            )
            // showResetDialog is local UI state, not view-model state. Only the error dialog's
            // confirm action opens the reset flow, and the flag is not kept across recreation.
            val showResetDialog = remember { mutableStateOf(false) }
            val wrongTitle = stringResource(R.string.withdraw_fundpwd_wrong_title)
            val wrongMsg = stringResource(R.string.withdraw_fundpwd_wrong_msg)
            val resetBtn = stringResource(R.string.withdraw_fundpwd_reset_btn)
            val notSetTitle = stringResource(R.string.withdraw_fundpwd_notset_title)
            val notSetMsg = stringResource(R.string.withdraw_fundpwd_notset_msg)
            val setNowBtn = stringResource(R.string.withdraw_fundpwd_setnow_btn)
            val lockedTitle = stringResource(R.string.withdraw_fundpwd_locked_title)
            val lockedMsg = stringResource(R.string.withdraw_fundpwd_locked_msg)
            val resetNowBtn = stringResource(R.string.withdraw_fundpwd_reset_now_btn)
            val cancelText = stringResource(R.string.dialog_cancel)
            val errorCode = uiState.value.fundPwdErrCode
            if (errorCode != null) {
                // Error code 10513 selects the locked texts with the reset-now button, and 10521
                // the not-set texts with the set-now button. Any other non-null code selects the
                // wrong-password texts with the reset button.
                val (title, message, confirmText) = when (errorCode) {
                    10513 -> Triple(lockedTitle, lockedMsg, resetNowBtn)
                    10521 -> Triple(notSetTitle, notSetMsg, setNowBtn)
                    else -> Triple(wrongTitle, wrongMsg, resetBtn)
                }
                // Every way out of this dialog calls clearError, which has to set fundPwdErrCode
                // to null for the dialog to disappear; confirm also opens the reset flow.
                // Arguments are positional: dismiss, title, message, confirm text and action, then
                // cancel text and action.
                MessageDialog(
                    { viewModel.clearError() },
                    title,
                    message,
                    confirmText,
                    {
                        viewModel.clearError()
                        showResetDialog.value = true
                    },
                    cancelText,
                    { viewModel.clearError() },
                )
            }
            // Submitting a new password calls resetFundPassword and hides the flow at once,
            // without waiting for a result; cancel only hides it.
            FundPasswordResetDialog(
                showResetDialog.value,
                { password ->
                    viewModel.resetFundPassword(password)
                    showResetDialog.value = false
                },
                { showResetDialog.value = false },
            )
            // Coin names from withdrawCoins are de-duplicated with distinct, which keeps the order
            // of first occurrence, so a coin listed several times shows once.
            if (uiState.value.showCoinSheet) {
                CoinPickerSheet(
                    uiState.value.selectedCoin,
                    uiState.value.withdrawCoins.map { it.coinName }.distinct(),
                    { viewModel.dismissCoinPicker() },
                    { coin -> viewModel.pickCoin(coin) },
                )
            }
            // The address book sheet lists only each entry's address, and while addressBookLoading
            // is true it shows a spinner instead.
            if (uiState.value.showAddressBook) {
                ItemPickerSheet(
                    uiState.value.selectedCoin,
                    uiState.value.addressBookLoading,
                    uiState.value.addressBook.map { it.address },
                    { item -> viewModel.selectItem(item) },
                    { viewModel.dismissItemPicker() },
                )
            }
            // Submit needs no submission or load in progress, a non-blank address and an amount
            // that parses above zero. For example "0.5" enables it, while "0", "abc" or "" become
            // 0.0 and disable it.
            val canSubmit = if (!uiState.value.isSubmitting && !uiState.value.isLoading &&
                !uiState.value.address.isBlank()
            ) {
                (uiState.value.amount.toDoubleOrNull() ?: 0.0) > 0.0
            } else {
                false
            }
            Button(
                onClick = { viewModel.submit() },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = canSubmit,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppPalette.brand),
            ) {
                // During submission a spinner replaces the label and canSubmit is false, so
                // repeated taps cannot call submit again.
                if (uiState.value.isSubmitting) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(stringResource(R.string.withdraw_title))
                }
            }
            // History appears only when it is non-empty; at most the first ten records are shown,
            // each through its toString.
            if (uiState.value.history.isNotEmpty()) {
                Text(
                    stringResource(R.string.withdraw_history_title),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = AppTextSize.body,
                    fontWeight = FontWeight.SemiBold,
                )
                for (record: TransactionRecord in uiState.value.history.take(10)) {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
                    ) {
                        Text(
                            record.toString(),
                            modifier = Modifier.padding(12.dp),
                            color = LocalAppColors.current.textPrimary,
                            fontSize = AppTextSize.small,
                        )
                    }
                }
            }
        }
    }
}

// ── 工具 ──────────────────────────────────────────────────────────
fun formatAmount(amount: Double): String = when {
    // Zero is handled first because the small-amount branch would format it as "0.00000000", and
    // trimming would strip that down to an empty string.
    amount == 0.0   -> "0"
    // Amounts below 0.01, including every negative value, keep up to eight decimals and larger
    // ones keep four; then trailing zeros and a bare point are removed. Locale.ROOT makes the
    // point a '.', so the trim works. Examples: 0.005 gives "0.005", 1.5 gives "1.5", 2.0 gives
    // "2", and 1.23456 rounds to "1.2346".
    amount < 0.01   -> String.format(Locale.ROOT, "%.8f", amount).trimEnd('0').trimEnd('.')
    else            -> String.format(Locale.ROOT, "%.4f", amount).trimEnd('0').trimEnd('.')
}
