package app.dialogs

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** Dialog parts in lowered form (scope, composer, changed). */
object DialogContents {
    /** The dismiss button's label. */
    @JvmField val dismissLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.dialog_cancel)) }
}
