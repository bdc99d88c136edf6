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

/**
 * List order is the display order, and the list size is the denominator shown in the header, the
 * progress text and the progress percentage.
 */
val achievements: List<Achievement> = listOf(
    Achievement(emoji = "👶", title = "数字生命觉醒", description = "创建你的 ProAI 数字身份", target = 1, progress = ValueMapper(27)),
    Achievement(emoji = "🔥", title = "坚持 3 天", description = "连续登录 3 天", target = 3, progress = ValueMapper(28)),
    Achievement(emoji = "🔥", title = "坚持一周", description = "连续登录 7 天", target = 7, progress = ValueMapper(28)),
    Achievement(emoji = "📈", title = "首次开单", description = "完成第 1 笔交易", target = 1, progress = ValueMapper(28)),
    Achievement(emoji = "📊", title = "活跃交易者", description = "累计 20 笔交易", target = 20, progress = ValueMapper(28)),
    Achievement(emoji = "💬", title = "话痨", description = "和数字人聊满 50 轮", target = 50, progress = ValueMapper(28)),
    Achievement(emoji = "👥", title = "首位好友", description = "邀请 1 位好友", target = 1, progress = ValueMapper(28)),
    Achievement(emoji = "🏅", title = "邀请达人", description = "邀请 10 位好友", target = 10, progress = ValueMapper(28)),
    Achievement(emoji = "⭐", title = "经验大户", description = "累计 XP 满 500", target = 500, progress = ValueMapper(28)),
)

@Composable
fun AchievementContent(loaded: Boolean, onBack: () -> Unit) {
    // An achievement counts as unlocked when it has no positive target or its progress reached the target.
    val unlockedCount = if (!loaded) 0 else achievements.count {
        // Progress is widened to Long before it is compared with target.
        val progress = it.progress(null).toLong()
        it.target <= 0L || progress >= it.target
    }
    // Thresholds are absolute counts: 0, then 1–2, 3–5, 6–8, and 9 or more. With nine entries,
    // only unlocking all of them reaches the last tier.
    val level = when {
        unlockedCount <= 0 -> "新手"
        unlockedCount < 3 -> "入门收藏家"
        unlockedCount < 6 -> "资深收藏家"
        unlockedCount < 9 -> "大师收藏家"
        else -> "传奇收藏家"
    }
    // Read as a whole percentage, because the bar divides it by 100 to get its width fraction. For
    // example, 50 fills half the track.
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
            // Takes all the spare width, which pushes the counter to the right edge.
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
                Box(
                    modifier = Modifier.fillMaxWidth().height(6.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(Color.White.copy(alpha = 0.25f), RectangleShape),
                ) {
                    // The fill is drawn over the translucent track with the same height and corner
                    // clip, so only its width changes with percent.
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
            items(achievements) {
                AchievementItem(achievement = it, loaded = loaded)
            }
        }
    }
}
