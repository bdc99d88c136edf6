package app.wallet4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.probe.phone.R

/** The group invite dialog's pieces: the invite field's label and placeholder, and one member row. */
object GroupInviteUi {
    /** The invite field's label (lowered content: composer, flags). */
    @JvmField
    val inviteFieldLabel: (Composer, Int) -> Unit = { _, _ -> Text(stringResource(R.string.group_invite_member)) }

    /** The invite field's placeholder (lowered content: composer, flags). */
    @JvmField
    val inviteFieldPlaceholder: (Composer, Int) -> Unit = { _, _ -> Text(stringResource(R.string.group_invite_hint)) }

    /** One member to invite: [name] over [address], marked ✓ once [selected]. */
    @Composable
    @JvmStatic
    fun MemberInviteItem(name: String?, address: String?, selected: Boolean) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Column(modifier = Modifier.weight(1f)) {
                Text(name ?: "", fontWeight = FontWeight.SemiBold)
                if (address != null) Text(address)
            }
            if (selected) Text("✓")
        }
    }
}
