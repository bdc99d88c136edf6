package app.ui

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat2.DcaPlanData

/** The back row and title of a dex screen. */
@Composable
private fun ToolHeader(title: String, onBack: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = onBack) { Text("←") }
        Text(title, fontWeight = FontWeight.SemiBold)
    }
}

/** The screens of the daily check-in, DCA butler and finance toolbox Activities (ComposeLambdaHost 25-27). */
object DexComposables {
    /**
     * The check-in streak: [day] is the number of days in a row (null while it loads); [onBack]
     * leaves, [onAsk] asks a digital human about the streak.
     */
    @Composable
    @JvmStatic
    fun CheckInContent(day: Int?, onBack: () -> Unit, onAsk: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            ToolHeader("每日签到", onBack)
            Text(if (day == null) "签到中…" else "已连续签到 $day 天", modifier = Modifier.padding(16.dp))
            TextButton(onClick = onAsk) { Text("问问数字人") }
        }
    }

    /**
     * The recurring buy plans ([plans] null while they load, empty when there are none); [onAdd]
     * starts a new plan, [onAsk] asks a digital human about one plan with its summary as the brief.
     */
    @Composable
    @JvmStatic
    fun DcaTaskContent(plans: List<DcaPlanData?>?, onAdd: () -> Unit, onAsk: (Any?) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text("定投管家", fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(16.dp))
            when {
                plans == null -> Text("加载中…", modifier = Modifier.padding(16.dp))
                plans.isEmpty() -> Text("还没有定投计划", modifier = Modifier.padding(16.dp))
                else -> for (plan in plans.filterNotNull()) {
                    val summary = "${plan.symbol} 每 ${plan.intervalHours} 小时定投 ${plan.amount}"
                    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
                        Text(summary)
                        TextButton(onClick = { onAsk(summary) }) { Text("问问数字人") }
                    }
                }
            }
            TextButton(onClick = onAdd) { Text("新建定投") }
        }
    }

    /** The finance toolbox: each tool opens its Activity; [onBack] leaves. */
    @Composable
    @JvmStatic
    fun FinanceToolboxContent(onBack: () -> Unit) {
        val context = LocalContext.current
        Column(modifier = Modifier.fillMaxWidth()) {
            ToolHeader("理财工具箱", onBack)
            for ((name, activity) in listOf(
                "资产体检" to "org.callavia.phoneos.dex.AssetCheckupActivity",
                "定投管家" to "org.callavia.phoneos.dex.DcaButlerActivity",
                "每日简报" to "org.callavia.phoneos.dex.DailyBriefActivity",
                "价格提醒" to "org.callavia.phoneos.dex.WatchAlertActivity",
                "Gas 代付" to "org.callavia.phoneos.dex.GasSponsorActivity",
            )) {
                TextButton(onClick = { context.startActivity(Intent().setClassName(context, activity)) }) { Text(name) }
            }
        }
    }
}
