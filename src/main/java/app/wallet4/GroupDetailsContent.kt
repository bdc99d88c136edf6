/*
 * Draws one list row for a group member or a P2P offer, chosen by an integer kind fixed at
 * construction. The four-argument constructor sets kind 0, which lays out the member row inline: a
 * role-tinted avatar, the name with an optional self-label, a muted notice, a role chip and an
 * optional overflow button. The six-argument constructor takes the kind from its caller. The
 * target is stored untyped and cast in invoke, so a target that does not match its kind throws
 * ClassCastException.
 */
package app.wallet4

import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import badges.getAdminIcon
import app.chat.model.GroupMember
import com.probe.phone.R
import icons.getStarIcon
import org.callavia.phoneos.exchange.model.P2POffer
import p2p.P2POfferCard
import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.SizeTokens as TextSizes

class GroupDetailsContent private constructor(
    private val kind: Int,
    private val target: Any,
    private val showInvite: Boolean,
    private val showAlias: Boolean,
    private val onInvite: () -> Unit
) : (Composer, Int) -> Unit {
    constructor(
        member: GroupMember,
        showInvite: Boolean,
        onInvite: () -> Unit,
        showAlias: Boolean
    ) : this(0, member, showInvite, showAlias, onInvite)

    /**
     * Kind 1 sends a GroupMember to GroupMemberRow, and any kind other than 0 or 1, negative ones
     * included, sends a P2POffer to P2POfferCard. Passing 0 here draws the inline row instead.
     */
    constructor(
        target: Any,
        showInvite: Boolean,
        showAlias: Boolean,
        onInvite: () -> Unit,
        changed: Int,
        kind: Int
    ) : this(kind, target, showInvite, showAlias, onInvite)

    operator override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val member = target as GroupMember
                // Level 3 is treated as owner and level 2 as admin. Any other level gets the plain
                // avatar and no chip.
                val role = member.roleLevel
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Avatar background tinted by the member's role.
                    val avatarColor = when (role) {
                        2 -> ColorPalette.Error.copy(alpha = 0.15f)
                        3 -> ColorPalette.OnSurfaceVariant.copy(alpha = 0.15f)
                        else -> ColorPalette.SurfaceVariant
                    }
                    Surface(
                        modifier = Modifier.size(40.dp),
                        shape = CircleShape,
                        color = avatarColor
                    ) {
                        MemberAvatar(member)
                    }
                    Spacer(Modifier.width(Dimens.SpacingMedium))
                    // weight(1f) gives this column the width left over after the avatar, chip and
                    // button, so a long name is cut by the ellipsis instead of pushing them off
                    // the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // When the nickname is empty, the user ID is shown instead.
                            // removePrefix leaves an ID without that prefix unchanged and turns
                            // "probe_42" into "42".
                            val name = member.nickname.ifEmpty {
                                member.userID.removePrefix("probe_")
                            }
                            Text(
                                name,
                                color = ColorPalette.Success,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            // showAlias only adds the bracketed self-label; the name shown does
                            // not depend on it.
                            if (showAlias) {
                                Spacer(Modifier.width(Dimens.SpacingSmall))
                                Text(
                                    "(" + stringResource(R.string.group_me) + ")",
                                    color = ColorPalette.OnSurfaceVariant,
                                    fontSize = TextSizes.Caption
                                )
                            }
                        }
                        // Mute end time is in seconds.
                        if (member.muteEndTime > System.currentTimeMillis() / 1000) {
                            // The comparison is strict and uses whole seconds. With the clock at
                            // 5,000 ms the current second is 5, so a muteEndTime of 6 shows this
                            // label and a muteEndTime of 5 does not.
                            Text(
                                stringResource(R.string.group_muted),
                                color = ColorPalette.Accent,
                                fontSize = TextSizes.Caption
                            )
                        }
                    }
                    // These checks repeat the avatar's role cases, so owner and admin rows get
                    // both a tinted avatar and a chip.
                    if (role == 3) {
                        ChipComposable(
                            getStarIcon(),
                            stringResource(R.string.group_role_owner),
                            ColorPalette.OnSurfaceVariant
                        )
                    } else if (role == 2) {
                        ChipComposable(
                            getAdminIcon(),
                            stringResource(R.string.group_role_admin),
                            ColorPalette.Error
                        )
                    }
                    // A click goes straight to onInvite, and the icon has no content description.
                    if (showInvite) {
                        IconButton(
                            onClick = onInvite,
                            modifier = Modifier.size(32.dp)
                        ) {
                            Icon(Icons.Default.MoreVert, contentDescription = null)
                        }
                    }
                }
            }
            1 -> GroupMemberRow(
                target as GroupMember,
                showInvite,
                showAlias,
                onInvite
            )
            else -> P2POfferCard(
                target as P2POffer,
                showInvite,
                showAlias,
                onInvite
            )
        }
    }
}
