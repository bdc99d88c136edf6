package app.wallet4

import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.presets.Dimens
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors

/**
 * State is hoisted: the caller owns text and loading and must update text through onValueChange.
 */
@Composable
fun ModelStatusRow(
    text: String, onValueChange: (String) -> Unit, onConfirm: () -> Unit,
    loading: Boolean,
    focusManager: FocusManager,
) {
    // imePadding keeps the row above the on-screen keyboard.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp).imePadding(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The field takes whatever width the spacer and 44dp button leave, and grows up to four
        // lines. The keyboard Send action calls onConfirm without the canSend check, then clears
        // focus.
        TextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(20.dp),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { onConfirm(); focusManager.clearFocus() }),
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = LocalAppColors.current.accent,
                unfocusedIndicatorColor = LocalAppColors.current.border,
                focusedContainerColor = LocalAppColors.current.surface,
                unfocusedContainerColor = LocalAppColors.current.surface,
                cursorColor = LocalAppColors.current.accent,
                focusedTextColor = LocalAppColors.current.textPrimary,
                unfocusedTextColor = LocalAppColors.current.textPrimary,
            ),
            placeholder = InputPlaceholder,
            maxLines = 4,
        )
        Spacer(Modifier.width(Dimens.itemSpacing))
        // Sending is only possible with non-blank text while nothing is loading
        val canSend = text.isNotBlank() && !loading
        // The background drops to 30% accent alpha whenever the button is disabled. Tapping it
        // does not clear focus.
        IconButton(
            onClick = onConfirm,
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(
                    if (text.isNotBlank() && !loading) LocalAppColors.current.accent
                    else LocalAppColors.current.accent.copy(alpha = 0.3f)
                ),
            enabled = canSend,
        ) { SendButtonContent(loading) }
    }
}
