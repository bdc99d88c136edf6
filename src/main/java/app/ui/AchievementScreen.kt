/*
 * Renders an achievement wall from a fixed list of nine entries, each pairing an emoji, title,
 * description and target with a progress source. AchievementContent counts the unlocked entries
 * and picks a collector-level label from that count. It then draws a header, a gradient banner
 * with a progress bar, and a scrolling list that hands each entry to AchievementItem. Both
 * functions read progress by invoking an entry's current with null and converting the result to
 * Long, so the same rule decides unlocking in the count and in each row. While loaded is false, no
 * progress is read and placeholders are shown.
 */
@file:JvmName("AchievementScreen")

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import app.mapping.ValueMapper

/**
 * Order here is the display order of the list. Its size is the denominator in every "x/n" text and
 * in the percent passed to progressPercent.
 */
val achievements: List<Achievement> = listOf(
    Achievement("👶", "数字生命觉醒", "创建你的 ProAI 数字身份", 1, ValueMapper(27)),
    Achievement("🔥", "坚持 3 天", "连续登录 3 天", 3, ValueMapper(28)),
    Achievement("🔥", "坚持一周", "连续登录 7 天", 7, ValueMapper(28)),
    Achievement("📈", "首次开单", "完成第 1 笔交易", 1, ValueMapper(28)),
    Achievement("📊", "活跃交易者", "累计 20 笔交易", 20, ValueMapper(28)),
    Achievement("💬", "话痨", "和数字人聊满 50 轮", 50, ValueMapper(28)),
    Achievement("👥", "首位好友", "邀请 1 位好友", 1, ValueMapper(28)),
    Achievement("🏅", "邀请达人", "邀请 10 位好友", 10, ValueMapper(28)),
    Achievement("⭐", "经验大户", "累计 XP 满 500", 500, ValueMapper(28)),
)

@Composable
fun AchievementContent(loaded: Boolean, onBack: () -> Unit) {
    // An achievement counts as unlocked when it has no positive target or its progress reached the target.
    val unlockedCount = if (!loaded) 0 else achievements.count {
        // A result that is not a Number fails the cast and throws during composition, and toLong
        // drops any fraction.
        val progress = (it.current.invoke(null) as Number).toLong()
        it.threshold <= 0L || progress >= it.threshold
    }
    // With nine entries, 0 unlocked gives the first label, 1–2 the second, 3–5 the third, 6–8 the
    // fourth, and only all nine reach the last. Before loading the count is 0, but the banner
    // shows loading text instead of this label.
    val level = when {
        unlockedCount <= 0 -> "新手"
        unlockedCount < 3 -> "入门收藏家"
        unlockedCount < 6 -> "资深收藏家"
        unlockedCount < 9 -> "大师收藏家"
        else -> "传奇收藏家"
    }
    // Used only as a bar width fraction after division by 100, so a percent of 50 fills half the
    // track.
    val percent = BonusUtils.progressPercent(unlockedCount, achievements.size)
    Column(
        modifier = Modifier.fillMaxSize()
            .background(ThemeColors.background, RectangleShape),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("←", modifier = Modifier.clickable { onBack() }, color = Color.White, fontSize = 20.sp)
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = "成就墙", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.c0)
            // The weighted spacer takes the leftover row width, pushing the counter to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = if (!loaded) "…" else "$unlockedCount/${achievements.size}",
                color = ThemeColors.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.d0,
            )
        }
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Brush.horizontalGradient(listOf(ThemeColors.primary, ThemeColors.secondary)))
                .padding(18.dp),
        ) {
            Column {
                Text(
                    text = if (!loaded) "读取你的真实成就…" else "🏆 $level",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.d0,
                    color = Color.White,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The track is quarter-opacity white, and the inner box drawn on top of it is the
                // filled part.
                Box(
                    modifier = Modifier.fillMaxWidth().height(6.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(Color.White.copy(alpha = 0.25f), RectangleShape),
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth(percent.toFloat() / 100f).height(6.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(Color.White, RectangleShape),
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "已点亮 $unlockedCount / ${achievements.size} 个成就(基于真实数据)",
                    fontSize = 11.sp,
                    color = Color.White.copy(alpha = 0.9f),
                )
            }
        }
        Spacer(modifier = Modifier.height(14.dp))
        LazyColumn(
            modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
        ) {
            // Each row computes its own progress, so every entry's current is invoked once here
            // and once in the count above.
            items(achievements) {
                AchievementItem(achievement = it, loaded = loaded)
            }
        }
    }
}

/**
 * One achievement of the wall: its emoji, title and description, and its progress against the
 * target; an unlocked one shows a tick in place of the count. While loading, the count shows "…".
 */
@Composable
fun AchievementItem(achievement: Achievement, loaded: Boolean) {
    // Before loading, current is never invoked and progress stays 0.
    val progress = if (!loaded) 0L else (achievement.current.invoke(null) as Number).toLong()
    // Repeats the unlock rule of the count so the ticks match the unlocked total. While not
    // loaded, nothing is unlocked, even for targets of 0 or below.
    val unlocked = loaded && (achievement.threshold <= 0L || progress >= achievement.threshold)
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors.surface, RectangleShape)
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = achievement.emoji, fontSize = 24.sp)
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = achievement.title, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.d0)
            Text(text = achievement.desc, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
        }
        // The right-hand status is a loading placeholder, a tick, or progress over target, such as
        // "7/20" for progress 7 against a target of 20. Unlocked rows take the primary theme
        // colour, and the rest are dimmed white.
        Text(
            text = when {
                !loaded -> "…"
                unlocked -> "✓"
                else -> "${minOf(progress, achievement.threshold)}/${achievement.threshold}"
            },
            color = if (unlocked) ThemeColors.primary else Color.White.copy(alpha = 0.6f),
            fontSize = 13.sp,
        )
    }
}
