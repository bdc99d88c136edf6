package app.wallet.binding

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import app.presets.ColorPalette
import app.ui.icons.CloseIcons
import com.probe.phone.R

/** A link: [text] in the primary colour, underlined; a tap runs [onClick] (announcement.ContentLambda's last case). */
@Composable
fun ActionLink(text: String, onClick: () -> Unit) {
    Text(text, color = ColorPalette.primary, textDecoration = TextDecoration.Underline, modifier = Modifier.clickable { onClick() })
}

/** A dismiss button's content: the close icon (announcement.ContentLambda 11's notice row). */
val dismissIconContent: @Composable () -> Unit = { Icon(CloseIcons.closeIcon(), contentDescription = stringResource(R.string.action_close)) }
