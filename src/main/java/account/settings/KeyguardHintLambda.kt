package account.settings

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** The label in lowered form (scope, composer, changed) of TradingPanelContent's kind-2 button, enabled while its flag is off. */
object KeyguardHintLambda {
    @JvmField val buttonContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.confirm)) }
}
