/*
 * Renders a full-screen portfolio health report from a nullable holdings list, where null means
 * the data is still loading and an empty list means there are no holdings. A concentration
 * percentage, computed from the holdings' usdt values, drives the health score, its color, the
 * status line and the first check row. totalValue drives the total figure and each holding row's
 * percentage. A fixed header with a back arrow wired to onClick sits above a scrolling body: the
 * score card, a banner that calls onItemSelect(null), up to eight holding rows and the check rows
 * drawn by CheckItemRow, ending with the sample items in checkItems.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat2.StringResources
import app.theme.ThemeColors

@Composable
fun PortfolioSummary(holdings: List<RealHolding>?, totalValue: Double, loggedIn: Boolean, 
    openOrders: Int, onClick: () -> Unit, onItemSelect: (Any?) -> Unit) {
    // A null holdings list is read as loading, and safeHoldings lets the rest of the code iterate
    // without null checks.
    val safeHoldings = holdings ?: emptyList<RealHolding>()
    val loading = holdings == null
    val usdtSum = safeHoldings.map { it.usdt }.sum()
    // maxOrNull returns null on an empty list, so maxUsdt falls back to 0.0 when there are no
    // holdings.
    val maxUsdt = safeHoldings.map { it.usdt }.maxOrNull() ?: 0.0
    // Share of the largest holding in the summed holdings value
    val concentrationPct = if (usdtSum <= 0.0) 0 else (100 * (maxUsdt / usdtSum)).toInt()
    // The concentrated flag uses a 50% cut-off, while the score bands step at 45, 60 and 80. So a
    // 47% share scores 78 but is not flagged as concentrated.
    val concentrated = concentrationPct >= 50
    // No score is given while loading, when loggedIn is true, or when there are no holdings.
    // Otherwise higher concentration lowers the score: for example, 60% falls in the >= 60 band
    // and scores 68.
    val healthScore = when {
        loading || loggedIn || safeHoldings.isEmpty() -> null
        concentrationPct >= 80 -> 55
        concentrationPct >= 60 -> 68
        concentrationPct >= 45 -> 78
        else -> 88
    }
    // The null check comes first, so the later comparisons see a non-null Int. Scores 88 and 78
    // map to surface, 68 maps to primary and 55 maps to background.
    val scoreColor = when {
        healthScore == null -> Color.White.copy(alpha = 0.5f)
        healthScore >= 80 -> ThemeColors.surface
        healthScore >= 60 -> ThemeColors.primary
        else -> ThemeColors.background
    }
    Column(Modifier.fillMaxSize().background(ThemeColors.error)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Text("←", Modifier.clickable { onClick() }, color = Color.White, fontSize = 20.sp)
            Spacer(Modifier.width(12.dp))
            Text("资产体检", color = Color.White, fontSize = 17.sp,
                fontWeight = StringResources.titleWeight())
            Spacer(Modifier.width(8.dp))
            Text("数字体检官出报告", color = ThemeColors.primary, fontSize = 11.sp, fontWeight = StringResources.titleWeight())
        }
        // weight(1f) gives this scrolling column the height left under the header row, so the
        // header stays fixed while the body scrolls.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp).clip(RoundedCornerShape(16.dp))
                .background(n9.g_2.m(listOf(ThemeColors.cardBackground, Color(0xFF12181F)), 0f, 0f, 14))
                .padding(20.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column {
                        Text("资产健康分", color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
                        Row(verticalAlignment = Alignment.Bottom) {
                            Text(healthScore?.toString() ?: "—", color = scoreColor, fontSize = 48.sp,
                                fontWeight = StringResources.scoreWeight(), fontFamily = y2.u_2.c)
                            Text("/100", Modifier.padding(bottom = 8.dp), color = Color.White.copy(alpha = 0.4f),
                                fontSize = 16.sp)
                        }
                        // The cases are checked in the same priority as the null branch of
                        // healthScore, so the text explains a missing score before it describes
                        // concentration.
                        Text(when {
                                loading -> "读取真实持仓中…"
                                loggedIn -> "登录后出体检报告"
                                safeHoldings.isEmpty() -> "暂无持仓"
                                concentrated -> "仓位偏集中 · 可优化"
                                else -> "结构均衡"
                            }, color = scoreColor, fontSize = 12.sp, fontWeight = StringResources.titleWeight())
                    }
                    Spacer(Modifier.weight(1f))
                    Column(horizontalAlignment = Alignment.End) {
                        Text("总资产 (真实)", color = ThemeColors.surface.copy(alpha = 0.8f), fontSize = 11.sp)
                        // The %,.2f format groups thousands and keeps two decimals in the default
                        // locale, so 12345.6 shows as $12,345.60. While loading, only an ellipsis
                        // is shown.
                        Text(if (loading) "…" else "\$" + String.format("%,.2f", totalValue), color = Color.White,
                            fontSize = 18.sp, fontWeight = StringResources.titleWeight(), fontFamily = y2.u_2.c)
                        Spacer(Modifier.height(6.dp))
                        Text(if (loading) "" else "${safeHoldings.size} 个币种", color = Color.White.copy(alpha = 0.6f),
                            fontSize = 12.sp)
                    }
                }
            }
            Spacer(Modifier.height(14.dp))
            Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp).clip(RoundedCornerShape(14.dp))
                .background(n9.g_2.j(listOf(ThemeColors.primary, ThemeColors.accent)))
                .clickable { onItemSelect(null) }.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text("让数字体检官视频给你讲报告 🩺", color = Color.White, fontSize = 15.sp,
                            fontWeight = StringResources.titleWeight())
                        Spacer(Modifier.height(4.dp))
                        Text("怎么改、要不要现在调仓, TA 用人话一条条过给你", color = Color.White.copy(alpha = 0.92f),
                            fontSize = 12.sp)
                    }
                    Text("▸", color = Color.White, fontSize = 20.sp)
                }
            }
            // The holding list appears only once data has arrived and contains at least one entry.
            if (!loading && safeHoldings.isNotEmpty()) {
                Spacer(Modifier.height(18.dp))
                Text("  真实持仓 (按价值排)", Modifier.padding(horizontal = 16.dp),
                    color = Color.White.copy(alpha = 0.5f), fontSize = 11.sp)
                Spacer(Modifier.height(8.dp))
                // Only the first eight holdings are shown, in the order the list provides. Each
                // pct is taken against totalValue, not usdtSum, and a zero or negative totalValue
                // gives 0.
                safeHoldings.take(8).forEach { holding ->
                    val pct = if (totalValue > 0) (holding.usdt / totalValue * 100).toInt() else 0
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 5.dp)
                        .clip(RoundedCornerShape(12.dp)).background(ThemeColors.cardBackground).padding(14.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(holding.coin, Modifier.width(70.dp), color = Color.White, fontSize = 14.sp,
                            fontWeight = StringResources.titleWeight(), fontFamily = y2.u_2.c)
                        Column(Modifier.weight(1f)) {
                            Box(Modifier.fillMaxWidth().height(5.dp).clip(RoundedCornerShape(3.dp))
                                .background(Color.White.copy(alpha = 0.1f))) {
                                // coerceIn keeps the bar between 2% and full width, so a 0%
                                // holding still shows a sliver and any pct over 100 is capped.
                                // Shares of 50% or more use the background color instead of
                                // primary.
                                Box(Modifier.fillMaxWidth((pct / 100f).coerceIn(0.02f, 1f)).height(5.dp)
                                    .clip(RoundedCornerShape(3.dp))
                                    .background(if (pct >= 50) ThemeColors.background else ThemeColors.primary))
                            }
                        }
                        Spacer(Modifier.width(10.dp))
                        Column(horizontalAlignment = Alignment.End) {
                            Text("\$" + String.format("%,.2f", holding.usdt), color = Color.White, fontSize = 13.sp,
                                fontWeight = StringResources.titleWeight(), fontFamily = y2.u_2.c)
                            Text("$pct%", color = Color.White.copy(alpha = 0.5f), fontSize = 10.sp)
                        }
                    }
                }
            }
            Spacer(Modifier.height(18.dp))
            Text("  体检明细", Modifier.padding(horizontal = 16.dp), color = Color.White.copy(alpha = 0.5f),
                fontSize = 11.sp)
            Spacer(Modifier.height(8.dp))
            // With data present, the concentration row names the first holding in the list and
            // reports concentrationPct. Otherwise it shows a placeholder row marked not real, with
            // a loading or dash status and a note chosen by loggedIn.
            val concentrationItem = if (!loading && safeHoldings.isNotEmpty()) {
                CheckItem("仓位集中度", if (concentrated) "偏高" else "健康", !concentrated,
                    StringBuilder().append("最大持仓 ").append(safeHoldings.first().coin)
                        .append(" 占 ").append(concentrationPct).append("%")
                        .append(if (concentrated) ", 建议分散到 ≤ 50%" else ", 在稳健区间").toString(), true)
            } else {
                CheckItem("仓位集中度", if (loading) "读取中" else "—", true,
                    if (loggedIn) "登录后基于真实持仓计算" else "暂无持仓", false)
            }
            CheckItemRow(concentrationItem)
            // A negative openOrders hides this row. Zero orders counts as good, and any positive
            // count is shown as a warning.
            if (openOrders >= 0) {
                CheckItemRow(CheckItem("活跃挂单", "$openOrders 笔", openOrders == 0,
                    if (openOrders == 0) "当前无挂单" else "盘口有 $openOrders 笔挂单在等成交", true))
            }
            // The sample items are appended after the concentration row and the optional order
            // row.
            checkItems.forEach { CheckItemRow(it) }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Draws one check row from a CheckItem. Items not marked real get the test-tube icon and a dimmed
 * status whatever their good flag says. Real items that are good get a check mark with a
 * primary-colored status, and real items that are not good get a warning icon with the error
 * color.
 */
@Composable

fun CheckItemRow(checkItem: CheckItem) {
    Row(Modifier.fillMaxWidth().padding(16.dp, 6.dp).clip(RoundedCornerShape(12.dp))
        .background(ThemeColors.rowBackground, RectangleShape).padding(14.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text(if (!checkItem.real) "🧪" else if (checkItem.good) "✅" else "⚠️", fontSize = 18.sp)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(checkItem.label, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.b0)
                Spacer(Modifier.width(8.dp))
                Text(checkItem.status, color = if (!checkItem.real) Color.White.copy(alpha = 0.4f) else if (checkItem.good) ThemeColors.primary else ThemeColors.error, fontSize = 11.sp, fontWeight = FontWeight.c0)
            }
            Spacer(Modifier.height(2.dp))
            Text(checkItem.note, color = Color.White.copy(alpha = 0.55f), fontSize = 11.sp)
        }
    }
}

// Sample items that are not yet backed by real data
val checkItems = listOf(
    CheckItem("杠杆水平", "示例", true, "示例·待接入历史仓位计算", false),
    CheckItem("套牢仓位", "示例", true, "示例·待接入成交均价对比", false),
    CheckItem("止损纪律", "示例", true, "示例·待接入历史成交分析", false)
)
