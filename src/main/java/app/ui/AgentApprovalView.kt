package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.probe.phone.R
import app.trading.DigitalHumanBroker
import app.trading.VaultMeta

/** The agent approval sheets' parts: the labels (in lowered form: scope, composer, changed) of their buttons. */
object AgentApprovalView {
    @JvmField val closeLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_close)) }
    @JvmField val cancelLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_cancel)) }
    @JvmField val backLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_back)) }
    @JvmField val okLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_confirm)) }
    @JvmField val doneLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(R.string.action_done)) }

    // Fixed items in lowered form (item scope, composer, changed) of the lazy lists LessonListContent and SectionsContent build:
    // a divider above and below the portfolio section, a space closing each list.
    @JvmField val labelStyle4: (Any?, Any?, Any?) -> Unit = { _, _, _ -> androidx.compose.material3.HorizontalDivider() }
    @JvmField val listFooter: (Any?, Any?, Any?) -> Unit = { _, _, _ -> androidx.compose.material3.HorizontalDivider() }
    @JvmField val titleStyle: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Spacer(modifier = Modifier.height(16.dp)) }
    @JvmField val highlightShape: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Spacer(modifier = Modifier.height(16.dp)) }

    /** A list section's title in [titleColor] with its [subtitle] in [subtitleColor] beside it (the trading room's headings). */
    @Composable
    @JvmStatic
    fun TitleSubtitle(title: String, subtitle: String, titleColor: Color, subtitleColor: Color) {
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.Bottom) {
            Text(title, color = titleColor, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = subtitleColor, fontSize = 11.sp, modifier = Modifier.padding(start = 8.dp))
        }
    }

    /** A section's heading; a tap runs [onClick] (SectionHeader kind 0). */
    @Composable
    @JvmStatic
    fun headerRow(title: String, onClick: () -> Any?) {
        Row(modifier = Modifier.clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(title, fontWeight = FontWeight.SemiBold)
        }
    }

    /** A label and its value in their colours on [background] (HeaderRenderer). */
    @Composable
    @JvmStatic
    fun infoRow(label: String, value: String, labelColor: Color, valueColor: Color, background: Color, modifier: Modifier) {
        Row(modifier = modifier.background(background).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, color = labelColor)
            Text(value, color = valueColor, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(start = 8.dp))
        }
    }

    /** A title over its value in [color] (ContentFunction). */
    @Composable
    @JvmStatic
    fun drawLabeledValue(title: String, value: String, modifier: Modifier, color: Color) {
        Column(modifier = modifier) {
            Text(title, fontSize = 11.sp)
            Text(value, color = color, fontWeight = FontWeight.SemiBold)
        }
    }

    /** A vault's name, assets under management, 30-day APY and followers in the given colours (ListRenderer). */
    @Composable
    @JvmStatic
    fun showAumSummary(vault: VaultMeta, titleColor: Color, textColor: Color, apyColor: Color, mutedColor: Color, background: Color) {
        Column(modifier = Modifier.background(background).padding(12.dp)) {
            Text(vault.name, color = titleColor, fontWeight = FontWeight.SemiBold)
            Text("AUM ${vault.aum}", color = textColor)
            Text("APY ${vault.apy30d}%", color = apyColor)
            Text("${vault.followers}", color = mutedColor, fontSize = 11.sp)
        }
    }

    /** A digital human's card: name, role and 30-day return in the given colours; a tap runs [onClick] (SectionRenderer). */
    @Composable
    @JvmStatic
    fun orderCard(session: DigitalHumanBroker, nameColor: Color, textColor: Color, roiColor: Color, background: Color, onClick: () -> Any?) {
        Column(modifier = Modifier.background(background).clickable { onClick() }.padding(12.dp)) {
            Text(session.name, color = nameColor, fontWeight = FontWeight.SemiBold)
            Text(session.role, color = textColor)
            Text("ROI ${session.roi30d}%", color = roiColor)
        }
    }

    /** The approval's yes and no buttons in a row, after the digital human's name (ActionRowRenderer 0). */
    @Composable
    @JvmStatic
    fun actionRow(session: DigitalHumanBroker, modifier: Modifier, onYes: () -> Any?, onNo: () -> Any?) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(session.name, modifier = Modifier.padding(end = 8.dp))
            Button(onClick = { onYes() }) { Text(stringResource(R.string.action_confirm)) }
            TextButton(onClick = { onNo() }) { Text(stringResource(R.string.action_cancel)) }
        }
    }

    /** A ranked digital human: its [rank] and [label], then its name with the yes ([onConfirm]) and no ([onDismiss]) buttons (actionRow). */
    @Composable
    @JvmStatic
    fun RankItemRow(rank: Int, session: DigitalHumanBroker, label: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("#$rank", modifier = Modifier.padding(end = 8.dp))
            Text(label, modifier = Modifier.padding(end = 8.dp))
            actionRow(session, Modifier, onConfirm, onDismiss)
        }
    }

    /** The approval as a card: the digital human's name and bio over the yes and no buttons (ActionRowRenderer 1). */
    @Composable
    @JvmStatic
    fun actionCard(session: DigitalHumanBroker, modifier: Modifier, onYes: () -> Any?, onNo: () -> Any?) {
        Column(modifier = modifier.padding(12.dp)) {
            Text(session.name, fontWeight = FontWeight.SemiBold)
            Text(session.bio, fontSize = 12.sp)
            Row {
                Button(onClick = { onYes() }) { Text(stringResource(R.string.action_confirm)) }
                TextButton(onClick = { onNo() }) { Text(stringResource(R.string.action_cancel)) }
            }
        }
    }

    /** The back arrow in [tint] (BackButtonBar 0: an icon button's content). */
    @Composable
    @JvmStatic
    fun backButton(tint: Color) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_back), tint = tint)
    }

    /** A card of two lines: [title] over [subtitle] (the quant report's agent card). */
    @Composable
    @JvmStatic
    fun AgentCard(title: String, subtitle: String, modifier: Modifier) {
        Column(modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(title, fontWeight = FontWeight.SemiBold)
            Text(subtitle, fontSize = 11.sp)
        }
    }

    /** The showcase list's first item (lowered: item scope, composer, flags): its title, as the showcase column heads its entries. */
    @JvmField
    val headerItem: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text("探索") }

    /** The trading room list's last item (lowered: item scope, composer, flags): room below the last row. */
    @JvmField
    val footer: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Spacer(Modifier.height(24.dp)) }

    /** The sheet's head: a back arrow that leaves ([onBack]) and the agent title. */
    @Composable
    @JvmStatic
    fun headerSection(onBack: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(stringResource(R.string.agent_detail_default_title))
        }
    }

    /** The sheet's body: the agent's contract, opened by [onOpen]. */
    @Composable
    @JvmStatic
    fun bodySection(onOpen: () -> Unit) {
        TextButton(onClick = onOpen) { Text(stringResource(R.string.agent_view_contract)) }
    }

    /** The sheet's foot: cancel ([onCancel]). */
    @Composable
    @JvmStatic
    fun footerSection(onCancel: () -> Unit) {
        TextButton(onClick = onCancel) { Text(stringResource(R.string.action_cancel)) }
    }

    /** The sheet's action: approve ([onApprove]). */
    @Composable
    @JvmStatic
    fun actionSection(onApprove: () -> Unit) {
        Button(onClick = onApprove) { Text(stringResource(R.string.wc_confirm)) }
    }

    /** The dex features in one list (DexShowcaseActivity): each opens its screen. */
    @JvmField
    val content = h1.h_2(true, 0x5dec0de, { _: Any?, _: Any? -> DexShowcase(); Unit })

    private val showcase = listOf(
        "数字人广场" to "HumanPlazaActivity", "交易室" to "TradingRoomActivity", "预测局" to "PredictionRoomActivity",
        "每日签到" to "DailyCheckinActivity", "每日简报" to "DailyBriefActivity", "资产体检" to "AssetCheckupActivity",
        "定投管家" to "DcaButlerActivity", "理财工具箱" to "FinanceToolboxActivity", "价格提醒" to "WatchAlertActivity",
        "积分任务中心" to "RewardsCenterActivity", "邀请中心" to "InviteCenterActivity", "成就墙" to "AchievementsActivity",
        "组队冲榜" to "GroupQuestActivity", "限时活动" to "LimitedCampaignActivity", "幸运转盘" to "LuckyWheelActivity",
        "CallaVia 学院" to "AcademyActivity", "治理提案" to "GovernanceActivity", "安全守护中心" to "GuardianCenterActivity",
        "Gas 代付" to "GasSponsorActivity", "法币买币" to "OtcOnrampActivity", "消费卡" to "SpendCardActivity",
        "语音下单" to "VoiceTradeActivity", "召唤数字人" to "SummonPickerActivity",
    )

    @Composable
    private fun DexShowcase() {
        val context = androidx.compose.ui.platform.LocalContext.current
        androidx.compose.foundation.layout.Column {
            Text("探索")
            for ((label, activity) in showcase) {
                TextButton(onClick = {
                    context.startActivity(android.content.Intent().setClassName(context, "org.callavia.phoneos.dex.$activity"))
                }) { Text(label) }
            }
        }
    }
}
