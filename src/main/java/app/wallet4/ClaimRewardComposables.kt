package app.wallet4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** The red packet dialog's fixed contents. */
object ClaimRewardComposables {
    /** The dismiss button's label (a lowered button content: scope, composer, flags). */
    @JvmField
    val dismissLabel = h1.h_2(false, 0) { _: Any?, _: Composer, _: Int -> Text(stringResource(R.string.rp_close)) }
}
