/*
 * Runs the body of one of many small composable lambdas through a single Function3: invoke
 * switches on routeIndex and runs one of 29 numbered branches, and every other index goes to a
 * fallback branch. Each branch casts composerArg to z0.n_2, reads stateHolder.value as the type
 * that branch expects, and uses it to choose strings, colours, icons and sub-calls such as r7.b,
 * d4_2.a and i2_2.b. Branches that get a content lambda in scope fold it into the changed flags
 * and then hand it on with the low flag bits after their own output. Layout branches repeat one
 * fixed sequence (capture composer.P and composer.n(), call c0, then m or m0, then z0.b_2.q steps)
 * and close their nodes with composer.q(true), and every branch returns Unit.
 */
package app.compose.screens

import app.wallet5.AccountDetailState
import app.wallet5.AccountScreens
import androidx.datastore.preferences.protobuf.q0_2
import app.wallet.AssetDetailUiState
import app.wallet.ChainBreakdown
import com.probe.phone.R
import d0.z0_2
import app.dapp.DiscoveryUiState
import app.result.FeedbackState
import app.result.SubmittedState
import org.callavia.phoneos.exchange.model.InviteInfoData
import qk.c0_2
import app.chat2.h0_2
import s1.f0_2
import s1.l0_2
import app.wallet4.AllocationRow
import app.wallet4.ChatComponents
import app.wallet4.SettingsResetAction
import app.wallet4.StateResetAction
import app.wallet4.SwapUiState
import app.wallet4.ValueSetter
import app.wallet4.WalletScreens
import app.ui.compose.CheckableOption
import t.d0_2
import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import app.presets.SizeTokens
import app.presets.ThemePrimitives
import app.exchange.ui.WalletUiState
import v0.b6_2
import v0.d4_2
import v0.i2_2
import v0.i4_2
import v0.k3_2
import v0.p5_2
import v0.r3_2
import v0.r5_2
import v0.r6_2
import v0.r7
import v0.t6_2
import app.walletconnect.ui.WcUiState
import z0.v0_2

/** Composable lambda bodies for several screens, picked by [routeIndex]. */
@Suppress("UNCHECKED_CAST")
class WalletComposableLambda(
    val stateHolder: v0_2<Any?>,
    val routeIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * scope carries a branch-specific argument (a content lambda, an r5_2 value or a tab list) and
     * is ignored by branches that never cast it. composerArg is cast to z0.n_2 in every branch, so
     * a caller passing another type gets a ClassCastException. The cast of stateHolder.value in
     * each branch throws the same way when the holder contains a type other than the one that
     * branch expects, e.g. a Boolean reaching branch 12, which casts it to AssetDetailUiState.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Sentinel compared by identity (===) with composer.M() in branches 17, 22, 23, 24 and 28.
        // Only when M returns this exact object is a new handler built and passed to composer.j0;
        // otherwise the object M returned is cast and used as it is.
        val empty = z0.k_2.a
        // Base value that each modifier chain below starts from; every chain is rebuilt from it
        // rather than derived from a sibling's result.
        val modifier = l1.o_2.a
        // routeIndex is fixed when the instance is built, so one instance always runs the same
        // branch; indices outside 0..28, negatives included, take the else branch.
        return when (routeIndex) {
            0 -> {
                // Branch 0 formats R.string.futures_leverage_format with the leverage of the
                // FuturesUiState held in stateHolder and passes the result to r7.b with the
                // primary colour, SizeTokens.labelText and y2.l_2.a0.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                // The first argument is the low bit of changed alone. The second is true unless
                // bits 0x11 equal exactly 16: changed = 16 gives false, while 0, 1 and 17 give
                // true. This same test appears in every branch that takes no scope argument, and
                // composer.S() runs on the else path.
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    r7.b(
                        h0_2.D(
                            R.string.futures_leverage_format,
                            arrayOf<Any?>((stateHolder.value as FuturesUiState).leverage),
                            composer,
                        ),
                        null, (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).primary,
                        SizeTokens.labelText, y2.l_2.a0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                        131026,
                    )
                } else {
                    // Only this call runs on the else path; stateHolder is not read or cast here,
                    // so a wrong state type goes unnoticed until the test above passes.
                    composer.S()
                }
                Unit
            }
            1 -> {
                // Branch 1 gets the inner content lambda in scope. While
                // DiscoveryUiState.searchQuery is empty it adds an r7.b call with the
                // dapp_browser_search_hint string in textSecondary at size 14, and then it always
                // hands on to content.
                val content = scope as Function2<Any?, Any?, Any?>
                val composer = composerArg as z0.n_2
                var changed = changedArg as Int
                // composer.j(content) is consulted only when bits 2 and 4 are both clear: true ORs
                // in 4 and false ORs in 2. Example: changed = 0 with j returning true becomes 4;
                // changed = 2 or 4 is left unchanged and j is not called.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.j(content)) 4 else 2)
                }
                // Branches that take a scope argument use mask 0x13 with 18 instead of 0x11 with
                // 16. changed = 18 (16 plus the 2 set when j returned false) makes the second
                // argument false, while 20 (16 plus 4) gives 16 after masking and keeps it true.
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    // An empty query adds the hint under key 1149152893; a non-empty one calls Y
                    // with a different key and adds nothing, and both paths meet at the single
                    // q(false) below.
                    if ((stateHolder.value as DiscoveryUiState).searchQuery.isEmpty()) {
                        composer.Y(1149152893)
                        r7.b(
                            h0_2.C(R.string.dapp_browser_search_hint, composer), null,
                            (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textSecondary,
                            wn.g_2.s(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058,
                        )
                    } else {
                        composer.Y(1143301767)
                    }
                    // It sits after the if/else so that it matches the Y call on whichever path
                    // ran; moving it into one path would leave the other Y unmatched.
                    composer.q(false)
                    // content runs after the hint on both paths and gets only bits 0xe of changed,
                    // which hold the 2/4 flag computed above plus bit 8. Example: changed = 20
                    // passes 4, and changed = 18 passes 2.
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.S()
                }
                Unit
            }
            2 -> {
                // Branch 2 follows branch 1 step for step for a WcUiState. While pairUriInput is
                // empty it adds a fixed literal placeholder in textSecondary at size 12, with
                // y2.u_2.c as an extra style argument and its own group keys.
                val content = scope as Function2<Any?, Any?, Any?>
                val composer = composerArg as z0.n_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.j(content)) 4 else 2)
                }
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    if ((stateHolder.value as WcUiState).pairUriInput.isEmpty()) {
                        composer.Y(65174580)
                        r7.b(
                            "wc:abc123\u2026@2?relay-protocol=\u2026", null,
                            (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textSecondary,
                            wn.g_2.s(12), null, y2.u_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 130994,
                        )
                    } else {
                        composer.Y(58515501)
                    }
                    composer.q(false)
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.S()
                }
                Unit
            }
            3 -> {
                // Branch 3 picks a group key and a string resource together from
                // WcUiState.isPairing and resolves both in one q0_2.i call. Each key is tied to
                // its resource, so changing one label means keeping its own key beside it.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val groupKey: Int
                    val labelRes: Int
                    if ((stateHolder.value as WcUiState).isPairing) {
                        groupKey = -1533244839
                        labelRes = R.string.wc_pairing
                    } else {
                        groupKey = -1533243530
                        labelRes = R.string.wc_pair
                    }
                    // This branch has no explicit Y or q call. q0_2.i gets the chosen key, the
                    // resource, the composer twice and false, unlike branches 1 and 2, which call
                    // Y and q themselves.
                    r7.b(
                        q0_2.i(composer, groupKey, labelRes, composer, false), null, 0L, wn.g_2.s(14), y2.l_2.c0, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030,
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            4 -> {
                // Branch 4 gets an r5_2 value in scope and forwards it to b6_2.b; stateHolder
                // holds a Boolean here that only selects the container colour.
                val snackbarData = scope as r5_2
                val composer = composerArg as z0.n_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    // Same flag folding as branch 1, except that the check uses composer.h on the
                    // r5_2 value rather than composer.j.
                    changed = changed or (if (composer.h(snackbarData)) 4 else 2)
                }
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    val containerColor: Long
                    // true reads the positive colour and false the negative one, each path under
                    // its own Y key, and the single q(false) after the if/else closes whichever
                    // was opened.
                    if (stateHolder.value as Boolean) {
                        composer.Y(1667063699)
                        containerColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).positive
                    } else {
                        composer.Y(1667064657)
                        containerColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).negative
                    }
                    composer.q(false)
                    val contentColor = s1.q_2.c
                    // The flags passed down are bits 0xe of changed ORed with 0x30000: changed = 4
                    // gives 0x30004 and changed = 2 gives 0x30002. The shape l0.e_2.b(8f), content
                    // colour s1.q_2.c and final 454 are the same on every call.
                    b6_2.b(
                        snackbarData, null, l0.e_2.b(8f), containerColor, contentColor, 0L, 0L, 0L, composer,
                        (changed and 0xe) or 0x30000, 454,
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            5 -> {
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 5, 6 and 7 build the same tab label for biz_spot, biz_futures and
                    // biz_history. Each is coloured primary only when WalletUiState.statusCode
                    // equals its own number (0, 1 or 2) and textSecondary otherwise. Example:
                    // statusCode 1 gives branch 6 primary and branches 5 and 7 textSecondary.
                    val tabLabel = h0_2.C(R.string.biz_spot, composer)
                    val tabModifier = androidx.compose.foundation.layout.a_2.l(modifier, 12f)
                    val fontSize = wn.g_2.s(13)
                    val tabColor: Long
                    if ((stateHolder.value as WalletUiState).statusCode == 0) {
                        composer.Y(283162631)
                        tabColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).primary
                    } else {
                        composer.Y(283163629)
                        tabColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textSecondary
                    }
                    composer.q(false)
                    r7.b(
                        tabLabel, tabModifier, tabColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3120, 0, 131056,
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            6 -> {
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Primary only for statusCode 1; the Y keys differ from those in branches 5
                    // and 7, and each tab keeps its own pair.
                    val tabLabel = h0_2.C(R.string.biz_futures, composer)
                    val tabModifier = androidx.compose.foundation.layout.a_2.l(modifier, 12f)
                    val fontSize = wn.g_2.s(13)
                    val tabColor: Long
                    if ((stateHolder.value as WalletUiState).statusCode == 1) {
                        composer.Y(-1296153634)
                        tabColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).primary
                    } else {
                        composer.Y(-1296152636)
                        tabColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textSecondary
                    }
                    composer.q(false)
                    r7.b(
                        tabLabel, tabModifier, tabColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3120, 0, 131056,
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            7 -> {
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Primary only for statusCode 2; a statusCode outside 0..2 leaves all three
                    // tab labels in textSecondary.
                    val tabLabel = h0_2.C(R.string.biz_history, composer)
                    val tabModifier = androidx.compose.foundation.layout.a_2.l(modifier, 12f)
                    val fontSize = wn.g_2.s(13)
                    val tabColor: Long
                    if ((stateHolder.value as WalletUiState).statusCode == 2) {
                        composer.Y(533052703)
                        tabColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).primary
                    } else {
                        composer.Y(533053701)
                        tabColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textSecondary
                    }
                    composer.q(false)
                    r7.b(
                        tabLabel, tabModifier, tabColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3120, 0, 131056,
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            8 -> {
                // Branch 8 gets the tab position list in scope. Unlike every other branch it has
                // no P test and no S fallback, and it never reads changedArg.
                val tabPositions = scope as List<*>
                val composer = composerArg as z0.n_2
                // The index is checked against the list size before lookup. With statusCode 2 and
                // three positions it passes tabPositions[2], cast to r6_2, through t6_2.b with
                // width 2f and the primary colour. With statusCode 3 and three positions it only
                // calls Y with the other key, and both paths end at the same q(false).
                if ((stateHolder.value as WalletUiState).statusCode < tabPositions.size) {
                    composer.Y(-670578566)
                    t6_2.a.a(
                        t6_2.b(tabPositions[(stateHolder.value as WalletUiState).statusCode] as r6_2), 2f,
                        (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).primary, composer, 48, 0,
                    )
                } else {
                    composer.Y(-680228556)
                }
                composer.q(false)
                Unit
            }
            9 -> {
                // Branch 9 colours a fixed literal label primary when the String in stateHolder
                // has any non-whitespace character, and textTertiary when it is empty or blank.
                // Example: "  " counts as blank and gives textTertiary.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val textColor: Long
                    if (!(stateHolder.value as String).isBlank()) {
                        composer.Y(-1026529942)
                        textColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).primary
                    } else {
                        composer.Y(-1026528943)
                        textColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textTertiary
                    }
                    composer.q(false)
                    r7.b(
                        "确认", null, textColor, 0L, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131034,
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            10 -> {
                // Branches 10 and 11 both show update_now while stateHolder is false. While it is
                // true, branch 10 uses update_downloading_short_compact with a size of 0L and
                // y2.l_2.b0, and branch 11 uses update_downloading_short at SizeTokens.buttonText
                // with y2.l_2.c0.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val groupKey: Int
                    val labelRes: Int
                    if (stateHolder.value as Boolean) {
                        groupKey = 604181233
                        labelRes = R.string.update_downloading_short_compact
                    } else {
                        groupKey = 604183227
                        labelRes = R.string.update_now
                    }
                    r7.b(
                        q0_2.i(composer, groupKey, labelRes, composer, false), null, 0L, 0L, y2.l_2.b0, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 196608, 0, 131038,
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            11 -> {
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val groupKey: Int
                    val labelRes: Int
                    if (stateHolder.value as Boolean) {
                        groupKey = 1048433459
                        labelRes = R.string.update_downloading_short
                    } else {
                        groupKey = 1048435205
                        labelRes = R.string.update_now
                    }
                    // Key and resource are chosen together above and resolved here in one q0_2.i
                    // call, the same way as branch 3.
                    val label = q0_2.i(composer, groupKey, labelRes, composer, false)
                    val semiBold = y2.l_2.c0
                    r7.b(
                        label, null, 0L, SizeTokens.buttonText, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131030,
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            12 -> {
                // Branch 12 lays out a header row with the chain-breakdown title and a network
                // count, then an 8f spacer, then a column that lists one AllocationRow per entry
                // of AssetDetailUiState.chains, with divider rows between them.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The same 20f value feeds both the header modifier and the card base modifier
                    // below; change both together if they are meant to stay equal.
                    val horizontalPadding = 20f
                    val headerModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0f, 2), 1.0f,
                    )
                    // The steps from here form one fixed sequence. The policy, composer.P and
                    // composer.n() are captured and the modifier is built first; then c0 is
                    // called, then m(constructor) when composer.O is true or m0 otherwise; then
                    // the policy, locals, key hash and modifier go through z0.b_2.q with their
                    // j2.i_2 members. Every layout node in this class repeats this sequence.
                    val headerPolicy = z0_2.a(d0.k_2.g, l1.c_2.g0, composer, 6)
                    // composer.P is read here as a value and kept for the comparison further down;
                    // it is not the two-argument P call used for the branch test.
                    val headerKeyHash = composer.P
                    val headerLocals = composer.n()
                    val headerMaterialized = l1.a_2.c(headerModifier, composer)
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = j2.i_2.e
                    z0.b_2.q(headerPolicy, setMeasurePolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(headerLocals, setLocals, composer)
                    val setKeyHash = j2.i_2.f
                    // The key hash goes through d0_2.x only when composer.O is true or
                    // composer.M() returns something other than the hash captured above; otherwise
                    // this step is skipped.
                    if (composer.O || composer.M() != headerKeyHash) {
                        d0_2.x(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(headerMaterialized, setModifier, composer)
                    val title = h0_2.C(R.string.assetdetail_chain_breakdown, composer)
                    val localColors = ExchangeColorPresets.ExchangeColorsLocal
                    r7.b(
                        title, null, (composer.l(localColors) as ExchangeColors).textTertiary, wn.g_2.s(13), y2.l_2.c0,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026,
                    )
                    // The count is chains.size formatted into assetdetail_network_count_fmt, so an
                    // empty list shows 0 while the card below stays empty.
                    r7.b(
                        h0_2.D(
                            R.string.assetdetail_network_count_fmt,
                            arrayOf<Any?>((stateHolder.value as AssetDetailUiState).chains.size),
                            composer,
                        ),
                        null, (composer.l(localColors) as ExchangeColors).textSecondary, wn.g_2.s(11), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058,
                    )
                    // Closes the header node opened at the first c0; the spacer and the card that
                    // follow are its siblings, not its children.
                    composer.q(true)
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)
                    val cardBase = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0f, 2), 1.0f,
                    )
                    val cornerRadius = 14f
                    // l0.e_2.b(cornerRadius) is built twice, once for rq.i_2.F and once for
                    // wn.g_2.a, so both get radius 14 and must be changed together.
                    val clipped = rq.i_2.F(cardBase, l0.e_2.b(cornerRadius))
                    val cardColor = (composer.l(localColors) as ExchangeColors).cardBackground
                    val rectangle = f0_2.a
                    val cardBackground = androidx.compose.foundation.a_2.b(clipped, cardColor, rectangle)
                    // lineWidth 1f is passed to wn.g_2.a with the border colour and again to c_2.g
                    // for each divider inside the loop.
                    val lineWidth = 1f
                    val cardModifier = wn.g_2.a(
                        cardBackground, lineWidth, (composer.l(localColors) as ExchangeColors).border,
                        l0.e_2.b(cornerRadius),
                    )
                    val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = l1.a_2.c(cardModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(columnPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(columnLocals, setLocals, composer)
                    if (composer.O || composer.M() != columnKeyHash) {
                        d0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    z0.b_2.q(columnMaterialized, setModifier, composer)
                    // Y(-1248810990) wraps the whole loop and is matched by the first q(false)
                    // after it; inside the loop each item opens and closes its own Y/q pair.
                    composer.Y(-1248810990)
                    (stateHolder.value as AssetDetailUiState).chains.forEachIndexed { index, item ->
                        if (index > 0) {
                            composer.Y(-911684040)
                            d0.r_2.a(
                                androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.c_2.g(
                                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), lineWidth,
                                    ),
                                    (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).divider,
                                    rectangle,
                                ),
                                composer, 0,
                            )
                        } else {
                            composer.Y(-926992832)
                        }
                        composer.q(false)
                        // Each list element is cast to ChainBreakdown before AllocationRow, so an
                        // element of any other type throws here.
                        AllocationRow(item as ChainBreakdown)
                    }
                    // Closes the loop's Y group first; the q(true) that follows then closes the
                    // column node. The order matches the reverse of the opening order.
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            13 -> {
                // Branch 13 builds the balance header of an AssetDetailUiState inside a column: a
                // spinner row while loading, otherwise the balance split at its decimal point, an
                // optional USD line, and a change pill with an arrow icon, tint and label.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                val centerVertically = l1.c_2.h0
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // smallGap 4f is reused as the column's second padding value, as the first
                    // argument of q0_2.n before the USD line, as the pill's second padding value
                    // and as the spacer after the arrow.
                    val smallGap = 4f
                    val columnModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, smallGap, 0.0f, 20f, 5,
                    )
                    val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.F0, composer, 48)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = l1.a_2.c(columnModifier, composer)
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = j2.i_2.e
                    z0.b_2.q(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(columnLocals, setLocals, composer)
                    val setKeyHash = j2.i_2.f
                    if (composer.O || composer.M() != columnKeyHash) {
                        d0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(columnMaterialized, setModifier, composer)
                    // loading takes precedence: while it is true none of displayBalance, usdValue,
                    // changePositive or change24hLabel is read.
                    if ((stateHolder.value as AssetDetailUiState).loading) {
                        composer.Y(1583224110)
                        val rowPolicy = z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                        val rowKeyHash = composer.P
                        val rowLocals = composer.n()
                        val rowMaterialized = l1.a_2.c(modifier, composer)
                        composer.c0()
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.m0()
                        }
                        z0.b_2.q(rowPolicy, setMeasurePolicy, composer)
                        z0.b_2.q(rowLocals, setLocals, composer)
                        if (composer.O || composer.M() != rowKeyHash) {
                            d0_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        z0.b_2.q(rowMaterialized, setModifier, composer)
                        val spinnerModifier = androidx.compose.foundation.layout.c_2.m(modifier, 18f)
                        val localColors = ExchangeColorPresets.ExchangeColorsLocal
                        d4_2.a(
                            spinnerModifier, (composer.l(localColors) as ExchangeColors).primary, 2f, 0L, 0, composer,
                            390, 24,
                        )
                        // d2.k_2.g gets 8f, the loading string resource, the base modifier and the
                        // composer twice, and its result is used as the text beside the 18f
                        // spinner.
                        r7.b(
                            d2.k_2.g(8f, R.string.assetdetail_loading_balance, modifier, composer, composer), null,
                            (composer.l(localColors) as ExchangeColors).textSecondary, wn.g_2.s(15), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058,
                        )
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.Y(1584059622)
                        val balanceText = (stateHolder.value as AssetDetailUiState).displayBalance
                        // A blank balance falls back to "0.00" before the split on '.'. "1234.56"
                        // gives ["1234", "56"], "0.00" gives ["0", "00"], and "500" gives ["500"],
                        // for which only the integer part is shown. Parts after the second are
                        // never shown: "1.2.3" shows 1 and 2.
                        val parts = (if (balanceText.isBlank()) "0.00" else balanceText).split(".")
                        val bottomAlignment = l1.c_2.t0
                        val startArrangement = d0.k_2.a
                        val balancePolicy = z0_2.a(startArrangement, bottomAlignment, composer, 48)
                        val balanceKeyHash = composer.P
                        val balanceLocals = composer.n()
                        val balanceMaterialized = l1.a_2.c(modifier, composer)
                        composer.c0()
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.m0()
                        }
                        z0.b_2.q(balancePolicy, setMeasurePolicy, composer)
                        z0.b_2.q(balanceLocals, setLocals, composer)
                        if (composer.O || composer.M() != balanceKeyHash) {
                            d0_2.x(balanceKeyHash, composer, balanceKeyHash, setKeyHash)
                        }
                        z0.b_2.q(balanceMaterialized, setModifier, composer)
                        // parts[0] always exists because split returns at least one element, even
                        // for an empty input.
                        val integerPart = parts[0]
                        val primaryText = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textPrimary
                        val balanceSize = wn.g_2.s(44)
                        val bold = y2.l_2.b0
                        val monospace = y2.u_2.c
                        r7.b(
                            integerPart, null, primaryText, balanceSize, bold, monospace, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 199680, 0, 130962,
                        )
                        // With a fractional part, parts[1] and "." are passed to d0_2.s and the
                        // result gets the same size 44, weight and y2.u_2.c style as the integer
                        // part, but in textSecondary.
                        if (parts.size > 1) {
                            composer.Y(1287498590)
                            r7.b(
                                d0_2.s(parts[1], "."), null, (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textSecondary, wn.g_2.s(44), bold,
                                monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130962,
                            )
                        } else {
                            composer.Y(1278524648)
                        }
                        composer.q(false)
                        composer.q(true)
                        // A blank usdValue skips both the q0_2.n call and the text, and calls Y
                        // with key 1575629296 instead. Otherwise "≈ ", usdValue and " USD" are
                        // passed to a5.d0_2.C and shown in textTertiary at size 13.
                        if (!(stateHolder.value as AssetDetailUiState).usdValue.isBlank()) {
                            q0_2.n(smallGap, 1585202437, modifier, composer, composer)
                            r7.b(
                                a5.d0_2.C("\u2248 ", (stateHolder.value as AssetDetailUiState).usdValue, " USD"), null,
                                (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textTertiary, wn.g_2.s(13), y2.l_2.a0, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 199680, 0, 131026,
                            )
                        } else {
                            composer.Y(1575629296)
                        }
                        composer.q(false)
                        d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)
                        // The pill modifier uses shape radius 99f, a background of
                        // positiveBackground or negativeBackground chosen by changePositive, and
                        // padding values 10f and smallGap.
                        val pillClip = rq.i_2.F(modifier, l0.e_2.b(99f))
                        val pillColor: Long
                        // changePositive drives four choices in this path (pill background, icon,
                        // icon tint and label colour), each read from stateHolder on its own and
                        // each colour choice under its own Y keys.
                        if ((stateHolder.value as AssetDetailUiState).changePositive) {
                            composer.Y(-1472865671)
                            pillColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).positiveBackground
                        } else {
                            composer.Y(-1472864649)
                            pillColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).negativeBackground
                        }
                        composer.q(false)
                        val pillModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.b(pillClip, pillColor, f0_2.a), 10f, smallGap,
                        )
                        val pillPolicy = z0_2.a(startArrangement, centerVertically, composer, 48)
                        val pillKeyHash = composer.P
                        val pillLocals = composer.n()
                        val pillMaterialized = l1.a_2.c(pillModifier, composer)
                        composer.c0()
                        if (composer.O) {
                            composer.m(constructor)
                        } else {
                            composer.m0()
                        }
                        z0.b_2.q(pillPolicy, setMeasurePolicy, composer)
                        z0.b_2.q(pillLocals, setLocals, composer)
                        if (composer.O || composer.M() != pillKeyHash) {
                            d0_2.x(pillKeyHash, composer, pillKeyHash, setKeyHash)
                        }
                        z0.b_2.q(pillMaterialized, setModifier, composer)
                        val arrowIcon: y1.e_2
                        if ((stateHolder.value as AssetDetailUiState).changePositive) {
                            // The upward arrow is built only while c0_2.d is null, and the result
                            // is then stored there, so later passes reuse it and skip the path
                            // building. The falling case takes its icon from rq.g_2.g() instead.
                            var northIcon = c0_2.d
                            if (northIcon == null) {
                                val builder = y1.d_2("Filled.North", false)
                                val fill = l0_2(s1.q_2.b)
                                val path = pm.f_2.p(5.0f, 9.0f, 1.41f, 1.41f)
                                path.i(11.0f, 5.83f)
                                path.o(22.0f)
                                path.g(13.0f)
                                path.o(5.83f)
                                path.j(4.59f, 4.59f)
                                path.i(19.0f, 9.0f)
                                pm.f_2.v(path, -7.0f, -7.0f, 5.0f, 9.0f)
                                y1.d_2.a(builder, path.a, 0, fill)
                                northIcon = builder.b()
                                c0_2.d = northIcon
                            }
                            arrowIcon = northIcon
                        } else {
                            arrowIcon = rq.g_2.g()
                        }
                        val arrowTint: Long
                        if ((stateHolder.value as AssetDetailUiState).changePositive) {
                            composer.Y(853782134)
                            arrowTint = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).positive
                        } else {
                            composer.Y(853783092)
                            arrowTint = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).negative
                        }
                        composer.q(false)
                        // The icon is drawn at size 11f with the tint chosen above; an 11f icon
                        // and size-11 label keep the pill's parts the same height only as long as
                        // both values are changed together.
                        i2_2.b(
                            arrowIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 11f), arrowTint,
                            composer, 432, 0,
                        )
                        d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, smallGap), composer)
                        // change24hLabel is shown as given, with no formatting; only its colour
                        // depends on changePositive.
                        val changeLabel = (stateHolder.value as AssetDetailUiState).change24hLabel
                        val changeColor: Long
                        if ((stateHolder.value as AssetDetailUiState).changePositive) {
                            composer.Y(853793622)
                            changeColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).positive
                        } else {
                            composer.Y(853794580)
                            changeColor = (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).negative
                        }
                        composer.q(false)
                        r7.b(
                            changeLabel, null, changeColor, wn.g_2.s(11), bold, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 199680, 0, 131026,
                        )
                        // Closes the pill row, and the q(false) after it closes the Y(1584059622)
                        // group of the non-loading path.
                        composer.q(true)
                        composer.q(false)
                    }
                    // Closes the outer column opened at the top of the branch; both the loading
                    // and non-loading paths end here.
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            14 -> {
                // Branch 14 shows a 20f spinner in ColorPalette.submitSpinnerColor while the
                // FeedbackState is a SubmittedState, and the feedback_submit label in bold at
                // SizeTokens.buttonText for any other FeedbackState. A non-FeedbackState value
                // throws at the cast.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    if ((stateHolder.value as FeedbackState) is SubmittedState) {
                        composer.Y(-1846093015)
                        d4_2.a(
                            androidx.compose.foundation.layout.c_2.m(modifier, 20f), ColorPalette.submitSpinnerColor,
                            2f, 0L, 0, composer, 438, 24,
                        )
                        composer.q(false)
                    } else {
                        composer.Y(-1845835374)
                        val label = h0_2.C(R.string.feedback_submit, composer)
                        val bold = y2.l_2.b0
                        r7.b(
                            label, null, 0L, SizeTokens.buttonText, bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 199680, 0, 131030,
                        )
                        composer.q(false)
                    }
                } else {
                    composer.S()
                }
                Unit
            }
            15 -> {
                // Branch 15 resolves eco_import_token_fetching while stateHolder is true and
                // account_import_action while it is false, and shows it in
                // ThemePrimitives.buttonTextColor.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    r7.b(
                        h0_2.C(
                            if (stateHolder.value as Boolean) R.string.eco_import_token_fetching else R.string.account_import_action,
                            composer,
                        ),
                        null, ThemePrimitives.buttonTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 384, 0, 131066,
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            16 -> {
                // Branch 16 puts a box node around its content. While the String in stateHolder is
                // empty it adds the proai_say_something hint in textTertiary at
                // SizeTokens.bodyText. Unlike branches 1 and 2 it hands content to p5_2.c with the
                // low flag bits and true, instead of invoking it itself.
                val content = scope as Function2<Any?, Any?, Any?>
                val composer = composerArg as z0.n_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.j(content)) 4 else 2)
                }
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    // d0.r_2.d gets l1.c_2.a0 and false to make the box policy, and the box
                    // modifier is c_2.c rather than a chain built on the shared base modifier.
                    val boxPolicy = d0.r_2.d(l1.c_2.a0, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = l1.a_2.c(fillMaxSize, composer)
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(boxPolicy, j2.i_2.e, composer)
                    z0.b_2.q(boxLocals, j2.i_2.d, composer)
                    val setKeyHash = j2.i_2.f
                    if (composer.O || composer.M() != boxKeyHash) {
                        d0_2.x(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    z0.b_2.q(boxMaterialized, j2.i_2.c, composer)
                    if ((stateHolder.value as String).isEmpty()) {
                        composer.Y(351023093)
                        r7.b(
                            h0_2.C(R.string.proai_say_something, composer), null,
                            (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textTertiary,
                            SizeTokens.bodyText, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                            131058,
                        )
                    } else {
                        composer.Y(301867323)
                    }
                    composer.q(false)
                    p5_2.c(changed and 0xe, content, composer, true)
                } else {
                    composer.S()
                }
                Unit
            }
            17 -> {
                // Branch 17 passes i4_2.l a StateResetAction on stateHolder with argument 10,
                // together with WalletScreens.primaryButtonContent.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // A new action is built only when composer.M() returns the empty sentinel, and
                    // it is then passed to composer.j0. Otherwise the object M returned is cast to
                    // Function0 and used directly.
                    var onClick = composer.M()
                    if (onClick === empty) {
                        onClick = StateResetAction(stateHolder, 10)
                        composer.j0(onClick)
                    }
                    i4_2.l(
                        onClick as Function0<Unit>, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), false,
                        null, null, null, WalletScreens.primaryButtonContent, composer, 805306422, 508,
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            18 -> {
                // Branch 18 shows a "0.00" placeholder in textSecondary at size 22 while the
                // String in stateHolder is empty, then invokes content with bits 0xe exactly as
                // branch 1 does.
                val content = scope as Function2<Any?, Any?, Any?>
                val composer = composerArg as z0.n_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.j(content)) 4 else 2)
                }
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    if ((stateHolder.value as String).isEmpty()) {
                        composer.Y(-367464351)
                        r7.b(
                            "0.00", null,
                            (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textSecondary,
                            wn.g_2.s(22), y2.l_2.b0, y2.u_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0,
                            130962,
                        )
                    } else {
                        composer.Y(-390879891)
                    }
                    composer.q(false)
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.S()
                }
                Unit
            }
            19 -> {
                // Branch 19 shows the hp.c_2.n() icon at 16f, a 6f spacer, then receive_copied
                // while stateHolder is true or receive_copy_address while it is false, each with
                // its own group key.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val copyIcon = hp.c_2.n()
                    i2_2.b(
                        copyIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16f), 0L, composer, 432, 8,
                    )
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, 6f), composer)
                    val groupKey: Int
                    val labelRes: Int
                    if (stateHolder.value as Boolean) {
                        groupKey = -1019705170
                        labelRes = R.string.receive_copied
                    } else {
                        groupKey = -1019703724
                        labelRes = R.string.receive_copy_address
                    }
                    r7.b(
                        q0_2.i(composer, groupKey, labelRes, composer, false), null, 0L, wn.g_2.s(14), y2.l_2.b0, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030,
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            20 -> {
                // Branch 20 shows send_addr_placeholder in textSecondary at size 14 while the
                // String in stateHolder is empty, and then invokes content.
                val content = scope as Function2<Any?, Any?, Any?>
                val composer = composerArg as z0.n_2
                val changedIn = changedArg as Int
                // Same folding as branch 1 written as one expression: changedIn = 0 with j
                // returning false gives 2, and changedIn = 4 is kept as it is.
                val changed = if ((changedIn and 6) == 0) changedIn or (if (composer.j(content)) 4 else 2) else changedIn
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    if ((stateHolder.value as String).isEmpty()) {
                        composer.Y(9205054)
                        r7.b(
                            h0_2.C(R.string.send_addr_placeholder, composer), null,
                            (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textSecondary,
                            wn.g_2.s(14), null, y2.u_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994,
                        )
                    } else {
                        composer.Y(-239592)
                    }
                    composer.q(false)
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.S()
                }
                Unit
            }
            21 -> {
                // Branch 21 follows branch 18 step for step with a size-36 "0.00" placeholder,
                // computing its flags as in branch 20.
                val content = scope as Function2<Any?, Any?, Any?>
                val composer = composerArg as z0.n_2
                val changedIn = changedArg as Int
                val changed = if ((changedIn and 6) == 0) changedIn or (if (composer.j(content)) 4 else 2) else changedIn
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    if ((stateHolder.value as String).isEmpty()) {
                        composer.Y(2011130721)
                        r7.b(
                            "0.00", null,
                            (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textSecondary,
                            wn.g_2.s(36), y2.l_2.b0, y2.u_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0,
                            130962,
                        )
                    } else {
                        composer.Y(1992899373)
                    }
                    composer.q(false)
                    content.invoke(composer, changed and 0xe)
                } else {
                    composer.S()
                }
                Unit
            }
            22 -> {
                // Branch 22 builds a settings text field titled with settings_rpc_endpoint. Its
                // value is the String in stateHolder, and edits go through a ValueSetter on
                // stateHolder with argument 7.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // The icon is built only while e7.j_2.a is null and then stored there, so
                    // later passes skip the path building and reuse the stored object.
                    var cloudIcon = e7.j_2.a
                    if (cloudIcon == null) {
                        val builder = y1.d_2("Filled.Cloud", false)
                        val fill = l0_2(s1.q_2.b)
                        val path = pm.f_2.o(19.35f, 10.04f)
                        path.e(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
                        path.e(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f)
                        path.e(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f)
                        path.f(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
                        path.h(13.0f)
                        path.f(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                        path.f(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
                        path.d()
                        y1.d_2.a(builder, path.a, 0, fill)
                        cloudIcon = builder.b()
                        e7.j_2.a = cloudIcon
                    }
                    val title = h0_2.C(R.string.settings_rpc_endpoint, composer)
                    val endpoint = stateHolder.value as String
                    var onValueChange = composer.M()
                    if (onValueChange === empty) {
                        onValueChange = ValueSetter(stateHolder, 7)
                        composer.j0(onValueChange)
                    }
                    // Also passes ColorPalette.rpcIconTint, a fixed literal placeholder URL, two
                    // false flags and null.
                    ChatComponents.SettingsTextField(
                        cloudIcon, title, endpoint, onValueChange as Function1<String, Unit>, ColorPalette.rpcIconTint,
                        "https://explorer.example/chain/rpc", false, false, null,
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            23 -> {
                // Branch 23 passes the String in stateHolder to r3_2.a with a
                // ValueSetter(stateHolder, 10) handler and WalletScreens.textFieldLabel. The
                // colour set comes from k3_2.c, where only primary and border are given and the
                // other slots are 0L.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val text = stateHolder.value as String
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val localColors = ExchangeColorPresets.ExchangeColorsLocal
                    val fieldColors = k3_2.c(
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, (composer.l(localColors) as ExchangeColors).primary,
                        (composer.l(localColors) as ExchangeColors).border, 0L, 0L, 0L, 0L, composer, 2147477503,
                    )
                    var onValueChange = composer.M()
                    if (onValueChange === empty) {
                        onValueChange = ValueSetter(stateHolder, 10)
                        composer.j0(onValueChange)
                    }
                    r3_2.a(
                        text, onValueChange as Function1<String, Unit>, fieldModifier, false, null, null,
                        WalletScreens.textFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0, null,
                        fieldColors, composer, 12583344, 12582912, 4063096,
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            24 -> {
                // Branch 24 follows branch 17 step for step, with StateResetAction argument 27 and
                // WalletScreens.secondaryButtonContent.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    var onClick = composer.M()
                    if (onClick === empty) {
                        onClick = StateResetAction(stateHolder, 27)
                        composer.j0(onClick)
                    }
                    i4_2.l(
                        onClick as Function0<Unit>, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), false,
                        null, null, null, WalletScreens.secondaryButtonContent, composer, 805306422, 508,
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            25 -> {
                // Branch 25 builds a swap button body. While isSwapping it shows an 18f spinner in
                // s1.q_2.c and swap_processing; otherwise it shows the n7.d_2.B() icon, an 8f
                // spacer and a label.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val swapping = (stateHolder.value as SwapUiState).isSwapping
                    if (swapping) {
                        composer.Y(-1600231757)
                        d4_2.a(
                            androidx.compose.foundation.layout.c_2.m(modifier, 18f), s1.q_2.c, 2f, 0L, 0, composer,
                            438, 24,
                        )
                        r7.b(
                            d2.k_2.g(8f, R.string.swap_processing, modifier, composer, composer), null, 0L,
                            wn.g_2.s(15), y2.l_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                            131030,
                        )
                        composer.q(false)
                    } else {
                        composer.Y(-1599901979)
                        i2_2.b(
                            n7.d_2.B(), null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, composer,
                            432, 8,
                        )
                        d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, 8f), composer)
                        val label: String
                        // Label order: canSwap gives swap_confirm. Otherwise a non-null
                        // disabledReason is shown as it stands, and a null one falls back to
                        // swap_enter_amount. Example: canSwap false with disabledReason
                        // "Insufficient balance" shows that text.
                        if ((stateHolder.value as SwapUiState).canSwap) {
                            label = q0_2.i(composer, -1852718511, R.string.swap_confirm, composer, false)
                        } else {
                            composer.Y(-1599654537)
                            val reason = (stateHolder.value as SwapUiState).disabledReason
                            if (reason == null) {
                                label = q0_2.i(composer, -1852716426, R.string.swap_enter_amount, composer, false)
                            } else {
                                // The non-null reason path still calls Y and q(false) back to
                                // back, so each of the three label paths passes through a keyed
                                // group before the outer q(false).
                                composer.Y(-1852717077)
                                composer.q(false)
                                label = reason
                            }
                            composer.q(false)
                        }
                        r7.b(
                            label, null, 0L, wn.g_2.s(15), y2.l_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 199680, 0, 131030,
                        )
                        // Closes the Y(-1599901979) group of the non-swapping path; the swapping
                        // path closes its own group at the q(false) after its text.
                        composer.q(false)
                    }
                } else {
                    composer.S()
                }
                Unit
            }
            26 -> {
                // Branch 26 shows the rq.k_2.m() icon at 18f, a Dimens.itemGap spacer, then
                // request_sent while stateHolder is true or add_friend while it is false.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val personAddIcon = rq.k_2.m()
                    i2_2.b(
                        personAddIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 18f), 0L, composer,
                        432, 8,
                    )
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, Dimens.itemGap), composer)
                    val groupKey: Int
                    val labelRes: Int
                    if (stateHolder.value as Boolean) {
                        groupKey = 535083152
                        labelRes = R.string.request_sent
                    } else {
                        groupKey = 535084526
                        labelRes = R.string.add_friend
                    }
                    r7.b(
                        q0_2.i(composer, groupKey, labelRes, composer, false), null, 0L, 0L, y2.l_2.b0, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 196608, 0, 131038,
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            27 -> {
                // Branch 27 shows a 20f spinner in s1.q_2.c, with 0.0f as its third argument
                // unlike the 2f in branches 14 and 25, while stateHolder is true. Otherwise it
                // shows a fixed literal label in the same colour at SizeTokens.buttonText.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    if (stateHolder.value as Boolean) {
                        composer.Y(-573082801)
                        d4_2.a(
                            androidx.compose.foundation.layout.c_2.m(modifier, 20f), s1.q_2.c, 0.0f, 0L, 0, composer,
                            54, 28,
                        )
                        composer.q(false)
                    } else {
                        composer.Y(-573079280)
                        r7.b(
                            "我已知晓 · 确认入账", null, s1.q_2.c, SizeTokens.buttonText, y2.l_2.c0, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 200070, 0, 131026,
                        )
                        composer.q(false)
                    }
                } else {
                    composer.S()
                }
                Unit
            }
            28 -> {
                // Branch 28 lists three CheckableOption rows for zh-CN, zh-TW and en. Each is
                // selected only when the String in stateHolder equals its code exactly, so "zh" or
                // "EN" selects none of them.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val zhCnLabel = h0_2.C(R.string.language_zh_cn, composer)
                    val zhCnSelected = (stateHolder.value as String) == "zh-CN"
                    // Each option has its own handler check against the sentinel, with a different
                    // SettingsResetAction argument: 23 for zh-CN, 24 for zh-TW and 25 for en.
                    var onZhCn = composer.M()
                    if (onZhCn === empty) {
                        onZhCn = SettingsResetAction(stateHolder, 23)
                        composer.j0(onZhCn)
                    }
                    CheckableOption("zh-CN", zhCnLabel, zhCnSelected, onZhCn as Function0<Unit>)
                    val zhTwLabel = h0_2.C(R.string.language_zh_tw, composer)
                    val zhTwSelected = (stateHolder.value as String) == "zh-TW"
                    var onZhTw = composer.M()
                    if (onZhTw === empty) {
                        onZhTw = SettingsResetAction(stateHolder, 24)
                        composer.j0(onZhTw)
                    }
                    CheckableOption("zh-TW", zhTwLabel, zhTwSelected, onZhTw as Function0<Unit>)
                    val enLabel = h0_2.C(R.string.language_en, composer)
                    val enSelected = (stateHolder.value as String) == "en"
                    var onEn = composer.M()
                    if (onEn === empty) {
                        onEn = SettingsResetAction(stateHolder, 25)
                        composer.j0(onEn)
                    }
                    CheckableOption("en", enLabel, enSelected, onEn as Function0<Unit>)
                } else {
                    composer.S()
                }
                Unit
            }
            else -> {
                // Fallback for every other routeIndex: a padded column with the
                // account_invite_reward_oz caption, the reward amount at size 32, a spacer, and a
                // row of two TwoLineLabel entries for invite count and level.
                val composer = composerArg as z0.n_2
                val changed = changedArg as Int
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, Dimens.cardPadding)
                    val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = l1.a_2.c(columnModifier, composer)
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = j2.i_2.e
                    z0.b_2.q(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(columnLocals, setLocals, composer)
                    val setKeyHash = j2.i_2.f
                    if (composer.O || composer.M() != columnKeyHash) {
                        d0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(columnMaterialized, setModifier, composer)
                    r7.b(
                        h0_2.C(R.string.account_invite_reward_oz, composer), null,
                        (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textTertiary,
                        SizeTokens.captionText, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        131058,
                    )
                    // d2.k_2.f gets the base modifier, Dimens.labelGap, the composer and
                    // stateHolder; its result is cast to AccountDetailState and only inviteInfo is
                    // used. A null inviteInfo shows "0.0", because the 0.0 Double default prints
                    // that way.
                    val rewardInvite: InviteInfoData? =
                        (d2.k_2.f(modifier, Dimens.labelGap, composer, stateHolder) as AccountDetailState).inviteInfo
                    r7.b(
                        (rewardInvite?.reward ?: 0.0).toString(), null, ColorPalette.rewardAmountColor, wn.g_2.s(32),
                        y2.l_2.c0, y2.u_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 130962,
                    )
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, Dimens.itemGap), composer)
                    val rowPolicy = z0_2.a(d0.k_2.a, l1.c_2.g0, composer, 0)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = l1.a_2.c(modifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(rowPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(rowLocals, setLocals, composer)
                    if (composer.O || composer.M() != rowKeyHash) {
                        d0_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    z0.b_2.q(rowMaterialized, setModifier, composer)
                    val countLabel = h0_2.C(R.string.account_invite_count, composer)
                    // Count and level are read straight from stateHolder.value. A null inviteInfo
                    // gives "0" and "Lv0"; level 3 gives "Lv3".
                    val countInvite: InviteInfoData? = (stateHolder.value as AccountDetailState).inviteInfo
                    AccountScreens.TwoLineLabel(countLabel, (countInvite?.count ?: 0).toString(), composer, 0)
                    // d2.k_2.g gets Dimens.statGap and account_invite_level in the same argument
                    // order as in branch 13, and its result becomes the level label.
                    val levelLabel = d2.k_2.g(Dimens.statGap, R.string.account_invite_level, modifier, composer, composer)
                    val levelInvite: InviteInfoData? = (stateHolder.value as AccountDetailState).inviteInfo
                    AccountScreens.TwoLineLabel(levelLabel, "Lv${levelInvite?.level ?: 0}", composer, 0)
                    // Closes the row, then the column, in the reverse of the order they were
                    // opened.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
        }
    }
}
