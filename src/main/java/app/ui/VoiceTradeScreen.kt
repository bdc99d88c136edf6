/*
 * Renders a full-screen voice-ordering demo in which each tap on the microphone takes the next
 * phrase from a fixed preset list, together with its ready-made ParsedOrder, and shows both for
 * confirmation. All state lives in four remembered values inside VoiceTradePanel. simulate()
 * writes recognized and parsed, and the two cards below appear only while those values are
 * non-null. The re-say button clears both values, the confirm button hands the shown order to
 * onOrder, and the back arrow calls onClose. No speech recognition or real order placement happens
 * here.
 */
package app.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors

/** 语音下单预设示例 */
val presets = listOf(
    "帮我买 100U 的 BTC 永续, 5 倍" to ParsedOrder(100, "买", "BTC", "永续", 5),
    "卖 200U 的 ETH 现货" to ParsedOrder(200, "卖", "ETH", "现货", 1),
    "BTC 永续多头 500U 三倍杠杆" to ParsedOrder(500, "买", "BTC", "永续", 3),
)

/**
 * 语音下单面板。
 * 点击麦克风模拟录音→识别→解析,展示解析结果并出"确认下单"/"重说"。
 * 当前为 UI 演示(识别文本为预置示例),不调用真实 ASR。
 */
@Composable
fun VoiceTradePanel(onClose: () -> Unit, onOrder: (ParsedOrder) -> Unit) {
    // Guards simulate against re-entry and picks the hint text, button colour, icon and pulse
    // target.
    var recording by remember { mutableStateOf(false) }
    // While null, the "heard you say" card is not composed.
    var recognized by remember { mutableStateOf<String?>(null) }
    // While null, the confirmation card is hidden; when set, it holds the preset order that
    // confirm passes to onOrder.
    var parsed by remember { mutableStateOf<ParsedOrder?>(null) }
    // Counts taps, and re-say does not reset it, so the next tap after re-say moves on to the
    // following preset instead of repeating the same one.
    var demoIdx by remember { mutableStateOf(0) }

    // 麦克风录音时的脉冲缩放
    val pulse = rememberInfiniteTransition(label = "p").animateFloat(
        initialValue = 1f, targetValue = if (recording) 1.18f else 1f,
        animationSpec = infiniteRepeatable(tween(600), RepeatMode.Reverse), label = "ps",
    ).value

    // Within a single call, recording is set to true and back to false, and text and order come
    // from the same preset entry, so the shown phrase and parsed order always match.
    fun simulate() {
        if (recording) return
        recording = true; recognized = null; parsed = null
        // 依次取下一条预置示例作为识别文本与解析结果
        val (text, p) = presets[demoIdx % presets.size]
        // The modulo wraps the index: with three presets, taps with demoIdx 0, 1, 2, 3 pick
        // entries 0, 1, 2, 0.
        recognized = text
        parsed = p
        // Incremented after the lookup, so the first tap shows the first preset.
        demoIdx++
        recording = false
    }

    // Root layout: a vertical gradient from a fixed dark colour into the theme background, with
    // every child centred horizontally.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color(0xFF12181F), ThemeColors.background))),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header row: a back arrow that calls onClose, the title and a tagline.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("←", color = Color.White, fontSize = 20.sp, modifier = Modifier.clickable { onClose() })
            Spacer(Modifier.width(12.dp))
            Text("语音下单", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(8.dp))
            Text("说一句, 数字交易员帮你下", color = ThemeColors.accent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(20.dp))

        // The recognized-text card and its trailing spacer exist only while recognized is
        // non-null.
        recognized?.let {
            Box(Modifier.fillMaxWidth().padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(14.dp)).background(ThemeColors.card).padding(16.dp)) {
                Column {
                    Text("听到你说", color = Color.White.copy(alpha = 0.5f), fontSize = 11.sp)
                    Spacer(Modifier.height(4.dp))
                    Text("“$it”", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                }
            }
            Spacer(Modifier.height(14.dp))
        }

        // Only the side string "买" takes the up colour, and any other value takes the down colour,
        // so the second preset "卖" is tinted with the down colour.
        parsed?.let { p ->
            val sideColor = if (p.side == "买") ThemeColors.up else ThemeColors.down
            Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(14.dp)).background(sideColor.copy(alpha = 0.12f))
                .padding(16.dp)) {
                Text("数字交易员解析为", color = Color.White.copy(alpha = 0.6f), fontSize = 11.sp)
                Spacer(Modifier.height(8.dp))
                // Summary line, e.g. the first preset renders "买 BTC 永续 · 100U · 5x".
                Text("${p.side} ${p.symbol} ${p.orderType} · ${p.amountU}U · ${p.leverage}x",
                    color = sideColor, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
                Spacer(Modifier.height(6.dp))
                // The same fields, rephrased as a spoken confirmation question.
                Text("“你要${p.side} ${p.amountU}U 的 ${p.symbol}${p.orderType}, ${p.leverage} 倍, 对吗?”",
                    color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp)
                Spacer(Modifier.height(14.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Re-say nulls both values, which removes this card and the recognized card,
                    // but leaves demoIdx unchanged.
                    Box(
                        modifier = Modifier.weight(1f).clip(RoundedCornerShape(999.dp))
                            .background(Color.White.copy(alpha = 0.08f))
                            .clickable { recognized = null; parsed = null }.padding(vertical = 12.dp),
                        contentAlignment = Alignment.Center,
                    ) { Text("重说", color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp) }
                    // Passes p to onOrder as it is; the panel neither closes nor clears its own
                    // state after confirming.
                    Box(
                        modifier = Modifier.weight(1f).clip(RoundedCornerShape(999.dp)).background(sideColor)
                            .clickable { onOrder(p) }.padding(vertical = 12.dp),
                        contentAlignment = Alignment.Center,
                    ) { Text("确认下单", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold) }
                }
                Spacer(Modifier.height(8.dp))
                Text("* 当前为 UI 演示, 识别为预置示例, 未发生真实下单。",
                    color = Color.White.copy(alpha = 0.4f), fontSize = 10.sp)
            }
        }

        // A weighted spacer takes the leftover height, which pushes the hint and the microphone to
        // the bottom.
        Spacer(Modifier.weight(1f))
        Text(if (recording) "松开 → 数字交易员解析" else "按住说话, 例如「买 100U 的 BTC 永续 5 倍」",
            color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
        Spacer(Modifier.height(16.dp))
        // scale(pulse) is applied before clip and background, so the whole circle scales; a tap
        // runs simulate.
        Box(
            modifier = Modifier.padding(bottom = 48.dp).size(96.dp).scale(pulse).clip(CircleShape)
                .background(if (recording) ThemeColors.down else ThemeColors.accent)
                .clickable { simulate() },
            contentAlignment = Alignment.Center,
        ) { Text(if (recording) "🔴" else "🎙", fontSize = 36.sp) }
    }
}
