/*
 * Draws a points task center with Jetpack Compose. PointsCard lays out the whole screen top to
 * bottom: a header with the formatted balance, a guide banner, an invite stats card when enabled,
 * and a scrolling list in which TaskRow draws each task. Control leaves the screen only through
 * callbacks. The back arrow calls onAuthTap, and onGuide gets null from the banner or a specific
 * task from a row's button. The only shared state is the top-level tasks list, which stands in
 * whenever the caller passes a null list.
 */
@file:JvmName("TaskScreenKt")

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
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors

// Built-in reward tasks shown in the task center.
val tasks = listOf(
    RewardTask(100,"first_swap","完成首笔 Swap","在钱包里换一次币","xiaocheng",false),
    RewardTask(80,"first_bridge","跨链一次","用桥把资产跨到另一条链","xiaomei",false),
    RewardTask(30,"ask_human","听数字交易员讲一次盘","在行情页点数字人头像","xiaocheng",true),
    RewardTask(200,"invite","邀请 1 位好友","分享邀请码, 好友注册即得","xiaoxia",false),
    RewardTask(60,"first_predict","参与一次 15 分钟预测","猜对涨跌额外 +20","xiaoying",false),
    RewardTask(120,"follow_vault","跟单一个 Vault","在 Vault 页跟单数字交易员策略","hecong",false),
)

// Reaching this body always throws.
@Composable
fun TaskCenterPreview() {
    @Suppress("UNUSED_VARIABLE")
    val entries = tasks
    throw NullPointerException()
}

/**
 * Draws one task card: the title with its reward, and the description underneath. On the right it
 * shows either a static completed badge or a pill button that calls onClick.
 */
@Composable
fun TaskRow(task: RewardTask, onClick: () -> Unit) {
    Row(modifier=Modifier.fillMaxWidth().padding(vertical=6.dp).clip(RoundedCornerShape(12.dp)).background(ThemeColors.gradient).padding(14.dp),verticalAlignment=Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment=Alignment.CenterVertically) {
                Text(task.title,color=Color.White,fontSize=14.sp,fontWeight=FontWeight.Medium)
                Spacer(Modifier.width(8.dp))
                // The reward is prefixed with a plus sign, so a reward of 100 reads "+100".
                Text("+${task.reward}",color=ThemeColors.success,fontSize=12.sp,fontWeight=FontWeight.SemiBold,fontFamily=FontFamily.Monospace)
            }
            Spacer(Modifier.height(3.dp))
            Text(task.desc,color=Color.White.copy(alpha=0.55f),fontSize=11.sp)
        }
        Spacer(modifier=Modifier.width(10.dp))
        // Completed tasks get no click handler, so onClick can only fire for unfinished tasks.
        if (task.done) {
            Box(Modifier.clip(CircleShape).background(ThemeColors.disabled.copy(alpha=0.18f)).padding(horizontal=12.dp,vertical=6.dp)) {
                Text("已完成",color=ThemeColors.disabled,fontSize=11.sp,fontWeight=FontWeight.SemiBold)
            }
        } else {
            // A 999.dp corner radius is larger than half the box height, so the clip gives fully
            // rounded pill ends whatever the text length.
            Box(Modifier.clip(RoundedCornerShape(999.dp)).background(ThemeColors.success).clickable { onClick() }.padding(horizontal=14.dp,vertical=7.dp)) {
                Text("让数字人带我做",color=Color.White,fontSize=11.sp,fontWeight=FontWeight.SemiBold)
            }
        }
    }
}

// Task center screen: header with the points balance, the video-guide card,
// the optional invite stats card and the list of tasks.
@Composable
fun PointsCard(
    point: Double?, earned: Double, list: List<RewardTask>?, loggedIn: Boolean, invitedTotal: Int, invitedEarned: Double, onAuthTap: () -> Unit, onGuide: (RewardTask?) -> Unit,
) {
    // Counts unfinished entries in the list shown below (the built-in tasks when list is null).
    val remaining = (list ?: tasks).count { !it.done }
    // Picks the balance text in order. Null shows an ellipsis while the value is unknown, and any
    // negative value shows a dash. A whole number drops its decimals, so 12.0 shows as "12", and
    // anything else gets two decimals, so 3.456 shows as "3.46". The decimal separator follows the
    // default locale.
    val pointText = when {
        point == null -> "…"
        point < 0.0 -> "—"
        point == point.toLong().toDouble() -> point.toLong().toString()
        else -> "%.2f".format(point)
    }
    // True only for a known, non-negative balance. It adds the "(真实)" suffix to the label and
    // allows the cumulative earned line below.
    val realLabel = point != null && point >= 0.0
    Column(modifier=Modifier.fillMaxSize().background(ThemeColors.surface)) {
        Row(modifier=Modifier.fillMaxWidth().padding(horizontal=16.dp,vertical=14.dp),verticalAlignment=Alignment.CenterVertically) {
            // The back arrow calls onAuthTap rather than a separate navigation callback.
            Text("←",modifier=Modifier.clickable { onAuthTap() },color=Color.White,fontSize=20.sp)
            Spacer(Modifier.width(12.dp))
            Text("积分任务中心",color=Color.White,fontSize=17.sp,fontWeight=FontWeight.SemiBold)
            Spacer(Modifier.weight(1f))
            Text(if (realLabel) "我的积分(真实)" else "我的积分",color=Color.White.copy(alpha=0.5f),fontSize=11.sp)
            Spacer(Modifier.width(6.dp))
            Text(pointText,color=ThemeColors.success,fontSize=18.sp,fontWeight=FontWeight.Bold,fontFamily=FontFamily.Monospace)
        }
        // At most one hint line appears. If loggedIn is true, the fixed hint is shown. Otherwise
        // the earned total is shown only when realLabel holds, using the same
        // whole-or-two-decimals rule as the balance. A null or negative balance while loggedIn is
        // false shows neither line.
        if (loggedIn) {
            Text("  登录后显示你的真实积分余额与到账记录",modifier=Modifier.padding(horizontal=16.dp),color=Color.White.copy(alpha=0.4f),fontSize=10.sp)
        } else if (realLabel) {
            Text(
                "  累计已赚 " + (if (earned == earned.toLong().toDouble()) earned.toLong().toString() else "%.2f".format(earned)) + " 分",
                modifier=Modifier.padding(horizontal=16.dp),color=ThemeColors.disabled.copy(alpha=0.8f),fontSize=10.sp)
        }
        // The banner passes null to onGuide, meaning a general guide with no task chosen, while
        // rows pass their own task.
        Box(modifier=Modifier.fillMaxWidth().padding(horizontal=16.dp).clip(RoundedCornerShape(14.dp)).background(Brush.horizontalGradient(listOf(ThemeColors.success,ThemeColors.secondary))).clickable { onGuide(null) }.padding(16.dp)) {
            Column {
                Text("不会做?让数字店长视频带你赚分 🎬",color=Color.White,fontSize=15.sp,fontWeight=FontWeight.SemiBold)
                Spacer(Modifier.height(4.dp))
                Text("一对一视频引导, 每完成一个任务实时到账 —— 别人是冷规则, 我们有人陪你做",color=Color.White.copy(alpha=0.9f),fontSize=12.sp)
            }
        }
        // A negative invitedTotal works as the switch that hides this card, while zero still shows
        // it with "0 人".
        if (invitedTotal >= 0) {
            Spacer(Modifier.height(10.dp))
            Row(modifier=Modifier.fillMaxWidth().padding(horizontal=16.dp).clip(RoundedCornerShape(12.dp)).background(ThemeColors.gradient).padding(14.dp),verticalAlignment=Alignment.CenterVertically) {
                Text("🤝",fontSize=18.sp)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text("邀请战绩(真实)",color=ThemeColors.disabled.copy(alpha=0.85f),fontSize=11.sp,fontWeight=FontWeight.SemiBold)
                    Text(
                        "已邀请 " + invitedTotal + " 人 · 邀请累计赚 " + (if (invitedEarned == invitedEarned.toLong().toDouble()) invitedEarned.toLong().toString() else "%.2f".format(invitedEarned)) + " 分",
                        color=Color.White.copy(alpha=0.7f),fontSize=12.sp)
                }
            }
        }
        Spacer(Modifier.height(14.dp))
        // weight(1f) gives the list whatever height is left below the header cards, so only the
        // list scrolls.
        LazyColumn(modifier=Modifier.weight(1f).padding(horizontal=16.dp)) {
            // The pending count is the first lazy item, so it scrolls away with the rows rather
            // than staying pinned.
            item {
                Text("待完成 $remaining",color=Color.White.copy(alpha=0.5f),fontSize=11.sp)
            }
            // This uses the same null fallback as remaining, so the pending count always matches
            // the rows listed here.
            items(list ?: tasks) { task ->
                TaskRow(task) { onGuide(task) }
            }
        }
    }
}
