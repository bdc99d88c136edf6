package app.wallet4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/**
 * The wallet sheets' button contents in lowered form: the text buttons' labels (scope, composer,
 * changed) and the icon buttons' icons (composer, changed).
 */
object ButtonStyles {
    @JvmField val primaryLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_done)) }
    @JvmField val secondaryLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_back)) }
    @JvmField val tertiaryLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_close)) }
    @JvmField val confirmLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_confirm)) }
    @JvmField val dismissLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_cancel)) }
    /** One statistic of an agent's card: its [icon] glyph, [value] and [label] (AgentStatsContent). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun statItem(icon: String, label: String, value: String, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Column(modifier = modifier) {
            Text(icon)
            Text(value, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
            Text(label)
        }
    }
    @JvmField val leadingIcon: (Any?, Any?) -> Unit = { _, _ -> Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
    @JvmField val trailingIcon: (Any?, Any?) -> Unit = { _, _ -> Icon(Icons.Filled.Close, contentDescription = null) }
}
