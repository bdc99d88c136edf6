/*
 * Shows a prediction page built from a fixed list of questions, each drawn as a card with the
 * analyst's call, an up price in cents and a down price that is its complement to 100. Tapping an
 * up or down tile stores the question and side in remembered state, which opens a confirmation
 * dialog showing the price and payout multiplier. Confirming passes the question and side on and
 * clears the state. Tapping the analyst strip skips the dialog and confirms straight away with the
 * analyst's own call. The outer wrapper turns a confirmed pick into an analyst id plus a brief
 * made from the title and side label.
 */
@file:JvmName("PredictionScreens")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import app.trading.Catalog

/**
 * Shown in this order by the funding panel. This is a plain list, not Compose state, so changing
 * it does not recompose anything. Any analystCall other than "up" is displayed as a down call.
 */
val questions = listOf(
    CountdownInfo(54, "btc-15m", "BTC 15 分钟内涨还是跌?", "15 分钟", "xiaocheng", "盘口买盘略强, 资金费率转正, 我小幅看涨, 但别重仓——15 分钟噪音大。", "up"),
    CountdownInfo(47, "eth-15m", "ETH 15 分钟内涨还是跌?", "15 分钟", "xiaomei", "刚冲高回落, 短线动能衰减, 我偏看跌, 赔率给到看跌方更划算。", "down"),
    CountdownInfo(58, "btc-day", "BTC 今日收涨?", "今日", "hecong", "宏观risk-on + 现货净流入, 日线我看涨, 这是我今天最有把握的一局。", "up"),
    CountdownInfo(51, "gold-day", "黄金今日收涨?", "今日", "xiaoying", "美元走弱利好金价, 但已 priced-in 大半, 五五开, 想玩就小注。", "up"),
)

/**
 * The caller's modifier comes first in the chain, so the weight(1f) passed by the question card
 * makes the two tiles split the row evenly. The single colour sets the title text, a 16% fill and
 * a 50% border.
 */
@Composable
fun statRow(title: String, subtitle: String, color: Color, modifier: Modifier, onClick: () -> Unit) {
    // clickable comes after clip and before padding, so the rounded, padded area is the tap
    // target.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color.copy(alpha = 0.16f))
            .border(1.dp, color.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = title, color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
        Text(text = subtitle, color = Color.White.copy(alpha = 0.5f), fontSize = 10.sp)
    }
}

@Composable
fun predictionQuestionCard(question: CountdownInfo, onPick: (String) -> Unit, onClick: () -> Unit) {
    // Up price in cents; the down side is its complement to 100.
    val upPrice = question.upPrice
    // For example, an upPrice of 54 gives a downPrice of 46, so the two tiles always sum to 100.
    val downPrice = 100 - upPrice
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 7.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(ThemeColors.surface)
            .padding(14.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = question.title, modifier = Modifier.weight(1f), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color.White.copy(alpha = 0.08f))
                    .padding(horizontal = 7.dp, vertical = 3.dp),
            ) {
                Text(text = question.window, color = Color.White.copy(alpha = 0.6f), fontSize = 10.sp)
            }
        }
        Spacer(Modifier.height(10.dp))
        // Tapping this strip calls onClick, not onPick. In the funding panel that confirms the
        // analyst's call at once, with no dialog.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(ThemeColors.primary.copy(alpha = 0.1f))
                .border(1.dp, ThemeColors.primary.copy(alpha = 0.4f), RoundedCornerShape(10.dp))
                .clickable { onClick() }
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = if (question.analystCall == "up") "📈" else "📉", fontSize = 16.sp)
            Spacer(Modifier.width(8.dp))
            Column(modifier = Modifier.weight(1f)) {
                // findAgent may return null. In that case the header falls back to a generic
                // label.
                val analyst = Catalog.findAgent(question.analystId)
                Text(text = (analyst?.name ?: "研判员") + " 研判 ▸", color = ThemeColors.primary, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                Text(text = question.analysis, color = Color.White.copy(alpha = 0.75f), fontSize = 11.sp, maxLines = 2)
            }
        }
        Spacer(Modifier.height(10.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Each tile reports its own fixed side to onPick. The subtitle reads the cent price as
            // a percentage, so 54¢ is shown as "54% 概率". The escaped \$ prints a literal dollar
            // sign.
            statRow("看涨 \$${upPrice}¢", "$upPrice% 概率", ThemeColors.success, Modifier.weight(1f), onClick = { onPick("up") })
            statRow("看跌 \$${downPrice}¢", "$downPrice% 概率", ThemeColors.error, Modifier.weight(1f), onClick = { onPick("down") })
        }
    }
}

@Composable
fun predictionFundingPanel(onBack: () -> Unit, onConfirm: (CountdownInfo, String) -> Unit) {
    // Question and side picked by the user, awaiting confirmation.
    var selection by remember { mutableStateOf<Pair<CountdownInfo, String>?>(null) }
    Column(modifier = Modifier.fillMaxSize().background(ThemeColors.background)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "←", modifier = Modifier.clickable { onBack() }, color = Color.White, fontSize = 20.sp)
            Spacer(Modifier.width(12.dp))
            Text(text = "预测局", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(8.dp))
            Text(text = "数字研判员陪你打", color = ThemeColors.primary, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
        // weight(1f) lets the list take all the height left under the header row and scroll inside
        // it.
        LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
            // onPick only records the pick, and the dialog below does the confirming. onClick
            // confirms immediately with q.analystCall.
            items(questions) { q ->
                predictionQuestionCard(
                    q,
                    onPick = { side -> selection = q to side },
                    onClick = { onConfirm(q, q.analystCall) },
                )
            }
        }
    }
    // The delegated var is copied into a local val so the null check smart-casts and the pair can
    // be destructured.
    val current = selection
    if (current != null) {
        val (question, side) = current
        val analyst = Catalog.findAgent(question.analystId)
        val label = if (side == "up") "看涨" else "看跌"
        // This picks the price of the chosen side, so a down pick on a 54¢ question uses 46.
        val price = if (side == "up") question.upPrice else 100 - question.upPrice
        // The multiplier is 100 divided by the price, for example 54¢ gives 1.85x and 46¢ gives
        // 2.17x. A price of zero shows a dash instead of an infinite value.
        val odds = if (price > 0) "%.2f".format(100.0 / price) else "—"
        // Every way out clears selection, whether confirm, cancel or an outside dismiss, so the
        // dialog closes. Confirm reads the side from the stored pair before clearing it.
        AlertDialog(
            onDismissRequest = { selection = null },
            confirmButton = {
                TextButton(onClick = {
                    selection?.let { onConfirm(question, it.second) }
                    selection = null
                }) { Text("确认") }
            },
            dismissButton = {
                TextButton(onClick = { selection = null }) { Text("取消") }
            },
            title = { Text(label) },
            text = {
                Column {
                    Text(question.title)
                    Text("$label ${price}¢ · ${odds}x")
                    // The analyst's reasoning is shown only when the agent lookup succeeds.
                    if (analyst != null) {
                        Text("${analyst.name}: ${question.analysis}")
                    }
                }
            },
            containerColor = ThemeColors.surface,
        )
    }
}

/**
 * The prediction room page as its Activity shows it: back closes, and a confirmed pick opens the
 * analyst's trading room with the question and the picked side as its brief.
 */
@Composable
fun resultPanel(mode: Int, onBack: () -> Any?, onOpenRoom: (String, String) -> Any?) {
    // The brief is the title, a space, then the side label. For example, a down pick on the ETH
    // question gives "ETH 15 分钟内涨还是跌? 看跌".
    predictionFundingPanel(onBack = { onBack() }) { question, side ->
        onOpenRoom(question.analystId, question.title + " " + (if (side == "up") "看涨" else "看跌"))
    }
}
