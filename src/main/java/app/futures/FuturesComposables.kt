package app.futures

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** The futures screens' fixed button contents. */
object FuturesComposables {
    /** The cancel button's label. */
    val cancelButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.futures_trading_screen_cancel)) }
}
