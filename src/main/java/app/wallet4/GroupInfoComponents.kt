package app.wallet4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.model.GroupInfo
import com.probe.phone.R

/** The group info card (GroupInfoContent draws it) and its rows. */
object GroupInfoComponents {
    /** The card of a group: its name, description, member count, capacity and type; for an admin, Edit and Announcement. */
    @Composable
    @JvmStatic
    fun GroupInfoCard(groupInfo: GroupInfo?, showAdminActions: Boolean, onEditClick: () -> Unit, onAnnouncementClick: () -> Unit) {
        GroupInfoContent(groupInfo, showAdminActions, onEditClick, onAnnouncementClick).invoke(currentComposer, 0)
    }

    /** A figure of the card: its label above its value. */
    @Composable
    @JvmStatic
    fun InfoRow(label: String, value: String) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(label, fontSize = 12.sp)
            Text(value)
        }
    }

    /** An admin action of the card: its icon and label; a tap runs [onClick]. */
    @Composable
    @JvmStatic
    fun ActionRow(label: String, onClick: () -> Unit, icon: ImageVector) {
        Row(modifier = Modifier.clickable(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = icon, contentDescription = null)
            Text(label)
        }
    }
}

/** The group card's avatar: the groups icon; the receive page's remark field label and its buttons (ReceiveScreenContent). */
object ScreenComposableSingletons {
    @JvmField val avatarIconContent: (z0.n_2, Int) -> Unit = { _, _ -> Icon(imageVector = Icons.Filled.Groups, contentDescription = null) }
    @JvmField val remarkFieldLabel: (z0.n_2, Int) -> Unit = { _, _ -> Text("Remark") }
    @JvmField val confirmIconContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Icon(imageVector = Icons.Filled.Check, contentDescription = null) }
    @JvmField val editIconContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Icon(imageVector = Icons.Filled.Edit, contentDescription = null) }
    @JvmField val actionIconContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.receive_clear)) }
}

/** The announcement card's edit button: its label. */
object ComposableSingletons {
    @JvmField val actionButtonContent: (z0.n_2, Int) -> Unit = { _, _ -> Text(stringResource(R.string.group_edit), modifier = Modifier.padding(horizontal = 8.dp)) }
}

/** The group announcement card (GroupAnnouncementLambda draws it). */
object InfoCardComposable {
    /** The group's announcement, or that there is none; while [editable], an edit button runs [onEdit]. */
    @Composable
    @JvmStatic
    fun groupAnnouncementCard(announcement: String, editable: Boolean, onEdit: () -> Unit) {
        GroupAnnouncementLambda(announcement, editable, onEdit).invoke(currentComposer, 0)
    }
}
