package announcement

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/**
 * Composable slot contents that R8 merged into one class, picked by [kind]. Kind 8 is the Earn
 * dialog's amount field label (EarnComposables.LoadingLambda).
 */
class AnnouncementHolder(@Suppress("unused") private val tag: Byte, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            8 -> Text(stringResource(R.string.wallet_amount))
            else -> throw IllegalStateException("AnnouncementHolder kind $kind")
        }
    }
}
