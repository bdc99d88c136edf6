package app.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The account page's view model: it holds the host setting that the About section's version label reads. */
typealias AccountViewModel = app.wallet5.WithdrawViewModel

/** A row of the account page's menu: [icon], [title] over [subtitle] (when not empty), a chevron when [showArrow]; a tap runs [onClick]. */
@Composable
fun AccountMenuItem(title: String, subtitle: String, icon: ImageVector, showArrow: Boolean, onClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null)
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(title)
            if (subtitle.isNotEmpty()) Text(subtitle)
        }
        if (showArrow) Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }
}

/** A tap on the version label: seven taps in a row reset the count and open the host dialog. */
fun onVersionTapped(versionClicks: MutableState<Int>, showHostDialog: MutableState<Boolean>) {
    versionClicks.value = versionClicks.value + 1
    if (versionClicks.value >= 7) {
        versionClicks.value = 0
        showHostDialog.value = true
    }
}
