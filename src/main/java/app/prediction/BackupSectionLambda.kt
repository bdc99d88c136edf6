package app.prediction

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors

/**
 * A message row of the prediction list: kind 2 shows the failed bet's error, kind 3 the placed
 * bet's confirmation.
 */
class BackupSectionLambda(private val message: String, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        Text(
            message,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            color = if (kind == 2) LocalAppColors.current.negative else LocalAppColors.current.positive,
        )
    }
}
