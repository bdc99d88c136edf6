package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.probe.phone.R

/**
 * The swap settings as a dialog (SwapSettingsContent's third mode): its title, the slippage row
 * that [onSlippageChange] answers, and Save.
 */
@Composable
fun ActionDialog(slippagePercent: Double, onSlippageChange: () -> Unit, onSave: () -> Unit) {
    Column {
        Text(stringResource(R.string.swap_settings_title), fontWeight = FontWeight.SemiBold)
        TextButton(onClick = onSlippageChange) { Text(stringResource(R.string.swap_quote_slippage) + " " + String.format("%.1f%%", slippagePercent)) }
        Button(onClick = onSave) { Text(stringResource(R.string.action_save)) }
    }
}
