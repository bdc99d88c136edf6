package app.ui

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/**
 * Labels in lowered form (scope, composer, changed) of TradingPanelContent's two dialog buttons
 * (kinds 0 and 1: each closes the dialog and runs its action).
 */
object PanelLambdas {
    @JvmField val captionStyle4: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.confirm)) }
    @JvmField val cursorLambda: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.confirm)) }
}
