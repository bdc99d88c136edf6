/*
 * Supplies the C2C form's section label and three placeholder slots; each placeholder is a stored
 * composable lambda that every caller shares, and it resolves its string resource when it is
 * composed.
 */
package app.c2c

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.presets.CallaViaTheme
import com.probe.phone.R

/** The C2C transfer form's parts: a section's label and the fields' placeholders. */
object C2cFields {
    @Composable
    @JvmStatic
    fun SectionLabel(text: String) {
        // The colour comes from the CallaVia theme local, not the exchange colours, and 4 dp of
        // padding sits above the label.
        Text(text, modifier = Modifier.padding(top = 4.dp), color = CallaViaTheme.ThemeCompositionLocal.current.textSecondary)
    }

    /**
     * A JvmField, so Java callers read the lambda directly; the string is looked up each time the
     * lambda composes.
     */
    @JvmField val amountPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.c2c_amount_label)) }
    @JvmField val recipientPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.c2c_recipient_label)) }
    @JvmField val remarkPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.c2c_remark_label)) }
}
