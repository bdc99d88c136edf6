/*
 * Renders a team leaderboard screen from a fixed member list. Each composition sums the members'
 * contributions and derives a member-count multiplier and a pool size from them. The screen shows
 * a header, a tappable pool card, progress text and a bar toward a target of 100, member rows
 * ranked by contribution, an optional hint, and an invite button pinned at the bottom. Navigation
 * and inviting are left to the three callbacks, and the invite callback gets the Context that is
 * read during composition.
 */
package app.ui

import android.content.Context
import app.ui.BonusUtils.progressPercent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors

/**
 * Fixed data is the screen's only input. Contributions 32+28+15+9 give 84 in total, and four
 * members give a multiplier of 1.6.
 */
val sampleTeamMembers = listOf(
    TeamMember("我",   "🧑", 32),
    TeamMember("阿美", "👩", 28),
    TeamMember("老王", "👨", 15),
    TeamMember("小林", "🧒",  9)
)

// ── TeamBonusScreen composable ────────────────────────────

@Composable
fun teamBonusScreen(
    onBack:      () -> Unit,
    onPoolClick: () -> Unit,
    onInvite:    (Context) -> Unit
) {
    // The Context is read here because a composition local can only be read in composable scope,
    // not inside the click lambda that later passes it to onInvite.
    val context = LocalContext.current
    val members = sampleTeamMembers
    // The sum is widened to Long here but narrowed back with toInt for progressPercent. The sample
    // total of 84 fits either type.
    val totalNotes = members.sumOf { it.contributed }.toLong()
    val memberCount = members.size
    // teamBonus = 1 + (n-1) × 0.2, 上限 3
    val teamBonus = minOf(1.0 + (memberCount.coerceAtLeast(1) - 1) * 0.2, 3.0)
    // Each multiplier step adds 1000 to the pool. With the sample data the pool is 5000 × 1.6 =
    // 8000.
    val poolSize = 5000 * teamBonus
    val progressPct = progressPercent(totalNotes.toInt(), 100)
    val passed = totalNotes >= 100

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.CardBg)
    ) {
        // 标题行
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("←", modifier = Modifier.clickable { onBack() }, color = Color.White, fontSize = 20.sp)
            Spacer(Modifier.width(12.dp))
            Text(
                "组队冲榜",
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.ExtraBold
            )
            // The weighted spacer takes up the spare width, so the member-count and multiplier
            // badge sits at the right edge of the header.
            Spacer(Modifier.weight(1f))
            Text(
                "${memberCount}人 · ${formatNumber(teamBonus)}x",
                color = ThemeColors.Accent,
                fontSize = 13.sp,
                fontWeight = FontWeight.Black
            )
        }

        // The weight lets this scrolling column fill whatever height the header and invite button
        // leave. Without it the bottom button could be pushed off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // 奖池卡片
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Brush.verticalGradient(listOf(ThemeColors.GradientStart, Color(0xFF1A1F26))))
                    .clickable { onPoolClick() }
                    .padding(20.dp)
            ) {
                Column {
                    Text(
                        "🏆 队伍奖池 ${formatNumber(poolSize)} PROBE",
                        color = Color.White,
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Black
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        "$memberCount 人 × ${formatNumber(teamBonus)} 倍加成 · 人越多倍数越高(最高 3x) · 数字队长帮你盯 ▸",
                        color = Color.White.copy(alpha = 0.85f),
                        fontSize = 12.sp
                    )
                }
            }

            Spacer(Modifier.height(16.dp))

            // 进度文字
            val reachedMark = if (passed) "  🎉 已达标!" else ""
            // Colour and weight switch on passed. With the sample total of 84 the line stays dim
            // and the 🎉 suffix is empty.
            Text(
                "  冲榜进度 $progressPct% ($totalNotes/100 笔)$reachedMark",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = if (passed) ThemeColors.Success else Color.White.copy(alpha = 0.5f),
                fontSize = 11.sp,
                fontWeight = if (passed) FontWeight.ExtraBold else FontWeight.Medium
            )

            Spacer(Modifier.height(6.dp))

            // 进度条
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(8.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.White.copy(alpha = 0.1f))
            ) {
                // Bar fill is progressPct as a fraction of the track width, so its length follows
                // whatever progressPercent returns.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(progressPct / 100f)
                        .height(8.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(if (passed) ThemeColors.Success else ThemeColors.Accent)
                )
            }

            Spacer(Modifier.height(16.dp))

            Text(
                "  队员贡献",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color.White.copy(alpha = 0.5f),
                fontSize = 11.sp
            )

            Spacer(Modifier.height(8.dp))

            // member list, 按贡献从高到低
            members.sortedByDescending { it.contributed }.forEachIndexed { idx, m ->
                val medal = when (idx) {
                    // The top three ranks get medal emoji. From the fourth onward the 1-based rank
                    // number is shown instead.
                    0 -> "🥇"
                    1 -> "🥈"
                    2 -> "🥉"
                    else -> "${idx + 1}"
                }
                // The outer padding spaces the rows apart before the clip and background. The
                // inner padding then pads the content inside the coloured card.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 5.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(ThemeColors.Surface)
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(medal, modifier = Modifier.width(28.dp), fontSize = 16.sp)
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(ThemeColors.Accent.copy(alpha = 0.15f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(m.emoji, fontSize = 16.sp)
                    }
                    Spacer(Modifier.width(10.dp))
                    Text(
                        m.name,
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = if (m.name == "我") FontWeight.ExtraBold else FontWeight.Bold
                    )
                    Text(
                        "${m.contributed} 笔",
                        color = ThemeColors.Accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = FontFamily.Monospace
                    )
                }
            }

            // teamHint 动态提示（倍率未到上限时显示）
            if (teamBonus < 3.0) {
                Spacer(Modifier.height(10.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .border(1.dp, ThemeColors.Accent.copy(alpha = 0.4f), RoundedCornerShape(12.dp))
                        .padding(12.dp)
                ) {
                    // 多一人后的倍率, 同样上限 3
                    val nextBonus = minOf(1.0 + ((memberCount + 1).coerceAtLeast(1) - 1) * 0.2, 3.0)
                    // With the four sample members, nextBonus is 1.8 and the hint shows a pool of
                    // 9000. Near the cap it would show the capped 15000.
                    Text(
                        "再拉 1 人 → 奖池涨到 ${formatNumber(nextBonus * 5000.0)} PROBE",
                        color = ThemeColors.Accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                }
            }

            // The bottom spacer leaves room at the end of the scroll content, so the last row is
            // not flush against the invite button.
            Spacer(Modifier.height(80.dp))
        }

        // 底部邀请按钮
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clip(RoundedCornerShape(999.dp))
                .background(ThemeColors.Accent)
                .clickable { onInvite(context) }
                .padding(vertical = 15.dp),
            contentAlignment = Alignment.Center
        ) {
            // Black text is used on the Accent-coloured button background.
            Text(
                "📣  喊队友进队(人越多分越多)",
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}
