/*
 * Draws a group information card. A second constructor instead makes invoke call
 * GroupInfoComponents.GroupInfoCard with the same four values. The card is a centred column:
 * avatar, group name, optional introduction, and a row with member count, capacity and type. When
 * showAdminActions is true, a divider follows with edit and announcement rows wired to the stored
 * callbacks. A null groupInfo still draws the card, with an empty name, no introduction, zero
 * members and the type shown as Work. Each optional section opens a keyed group in both branches,
 * so the single composer.q(false) after it closes whichever branch ran.
 */
package app.wallet4

import com.probe.phone.R

/**
 * Group info card content. Variant 0 draws the card; variant 1 restarts the whole card composable.
 */
class GroupInfoContent : (Any?, Any?) -> Any? {
    /**
     * Only the constructors set this. 0 draws the card in invoke, and any other value takes the
     * else branch that calls GroupInfoCard.
     */
    @JvmField val variant: Int
    /**
     * This may be null. Every read below falls back to a default for null instead of failing.
     */
    @JvmField val groupInfo: app.chat.model.GroupInfo?
    @JvmField val showAdminActions: Boolean
    @JvmField val onEditClick: () -> Unit
    @JvmField val onAnnouncementClick: () -> Unit

    constructor(
        groupInfo: app.chat.model.GroupInfo?,
        showAdminActions: Boolean,
        onEditClick: () -> Unit,
        onAnnouncementClick: () -> Unit,
    ) {
        variant = 0
        this.groupInfo = groupInfo
        this.showAdminActions = showAdminActions
        this.onEditClick = onEditClick
        this.onAnnouncementClick = onAnnouncementClick
    }

    // The trailing int only selects this restart variant; its value is not used.
    constructor(
        groupInfo: app.chat.model.GroupInfo?,
        showAdminActions: Boolean,
        onEditClick: () -> Unit,
        onAnnouncementClick: () -> Unit,
        marker: Int,
    ) {
        variant = 1
        this.groupInfo = groupInfo
        this.showAdminActions = showAdminActions
        this.onEditClick = onEditClick
        this.onAnnouncementClick = onAnnouncementClick
    }

    /**
     * p1 is cast to the composer in both branches. p2 is read as an Int bitmask only by variant 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                // The card is drawn when composer.P returns true, and composer.S() is called
                // otherwise. For example, changed 2 makes the second argument false, while changed
                // 3 makes it true.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val cardPadding = app.presets.Dimens.extraLarge
                    val modifierCompanion = l1.o_2.a
                    val cardModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, cardPadding)
                    val centerHorizontally = l1.c_2.F0
                    val cardPolicy = d0.v_2.a(d0.k_2.c, centerHorizontally, composer, 48)
                    val cardKey = composer.P
                    val cardLocals = composer.n()
                    val cardMaterialized = l1.a_2.c(cardModifier, composer)
                    val nodeFactory = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setPolicy = j2.i_2.e
                    z0.b_2.q(cardPolicy, setPolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(cardLocals, setLocals, composer)
                    val setKey = j2.i_2.f
                    if (composer.O || composer.M() != cardKey) {
                        t.d0_2.x(cardKey, composer, cardKey, setKey)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(cardMaterialized, setModifier, composer)

                    // Group avatar
                    val avatarShape = l0.e_2.a
                    // The avatar background is the primary palette colour passed through s1.q_2.c
                    // with 0.15, and the box is sized by c_2.m with 72.
                    val avatarBackground = s1.q_2.c(0.15f, app.presets.ColorPalette.primary)
                    v0.h6_2.a(
                        androidx.compose.foundation.layout.c_2.m(modifierCompanion, 72f), avatarShape, avatarBackground,
                        0L, 0.0f, 0.0f, null, ScreenComposableSingletons.avatarIconContent, composer, 12583302, 120,
                    )
                    // Dimens.medium is reused as the gap under the avatar and in both the stats
                    // row and the action row modifiers.
                    val sectionSpacing = app.presets.Dimens.medium
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifierCompanion, sectionSpacing), composer)
                    val group = groupInfo
                    // With a null group the title is still drawn, using an empty name.
                    val name = if (group != null) group.groupName else ""
                    val typographyLocal = v0.x7_2.a
                    val titleStyle = (composer.l(typographyLocal) as v0.w7_2).h
                    v0.r7.b(
                        name, null, app.presets.ColorPalette.textPrimary, 0L, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 196992, 0, 65498,
                    )
                    val description: String? = if (group != null) group.introduction else null
                    // The introduction block appears only when the introduction is non-null and
                    // ym.k_2.e0 returns false for it. The else branch opens a group under another
                    // key, so both paths end at the same composer.q(false).
                    if (description != null && !ym.k_2.e0(description)) {
                        composer.Y(-1151627038)
                        d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifierCompanion, app.presets.Dimens.small), composer)
                        val descriptionText = if (group != null) group.introduction else ""
                        val descriptionStyle = (composer.l(typographyLocal) as v0.w7_2).l
                        v0.r7.b(
                            descriptionText, null, app.presets.ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 2, false,
                            3, 0, descriptionStyle, composer, 384, 3120, 55290,
                        )
                    } else {
                        composer.Y(-1179346370)
                    }
                    composer.q(false)

                    // Member count, capacity and type
                    val statsModifier = d2.k_2.q(modifierCompanion, sectionSpacing, composer, modifierCompanion, 1.0f)
                    val spaceBetween = d0.k_2.f
                    val centerVertically = l1.c_2.g0
                    val statsPolicy = d0.z0_2.a(spaceBetween, centerVertically, composer, 6)
                    val statsKey = composer.P
                    val statsLocals = composer.n()
                    val statsMaterialized = l1.a_2.c(statsModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(statsPolicy, setPolicy, composer)
                    z0.b_2.q(statsLocals, setLocals, composer)
                    if (composer.O || composer.M() != statsKey) {
                        t.d0_2.x(statsKey, composer, statsKey, setKey)
                    }
                    z0.b_2.q(statsMaterialized, setModifier, composer)
                    // The member count falls back to 0 for a null group and is shown as its
                    // decimal string.
                    GroupInfoComponents.InfoRow(
                        rq.h0_2.C(R.string.group_members_label, composer),
                        (if (group != null) group.memberCount else 0).toString(),
                    )
                    GroupInfoComponents.InfoRow(
                        rq.h0_2.C(R.string.group_max_members, composer),
                        (if (group != null) 10000 else 10000).toString(),
                    )
                    // Type 2, including the default used for a null group, is shown as Work. Any
                    // other value, for example 1, is shown as Social. Both labels are literal
                    // strings, not resources.
                    GroupInfoComponents.InfoRow(
                        rq.h0_2.C(R.string.group_type_label, composer),
                        if ((if (group != null) group.groupType else 2) == 2) "Work" else "Social",
                    )
                    // This closes the stats row node opened by c0() above.
                    composer.q(true)

                    // Both branches open a keyed group, so the composer.q(false) after the if
                    // closes it either way. The else key is the same one used when there is no
                    // introduction.
                    if (showAdminActions) {
                        // Admin actions below a divider
                        composer.Y(-1150343669)
                        d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifierCompanion, app.presets.Dimens.large), composer)
                        v0.i4_2.g(null, 1f, app.presets.ColorPalette.divider, composer, 432, 1)
                        val actionsModifier = d2.k_2.q(modifierCompanion, sectionSpacing, composer, modifierCompanion, 1.0f)
                        val actionsPolicy = d0.z0_2.a(spaceBetween, centerVertically, composer, 6)
                        val actionsKey = composer.P
                        val actionsLocals = composer.n()
                        val actionsMaterialized = l1.a_2.c(actionsModifier, composer)
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        z0.b_2.q(actionsPolicy, setPolicy, composer)
                        z0.b_2.q(actionsLocals, setLocals, composer)
                        if (composer.O || composer.M() != actionsKey) {
                            t.d0_2.x(actionsKey, composer, actionsKey, setKey)
                        }
                        z0.b_2.q(actionsMaterialized, setModifier, composer)
                        // Each action row pairs a resource label with an icon and a stored
                        // callback. The callbacks are only passed on here, not invoked.
                        val editIcon = rq.e_2.f()
                        GroupInfoComponents.ActionRow(rq.h0_2.C(R.string.group_edit, composer), onEditClick, editIcon)
                        val announcementIcon = a.b_2.f()
                        GroupInfoComponents.ActionRow(
                            rq.h0_2.C(R.string.group_announcement, composer), onAnnouncementClick, announcementIcon,
                        )
                        composer.q(true)
                    } else {
                        composer.Y(-1179346370)
                    }
                    // q(false) closes the admin actions group, then q(true) closes the card column
                    // opened first.
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.S()
                }
                return Unit
            }
            else -> {
                // In this branch the composer is cast but not used, and p2 is never read. The four
                // stored values go to GroupInfoCard unchanged, so each call passes the same
                // arguments this instance was built with.
                val composer = p1 as z0.n_2
                val updatedChanged = z0.b_2.t(3457)
                GroupInfoComponents.GroupInfoCard(
                    groupInfo, showAdminActions, onEditClick, onAnnouncementClick,
                )
                return Unit
            }
        }
    }
}
