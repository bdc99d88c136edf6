package app.compose.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/**
 * Button contents that R8 merged into one composable lambda (scope, composer, changed); kind picks
 * the body. 9: the fund password dialog's confirm button.
 */
class ButtonContent(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            9 -> Text(stringResource(R.string.confirm))
            else -> error("ButtonContent: no body for kind $kind")
        }
        return Unit
    }
}
