/*
 * Renders one of nine content blocks for the account, backup and withdraw screens, picking the
 * block by an integer index each time the object is invoked as a three-argument function. invoke
 * casts the composer and the change flags, then forwards them with the scope to one private block.
 * Each block reads the shared state holder's value and casts it to the type that block expects, so
 * whoever constructs the object must pair the index with a matching state type. Every block wraps
 * its body in a composer.P check on the change flags and calls composer.S() when that check fails.
 * The four row and column blocks follow the same fixed node-emitting sequence before adding their
 * children.
 */
package app.wallet5

import androidx.compose.foundation.layout.LayoutWeightElement
import app.core.StringUtils
import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.ExchangeColors
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import com.probe.phone.R
import v0.d4_2
import v0.h6_2
import v0.r7

/**
 * Composable content blocks of the account, backup and withdraw screens. [screen] selects the block,
 * [state] holds the screen state that the block reads.
 */
class WalletScreenContent2(@JvmField val state: z0.v0_2<Any?>, @JvmField val screen: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Casts composer to z0.n_2 and changed to Int for every index, so an argument of another type
     * throws ClassCastException before any block runs; the result is always Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Indices 0 to 7 each map to one block; any other value, including negatives and 8, falls
        // through to WithdrawTitleBar, which expects a WithdrawUiState.
        when (screen) {
            0 -> AccountInviteSection(scope, composer as z0.n_2, changed as Int)
            1 -> AccountRecordBar(scope, composer as z0.n_2, changed as Int)
            2 -> AccountMembershipSection(scope, composer as z0.n_2, changed as Int)
            3 -> AccountTransferTitle(scope, composer as z0.n_2, changed as Int)
            4 -> AccountConfirmButton(scope, composer as z0.n_2, changed as Int)
            5 -> AccountBackupSection(scope, composer as z0.n_2, changed as Int)
            6 -> WithdrawCoinSection(scope, composer as z0.n_2, changed as Int)
            7 -> WithdrawSummarySection(scope, composer as z0.n_2, changed as Int)
            else -> WithdrawTitleBar(scope, composer as z0.n_2, changed as Int)
        }
        return Unit
    }

    /**
     * Shows invite count, reward and level as three TwoLineLabel children of one row; state.value
     * must be an AccountDetailState, whose inviteInfo may be null.
     */
    private fun AccountInviteSection(scope: Any?, composer: z0.n_2, changed: Int) {
        // The second argument to composer.P is true unless the bits of changed under mask 0x11
        // equal exactly 16: changed 16 gives false, while changed 17 or 0 gives true. When
        // composer.P returns false, the else branch calls composer.S() and emits nothing.
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            val modifier = l1.o_2.a
            // Emits the row node holding the three invite statistics
            val rowModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), Dimens.paddingLarge
            )
            // The row's measure policy is built from d0.k_2.h and l1.c_2.g0 with the flag value 6.
            val measurePolicy = d0.z0_2.a(d0.k_2.h, l1.c_2.g0, composer, 6)
            // The key hash is read before composer.c0() so it can be compared after the node is
            // started.
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = l1.a_2.c(rowModifier, composer)
            val nodeFactory = j2.i_2.b
            // composer.c0() here is paired with composer.q(true) at the end of the block, and the
            // three labels are emitted between them.
            composer.c0()
            // When composer.O is true the node is created through composer.m with j2.i_2.b;
            // otherwise composer.m0() is called instead.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            // Values go through z0.b_2.q with the setter fields j2.i_2.e, d and c, in the order
            // measure policy, local map, then the materialized modifier after the key-hash step.
            z0.b_2.q(measurePolicy, j2.i_2.e, composer)
            z0.b_2.q(localMap, j2.i_2.d, composer)
            val setKeyHash = j2.i_2.f
            // The key hash reaches t.d0_2.x only when composer.O is true or composer.M() no longer
            // equals the value read from composer.P before the node started.
            if (composer.O || composer.M() != keyHash) {
                t.d0_2.x(keyHash, composer, keyHash, setKeyHash)
            }
            z0.b_2.q(materialized, j2.i_2.c, composer)
            val countLabel = rq.h0_2.C(R.string.account_invite_count_label, composer)
            // A null inviteInfo shows the count as "0".
            val current = (state.value as AccountDetailState).inviteInfo
            AccountScreens.TwoLineLabel(countLabel, (current?.count ?: 0).toString(), composer, 0)
            val rewardLabel = rq.h0_2.C(R.string.account_invite_reward_label, composer)
            val resource = (state.value as AccountDetailState).inviteInfo
            // Reward is a Double, so null shows "0.0" and a reward of 12.5 shows "12.5".
            AccountScreens.TwoLineLabel(rewardLabel, (resource?.reward ?: 0.0).toString(), composer, 0)
            val levelLabel = rq.h0_2.C(R.string.account_invite_level_label, composer)
            val info = (state.value as AccountDetailState).inviteInfo
            // The level is appended to "Lv" directly, so level 3 gives "Lv3" and null gives "Lv0".
            AccountScreens.TwoLineLabel(levelLabel, "Lv" + (info?.level ?: 0), composer, 0)
            composer.q(true)
        } else {
            composer.S()
        }
    }

    /**
     * Shows the avatar and display name from an AppState, then the element from d0.c1_2.a, then an
     * icon tinted textSecondary; scope must be a d0.c1_2 or the cast throws.
     */
    private fun AccountRecordBar(scope: Any?, composer: z0.n_2, changed: Int) {
        val rowScope = scope as d0.c1_2
        var flags = changed
        // If both bits under mask 6 are clear, one of them is set from composer.h(rowScope): 4
        // when it returns true, 2 otherwise. If either bit is already set, the flags stay
        // unchanged.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.h(rowScope)) 4 else 2)
        }
        // The test compares mask 0x13 with 18. Flags 16 become 18 when composer.h returns false,
        // and 18 & 0x13 is 18, so the check gets false; when composer.h returns true they become
        // 20, which masks to 16, so it gets true.
        if (composer.P(flags and 1, (flags and 0x13) != 18)) {
            val modifier = l1.o_2.a
            // The avatar size argument is 28; the same displayName also appears as the text after
            // it.
            UserAvatar.Avatar(
                (state.value as AppState).avatar, (state.value as AppState).displayName, 28, composer, 384
            )
            d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, Dimens.spacing), composer)
            val record = (state.value as AppState).displayName
            val colorsLocal = ExchangeColorsLocal
            // The display name is given textPrimary from the ExchangeColorsLocal value and
            // SizeTokens.titleSize.
            r7.b(
                record, null, (composer.l(colorsLocal) as ExchangeColors).textPrimary, SizeTokens.titleSize,
                y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
            )
            // Placed between the name and the icon, using the row scope checked above with 1.0f.
            d0.d_2.a(d0.c1_2.a(rowScope, 1.0f), composer)
            v0.i2_2.b(
                b2.c_2.j(), null, null, (composer.l(colorsLocal) as ExchangeColors).textSecondary, composer, 48, 4
            )
        } else {
            composer.S()
        }
    }

    /**
     * Shows four LabeledAmountCard entries whose labels come from resources but whose values are
     * fixed: "Alpha", "0", and two formatted strings built from the integer 0. state.value must be
     * a MembershipState, or the casts throw.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AccountMembershipSection(scope: Any?, composer: z0.n_2, changed: Int) {
        // zero is the single format argument of both the streak and invited strings, so both show
        // the formatted result for 0.
        val zero: Int = 0
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            val tierLabel = rq.h0_2.C(R.string.account_membership_tier, composer)
            state.value as MembershipState
            state.value as MembershipState
            // The tier card always shows "Alpha" with the icon from ks.d_2.i(); the trailing 0 and
            // 120 are passed unchanged to all four cards.
            AccountScreens.LabeledAmountCard(tierLabel, "Alpha", ks.d_2.i(), false, null, composer, 0, 120)
            val probeLabel = rq.h0_2.C(R.string.account_membership_probe, composer)
            state.value as MembershipState
            // Always the string "0".
            val probeValue = 0L.toString()
            // The coin icon is built on first use and kept in the static field n7.d_2.b0; later
            // calls find it non-null and skip the path building, so all calls share one instance.
            var coinIcon = n7.d_2.b0
            if (coinIcon == null) {
                // The builder is named "Filled.MonetizationOn"; the path commands below are added
                // with the fill from s1.q_2.b, and builder.b() produces the icon.
                val builder = y1.d_2("Filled.MonetizationOn", false)
                val fill = s1.l0_2(s1.q_2.b)
                val path = pm.f_2.o(12.0f, 2.0f)
                path.e(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.m(4.48f, 10.0f, 10.0f, 10.0f)
                path.m(10.0f, -4.48f, 10.0f, -10.0f)
                path.l(17.52f, 2.0f, 12.0f, 2.0f)
                path.d()
                path.k(13.41f, 18.09f)
                path.i(13.41f, 20.0f)
                path.h(-2.67f)
                path.p(-1.93f)
                path.f(-1.71f, -0.36f, -3.16f, -1.46f, -3.27f, -3.4f)
                path.h(1.96f)
                path.f(0.1f, 1.05f, 0.82f, 1.87f, 2.65f, 1.87f)
                path.f(1.96f, 0.0f, 2.4f, -0.98f, 2.4f, -1.59f)
                path.f(0.0f, -0.83f, -0.44f, -1.61f, -2.67f, -2.14f)
                path.f(-2.48f, -0.6f, -4.18f, -1.62f, -4.18f, -3.67f)
                path.f(0.0f, -1.72f, 1.39f, -2.84f, 3.11f, -3.21f)
                path.i(10.74f, 4.0f)
                path.h(2.67f)
                path.p(1.95f)
                path.f(1.86f, 0.45f, 2.79f, 1.86f, 2.85f, 3.39f)
                path.i(14.3f, 9.34f)
                path.f(-0.05f, -1.11f, -0.64f, -1.87f, -2.22f, -1.87f)
                path.f(-1.5f, 0.0f, -2.4f, 0.68f, -2.4f, 1.64f)
                path.f(0.0f, 0.84f, 0.65f, 1.39f, 2.67f, 1.91f)
                path.m(4.18f, 1.39f, 4.18f, 3.91f)
                path.f(-0.01f, 1.83f, -1.38f, 2.83f, -3.12f, 3.16f)
                path.d()
                y1.d_2.a(builder, path.a, 0, fill)
                coinIcon = builder.b()
                // Stored only after builder.b() returns, so the field stays null until the icon is
                // complete.
                n7.d_2.b0 = coinIcon
            }
            AccountScreens.LabeledAmountCard(probeLabel, probeValue, coinIcon, false, null, composer, 0, 120)
            val streakLabel = rq.h0_2.C(R.string.account_membership_streak, composer)
            state.value as MembershipState
            // The format argument array holds the single Int 0.
            val streakValue = rq.h0_2.D(R.string.account_membership_streak_format, arrayOf<Any>(zero), composer)
            // Same lazy caching as the coin icon, kept in e7.b0_2.Z.
            var fireIcon = e7.b0_2.Z
            if (fireIcon == null) {
                val builder = y1.d_2("Filled.LocalFireDepartment", false)
                val black = s1.q_2.b
                val fill = s1.l0_2(black)
                // The first shape is given as an explicit node list with capacity 32 instead of
                // through the path helper, and is added with its own fill before the second path.
                val nodes = ArrayList<Any>(32)
                nodes.add(y1.l_2(12.0f, 12.9f))
                nodes.add(y1.q_2(-2.13f, 2.09f))
                nodes.add(y1.i_2(9.31f, 15.55f, 9.0f, 16.28f, 9.0f, 17.06f))
                nodes.add(y1.i_2(9.0f, 18.68f, 10.35f, 20.0f, 12.0f, 20.0f))
                nodes.add(y1.s_2(3.0f, -1.32f, 3.0f, -2.94f))
                nodes.add(y1.o_2(0.0f, -0.78f, -0.31f, -1.52f, -0.87f, -2.07f))
                nodes.add(y1.k_2(12.0f, 12.9f))
                nodes.add(y1.h_2.b)
                // This unchecked cast of nodes is what the method's @Suppress annotation covers.
                y1.d_2.a(builder, nodes as List<Nothing>, 0, fill)
                val flameFill = s1.l0_2(black)
                // The second shape uses a separate fill value created from the same s1.q_2.b.
                val path = pm.f_2.p(16.0f, 6.0f, -0.44f, 0.55f)
                path.e(14.38f, 8.02f, 12.0f, 7.19f, 12.0f, 5.3f)
                path.o(2.0f)
                path.f(0.0f, 0.0f, -8.0f, 4.0f, -8.0f, 11.0f)
                path.f(0.0f, 2.92f, 1.56f, 5.47f, 3.89f, 6.86f)
                path.e(7.33f, 19.07f, 7.0f, 18.1f, 7.0f, 17.06f)
                path.f(0.0f, -1.32f, 0.52f, -2.56f, 1.47f, -3.5f)
                path.i(12.0f, 10.1f)
                path.j(3.53f, 3.47f)
                path.f(0.95f, 0.93f, 1.47f, 2.17f, 1.47f, 3.5f)
                path.f(0.0f, 1.02f, -0.31f, 1.96f, -0.85f, 2.75f)
                path.f(1.89f, -1.15f, 3.29f, -3.06f, 3.71f, -5.3f)
                path.e(20.52f, 10.97f, 18.79f, 7.62f, 16.0f, 6.0f)
                path.d()
                y1.d_2.a(builder, path.a, 0, flameFill)
                fireIcon = builder.b()
                e7.b0_2.Z = fireIcon
            }
            AccountScreens.LabeledAmountCard(streakLabel, streakValue, fireIcon, false, null, composer, 0, 120)
            val invitedLabel = rq.h0_2.C(R.string.account_membership_invited, composer)
            state.value as MembershipState
            val invitedValue = rq.h0_2.D(R.string.account_membership_invited_format, arrayOf<Any>(zero), composer)
            // The people icon is cached in rq.i_2.d the same way and built only while that field
            // is null.
            var peopleIcon = rq.i_2.d
            if (peopleIcon == null) {
                val builder = y1.d_2("Filled.People", false)
                val fill = s1.l0_2(s1.q_2.b)
                val path = pm.f_2.o(16.0f, 11.0f)
                path.f(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
                path.l(17.66f, 5.0f, 16.0f, 5.0f)
                path.f(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                path.m(1.34f, 3.0f, 3.0f, 3.0f)
                path.d()
                path.k(8.0f, 11.0f)
                path.f(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
                path.l(9.66f, 5.0f, 8.0f, 5.0f)
                path.e(6.34f, 5.0f, 5.0f, 6.34f, 5.0f, 8.0f)
                path.m(1.34f, 3.0f, 3.0f, 3.0f)
                path.d()
                path.k(8.0f, 13.0f)
                path.f(-2.33f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f)
                path.i(1.0f, 19.0f)
                path.h(14.0f)
                path.p(-2.5f)
                path.f(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
                path.d()
                path.k(16.0f, 13.0f)
                path.f(-0.29f, 0.0f, -0.62f, 0.02f, -0.97f, 0.05f)
                path.f(1.16f, 0.84f, 1.97f, 1.97f, 1.97f, 3.45f)
                path.i(17.0f, 19.0f)
                path.h(6.0f)
                path.p(-2.5f)
                path.f(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
                path.d()
                y1.d_2.a(builder, path.a, 0, fill)
                peopleIcon = builder.b()
                rq.i_2.d = peopleIcon
            }
            // Last card; its value is the invited format applied to 0.
            AccountScreens.LabeledAmountCard(invitedLabel, invitedValue, peopleIcon, false, null, composer, 0, 120)
        } else {
            composer.S()
        }
    }

    /**
     * Uses the same flag handling as AccountRecordBar. Shows the selectedCoin of a
     * FiatTransferUiState with textPrimary and titleSize, then the d0.c1_2.a element and the
     * b2.c_2.j() icon tinted textSecondary.
     */
    private fun AccountTransferTitle(scope: Any?, composer: z0.n_2, changed: Int) {
        val rowScope = scope as d0.c1_2
        var flags = changed
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.h(rowScope)) 4 else 2)
        }
        if (composer.P(flags and 1, (flags and 0x13) != 18)) {
            val current = (state.value as FiatTransferUiState).selectedCoin
            val colorsLocal = ExchangeColorsLocal
            r7.b(
                current, null, (composer.l(colorsLocal) as ExchangeColors).textPrimary, SizeTokens.titleSize,
                y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
            )
            // Sits between the coin text and the icon and needs the row scope cast above.
            d0.d_2.a(d0.c1_2.a(rowScope, 1.0f), composer)
            v0.i2_2.b(
                b2.c_2.j(), null, null, (composer.l(colorsLocal) as ExchangeColors).textSecondary, composer, 48, 4
            )
        } else {
            composer.S()
        }
    }

    /**
     * Chooses between two bodies on CountdownInfo.loading; state.value must be a CountdownInfo.
     */
    private fun AccountConfirmButton(scope: Any?, composer: z0.n_2, changed: Int) {
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            if ((state.value as CountdownInfo).loading) {
                // Each branch opens with composer.Y and its own integer and closes with
                // composer.q(false); keep that pairing and keep the two integers different when
                // editing either branch.
                composer.Y(-188205343)
                // While loading, d4_2.a gets a size-20 modifier, textPrimary and 2.
                d4_2.a(
                    androidx.compose.foundation.layout.c_2.m(l1.o_2.a, 20),
                    (composer.l(ExchangeColorsLocal) as ExchangeColors).textPrimary,
                    2, 0L, 0, composer, 390, 24
                )
                composer.q(false)
            } else {
                composer.Y(-188201373)
                // Otherwise the internal_confirm string is passed with 0L in the two positions
                // where other blocks pass a colour and a font size.
                r7.b(
                    rq.h0_2.C(R.string.internal_confirm, composer), null, 0L, 0L, y2.l_2.c0, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 196608, 0, 131038
                )
                composer.q(false)
            }
        } else {
            composer.S()
        }
    }

    /**
     * A row holding a size-20 icon tinted accent, a gap of Dimens.spacing and a hint text in
     * textSecondary at captionSize; state.value must be a BackupMode.
     */
    private fun AccountBackupSection(scope: Any?, composer: z0.n_2, changed: Int) {
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            val modifier = l1.o_2.a
            // Emits the row node holding the info icon and the backup hint
            val rowModifier = androidx.compose.foundation.layout.a_2.l(modifier, Dimens.paddingMedium)
            val verticalAlignment = l1.c_2.g0
            // Unlike the invite row, the measure policy uses d0.k_2.a and the flag 48.
            val measurePolicy = d0.z0_2.a(d0.k_2.a, verticalAlignment, composer, 48)
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = l1.a_2.c(rowModifier, composer)
            val nodeFactory = j2.i_2.b
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            z0.b_2.q(measurePolicy, j2.i_2.e, composer)
            z0.b_2.q(localMap, j2.i_2.d, composer)
            val setKeyHash = j2.i_2.f
            if (composer.O || composer.M() != keyHash) {
                t.d0_2.x(keyHash, composer, keyHash, setKeyHash)
            }
            z0.b_2.q(materialized, j2.i_2.c, composer)
            val icon = com.fasterxml.jackson.databind.deser.std.c1_2.j()
            val colorsLocal = ExchangeColorsLocal
            val iconTint = (composer.l(colorsLocal) as ExchangeColors).accent
            v0.i2_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 20), iconTint, composer, 432, 0)
            d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, Dimens.spacing), composer)
            // Only BackupMode.CREATE gets the first hint; any other mode value gets the restore
            // hint.
            val hint = if ((state.value as BackupMode) == BackupMode.CREATE) {
                "Your mnemonic will be encrypted with AES-256-GCM using your PIN. The server never sees your plaintext mnemonic or PIN."
            } else {
                "Enter your backup data and the PIN you used during backup to restore your wallet."
            }
            val fontSize = SizeTokens.captionSize
            r7.b(
                hint, null, (composer.l(colorsLocal) as ExchangeColors).textSecondary, fontSize, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
            )
            // Closes the call started by composer.c0() above, after the hint text.
            composer.q(true)
        } else {
            composer.S()
        }
    }

    /**
     * A column holding a row (coin icon, select label, weighted gap, chevron) and then the
     * selected coin text of a WithdrawUiState.
     */
    private fun WithdrawCoinSection(scope: Any?, composer: z0.n_2, changed: Int) {
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            val modifier = l1.o_2.a
            // Emits the column node
            val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, Dimens.paddingLarge)
            // The column policy comes from d0.v_2.a with d0.k_2.c and l1.c_2.A0.
            val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = l1.a_2.c(columnModifier, composer)
            // The same node factory and setter fields serve both the column and the nested row
            // below.
            val nodeFactory = j2.i_2.b
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = j2.i_2.e
            z0.b_2.q(columnPolicy, setMeasurePolicy, composer)
            val setLocalMap = j2.i_2.d
            z0.b_2.q(localMap, setLocalMap, composer)
            val setKeyHash = j2.i_2.f
            if (composer.O || composer.M() != keyHash) {
                t.d0_2.x(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = j2.i_2.c
            z0.b_2.q(materialized, setModifier, composer)
            // Emits the row node holding the coin icon, the label and the chevron
            val centerVertically = l1.c_2.h0
            val rowPolicy = d0.z0_2.a(d0.k_2.a, centerVertically, composer, 48)
            // The row reads its own key hash and local map after the column's values are applied
            // and just before its own composer.c0().
            val rowKeyHash = composer.P
            val rowLocalMap = composer.n()
            // The row's modifier is the plain l1.o_2.a, with no padding.
            val rowMaterialized = l1.a_2.c(modifier, composer)
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            z0.b_2.q(rowPolicy, setMeasurePolicy, composer)
            z0.b_2.q(rowLocalMap, setLocalMap, composer)
            if (composer.O || composer.M() != rowKeyHash) {
                t.d0_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            z0.b_2.q(rowMaterialized, setModifier, composer)
            val shape = l0.e_2.a()
            val iconBackground = ColorPalette.coinBackground
            // The coin icon container is 24 in size, uses ColorPalette.coinBackground, and takes
            // AccountScreens.coinIconContent as its content argument.
            h6_2.a(
                androidx.compose.foundation.layout.c_2.m(modifier, 24), shape, iconBackground, 0L, 0.0f, 0.0f, null,
                AccountScreens.coinIconContent, composer, 12583302, 120
            )
            val spacing = Dimens.spacing
            // d2.k_2.g takes the spacing and the withdraw_select_coin resource and returns the
            // label text.
            val selectLabel = d2.k_2.g(spacing, R.string.withdraw_select_coin, modifier, composer, composer)
            val colorsLocal = ExchangeColorsLocal
            r7.b(
                selectLabel, null, (composer.l(colorsLocal) as ExchangeColors).textPrimary, 0L, y2.l_2.b0, null,
                0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034
            )
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill true takes the width left in the row, so the chevron after
            // it sits at the row's end.
            d0.d_2.a(LayoutWeightElement(1.0f, true), composer)
            v0.i2_2.b(
                b2.c_2.j(), null, null, (composer.l(colorsLocal) as ExchangeColors).textSecondary, composer, 48, 4
            )
            // d2.k_2.y is called with true and the spacing, between the chevron and the selected
            // coin text.
            d2.k_2.y(composer, true, modifier, spacing, composer)
            // The selected coin is shown with titleSize and textPrimary.
            r7.b(
                (state.value as WithdrawUiState).selectedCoin, null, (composer.l(colorsLocal) as ExchangeColors).textPrimary,
                SizeTokens.titleSize, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                131026
            )
            composer.q(true)
        } else {
            composer.S()
        }
    }

    /**
     * A column holding a section title, a fee row and a receive row; state.value must be a
     * WithdrawUiState.
     */
    private fun WithdrawSummarySection(scope: Any?, composer: z0.n_2, changed: Int) {
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            val modifier = l1.o_2.a
            // Emits the column node holding the fee and receive rows
            val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, Dimens.paddingLarge)
            val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
            val keyHash = composer.P
            val localMap = composer.n()
            val materialized = l1.a_2.c(columnModifier, composer)
            val nodeFactory = j2.i_2.b
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            z0.b_2.q(columnPolicy, j2.i_2.e, composer)
            z0.b_2.q(localMap, j2.i_2.d, composer)
            val setKeyHash = j2.i_2.f
            if (composer.O || composer.M() != keyHash) {
                t.d0_2.x(keyHash, composer, keyHash, setKeyHash)
            }
            z0.b_2.q(materialized, j2.i_2.c, composer)
            r7.b(
                rq.h0_2.C(R.string.withdraw_section_summary, composer), null,
                (composer.l(ExchangeColorsLocal) as ExchangeColors).textPrimary, 0L,
                y2.l_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034
            )
            // The fee line joins fee.toString() and selectedCoin with a space, so fee 0.5 and coin
            // "ETH" show "0.5 ETH"; its label comes from t.d0_2.o with the spacing and
            // withdraw_fee_label.
            AmountFormat.SummaryRow(
                t.d0_2.o(Dimens.spacing, R.string.withdraw_fee_label, modifier, composer, composer),
                (state.value as WithdrawUiState).fee.toString() + " " + (state.value as WithdrawUiState).selectedCoin,
                composer, 0
            )
            // Amount text that does not parse, such as "abc" or "1,5", counts as 0.0.
            val parsed = (state.value as WithdrawUiState).amount.toDoubleOrNull()
            val remaining = (parsed ?: 0.0) - (state.value as WithdrawUiState).fee
            // Receive is amount minus fee, floored at zero. Amount "10" with fee 0.25 gives 9.75,
            // while amount "0.1" with fee 0.25 gives -0.15, which becomes 0.0.
            val receive = if (!(remaining < 0.0)) remaining else 0.0
            // Receive goes through AmountFormat.format and StringUtils.concat, whereas the fee
            // line uses plain toString and string concatenation.
            AmountFormat.SummaryRow(
                rq.h0_2.C(R.string.withdraw_receive_label, composer),
                StringUtils.concat(AmountFormat.format(receive), " ", (state.value as WithdrawUiState).selectedCoin),
                composer, 0
            )
            composer.q(true)
        } else {
            composer.S()
        }
    }

    /**
     * Title content driven by WithdrawUiState.isSubmitting.
     */
    private fun WithdrawTitleBar(scope: Any?, composer: z0.n_2, changed: Int) {
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            if ((state.value as WithdrawUiState).isSubmitting) {
                // Uses the same composer.Y and composer.q(false) pairing with two distinct
                // integers as AccountConfirmButton.
                composer.Y(2145946784)
                val white = s1.q_2.c
                // While submitting, d4_2.a gets a size-20 modifier and s1.q_2.c, with the flag 438
                // where the confirm button passes 390.
                d4_2.a(
                    androidx.compose.foundation.layout.c_2.m(l1.o_2.a, 20), white, 2, 0L, 0, composer, 438, 24
                )
                composer.q(false)
            } else {
                composer.Y(2146098715)
                // Otherwise the withdraw_title string is passed with the same s1.q_2.c colour, so
                // both branches use one colour.
                r7.b(
                    rq.h0_2.C(R.string.withdraw_title, composer), null, s1.q_2.c, 0L, y2.l_2.c0, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 196992, 0, 131034
                )
                composer.q(false)
            }
        } else {
            composer.S()
        }
    }
}
