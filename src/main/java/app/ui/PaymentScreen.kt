/*
 * Renders a screen about covering gas fees for the user: a fixed header with a back arrow, and a
 * scrolling body with a tappable explainer card, an auto-cover switch, a monthly quota bar and a
 * list of past covered payments. GasSponsorPanel is the only composable; it calls its two
 * callbacks only from clicks and reads the rows from the top-level paymentRecords list. The switch
 * state stays inside the composable and is never passed out, and the quota figures are fixed
 * literals.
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
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors

/**
 * Fixed sample rows read by the record loop at the bottom of GasSponsorPanel. Each entry becomes
 * one card, in list order, and an empty list just leaves the section heading with no cards under
 * it.
 */
val paymentRecords = listOf(
    PaymentRecord("首次 Swap USDT→PROBE", "≈ ¥1.20", "已垫付", "今天 09:12"),
    PaymentRecord("授权 USDT", "≈ ¥0.80", "已垫付", "今天 09:10"),
    PaymentRecord("跨链到 CallaVia", "≈ ¥2.10", "积分抵扣", "昨天 20:30"),
)

@Composable
fun GasSponsorPanel(onBackClick: () -> Unit, onSponsorClick: () -> Unit) {
    // Held with remember, so the switch starts on and goes back to true whenever the panel leaves
    // composition. Since remember is not rememberSaveable, it also resets on a configuration
    // change. Only the switch and the subtitle under its label read it.
    var autoSign by remember { mutableStateOf(true) }
    // The whole screen background uses the theme's error color, and every text on it is drawn in
    // white.
    val surfaceColor       = ThemeColors.error
    val onSurfaceColor     = Color.White
    val primaryColor       = ThemeColors.primary

    Column(
        Modifier.fillMaxSize().background(surfaceColor, RectangleShape)
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the arrow glyph's own bounds are clickable, so the tap target is as small as
            // the character.
            Text(
                "←",
                modifier = Modifier.clickable { onBackClick() },
                color = onSurfaceColor,
                fontSize = 20.sp
            )
            Spacer(Modifier.width(12.dp))
            Text("数字人代付 Gas", color = onSurfaceColor, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        }

        // weight(1f) gives this column all the height left under the header. Only the body
        // scrolls, and the header row stays in place.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // clickable comes after clip and before the inner padding. The whole rounded card,
            // padding included, is the tap target, and the ripple is clipped to the 14dp corners.
            Box(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(Brush.linearGradient(listOf(primaryColor, ThemeColors.onPrimary)))
                    .clickable { onSponsorClick() }
                    .padding(16.dp)
            ) {
                Column {
                    Text("没 gas 也能先动起来 ⛽", color = onSurfaceColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(4.dp))
                    Text(
                        "钱包里只有 USDT、没有 ETH/BNB? 数字人先帮你垫 gas, 从收益或积分里扣。点我让 TA 用人话讲清 gas 是啥、垫了多少。",
                        color = onSurfaceColor.copy(alpha = 0.92f),
                        fontSize = 12.sp
                    )
                }
            }

            Spacer(Modifier.height(16.dp))

            // 自动代付开关
            Row(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(ThemeColors.success, RectangleShape)
                    .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.weight(1f)) {
                    Text("自动代付 gas", color = onSurfaceColor, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    // Recomposes when autoSign flips, showing either the "on: covers gas
                    // automatically" text or the "off: asks you to top up" text.
                    Text(
                        if (autoSign) "开: 交易缺 gas 时数字人自动垫" else "关: 缺 gas 会提示你先充",
                        color = onSurfaceColor.copy(alpha = 0.5f),
                        fontSize = 11.sp
                    )
                }
                // onCheckedChange writes straight into autoSign. Without that write the switch
                // would not move, because checked is driven only by the state.
                Switch(
                    checked = autoSign,
                    onCheckedChange = { autoSign = it },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = onSurfaceColor,
                        checkedTrackColor = primaryColor,
                        uncheckedThumbColor = onSurfaceColor.copy(alpha = 0.6f),
                        uncheckedTrackColor = onSurfaceColor.copy(alpha = 0.12f)
                    )
                )
            }

            Spacer(Modifier.height(10.dp))

            // 代付额度
            Box(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(ThemeColors.success, RectangleShape)
                    .padding(14.dp)
            ) {
                Column {
                    Row {
                        Text("本月免息代付额度", color = onSurfaceColor.copy(alpha = 0.55f), fontSize = 12.sp)
                        // The weighted spacer takes the free width, which pushes the amount text
                        // to the right edge of the row.
                        Spacer(Modifier.weight(1f))
                        Text(
                            "¥4.10 / ¥20.00",
                            color = onSurfaceColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily.Monospace
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    // Quota usage bar
                    Box(
                        Modifier.fillMaxWidth()
                            .height(6.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(onSurfaceColor.copy(alpha = 0.1f))
                    ) {
                        // The fill fraction 0.205 matches the label, 4.10 / 20.00 = 0.205. Both
                        // values are literals, so changing the label does not move the bar; the
                        // two must be edited together. The fraction is relative to the 6dp track
                        // box around it.
                        Box(
                            Modifier.fillMaxWidth(0.205f)
                                .height(6.dp)
                                .clip(RoundedCornerShape(3.dp))
                                .background(ThemeColors.accent)
                        )
                    }
                }
            }

            Spacer(Modifier.height(18.dp))
            Text(
                "  代付记录",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = onSurfaceColor.copy(alpha = 0.5f),
                fontSize = 11.sp
            )
            Spacer(Modifier.height(8.dp))

            // The vertical padding comes before clip, so it acts as a 6dp outer margin between
            // cards, and the background and 14dp inner padding sit inside the rounded shape.
            paymentRecords.forEach { rec ->
                Row(
                    Modifier.fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 6.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(ThemeColors.onPrimary)
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("⛽", fontSize = 18.sp)
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.weight(1f)) {
                        Text(rec.title, color = onSurfaceColor, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                        Text(rec.time, color = onSurfaceColor.copy(alpha = 0.45f), fontSize = 11.sp)
                    }
                    Column(horizontalAlignment = Alignment.End) {
                        Text(rec.amount, color = onSurfaceColor, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                        // The status color is picked by exact string match. The "积分抵扣" (points
                        // deduction) status gets the theme surface color, and any other value,
                        // such as "已垫付", gets accent. In the sample list, that means only the
                        // third row differs.
                        Text(
                            rec.status,
                            color = if (rec.status == "积分抵扣") ThemeColors.surface else ThemeColors.accent,
                            fontSize = 10.sp
                        )
                    }
                }
            }

            // Bottom spacer, so the last record card does not sit flush against the end of the
            // scroll area.
            Spacer(Modifier.height(24.dp))
        }
    }
}
