/*
 * Draws the groups header row and its overflow menu, driven by MutableState objects the caller
 * owns. ChatGroupsScreen reads groupsState and socialState to decide whether a progress spinner
 * shows, and reads menuExpanded to open or close the dropdown. A menu tap reaches the caller only
 * by writing to a shared flag: GroupsMenuItems sets connectState, callState or session to true and
 * sets menuExpanded to false. The caller must watch those flags and clear them itself, since
 * nothing here resets them.
 */
package app.wallet4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.probe.phone.R
import app.chat.model.ConnectionState
import app.chat.model.OpenIMManager
import app.launcher.LauncherEventHandler
import app.presets.Dimens
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.presets.SizeTokens

/** The groups header's menu: one item for each flag the screen hands in; a tap sets that flag and closes the menu. */
@Composable
fun GroupsMenuItems(manager: OpenIMManager, launcher: LauncherEventHandler, menuExpanded: MutableState<Boolean>, connectState: MutableState<Boolean>, callState: MutableState<Boolean>, session: MutableState<Boolean>) {
    // The label list sets both the order of the items and which flag each one sets, so adding a
    // pair here adds a menu item.
    for ((label, flag) in listOf("Connect" to connectState, "Call" to callState, "Session" to session)) {
        // The flag is only ever set to true, so tapping an item whose flag is still true changes
        // nothing; closing the menu in the same click keeps it from staying open after a choice.
        DropdownMenuItem(text = { Text(label) }, onClick = { flag.value = true; menuExpanded.value = false })
    }
}

/**
 * Holds no state of its own: the header shows whatever the shared states hold at composition time.
 */
class ChatGroupsScreen(private val groupsState: MutableState<ConnectionState>, private val socialState: MutableState<Boolean>, private val menuExpanded: MutableState<Boolean>, private val manager: OpenIMManager, private val launcher: LauncherEventHandler, private val connectState: MutableState<Boolean>, private val callState: MutableState<Boolean>, private val session: MutableState<Boolean>) {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.Groups,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LocalAppColors.current.primary
            )
            Spacer(modifier = Modifier.width(Dimens.spacing))
            // weight(1f) gives the title column the leftover width, which pushes the spinner and
            // menu button to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.smile_my_groups),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = SizeTokens.title,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(R.string.smile_social_shopping),
                    color = LocalAppColors.current.textSecondary,
                    fontSize = SizeTokens.caption
                )
            }
            // Busy indicator while connecting or while the second flag is set
            if (groupsState.value == ConnectionState.CONNECTING || socialState.value) {
                // Shown while groupsState is CONNECTING or socialState is true; for example, any
                // other connection state with socialState false hides both the spinner and its
                // trailing spacer.
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = LocalAppColors.current.primary,
                    strokeWidth = 2.dp
                )
                Spacer(modifier = Modifier.width(Dimens.spacing))
            }
            Box {
                IconButton(onClick = { menuExpanded.value = true }) {
                    Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                }
                // Tapping outside or pressing back only clears menuExpanded and sets no flag.
                DropdownMenu(
                    expanded = menuExpanded.value,
                    onDismissRequest = { menuExpanded.value = false }
                ) {
                    GroupsMenuItems(manager, launcher, menuExpanded, connectState, callState, session)
                }
            }
        }
    }
}
