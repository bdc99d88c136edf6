package app.wallet4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.probe.phone.R

/** Lowered contents (composer, flags; a button's: scope, composer, flags) of the friends header and the receive card's share button. */
object ScreenSlots {
    @JvmField val iconButtonContent: (Any?, Any?) -> Any? = WalletComposables.backIcon
    @JvmField val textFieldPlaceholder: (Any?, Any?) -> Any? = { _, _ -> Text(stringResource(R.string.search_friends)); Unit }
    @JvmField val textFieldLeadingIcon: (Any?, Any?) -> Any? = { _, _ -> Icon(Icons.Filled.Search, contentDescription = null); Unit }
    @JvmField val outlinedButtonContent: (Any?, Any?, Any?) -> Any? = { _, _, _ -> Text(stringResource(R.string.receive_share)); Unit }
}
