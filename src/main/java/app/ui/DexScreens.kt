package app.ui

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.trading.Catalog
import app.trading.DigitalHumanBroker
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import org.callavia.phoneos.dex.DailyCheckinActivity
import org.callavia.phoneos.dex.DcaButlerActivity
import org.callavia.phoneos.dex.GroupQuestActivity
import org.callavia.phoneos.dex.InviteCenterActivity
import org.callavia.phoneos.dex.LimitedCampaignActivity
import org.callavia.phoneos.dex.RewardsCenterActivity
import org.callavia.phoneos.dex.TradingRoomActivity

// The dex Activities' screens that ScreenContentLambda shows, with their actions and loads.

/** A screen's top row: back (or close) and the title. */
@Composable
private fun DexHeader(title: String, onBack: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onBack) { Text("←") }
        Text(title, fontWeight = FontWeight.SemiBold)
    }
}

/** One line that asks a digital human (the trading room) about [brief]. */
@Composable
private fun AskHumanButton(label: String, brief: String, onAsk: (Any?) -> Unit) {
    TextButton(onClick = { onAsk(brief) }) { Text(label) }
}

object DexScreens {
    /** The digital humans of the catalog; a pick opens that human's trading room. */
    @Composable
    @JvmStatic
    fun HumanPlazaScreen(onClose: () -> Unit) {
        val context = LocalContext.current
        Column(modifier = Modifier.fillMaxWidth()) {
            DexHeader("数字人广场", onClose)
            @Suppress("UNCHECKED_CAST")
            for (human in Catalog.agents as List<DigitalHumanBroker>) {
                Column(
                    modifier = Modifier.fillMaxWidth().clickable { OpenRoomAction(context, human).invoke() }.padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    Text(human.name + " · " + human.role, fontWeight = FontWeight.SemiBold)
                    Text(human.fee)
                }
            }
        }
    }

    /** The invite figures: how many were invited (null while loading) and the reward earned. */
    @Composable
    @JvmStatic
    fun InviteCenterScreen(invitedCount: Int?, reward: Double, onShare: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text("邀请中心", fontWeight = FontWeight.SemiBold)
            Text("已邀请 " + (invitedCount?.toString() ?: "…") + " 人")
            Text("邀请累计赚 " + ValueFormat.format(reward))
            TextButton(onClick = onShare) { Text("分享邀请") }
        }
    }

    @Composable
    @JvmStatic
    fun OnboardGuideScreen(onOpenKyc: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text("新手引导", fontWeight = FontWeight.SemiBold)
            TextButton(onClick = onOpenKyc) { Text("去实名认证") }
        }
    }

    /** The catalog's humans to summon (the first commit's ListLoader list); a pick hands the human's id to [onPick]. */
    @Composable
    @JvmStatic
    fun SummonPickerScreen(onClose: () -> Unit, onPick: (Any?) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            DexHeader("召唤数字人", onClose)
            LazyColumn {
                ListLoader(ThemeColors.card, Color.White, ThemeColors.secondary, ThemeColors.accent, functions.Function1 { onPick(it) }).invoke(this)
            }
        }
    }

    /** An empty section laid out with [modifier] (a spacer between sections). */
    @Composable
    @JvmStatic
    fun ModifierSection(modifier: Modifier) {
        Column(modifier = modifier) {}
    }
}

/** GroupQuestActivity's screen is the team bonus screen. */
object GroupQuestScreen {
    @Composable
    @JvmStatic
    fun Content(onBack: () -> Unit, onPoolClick: () -> Unit, onInvite: (Any?) -> Unit) {
        teamBonusScreen(onBack, onPoolClick) { context -> onInvite(context) }
    }
}

/** The limited campaign: [onBack] leaves, [onJoin] asks the campaign's human to take the user through it. */
object LimitedCampaignScreen {
    @Composable
    @JvmStatic
    fun Content(onBack: () -> Unit, onJoin: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            DexHeader("限时活动", onBack)
            TextButton(onClick = onJoin) { Text("参加活动") }
        }
    }
}

/** Buying crypto with fiat from OTC merchants, with a digital human to ask. */
object OtcOnrampScreen {
    @Composable
    @JvmStatic
    fun Content(onBack: () -> Unit, onAskHuman: (Any?) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            DexHeader("法币买币", onBack)
            AskHumanButton("让数字人带我买币", "OTC 法币买币", onAskHuman)
        }
    }
}

/** The spend card and its transactions, with a digital human to ask. */
object SpendCardScreen {
    @Composable
    @JvmStatic
    fun Content(onBack: () -> Unit, onAskHuman: (Any?) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            DexHeader("消费卡", onBack)
            AskHumanButton("让数字人带我开卡", "消费卡开卡", onAskHuman)
        }
    }

    /** One card transaction: merchant and time, the fiat amount and what it cost in crypto. */
    @Composable
    @JvmStatic
    fun CardRow(txn: SpendTxn) {
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Text(txn.icon)
            Column(modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(txn.merchant, fontWeight = FontWeight.SemiBold)
                Text(txn.time)
            }
            Column {
                Text(txn.fiat)
                Text(txn.crypto)
            }
        }
    }
}

/** An OTC merchant's card: name, price, limits, orders and completion, and how to pay. */
object ListCards {
    @Composable
    @JvmStatic
    fun ListCard(merchant: OtcMerchant) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Text(merchant.name + if (merchant.online) " ●" else "", fontWeight = FontWeight.SemiBold)
            Text(ValueFormat.format(merchant.price) + " · " + merchant.rangeMin + "-" + merchant.rangeMax)
            Text("" + merchant.orders + " 单 · " + merchant.completion + "% · " + merchant.pays)
        }
    }
}

/** A numbered line of a list: prefix ("1."), name and value. */
data class DetailLine(val prefix: String, val name: String, val value: Double)

object ValueFormat {
    /** Whole values without decimals (120.0 → "120"), others with two ("12.5" → "12.50"). */
    @JvmStatic
    fun format(value: Double): String =
        if (value == value.toLong().toDouble()) value.toLong().toString() else String.format(Locale.ROOT, "%.2f", value)
}

/** A figure rounded to two places without trailing zeros: 1.6000000000000003 → "1.6", 8000.0 → "8000". */
fun formatNumber(value: Double): String =
    java.math.BigDecimal(value).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/** GroupQuestActivity's actions: 0 leaves, 1 opens the rewards center (the bonus pool's rewards). */
class GroupQuestAction(private val root: GroupQuestActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> root.finish()
            else -> root.startActivity(Intent(root, RewardsCenterActivity::class.java))
        }
    }
}

/** LimitedCampaignActivity's actions: 0 leaves, 1 opens the trading room on the campaign. */
class CampaignAction(private val root: LimitedCampaignActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> root.finish()
            else -> root.startActivity(Intent(root, TradingRoomActivity::class.java).putExtra("brief", "限时活动"))
        }
    }
}

/**
 * The dex screens' loads, run as their LaunchedEffect: 0 the rewards center (points balance and
 * earnings, the tasks, whether the login hint shows, the invite figures), 0x11 the human plaza
 * (its state slot holds nothing, so it only waits), 0x12 the invite center's figures, 15 the daily
 * check-in (the streak in days), 16 the DCA butler's plans. A failed
 * balance shows as unavailable (-1); failed invite figures leave the card hidden.
 */
class RewardsLoader private constructor(
    private val root: Any?,
    private val states: List<MutableState<Any?>>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    constructor(root: Any?, loginHint: Any?, point: Any?, earned: Any?, tasks: Any?, invitedTotal: Any?, invitedEarned: Any?, completion: Any?, kind: Int) :
        this(root, listOf(loginHint, point, earned, tasks, invitedTotal, invitedEarned) as List<MutableState<Any?>>, kind)

    @Suppress("UNCHECKED_CAST")
    constructor(root: Any?, state: Any?, completion: Any?, kind: Int) : this(root, listOf(state) as List<MutableState<Any?>>, kind)

    @Suppress("UNCHECKED_CAST")
    constructor(root: Any?, first: Any?, second: Any?, completion: Any?, kind: Int) :
        this(root, listOf(first, second) as List<MutableState<Any?>>, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val repository = (root as RewardsCenterActivity).stateHolder
                states[0].value = !repository.store.isAuthenticated()
                val balance = repository.getAirdropBalance()
                states[1].value = balance?.balance ?: -1.0
                states[2].value = balance?.totalEarned ?: 0.0
                states[3].value = tasks
                repository.getInviteStats()?.let {
                    states[4].value = it.invitedCount
                    states[5].value = it.reward
                }
            }
            0x11 -> awaitCancellation()
            15 -> states[0].value = checkIn(root as DailyCheckinActivity)
            16 -> states[0].value = (root as DcaButlerActivity).stateHolder.getDcaPlans()
            else -> {
                val stats = (root as InviteCenterActivity).stateHolder.getInviteStats() ?: return
                states[0].value = stats.invitedCount
                states[1].value = stats.reward
            }
        }
    }

    /**
     * Today's check-in: the streak grows by one when the last check-in was yesterday, stays when it
     * was today, and starts again at 1 otherwise; it is kept in the "dex_checkin" preferences.
     */
    private fun checkIn(activity: DailyCheckinActivity): Int {
        val prefs = activity.getSharedPreferences("dex_checkin", android.content.Context.MODE_PRIVATE)
        val today = System.currentTimeMillis() / 86_400_000L
        val last = prefs.getLong("last_day", Long.MIN_VALUE)
        val streak = when (last) {
            today -> prefs.getInt("streak", 1)
            today - 1 -> prefs.getInt("streak", 0) + 1
            else -> 1
        }
        prefs.edit().putLong("last_day", today).putInt("streak", streak).apply()
        return streak
    }
}
