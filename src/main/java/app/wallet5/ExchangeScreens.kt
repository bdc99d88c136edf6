package app.wallet5

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** The exchange screens' shared button contents. */
object ExchangeScreens {
    /** A dialog's confirm button's content (ExtractRecordContent kind 5). */
    @JvmField
    val confirmLabel: h1.h_2 = h1.h_2(true, 0, { _: Any?, _: Any?, _: Any? -> Text(stringResource(R.string.action_confirm)) })
}
