package app.wallet4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** The wallet's shared composable contents (ImportAndDepositContent's button). */
object WalletSingletons {
    /** The import button's label. */
    val actionButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.eco_import_token_title)) }
}
