package app.earn

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/**
 * The Earn screen's button labels (EarnComposables' slot lambdas), picked by [kind]:
 * 0 deposit, 1 redeem, 2 cancel (the dialog's outlined button).
 */
class EarnSlotContent(private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            0 -> Text(stringResource(R.string.earn_screen_deposit))
            1 -> Text(stringResource(R.string.earn_screen_redeem))
            else -> Text(stringResource(R.string.earn_screen_cancel))
        }
    }
}
