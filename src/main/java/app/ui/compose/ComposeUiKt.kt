/*
 * Shared Compose building blocks (themed cards, dialogs, a choice bottom sheet, list rows,
 * buttons, language pickers and a theme badge) plus plain helpers for the biometric prompt,
 * biometric status and clipboard copies. Each composable reads its colours from LocalAppColors
 * while composing, and its sizes from AppDimens, AppSpacing and AppTextSize; AppDimens and
 * AppSpacing are two aliases of the same Dimens object. The dialogs stack in layers: ConfirmDialog
 * and TitledDialog open a Dialog, put a DialogSurface inside it, and lay out DialogButtons, which
 * in turn use PrimaryButton. The language pickers keep the user's pick in remembered state and
 * pass it to LocaleSettings only on OK. Biometric calls pass through showBiometricPrompt, which
 * builds the PromptInfo and gives the outcome to BiometricGateCallback.
 */
@file:JvmName("ComposeUiKt")

package app.ui.compose

import android.app.Activity
import android.app.KeyguardManager
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.alpha
import androidx.compose.ui.graphics.blue
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.green
import androidx.compose.ui.graphics.red
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.probe.phone.R
import app.chains.LocaleSettings
import app.presets.Dimens as AppDimens
import app.presets.Dimens as AppSpacing
import app.presets.SizeTokens as AppTextSize
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors

@Composable
@JvmOverloads
fun HighlightCard(
    borderColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Clipping comes before background so the fill takes the rounded corners. The border is given
    // the same RoundedCornerShape so its outline matches the clipped edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppDimens.cardCorner))
            .background(backgroundColor)
            .border(BorderStroke(1.dp, borderColor), RoundedCornerShape(AppDimens.cardCorner)),
    ) {
        content()
    }
}

/** A card in the theme's outline and surface colours whose [content] runs in a padded column (CallaViaDialogContent's prompt). */
@Composable
fun HighlightCard(content: @Composable ColumnScope.() -> Unit) =
    HighlightCard(LocalAppColors.current.outline, LocalAppColors.current.surface) { Column(Modifier.padding(AppSpacing.large)) { content() } }

/**
 * Draws one RadioButtonItem per option, and label turns each option into its display text. A tap
 * only calls onSelect. The sheet does not close itself, so the caller must stop showing it, for
 * example from onSelect. An empty list shows only the drag handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChoiceSheet(
    options: List<String>,
    selected: String,
    label: (String) -> String,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to its full height instead of stopping
    // at a half-height state.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = LocalAppColors.current.surface,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        // Selection is plain string equality. Duplicate options each get a row, and if they equal
        // selected, every one of them is marked.
        options.forEach { option ->
            RadioButtonItem(
                label = label(option),
                selected = option == selected,
                onClick = { onSelect(option) },
            )
        }
    }
}

/**
 * A tappable row made of an optional circular badge, a title that takes the remaining width, and a
 * check mark when selected. Selection is shown by colour, weight and the check mark, all driven by
 * the selected flag alone.
 */
@Composable
fun SettingRow(
    title: String,
    badge: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppDimens.cardCorner))
            .clickable(onClick = onClick)
            .padding(horizontal = AppSpacing.small, vertical = AppSpacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty or whitespace-only badge skips both the circle and its spacer, so the title
        // starts right at the row's padding.
        if (badge.isNotBlank()) {
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .background(LocalAppColors.current.accentContainer),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    badge,
                    color = LocalAppColors.current.accent,
                    fontSize = AppTextSize.caption,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(Modifier.width(AppSpacing.medium))
        }
        // weight(1f) gives the title all the leftover width, which pushes the check icon to the
        // row's end.
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = if (selected) LocalAppColors.current.accent else LocalAppColors.current.textPrimary,
            fontSize = AppTextSize.label,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
        )
        // The check icon has a null contentDescription. Selection is conveyed to the eye by the
        // accent colour and bold title as well.
        if (selected) {
            Icon(
                Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = LocalAppColors.current.accent,
            )
        }
    }
}

/**
 * Builds a title, a message and DialogButtons inside a DialogSurface. Passing a null dismissText
 * removes the second button. enabled, loading and destructive act only on the confirm button.
 */
@Composable
fun ConfirmDialog(
    onDismiss: () -> Unit,
    title: String,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    dismissText: String? = null,
    onDismissClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    destructive: Boolean = false,
    properties: DialogProperties = DialogProperties(),
) {
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        DialogSurface {
            Text(
                title,
                color = LocalAppColors.current.textPrimary,
                fontSize = AppTextSize.title,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(AppSpacing.small))
            Text(
                message,
                color = LocalAppColors.current.textSecondary,
                fontSize = AppTextSize.label,
            )
            Spacer(Modifier.height(AppSpacing.medium))
            // When onDismissClick is null, the dismiss button calls the same onDismiss as an
            // outside tap or back press. If dismissText is null, no dismiss button is drawn and
            // onDismissClick is never used.
            DialogButtons(
                confirmText = confirmText,
                onConfirm = onConfirm,
                dismissText = dismissText,
                onDismiss = onDismissClick ?: onDismiss,
                enabled = enabled,
                loading = loading,
                destructive = destructive,
            )
        }
    }
}

/**
 * A dialog with a title, a message and up to two options: [confirmText] and, when given,
 * [denyText]; an outside tap or back press calls [onDismissRequest].
 */
@Composable
fun OptionDialog(
    onDismissRequest: () -> Unit,
    title: String,
    message: String,
    confirmText: String,
    onConfirm: () -> Unit,
    denyText: String? = null,
    onDeny: (() -> Unit)? = null,
    confirmEnabled: Boolean = true,
    denyEnabled: Boolean = true,
    properties: DialogProperties = DialogProperties(),
) = ConfirmDialog(
    onDismissRequest, title, message, confirmText, onConfirm, denyText,
    onDismissClick = if (denyEnabled) onDeny else ({}), enabled = confirmEnabled, properties = properties,
)

/**
 * Lays out the title, a medium gap, content, another medium gap, then actions, all in
 * DialogSurface's padded Column. Both lambdas emit straight into that column, so their children
 * stack vertically.
 */
@Composable
fun TitledDialog(
    onDismiss: () -> Unit,
    title: String,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit,
    actions: @Composable () -> Unit,
) {
    // The default DialogProperties let both an outside tap and the back press reach onDismiss; the
    // caller's properties can turn either one off.
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        DialogSurface {
            Text(
                title,
                color = LocalAppColors.current.textPrimary,
                fontSize = AppTextSize.title,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(AppSpacing.medium))
            content()
            Spacer(Modifier.height(AppSpacing.medium))
            actions()
        }
    }
}

/**
 * A titled dialog whose [content] and [actions] run in its column (the Earn deposit/redeem dialog:
 * the amount field, then the buttons); an outside tap or back press calls [onDismiss].
 */
@Composable
fun DialogContent(
    onDismiss: Function0<*>,
    title: String,
    properties: DialogProperties? = null,
    content: @Composable ColumnScope.() -> Unit,
    actions: @Composable ColumnScope.() -> Unit,
) = TitledDialog({ onDismiss.invoke() }, title, properties ?: DialogProperties(), { Column { content() } }, { Column { actions() } })

/**
 * With no dismissText the confirm button stands alone at full width. Otherwise an outlined dismiss
 * button and the confirm button share a row half and half.
 */
@Composable
fun DialogButtons(
    confirmText: String,
    onConfirm: () -> Unit,
    dismissText: String?,
    onDismiss: () -> Unit,
    enabled: Boolean,
    loading: Boolean,
    destructive: Boolean,
) {
    // destructive changes only the confirm button's colour, to danger; the dismiss button keeps
    // the accent colour either way.
    val confirmColor = if (destructive) LocalAppColors.current.danger else LocalAppColors.current.accent
    // Example: dismissText = null gives one full-width PrimaryButton, while dismissText = "Cancel"
    // gives the two-button row below.
    if (dismissText == null) {
        PrimaryButton(
            text = confirmText,
            onClick = onConfirm,
            enabled = enabled,
            loading = loading,
            color = confirmColor,
        )
    } else {
        Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.small)) {
            // The dismiss button ignores enabled and loading, so it stays tappable while the
            // confirm button is disabled or showing its spinner.
            OutlinedButton(
                onClick = onDismiss,
                modifier = Modifier.weight(1f).height(AppDimens.buttonHeight),
                shape = RoundedCornerShape(AppDimens.buttonCorner),
                border = BorderStroke(1.dp, LocalAppColors.current.accent),
            ) {
                Text(dismissText, color = LocalAppColors.current.accent)
            }
            // Both buttons carry weight(1f), so the row splits evenly. PrimaryButton then adds
            // fillMaxWidth and its fixed height, which fill the weighted slot.
            PrimaryButton(
                text = confirmText,
                onClick = onConfirm,
                enabled = enabled,
                loading = loading,
                modifier = Modifier.weight(1f),
                color = confirmColor,
            )
        }
    }
}

/** The prompt's two buttons side by side, each of weight 1 (CallaViaPromptContent, CallaViaActionSheet): [dismissText] runs [onDismiss], [confirmText] [onConfirm]. */
@Composable
fun WeightedChoiceItem(dismissText: String, onDismiss: () -> Unit, confirmText: String, onConfirm: () -> Unit, destructive: Boolean, enabled: Boolean, loading: Boolean) =
    DialogButtons(confirmText, onConfirm, dismissText, onDismiss, enabled, loading, destructive)

/** A surface in [containerColor] whose [content] runs in a column in [contentColor] (CallaViaStyledBox). */
@Composable
fun SurfaceColumn(contentColor: Color, containerColor: Color, modifier: Modifier?, content: @Composable ColumnScope.() -> Unit) {
    // A null modifier falls back to the empty Modifier. contentColor becomes the default for Text
    // and Icon inside the column.
    Surface(modifier = modifier ?: Modifier, color = containerColor, contentColor = contentColor) { Column { content() } }
}

/**
 * The dialog card: it spans 92% of the width the dialog window offers and grows to fit its
 * content. It has 22 dp corners, a 16 dp shadow and a 0.5 dp outline. The content goes in a Column
 * padded by AppSpacing.large.
 */
@Composable
fun DialogSurface(content: @Composable () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(0.92f).wrapContentHeight(),
        shape = RoundedCornerShape(22.dp),
        color = LocalAppColors.current.surface,
        shadowElevation = 16.dp,
        border = BorderStroke(0.5.dp, LocalAppColors.current.outline),
    ) {
        Column(Modifier.padding(AppSpacing.large)) {
            content()
        }
    }
}

/**
 * A heading made of a 3 × 18 dp accent bar, a small gap, and the title in bold body text, all
 * centred vertically.
 */
@Composable
fun SectionTitle(title: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier
                .width(3.dp)
                .height(18.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(LocalAppColors.current.accent),
        )
        Spacer(Modifier.width(AppSpacing.small))
        Column {
            Text(
                title,
                color = LocalAppColors.current.textPrimary,
                fontSize = AppTextSize.body,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Renders each snackbar queued on hostState with the default Snackbar. Messages appear when
 * showSnackbar is called on the same state object.
 */
@Composable
fun AppSnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) {
    SnackbarHost(hostState = hostState, modifier = modifier) { data ->
        Snackbar(snackbarData = data)
    }
}

/**
 * A 64 dp tall selectable row. When selected it has an accent border of 1 dp and an
 * accentContainer fill; otherwise it has an outline border of AppDimens.borderWidth and a surface
 * fill. ChoiceSheet and both language pickers use it.
 */
@Composable
fun RadioButtonItem(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val borderColor = if (selected) LocalAppColors.current.accent else LocalAppColors.current.outline
    val backgroundColor = if (selected) LocalAppColors.current.accentContainer else LocalAppColors.current.surface
    // The background takes the shape directly instead of going through clip. clickable comes
    // before padding, so the whole 64 dp row, horizontal padding included, is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(backgroundColor, RoundedCornerShape(AppDimens.cardCorner))
            .border(
                if (selected) 1.dp else AppDimens.borderWidth,
                borderColor,
                RoundedCornerShape(AppDimens.cardCorner),
            )
            .clickable(onClick = onClick)
            .padding(horizontal = AppSpacing.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            label,
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.textPrimary,
            fontSize = AppTextSize.body,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
        )
        // The icon is decorative (null contentDescription); the row itself handles the tap.
        Icon(
            if (selected) Icons.Filled.RadioButtonChecked else Icons.Filled.RadioButtonUnchecked,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = if (selected) LocalAppColors.current.accent else LocalAppColors.current.textSecondary,
        )
    }
}

/**
 * The row and the RadioButton both call the same onClick, so a tap on either one triggers it once.
 */
@Composable
fun CheckableOption(
    value: String,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = AppSpacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = LocalAppColors.current.accent,
                unselectedColor = LocalAppColors.current.outline,
            ),
        )
        Spacer(Modifier.width(AppSpacing.small))
        Text(label, color = LocalAppColors.current.textPrimary, fontSize = AppTextSize.label)
    }
}

/**
 * Full-screen first-run picker with three fixed language codes. The pick stays local until OK is
 * pressed.
 */
@Composable
fun LanguageSelectScreen(
    onDone: () -> Unit = {},
) {
    val context = LocalContext.current
    // The Activity under the context's wrappers; null when there is none, and then no language is set.
    val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as? Activity
    // A remember with no keys reads the stored language once, on entering composition. A change
    // made elsewhere while this screen is showing does not refresh it.
    val currentLanguage = remember { LocaleSettings.getAppLanguage(context) }
    // Starts from the stored value. If that value is not exactly "zh-CN", "zh-TW" or "en", no item
    // is marked until the user taps one.
    var selectedLanguage by remember { mutableStateOf(currentLanguage) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.surface)
            .windowInsetsPadding(WindowInsets.systemBars)
            .padding(horizontal = AppSpacing.screen),
    ) {
        Spacer(Modifier.height(64.dp))
        Text(
            stringResource(R.string.lang_select_title),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.textPrimary,
            fontSize = AppTextSize.title,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(AppSpacing.medium))
        Text(
            stringResource(R.string.lang_select_subtitle),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.textSecondary,
            fontSize = AppTextSize.caption,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(40.dp))

        // An item counts as selected only on an exact string match with its code.
        RadioButtonItem(
            label = stringResource(R.string.lang_select_label_zh_cn),
            selected = selectedLanguage == "zh-CN",
            onClick = { selectedLanguage = "zh-CN" },
        )
        Spacer(Modifier.height(AppSpacing.medium))
        RadioButtonItem(
            label = stringResource(R.string.lang_select_label_zh_tw),
            selected = selectedLanguage == "zh-TW",
            onClick = { selectedLanguage = "zh-TW" },
        )
        Spacer(Modifier.height(AppSpacing.medium))
        RadioButtonItem(
            label = stringResource(R.string.lang_select_label_en),
            selected = selectedLanguage == "en",
            onClick = { selectedLanguage = "en" },
        )

        // The weighted spacer takes all the remaining height, which pins the OK button to the
        // bottom above the final 40 dp gap.
        Spacer(Modifier.weight(1f))

        // OK writes the selection even when it equals the stored value, then calls onDone. If no
        // Activity was found, only onDone runs.
        Button(
            onClick = {
                activity?.let { LocaleSettings.setAppLanguage(it, selectedLanguage) }
                onDone()
            },
            modifier = Modifier.fillMaxWidth().height(AppDimens.buttonHeight),
            shape = RoundedCornerShape(AppDimens.buttonCorner),
            colors = ButtonDefaults.buttonColors(
                containerColor = LocalAppColors.current.accent,
                contentColor = Color.White,
            ),
        ) {
            // android.R.string.ok is the platform's own translated "OK" label.
            Text(stringResource(android.R.string.ok))
        }
        Spacer(Modifier.height(40.dp))
    }
}

/**
 * A dialog version of the language picker. Cancel, an outside tap and the back press all close it
 * without writing anything.
 */
@Composable
fun LanguageSwitchDialog(
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Walks the chain of ContextWrapper base contexts to the first Activity. The result is null
    // when the chain has none, and then confirming writes nothing.
    val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } as? Activity
    // The stored language is read once, when the dialog enters composition. It is both the
    // starting pick and the value OK compares against.
    val currentLanguage = remember { LocaleSettings.getAppLanguage(context) }
    var selectedLanguage by remember { mutableStateOf(currentLanguage) }

    TitledDialog(
        onDismiss = onDismiss,
        title = stringResource(R.string.language_switch_title),
        content = {
            Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.medium)) {
                RadioButtonItem(
                    label = stringResource(R.string.lang_select_label_zh_cn),
                    selected = selectedLanguage == "zh-CN",
                    onClick = { selectedLanguage = "zh-CN" },
                )
                RadioButtonItem(
                    label = stringResource(R.string.lang_select_label_zh_tw),
                    selected = selectedLanguage == "zh-TW",
                    onClick = { selectedLanguage = "zh-TW" },
                )
                RadioButtonItem(
                    label = stringResource(R.string.lang_select_label_en),
                    selected = selectedLanguage == "en",
                    onClick = { selectedLanguage = "en" },
                )
            }
        },
        actions = {
            DialogButtons(
                confirmText = stringResource(android.R.string.ok),
                onConfirm = {
                    if (selectedLanguage != currentLanguage) {
                        // Writes only when the pick differs from the value read on entry. Example:
                        // stored "en", the user taps "zh-TW" and then "en" again; the two are
                        // equal, so nothing is written and the dialog just closes.
                        activity?.let { LocaleSettings.setAppLanguage(it, selectedLanguage) }
                    }
                    onDismiss()
                },
                dismissText = stringResource(android.R.string.cancel),
                onDismiss = onDismiss,
                enabled = true,
                loading = false,
                destructive = false,
            )
        },
    )
}

/**
 * Like HighlightCard, but with the fixed theme surface fill and an outline border of
 * AppDimens.borderWidth.
 */
@Composable
@JvmOverloads
fun SectionCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppDimens.cardCorner))
            .background(LocalAppColors.current.surface)
            .border(
                BorderStroke(AppDimens.borderWidth, LocalAppColors.current.outline),
                RoundedCornerShape(AppDimens.cardCorner),
            ),
    ) {
        content()
    }
}

/**
 * A full-width button of AppDimens.buttonHeight. color overrides the accent fill, which is how
 * destructive confirms get the danger colour.
 */
@Composable
@JvmOverloads
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    loading: Boolean = false,
    modifier: Modifier = Modifier,
    color: Color? = null,
) {
    // A null color means the theme accent, read during composition.
    val containerColor = color ?: LocalAppColors.current.accent
    // The disabled fill is the same colour at 40% alpha; for example, an opaque accent is drawn at
    // alpha 0.4. Zero content padding keeps the label or spinner centred in the fixed height.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(AppDimens.buttonHeight),
        enabled = enabled,
        shape = RoundedCornerShape(AppDimens.buttonCorner),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            disabledContainerColor = containerColor.copy(alpha = 0.4f),
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // loading only swaps the label for a 20 dp white spinner. It does not change enabled, so
        // taps still reach onClick whenever enabled is true.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        } else {
            Text(text, fontSize = AppTextSize.label, fontWeight = FontWeight.SemiBold)
        }
    }
}

/** A page's top bar: a back arrow that leaves ([onBack]). */
@Composable
fun headerBar(onBack: () -> Unit) {
    // Holds only the back arrow, whose contentDescription is null.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
    }
}

/** A page's bottom bar: its confirm button ([onConfirm]). */
@Composable
fun footerBar(onConfirm: () -> Unit) {
    // Uses PrimaryButton's defaults: enabled, not loading, accent colour, full width.
    PrimaryButton(stringResource(R.string.action_confirm), onConfirm)
}

@Composable
fun LocaleEffect() {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        onDispose { }
    }
}

/**
 * A circle of size dp filled with a gradient of the theme colour from 18% to 30% alpha and ringed
 * at 35% alpha. Up to four characters of name sit in the centre, with a small dot of the theme
 * colour at the bottom-right.
 */
@Composable
fun ThemeBadge(
    theme: ThemeColor,
    name: String,
    size: Int,
    modifier: Modifier = Modifier,
) {
    val color = theme.color
    Box(
        modifier = modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(Brush.linearGradient(listOf(color.copy(alpha = 0.18f), color.copy(alpha = 0.3f))))
            .border(1.dp, color.copy(alpha = 0.35f), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Darken the theme color by 32% for the initials.
        val darkenFactor = 1f - 0.32f.coerceIn(0f, 1f)
        // Each channel is multiplied by 0.68 and alpha is kept. Example: (0.5, 0.25, 1.0, alpha 1)
        // becomes (0.34, 0.17, 0.68, alpha 1).
        val textColor = Color(
            red = (color.red * darkenFactor).coerceIn(0f, 1f),
            green = (color.green * darkenFactor).coerceIn(0f, 1f),
            blue = (darkenFactor * color.blue).coerceIn(0f, 1f),
            alpha = color.alpha,
        )
        // One value sets both the text size in sp and the dot diameter in dp. Example: size 40
        // gives 12 sp text and a 12 dp dot. Only the sp value follows the user's font scale.
        val indicatorSize = size * 0.3f
        // take(4) shows names of four characters or fewer in full, and an empty name shows no
        // text.
        Text(
            name.take(4),
            color = textColor,
            fontSize = indicatorSize.sp,
            fontWeight = FontWeight.Bold,
        )
        // The white fill comes before the 2 dp padding, so the inner circle is inset and a white
        // ring shows around it. Example: a 12 dp dot has an 8 dp coloured core.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(indicatorSize.dp)
                .clip(CircleShape)
                .background(Color.White)
                .padding(2.dp),
        ) {
            Box(
                Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(color),
            )
        }
    }
}

/**
 * Always passes allowCredential = false and hands onResult straight to the kk.l_2 overload of
 * showBiometricPrompt.
 */
fun authenticate(
    activity: FragmentActivity,
    title: String,
    subtitle: String,
    onResult: kk.l_2,
) {
    showBiometricPrompt(title, subtitle, onResult, activity, false)
}

/**
 * Returns AVAILABLE when strong biometrics can be used or when the device has a secure lock
 * screen. It returns UNSUPPORTED only when the biometric check reports no hardware or unavailable
 * hardware; every other case is NO_LOCK_SCREEN.
 */
fun getBiometricStatus(context: Context): BiometricStatus {
    val availability = BiometricManager.from(context)
        .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    if (availability == BiometricManager.BIOMETRIC_SUCCESS) return BiometricStatus.AVAILABLE
    val km = context.getSystemService(KeyguardManager::class.java)
    // isDeviceSecure is true when a PIN, pattern or password is set. That alone makes the status
    // AVAILABLE, even with no biometrics enrolled.
    if (km != null && km.isDeviceSecure) return BiometricStatus.AVAILABLE
    // Example: BIOMETRIC_ERROR_NONE_ENROLLED on a device with no secure lock gives NO_LOCK_SCREEN,
    // while BIOMETRIC_ERROR_NO_HARDWARE gives UNSUPPORTED. Any other code also ends as
    // NO_LOCK_SCREEN.
    if (availability != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE &&
        availability != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
    ) {
        return BiometricStatus.NO_LOCK_SCREEN
    }
    return BiometricStatus.UNSUPPORTED
}

/**
 * Puts text on the clipboard as plain text with an optional label. On API 33 and up it is flagged
 * as sensitive, and a ClipboardClearTask can be scheduled for later.
 */
fun copyToClipboard(context: Context, label: String?, text: String, clearDelayMillis: Long) {
    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    // Hide the copied value from clipboard previews.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // ClipDescription.EXTRA_IS_SENSITIVE exists only from API 33 (TIRAMISU), which is why it
        // is set inside the version check.
        clip.description.extras = PersistableBundle().apply {
            putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
        }
    }
    cm.setPrimaryClip(clip)
    // A delay of zero or less schedules nothing, so the clip stays put. A positive delay posts
    // ClipboardClearTask with the manager, the copied text, the label and the delay, to run after
    // that many milliseconds.
    if (clearDelayMillis > 0L) {
        // The handler is bound to the main looper, so the task runs on the main thread whichever
        // thread called this. Nothing here cancels an earlier pending task when a new copy is
        // made.
        Handler(Looper.getMainLooper()).postDelayed(
            ClipboardClearTask(cm, text, label, clearDelayMillis),
            clearDelayMillis,
        )
    }
}

/**
 * The prompt for callers that take its outcome as (success, error message): Success gives (true, null),
 * Cancelled (false, null) and ErrorResult (false, its message).
 */
fun showBiometricPrompt(
    title: String,
    subtitle: String,
    onResult: (Boolean, String?) -> Unit,
    activity: FragmentActivity,
    allowCredential: Boolean,
) {
    // Adapts the two-argument callback to kk.l_2. Any result that is neither Success nor
    // ErrorResult, null included, is reported as (false, null).
    val outcome = object : kk.l_2 {
        override fun invoke(result: Any?): Any? {
            when (result) {
                is Success -> onResult(true, null)
                is ErrorResult -> onResult(false, result.message)
                else -> onResult(false, null)
            }
            return Unit
        }
    }
    // Kotlin chooses the kk.l_2 overload here from the static type of outcome, so this is not a
    // recursive call.
    showBiometricPrompt(title, subtitle, outcome, activity, allowCredential)
}

/**
 * Builds a BiometricPrompt on the activity whose callbacks run on the main executor, then sets its
 * allowed authenticators according to the API level and allowCredential. onResult, the title and
 * subtitle, the activity and allowCredential all go to BiometricGateCallback.
 */
fun showBiometricPrompt(
    title: String,
    subtitle: String,
    onResult: kk.l_2,
    activity: FragmentActivity,
    allowCredential: Boolean,
) {
    val executor = ContextCompat.getMainExecutor(activity)
    val prompt = BiometricPrompt(
        activity,
        executor,
        BiometricGateCallback(title, subtitle, onResult, activity, allowCredential),
    )
    val builder = BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setSubtitle(subtitle)

    // On API 30 and up, DEVICE_CREDENTIAL is in the allowed set on both branches. The library
    // forbids a negative button when device credentials are allowed, so none is set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        builder.setAllowedAuthenticators(
            if (allowCredential) {
                BiometricManager.Authenticators.DEVICE_CREDENTIAL
            } else {
                BiometricManager.Authenticators.BIOMETRIC_STRONG or
                    BiometricManager.Authenticators.DEVICE_CREDENTIAL
            },
        )
    } else {
        // Before API 30 strong biometrics cannot be combined with the device credential.
        val strongAvailable = BiometricManager.from(activity)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        // Before API 30, the prompt goes biometric-only only when allowCredential is false and
        // strong biometrics report success. Every other case uses the deprecated device-credential
        // flag.
        if (!allowCredential && strongAvailable) {
            builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            // The library requires a negative button whenever device credentials are not allowed.
            // Tapping it ends the prompt with the library's negative-button error, which is sent
            // to BiometricGateCallback.
            builder.setNegativeButtonText(activity.getString(R.string.biometric_use_password))
        } else {
            @Suppress("DEPRECATION")
            builder.setDeviceCredentialAllowed(true)
        }
    }

    // build() throws IllegalArgumentException if the configuration is invalid, such as a missing
    // negative button text when device credentials are not allowed.
    prompt.authenticate(builder.build())
}

/** A labelled item: [label]; while [enabled], a tap runs [onClick]. */
@Composable
fun labeledActionItem(label: String, enabled: Boolean, onClick: () -> Unit) {
    // clickable comes before the 8 dp padding, so the padding is part of the tap area. When
    // enabled is false, taps are ignored but the text looks the same.
    Text(label, modifier = Modifier.clickable(enabled = enabled, onClick = onClick).padding(8.dp))
}
