/*
 * Supplies one two-argument function object whose body is chosen by sceneIndex on every call,
 * covering twenty-nine numbered cases plus a fallback: activity screen contents, list-item
 * renderers, avatar initials, a send-asset row, a trading-room launch, a transaction send and a
 * delegate check. The captured target is cast to the type each case expects. In most cases p1 is a
 * z0.n_2 composer and p2 an Int flag word, while the non-drawing cases take two Strings or ignore
 * both arguments. Screen cases share one pattern: callbacks and state holders are read back from
 * composer.M(), and they are rebuilt and handed to composer.j0 only when composer.j(root) returns
 * true or the value read is identical to `none`. Callers must pair each index with a target of the
 * matching type, or the first cast throws ClassCastException.
 */
package app.ui

import android.content.Context
import app.presets.CallaViaTheme
import android.content.Intent

import androidx.compose.foundation.layout.LayoutWeightElement

import com.probe.phone.R
import com.valtatix.sign.client.SignInterface

import io.openim.android.sdk.models.Message

import java.util.Locale

import org.callavia.phoneos.dex.GroupQuestActivity
import org.callavia.phoneos.dex.HumanPlazaActivity
import org.callavia.phoneos.dex.InviteCenterActivity
import org.callavia.phoneos.dex.LimitedCampaignActivity
import org.callavia.phoneos.dex.OnboardGuideActivity
import org.callavia.phoneos.dex.OtcOnrampActivity
import org.callavia.phoneos.dex.RewardsCenterActivity
import org.callavia.phoneos.dex.SpendCardActivity
import org.callavia.phoneos.dex.SummonPickerActivity
import org.callavia.phoneos.dex.TradingRoomActivity
import org.callavia.phoneos.dex.VaultDetailActivity
import org.callavia.phoneos.dex.VoiceTradeActivity

import agents.AgentCardModel
import app.wallet4.AgentCards
import app.wallet4.AgentDetailState
import app.wallet4.AgentInfo
import app.wallet4.ContactModel
import app.wallet4.Entries
import app.wallet4.EntryModel
import app.wallet4.MultiChainWalletUiState
import app.wallet4.PeerModel
import app.wallet4.PortfolioViewModel
import app.wallet4.SectionModel
import app.wallet4.Sections
import app.wallet4.SendAsset
import app.wallet4.WalletRow
import app.wallet4.WalletScreens
import app.callbacks.CallbackHandler as ActivityCallback
import ui.UiClickAction as ActivityAction
import app.wallet4.AgentInfoItem
import app.wallet4.WalletRowItem
import androidx.compose.ui.res.stringResource
import common.RecordModel
import labels.LabelModel
import lambdas.IndexedLambda
import panels.PanelModel
import panels.Panels
import app.presets.ColorPalette as AccentPalette
import app.presets.CallaViaColors as AppColors
import app.presets.SizeTokens as AppFontSizes
import app.presets.ColorPalette as AppPalette
import tokens.TokenIcons

/**
 * Merged screen and callback lambdas; [sceneIndex] selects the body and [target] is the
 * value it captured.
 */
class ScreenContentLambda(
    val sceneIndex: Int,
    val target: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the same two values in a different order and discards the middle Int, so
     * ScreenContentLambda(activity, 0, 7) builds the same object as ScreenContentLambda(7,
     * activity).
     */
    constructor(target: Any?, unused: Int, sceneIndex: Int) : this(sceneIndex, target)

    /**
     * Returns Unit from most cases. Case 16 returns a Boolean, and case 2 can return null. Case 13
     * and case 26 read p1 and p2 as Strings rather than as a composer and a flag word.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The shared base modifier value, used later by the avatar boxes in cases 23 to 25; the
        // fallback case reads the same l1.o_2.a again as its own base.
        val modifier = l1.o_2.a
        val noop = Unit
        // The marker value compared by identity (===) against every value returned by
        // composer.M(); a match means nothing has been stored in that position yet, so a fresh
        // object is built.
        val none = z0.k_2.a
        val n = target
        // Any sceneIndex outside 0..28, including negative values, falls through to the SendAsset
        // branch at the end.
        return when (sceneIndex) {
            0 -> {
                // The activity is both the cast target and the key passed to composer.j, so the
                // two GroupQuestAction callbacks are rebuilt whenever composer.j reports a change
                // for it.
                val root = n as GroupQuestActivity
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                // The second argument is computed from the low two bits of changed: with changed =
                // 2 it is (2 and 3) != 2, which is false; with changed = 3 or 0 it is true. When
                // composer.P returns false, the branch calls composer.S() instead and nothing
                // below runs.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val group_1 = composer.j(root)
                    // Slots are read in a fixed order, so adding, removing or reordering a
                    // composer.M()/composer.j0 pair shifts every later slot read in this case.
                    var rewardsSlot = composer.M()
                    if (group_1 || rewardsSlot === none) {
                        rewardsSlot = GroupQuestAction(root, 0)
                        composer.j0(rewardsSlot)
                    }
                    val groupChange_1 = rewardsSlot as Function0<Unit>
                    val group_2 = composer.j(root)
                    var accountSlot = composer.M()
                    if (group_2 || accountSlot === none) {
                        accountSlot = GroupQuestAction(root, 1)
                        composer.j0(accountSlot)
                    }
                    val groupChange_2 = accountSlot as Function0<Unit>
                    // Unlike the two callbacks above, this IndexedLambda(29) is not keyed on root;
                    // it is built once, when its slot still holds `none`, and then reused.
                    var trailBlock = composer.M()
                    if (trailBlock === none) {
                        trailBlock = IndexedLambda(29)
                        composer.j0(trailBlock)
                    }
                    // The callback built with 0 goes first and the one built with 1 second;
                    // swapping them would swap their roles in the screen.
                    GroupQuestScreen.Content(
                        groupChange_1,
                        groupChange_2,
                        trailBlock as Function1<Any?, Unit>
                    )
                } else {
                    composer.S()
                }
                noop
            }
            1 -> {
                // A list-item case: p2 is never read and there is no composer.P check, so the item
                // composable is called on every invocation.
                val item = n as OtcMerchant
                // The composer is cast but not otherwise used here; the cast still throws at once
                // if p1 is not a z0.n_2. The same holds in the other list-item cases below.
                val composer = p1 as z0.n_2
                // Recompose with the forced-update flag.
                ListCards.ListCard(item)
                noop
            }
            2 -> {
                val root = n as HumanPlazaActivity
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // A holder created with null by z0.b_2.m, stored once and reused; its value
                    // decides below whether the plaza screen is shown.
                    var countSlot = composer.M()
                    if (countSlot === none) {
                        countSlot = z0.b_2.m(null)
                        composer.j0(countSlot)
                    }
                    val group_3 = countSlot as z0.v0_2<Any?>
                    val group_4 = composer.j(root)
                    var streamSlot = composer.M()
                    if (group_4 || streamSlot === none) {
                        // The loader is given the activity and the holder above, so it is the only
                        // code shown here that can change the holder's value. The trailing 0x11
                        // differs from the 0x12 and 0 used in the other RewardsLoader cases.
                        streamSlot = RewardsLoader(root, group_3, null, 0x11)
                        composer.j0(streamSlot)
                    }
                    val groupChange_3 = streamSlot as Function2<Any?, Any?, Any?>
                    // The first argument is the constant Unit, so it cannot differ between passes;
                    // only the loader object, which is rebuilt when composer.j(root) is true, can
                    // change.
                    z0.g0_2.e(noop, groupChange_3, composer)
                    // Once the loader has set a non-null value, io.g_2.x() is called and the case
                    // returns null, skipping the close hook and the HumanPlazaScreen call below.
                    if (group_3.value != null) {
                        io.g_2.x()
                        return null
                    }
                    val group_5 = composer.j(root)
                    var closeHook = composer.M()
                    if (group_5 || closeHook === none) {
                        // The same androidx.lifecycle.v0_2 type is built in cases 2, 3 and 5, with
                        // first arguments 0x1B, 0x1C and 0x1D respectively.
                        closeHook = androidx.lifecycle.v0_2(0x1B, root)
                        composer.j0(closeHook)
                    }
                    DexScreens.HumanPlazaScreen(closeHook as Function0<Unit>)
                } else {
                    composer.S()
                }
                noop
            }
            3 -> {
                val root = n as InviteCenterActivity
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Two holders follow: one starting at null and one starting at 0.0. Both are
                    // created once and filled by the loader below.
                    var codeSlot = composer.M()
                    if (codeSlot === none) {
                        codeSlot = z0.b_2.m(null)
                        composer.j0(codeSlot)
                    }
                    val group_6 = codeSlot as z0.v0_2<Any?>
                    var invitedSlot = composer.M()
                    if (invitedSlot === none) {
                        invitedSlot = z0.b_2.m(0.0)
                        composer.j0(invitedSlot)
                    }
                    val group_7 = invitedSlot as z0.v0_2<Any?>
                    val group_8 = composer.j(root)
                    var invitesSlot = composer.M()
                    if (group_8 || invitesSlot === none) {
                        // The argument order is activity, the null-started holder, the 0.0-started
                        // holder, null, then 0x12; compared with case 2, one extra holder comes
                        // before the trailing null.
                        invitesSlot = RewardsLoader(
                            root,
                            group_6,
                            group_7,
                            null,
                            0x12
                        )
                        composer.j0(invitesSlot)
                    }
                    val groupChange_4 = invitesSlot as Function2<Any?, Any?, Any?>
                    z0.g0_2.e(noop, groupChange_4, composer)
                    // The first holder must contain an Int or null, and the second any Number; a
                    // value of another type set by the loader would make these casts throw.
                    val group_9 = group_6.value as Int?
                    val group_10 = (group_7.value as Number).toDouble()
                    val group_11 = composer.j(root)
                    var shareHook = composer.M()
                    if (group_11 || shareHook === none) {
                        shareHook = androidx.lifecycle.v0_2(0x1C, root)
                        composer.j0(shareHook)
                    }
                    // On the first pass the screen receives null and 0.0, the initial holder
                    // values.
                    DexScreens.InviteCenterScreen(group_9, group_10, shareHook as Function0<Unit>)
                } else {
                    composer.S()
                }
                noop
            }
            4 -> {
                val root = n as LimitedCampaignActivity
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val group_12 = composer.j(root)
                    var campaignSlot = composer.M()
                    if (group_12 || campaignSlot === none) {
                        // The two CampaignAction objects differ only by their second argument, 0
                        // and 1, and both are rebuilt when composer.j(root) is true.
                        campaignSlot = CampaignAction(root, 0)
                        composer.j0(campaignSlot)
                    }
                    val groupChange_5 = campaignSlot as Function0<Unit>
                    val group_13 = composer.j(root)
                    var chaseSlot = composer.M()
                    if (group_13 || chaseSlot === none) {
                        chaseSlot = CampaignAction(root, 1)
                        composer.j0(chaseSlot)
                    }
                    // The 0-built action is passed first and the 1-built action second.
                    LimitedCampaignScreen.Content(groupChange_5, chaseSlot as Function0<Unit>)
                } else {
                    composer.S()
                }
                noop
            }
            5 -> {
                val root = n as OnboardGuideActivity
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val group_14 = composer.j(root)
                    var openKycSlot = composer.M()
                    if (group_14 || openKycSlot === none) {
                        // The only callback this screen receives; it is rebuilt when
                        // composer.j(root) returns true.
                        openKycSlot = androidx.lifecycle.v0_2(0x1D, root)
                        composer.j0(openKycSlot)
                    }
                    DexScreens.OnboardGuideScreen(openKycSlot as Function0<Unit>)
                } else {
                    composer.S()
                }
                noop
            }
            6 -> {
                val root = n as OtcOnrampActivity
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val group_15 = composer.j(root)
                    var listSlot = composer.M()
                    if (group_15 || listSlot === none) {
                        // Across the file, ActivityAction is built with indices 0, 2, 4, 5 and 9,
                        // each paired with a different activity type.
                        listSlot = ActivityAction(0, root)
                        composer.j0(listSlot)
                    }
                    val groupChange_6 = listSlot as Function0<Unit>
                    val group_16 = composer.j(root)
                    var launchKycSlot = composer.M()
                    if (group_16 || launchKycSlot === none) {
                        // ActivityCallback is built with 0x15 here, and with 0x16, 0x17, 0x18 and
                        // 0x1A in the other cases; it is used as a one-argument callback.
                        launchKycSlot = ActivityCallback(0x15, root)
                        composer.j0(launchKycSlot)
                    }
                    OtcOnrampScreen.Content(groupChange_6, launchKycSlot as Function1<Any?, Unit>)
                } else {
                    composer.S()
                }
                noop
            }
            7 -> {
                val root = n as RewardsCenterActivity
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // These six states start as follows: portfolio null, points 0.0, missions an
                    // empty list, claiming false, claimed -1, claimed points 0.0. The first pass
                    // hands the points card exactly these values.
                    var portfolioSlot = composer.M()
                    if (portfolioSlot === none) {
                        portfolioSlot = z0.b_2.m(null)
                        composer.j0(portfolioSlot)
                    }
                    val group_17 = portfolioSlot as z0.v0_2<Any?>
                    var pointsSlot = composer.M()
                    if (pointsSlot === none) {
                        pointsSlot = z0.b_2.m(0.0)
                        composer.j0(pointsSlot)
                    }
                    val group_18 = pointsSlot as z0.v0_2<Any?>
                    var missionsSlot = composer.M()
                    if (missionsSlot === none) {
                        missionsSlot = z0.b_2.m(emptyList<Any?>())
                        composer.j0(missionsSlot)
                    }
                    val group_19 = missionsSlot as z0.v0_2<Any?>
                    var claimingSlot = composer.M()
                    if (claimingSlot === none) {
                        claimingSlot = z0.b_2.m(false)
                        composer.j0(claimingSlot)
                    }
                    val group_20 = claimingSlot as z0.v0_2<Any?>
                    var claimedSlot = composer.M()
                    if (claimedSlot === none) {
                        claimedSlot = z0.b_2.m(-1)
                        composer.j0(claimedSlot)
                    }
                    val group_21 = claimedSlot as z0.v0_2<Any?>
                    var claimedPtsSlot = composer.M()
                    if (claimedPtsSlot === none) {
                        claimedPtsSlot = z0.b_2.m(0.0)
                        composer.j0(claimedPtsSlot)
                    }
                    val group_22 = claimedPtsSlot as z0.v0_2<Any?>
                    val group_23 = composer.j(root)
                    var trustRegetSlot = composer.M()
                    if (group_23 || trustRegetSlot === none) {
                        // The holders are passed in the order claiming, portfolio, points,
                        // missions, claimed, claimed points, which differs from the order they are
                        // created in above; changing the order here would hand the loader the
                        // wrong holders.
                        trustRegetSlot = RewardsLoader(
                            root,
                            group_20,
                            group_17,
                            group_18,
                            group_19,
                            group_21,
                            group_22,
                            null,
                            0
                        )
                        composer.j0(trustRegetSlot)
                    }
                    val groupChange_7 = trustRegetSlot as Function2<Any?, Any?, Any?>
                    z0.g0_2.e(noop, groupChange_7, composer)
                    // The six holder values are read and cast on every pass. The portfolio holder
                    // must hold a Double or null, the points holders any Number, the missions
                    // holder a List and the claiming holder a Boolean; claimed is turned into an
                    // Int with toInt().
                    val group_24 = group_17.value as Double?
                    val group_25 = (group_18.value as Number).toDouble()
                    val group_26 = group_19.value as List<Nothing>
                    val group_27 = group_20.value as Boolean
                    val group_28 = (group_21.value as Number).toInt()
                    val group_29 = (group_22.value as Number).toDouble()
                    val group_30 = composer.j(root)
                    var ticketsSlot = composer.M()
                    if (group_30 || ticketsSlot === none) {
                        ticketsSlot = ActivityAction(2, root)
                        composer.j0(ticketsSlot)
                    }
                    val groupChange_8 = ticketsSlot as Function0<Unit>
                    val group_31 = composer.j(root)
                    var pollTxSlot = composer.M()
                    if (group_31 || pollTxSlot === none) {
                        pollTxSlot = ActivityCallback(0x16, root)
                        composer.j0(pollTxSlot)
                    }
                    // The rewards center is the task center's points card; a guide pick (null for the
                    // general guide) opens its human's trading room.
                    val pollTx = pollTxSlot as Function1<Any?, Unit>
                    // PointsCard gets the six values in the same order they are read above, then
                    // the tickets action, then the task lambda.
                    PointsCard(
                        group_24,
                        group_25,
                        group_26,
                        group_27,
                        group_28,
                        group_29,
                        groupChange_8
                    ) { task -> pollTx(task?.guideHumanId) }
                } else {
                    composer.S()
                }
                noop
            }
            8 -> {
                val root = n as SpendCardActivity
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val group_32 = composer.j(root)
                    var cardsSlot = composer.M()
                    if (group_32 || cardsSlot === none) {
                        // Built with index 4 and rebuilt when composer.j(root) returns true.
                        cardsSlot = ActivityAction(
                            4,
                            root
                        )
                        composer.j0(cardsSlot)
                    }
                    val groupChange_9 = cardsSlot as Function0<Unit>
                    val group_33 = composer.j(root)
                    var topUpSlot = composer.M()
                    if (group_33 || topUpSlot === none) {
                        topUpSlot = ActivityCallback(0x17, root)
                        composer.j0(topUpSlot)
                    }
                    // The no-argument action is passed first and the one-argument top-up callback
                    // second.
                    SpendCardScreen.Content(groupChange_9, topUpSlot as Function1<Any?, Unit>)
                } else {
                    composer.S()
                }
                noop
            }
            9 -> {
                // A list-item case like case 1; the target must be a SpendTxn.
                val card = n as SpendTxn
                val composer = p1 as z0.n_2
                SpendCardScreen.CardRow(card)
                noop
            }
            10 -> {
                val root = n as SummonPickerActivity
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val group_34 = composer.j(root)
                    var backSlot = composer.M()
                    if (group_34 || backSlot === none) {
                        // This one-argument callback is passed to the screen second, after the
                        // ActivityAction built with 5, even though it is created first.
                        backSlot = ActivityCallback(0x18, root)
                        composer.j0(backSlot)
                    }
                    val groupChange_10 = backSlot as Function1<Any?, Unit>
                    val group_35 = composer.j(root)
                    var noopSlot = composer.M()
                    if (group_35 || noopSlot === none) {
                        noopSlot = ActivityAction(5, root)
                        composer.j0(noopSlot)
                    }
                    DexScreens.SummonPickerScreen(noopSlot as Function0<Unit>, groupChange_10)
                } else {
                    composer.S()
                }
                noop
            }
            11 -> {
                // The target is cast to l1.r_2 and passed unchanged to ModifierSection; no flag
                // check is made.
                val sectionModifier = n as l1.r_2
                val composer = p1 as z0.n_2
                DexScreens.ModifierSection(sectionModifier)
                noop
            }
            12 -> {
                val line = n as DetailLine
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The line is built as prefix, two spaces, name, three spaces, a middle dot,
                    // three spaces, then the formatted value. For example, prefix "A", name "Fee"
                    // and a formatted value "1.5" give "A  Fee   ·   1.5".
                    v0.r7.b(
                        "${line.prefix}  ${line.name}   \u00b7   ${ValueFormat.format(line.value)}",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        0x1FFFE
                    )
                } else {
                    composer.S()
                }
                noop
            }
            13 -> {
                // Not a drawing case: both arguments must be Strings, and the captured
                // VaultDetailActivity is used as the Context for starting the activity.
                val context: Context = n as VaultDetailActivity
                val humanId = p1 as String
                val brief = p2 as String
                // p1 becomes the "human_id" extra and p2 the "brief" extra of the
                // TradingRoomActivity intent.
                context.startActivity(
                    Intent(context, TradingRoomActivity::class.java).putExtra("human_id", humanId)
                        .putExtra("brief", brief)
                )
                noop
            }
            14 -> {
                // The back action is built with ActivityAction index 9 and the room opener with
                // ActivityCallback 0x1A; both are rebuilt when composer.j(root) is true.
                val root = n as VoiceTradeActivity
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val group_36 = composer.j(root)
                    var backSlot = composer.M()
                    if (group_36 || backSlot === none) {
                        backSlot = ActivityAction(9, root)
                        composer.j0(backSlot)
                    }
                    val groupChange_11 = backSlot as Function0<Unit>
                    val group_37 = composer.j(root)
                    var openRoomSlot = composer.M()
                    if (group_37 || openRoomSlot === none) {
                        openRoomSlot = ActivityCallback(0x1A, root)
                        composer.j0(openRoomSlot)
                    }
                    // The brief is plain concatenation. For example, side "BUY", amountU 100,
                    // symbol "BTC", orderType "LIMIT" and leverage 5 give "BUY 100U BTC LIMIT 5x".
                    val openRoom = openRoomSlot as Function1<Any?, Unit>
                    // The voice panel's order goes to the trading room as its brief.
                    VoiceTradePanel(groupChange_11) { order ->
                        openRoom(order.side + " " + order.amountU + "U " + order.symbol + " " + order.orderType + " " + order.leverage + "x")
                    }
                } else {
                    composer.S()
                }
                noop
            }
            15 -> {
                // A list-item case; the target must be a PanelModel.
                val panel = n as PanelModel
                val composer = p1 as z0.n_2
                Panels.Panel(panel)
                noop
            }
            16 -> {
                val wrapper = n as SignInterface.WalletDelegate
                // The only case that returns a Boolean: true when the delegate's
                // onSessionAuthenticate is non-null. p1 and p2 are not read.
                wrapper.onSessionAuthenticate != null
            }
            17 -> {
                // List-item case for WalletRow; like case 18, p2 is not read.
                val walletRow = n as WalletRow
                val composer = p1 as z0.n_2
                WalletRowItem(walletRow)
                noop
            }
            18 -> {
                val agent = n as AgentInfo
                val composer = p1 as z0.n_2
                AgentInfoItem(agent)
                noop
            }
            19 -> {
                // The target is a z0.e2_2 holder whose value must be an AgentDetailState; the
                // value is read on each pass, so the title follows the current agent.
                val detailState = n as z0.e2_2<Any?>
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // A null agent and an agent whose name is null both lead to the default title
                    // below.
                    val agent = (detailState.value as AgentDetailState).agent
                    var title: String? = null
                    if (agent != null) {
                        title = agent.name
                    }
                    // Falls back to R.string.agent_detail_default_title through q0_2.i, which is
                    // given the key -827508077. The other branch instead calls composer.Y with
                    // -827508790, followed by composer.q(false).
                    if (title == null) {
                        title = androidx.datastore.preferences.protobuf.q0_2.i(
                            composer,
                            -827508077,
                            R.string.agent_detail_default_title,
                            composer,
                            false
                        )
                    } else {
                        composer.Y(-827508790)
                        composer.q(false)
                    }
                    // The title colour is looked up from CallaViaTheme.ThemeCompositionLocal on every pass, so it
                    // follows whichever AppColors the caller provides.
                    val titleColor = (composer.l(CallaViaTheme.ThemeCompositionLocal) as AppColors).primaryText
                    // The title uses y2.l_2.b0 as its weight and AppFontSizes.title as its size;
                    // the avatar cases use y2.l_2.c0 instead.
                    val titleWeight = y2.l_2.b0
                    v0.r7.b(
                        title,
                        null,
                        titleColor,
                        AppFontSizes.title,
                        titleWeight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199680,
                        0,
                        131026
                    )
                } else {
                    composer.S()
                }
                noop
            }
            20 -> {
                // List-item cases 20, 21, 22 and 28 each cast the target to their model type and
                // pass it straight to the matching composable.
                val card = n as AgentCardModel
                val composer = p1 as z0.n_2
                AgentCards.AgentCard(card)
                noop
            }
            21 -> {
                val section = n as SectionModel
                val composer = p1 as z0.n_2
                Sections.Section(section)
                noop
            }
            22 -> {
                val entry = n as EntryModel
                val composer = p1 as z0.n_2
                Entries.EntryItem(entry)
                noop
            }
            23 -> {
                val contact = n as ContactModel
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The box uses l1.c_2.b0 with false. The steps that follow run in a fixed
                    // order: read composer.P and composer.n(), build the modifier from the shared
                    // base, call composer.c0(), then choose between composer.m and composer.m0
                    // depending on composer.O.
                    val boxMeasurePolicy = d0.r_2.d(l1.c_2.b0, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val boxModifier = l1.a_2.c(modifier, composer)
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    // j2.i_2.e, j2.i_2.d, j2.i_2.f and j2.i_2.c are the values the fallback case
                    // names setMeasurePolicy, setResolvedCompositionLocals, setCompositeKeyHash
                    // and setModifier.
                    z0.b_2.q(boxMeasurePolicy, j2.i_2.e, composer)
                    z0.b_2.q(localMap, j2.i_2.d, composer)
                    val setCompositeKeyHash = j2.i_2.f
                    // The hash is applied through t.d0_2.x when composer.O is true, or when
                    // composer.M() returns a value different from the hash read before
                    // composer.c0().
                    if (composer.O || composer.M() != compositeKeyHash) {
                        t.d0_2.x(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    z0.b_2.q(boxModifier, j2.i_2.c, composer)
                    // "P" is used when ym.k_2.Y returns null for the contact's name.
                    var initial = "P"
                    val character = ym.k_2.Y(contact.name)
                    if (character != null) {
                        // Locale.ROOT keeps the case mapping the same on every device locale; for
                        // example, 'i' becomes "I" even under a Turkish locale, where the default
                        // mapping would give a dotted capital I.
                        initial = character.toString().uppercase(Locale.ROOT)
                    }
                    // Contact and peer initials use AppPalette.avatarInitial at title size, while
                    // case 25 takes its colour from the theme local at small size.
                    v0.r7.b(
                        initial,
                        null,
                        AppPalette.avatarInitial,
                        AppFontSizes.title,
                        y2.l_2.c0,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        200064,
                        0,
                        131026
                    )
                    // Called after the initial text, matching the composer.c0() call made before
                    // the box contents.
                    composer.q(true)
                } else {
                    composer.S()
                }
                noop
            }
            24 -> {
                // The same box and initial logic as case 23, applied to a PeerModel's name.
                val peer = n as PeerModel
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val boxMeasurePolicy = d0.r_2.d(l1.c_2.b0, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val boxModifier = l1.a_2.c(modifier, composer)
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(boxMeasurePolicy, j2.i_2.e, composer)
                    z0.b_2.q(localMap, j2.i_2.d, composer)
                    val setCompositeKeyHash = j2.i_2.f
                    if (composer.O || composer.M() != compositeKeyHash) {
                        t.d0_2.x(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    z0.b_2.q(boxModifier, j2.i_2.c, composer)
                    var initial = "P"
                    val character = ym.k_2.Y(peer.name)
                    if (character != null) {
                        initial = character.toString().uppercase(Locale.ROOT)
                    }
                    v0.r7.b(
                        initial,
                        null,
                        AppPalette.avatarInitial,
                        AppFontSizes.title,
                        y2.l_2.c0,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        200064,
                        0,
                        131026
                    )
                    composer.q(true)
                } else {
                    composer.S()
                }
                noop
            }
            25 -> {
                // The same box as cases 23 and 24, but the initial comes from a Message. For
                // example, a null nickname and a sendID for which ym.k_2.Y returns 'u' give "U".
                val message = n as Message
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val boxMeasurePolicy = d0.r_2.d(l1.c_2.b0, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val boxModifier = l1.a_2.c(modifier, composer)
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(boxMeasurePolicy, j2.i_2.e, composer)
                    z0.b_2.q(localMap, j2.i_2.d, composer)
                    val setCompositeKeyHash = j2.i_2.f
                    if (composer.O || composer.M() != compositeKeyHash) {
                        t.d0_2.x(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    z0.b_2.q(boxModifier, j2.i_2.c, composer)
                    // Initial from the nickname, else from the sender id, else "P".
                    val senderNick = message.senderNickname
                    val nickChar = if (senderNick != null) ym.k_2.Y(senderNick) else null
                    val label_char: Char
                    if (nickChar != null) {
                        label_char = nickChar
                    } else {
                        val sendId = message.sendID
                        var idChar: Char? = null
                        if (sendId != null) {
                            idChar = ym.k_2.Y(sendId)
                        }
                        label_char = idChar ?: 'P'
                    }
                    val string = label_char.toString()
                    val str2 = string.uppercase(Locale.ROOT)
                    // The colour is the avatarText of the AppColors read from
                    // CallaViaTheme.ThemeCompositionLocal on each pass, and the size is
                    // AppFontSizes.small.
                    v0.r7.b(
                        str2,
                        null,
                        (composer.l(CallaViaTheme.ThemeCompositionLocal) as AppColors).avatarText,
                        AppFontSizes.small,
                        y2.l_2.c0,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0x30C00,
                        0,
                        131026
                    )
                    composer.q(true)
                } else {
                    composer.S()
                }
                noop
            }
            26 -> {
                val root = n as PortfolioViewModel
                // Not a drawing case: both arguments must be Strings and are passed, in order, as
                // the first two arguments of sendTransaction.
                val first = p1 as String
                val second = p2 as String
                // A new domain.a_2 callback, built with 20, is created on every call and is not
                // stored.
                val callback = com.valtatix.android.pulse.domain.a_2(20)
                // The chain key is read from uiState at the moment of the call, so it reflects
                // whichever chain is selected then; uiState's value must be a
                // MultiChainWalletUiState, or the cast throws.
                root.sendTransaction(
                    first,
                    second,
                    (root.uiState.value as MultiChainWalletUiState).selectedChainKey,
                    callback
                )
                noop
            }
            27 -> {
                // Draws the label's text with a fixed colour and the default size; the flag
                // arguments differ from the other text calls because a colour is passed but no
                // size.
                val label = n as LabelModel
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The text always uses AccentPalette.accent, not a colour from
                    // CallaViaTheme.ThemeCompositionLocal.
                    v0.r7.b(
                        label.text,
                        null,
                        AccentPalette.accent,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0x180,
                        0,
                        0x1FFFA
                    )
                } else {
                    composer.S()
                }
                noop
            }
            28 -> {
                // A list-item case; the target must be a RecordModel.
                val record = n as RecordModel
                val composer = p1 as z0.n_2
                Entries.RecordItem(record)
                noop
            }
            else -> {
                // Fallback case: the target must be a SendAsset. It draws an outer row holding a
                // token icon, a weighted column, and a trailing icon.
                val asset = n as SendAsset
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val base = l1.o_2.a
                    // The outer row's modifier is the base passed through
                    // androidx.compose.foundation.layout.a_2.l with 14f; the inner row below uses
                    // the bare base instead.
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(base, 14f)
                    val centerVertically = l1.c_2.h0
                    val arrangementStart = d0.k_2.a
                    // The outer row and the inner row are both built with d0.k_2.a and l1.c_2.h0,
                    // the values named arrangementStart and centerVertically.
                    val rowMeasurePolicy = d0.z0_2.a(
                        arrangementStart,
                        centerVertically,
                        composer,
                        0x30
                    )
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val rowMaterialized = l1.a_2.c(rowModifier, composer)
                    val constructor = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = j2.i_2.e
                    z0.b_2.q(rowMeasurePolicy, setMeasurePolicy, composer)
                    val setResolvedCompositionLocals = j2.i_2.d
                    z0.b_2.q(localMap, setResolvedCompositionLocals, composer)
                    val setCompositeKeyHash = j2.i_2.f
                    if (composer.O || composer.M() != compositeKeyHash) {
                        t.d0_2.x(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(rowMaterialized, setModifier, composer)
                    val chain = asset.chain
                    val symbol = asset.symbol
                    // The icon is chosen by the asset's chain and symbol, with 40 passed as the
                    // third argument.
                    TokenIcons.TokenIcon(chain, symbol, 40, null)
                    // d0.d_2.a receives the base passed through c_2.q with 12f, placed between the
                    // token icon and the column.
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.q(base, 12f), composer)
                    if (!(1.0f > 0.0f)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A weight of 1.0 with fill set to true makes the column take the width left
                    // over after the icon, the 12f element and the trailing icon.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    // The column uses d0.k_2.c and l1.c_2.A0, and its modifier is the weight
                    // element alone.
                    val columnMeasurePolicy = d0.v_2.a(
                        d0.k_2.c,
                        l1.c_2.A0,
                        composer,
                        0
                    )
                    val compositeKeyHash_1 = composer.P
                    val localMap_1 = composer.n()
                    val columnMaterialized = l1.a_2.c(weightElement, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(columnMeasurePolicy, setMeasurePolicy, composer)
                    z0.b_2.q(localMap_1, setResolvedCompositionLocals, composer)
                    if (composer.O || composer.M() != compositeKeyHash_1) {
                        t.d0_2.x(
                            compositeKeyHash_1,
                            composer,
                            compositeKeyHash_1,
                            setCompositeKeyHash
                        )
                    }
                    z0.b_2.q(columnMaterialized, setModifier, composer)
                    // A second row, nested inside the column, holds the symbol and the chain name
                    // on one line.
                    val rowMeasurePolicy_1 = d0.z0_2.a(
                        arrangementStart,
                        centerVertically,
                        composer,
                        0x30
                    )
                    val compositeKeyHash_2 = composer.P
                    val localMap_2 = composer.n()
                    val innerRowMaterialized = l1.a_2.c(base, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(rowMeasurePolicy_1, setMeasurePolicy, composer)
                    z0.b_2.q(localMap_2, setResolvedCompositionLocals, composer)
                    if (composer.O || composer.M() != compositeKeyHash_2) {
                        t.d0_2.x(
                            compositeKeyHash_2,
                            composer,
                            compositeKeyHash_2,
                            setCompositeKeyHash
                        )
                    }
                    z0.b_2.q(innerRowMaterialized, setModifier, composer)
                    // Read once and reused by all four theme lookups below, so every text colour
                    // comes from the same local.
                    val colorsLocal = CallaViaTheme.ThemeCompositionLocal
                    v0.r7.b(
                        symbol,
                        null,
                        (composer.l(colorsLocal) as AppColors).primaryText,
                        wn.g_2.s(15),
                        y2.l_2.b0,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0x30C00,
                        0,
                        131026
                    )
                    d0.d_2.a(
                        androidx.compose.foundation.layout.c_2.q(
                            base,
                            6f
                        ), composer
                    )
                    // For example, a chain whose displayName is "Ethereum" gives "· Ethereum".
                    v0.r7.b(
                        "\u00b7 " + asset.chain.displayName,
                        null,
                        (composer.l(colorsLocal) as AppColors).secondaryText,
                        wn.g_2.s(11),
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0xC00,
                        0,
                        0x1FFF2
                    )
                    // The three composer.q(true) calls in this case match the three composer.c0()
                    // calls in reverse order; this first one ends the inner row, so the balance
                    // text below lands in the column under it.
                    composer.q(true)
                    // The balance is formatted by the send_balance_fmt resource with asset.balance
                    // as its only argument.
                    val string = stringResource(R.string.send_balance_fmt, asset.balance)
                    val secondaryColor = (composer.l(colorsLocal) as AppColors).secondaryText
                    val balanceSize = wn.g_2.s(12)
                    v0.r7.b(
                        string,
                        androidx.compose.foundation.layout.a_2.p(
                            base,
                            0.0f,
                            2f,
                            0.0f,
                            0.0f,
                            0xD
                        ),
                        secondaryColor,
                        balanceSize,
                        null,
                        y2.u_2.c,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0xC30,
                        0,
                        130992
                    )
                    // Ends the column, so the icon that follows is placed in the outer row after
                    // the weighted column.
                    composer.q(true)
                    // The trailing icon comes from d8.n_2.n() and is tinted with the theme's
                    // secondaryText colour.
                    v0.i2_2.b(
                        d8.n_2.n(),
                        null,
                        null,
                        (composer.l(colorsLocal) as AppColors).secondaryText,
                        composer,
                        0x30,
                        4
                    )
                    // Ends the outer row that was opened first in this case.
                    composer.q(true)
                } else {
                    composer.S()
                }
                noop
            }
        }
    }
}
