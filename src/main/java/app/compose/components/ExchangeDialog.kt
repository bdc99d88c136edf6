package app.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import app.ui.compose.TitledDialog

/**
 * The exchange screens' dialog: a title, an optional [subtitle] line above the [content], then
 * the [actions] row; an outside tap or back press calls [onDismiss].
 */
@Composable
fun ExchangeDialog(
    onDismiss: () -> Unit,
    title: String,
    subtitle: String?,
    content: @Composable () -> Unit,
    actions: @Composable () -> Unit,
) = TitledDialog(onDismiss, title, content = {
    if (subtitle != null) {
        Text(subtitle, color = ExchangeColorsLocal.current.textSecondary, fontSize = SizeTokens.Size12)
    }
    content()
}, actions = actions)
