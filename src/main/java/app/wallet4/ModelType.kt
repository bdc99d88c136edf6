package app.wallet4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/**
 * The wallet-corruption notice's slots (WalletScreens.showRecoveryBanner), picked by [kind]:
 * 0 the title, 1 the text.
 */
class ModelType(private val kind: Int) : () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> Text(stringResource(R.string.wallet_corruption_title))
            else -> Text(stringResource(R.string.wallet_corruption_body))
        }
    }
}
