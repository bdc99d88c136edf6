/*
 * Renders a prize wheel screen from local Compose state: a header row, a tappable gradient banner,
 * a gradient disc with a centre emoji, a result line and a bottom button. Tapping the button bumps
 * a counter and raises the spinning flag. A LaunchedEffect keyed on that flag then hands the raw
 * state holders, the rotation Animatable, the given angle and the prize list to
 * WheelSpinCoroutine. The centre emoji, button colour, clickability and label are all read back
 * from the spinning flag and the selected index, so whatever writes those holders drives the
 * display.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.presets.ColorPalette as AppColors

/** 奖品 (文案, emoji, 权重). */
val prizes = listOf(
    WheelPrize("+5 分", "🪙", 40),
    WheelPrize("+20 分", "💰", 25),
    WheelPrize("+50 分", "💎", 15),
    WheelPrize("谢谢参与", "🍀", 12),
    WheelPrize("+1 张瓜分券", "🎟", 6),
    WheelPrize("+200 分大奖", "🏆", 2),
)

/**
 * 🎡 幸运转盘页.
 */
@Composable
fun LotteryContent(
    spinAngle: Double,
    onSpin: () -> Unit,
    onClose: () -> Unit,
) {
    /** 中签 index (null = 还没转). */
    val selectedState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<Int?>(null) }
    // The holder and its delegated variable are kept apart so the same state object can be passed
    // to the coroutine while the UI reads it through the delegate; any index written must stay
    // within 0..5 for the six prizes.
    var selectedIndex by selectedState
    val spinningState = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    var spinning by spinningState
    // Incremented on each tap; apart from that write, only the holder passed to the coroutine uses
    // it here.
    val spinCountState = remember { mutableStateOf(0) }
    var spinCount by spinCountState
    // Remembered so the Animatable survives recomposition; its value rotates the centre emoji only
    // while spinning, otherwise the emoji sits at 0 degrees.
    val rotation = remember { Animatable(0f) }

    // 开始转动后播放动画并选出奖品
    LaunchedEffect(spinning) { WheelSpinCoroutine(rotation, spinAngle, prizes, spinningState, selectedState, spinCountState).invoke(this) }

    // The two weight(1f) spacers split the leftover height equally, keeping the wheel and result
    // block centred between the banner and the bottom button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color(0xFF1A1F26), AppColors.backgroundBottom))),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "←", modifier = Modifier.clickable { onSpin() }, color = Color.White, fontSize = 20.sp)
            Spacer(Modifier.width(12.dp))
            Text(text = "幸运转盘", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(8.dp))
            Text(text = "每天免费抽一次", color = AppColors.accent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
        // 引导横幅
        Spacer(Modifier.height(10.dp))
        // clip comes before background and clickable so both the fill and the ripple follow the
        // 14dp corners; the first padding insets the card, the last insets the text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Brush.horizontalGradient(listOf(AppColors.accent, AppColors.accentSecondary)))
                .clickable { onClose() }
                .padding(14.dp),
        ) {
            Text(
                text = "🍀 数字幸运官在场 · 抽完让 TA 看看你今天手气 ▸",
                color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold,
            )
        }
        Spacer(Modifier.weight(1f))
        // 转盘 (渐变圆盘 + 中心)
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // 外圈渐变圆盘
            Box(
                modifier = Modifier
                    .size(220.dp)
                    .clip(CircleShape)
                    .background(
                        Brush.sweepGradient(
                            listOf(
                                AppColors.accent,
                                AppColors.accentSecondary,
                                AppColors.highlight,
                                AppColors.highlightSecondary,
                                AppColors.accent,
                            )
                        )
                    ),
            )
            // Drawn after the 220dp disc in the same centred Box, this 120dp circle covers its
            // middle, leaving a 50dp gradient ring on each side.
            Box(
                modifier = Modifier.size(120.dp).clip(CircleShape).background(AppColors.backgroundBottom),
                contentAlignment = Alignment.Center,
            ) {
                // 中心 emoji, 转动时随动画旋转
                Text(
                    text = if (spinning) "🎰" else (selectedIndex?.let { prizes[it].emoji } ?: "🎡"),
                    modifier = Modifier.rotate(if (spinning) rotation.value else 0f),
                    fontSize = 44.sp,
                )
            }
            // 指针
            Text(text = "▼", color = Color.White, fontSize = 22.sp,
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 2.dp))
        }
        // 中奖显示
        Spacer(Modifier.height(20.dp))
        // With selectedIndex = 3 this shows the fourth entry, the 🍀 prize.
        if (selectedIndex != null) {
            // A delegated property cannot be smart cast, so the !! relies on the null check just
            // above.
            val prize = prizes[selectedIndex!!]
            Text(
                text = "🎉 抽中: ${prize.emoji} ${prize.label}",
                color = AppColors.accent, fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = "(演示, 真奖品服务端发放)",
                color = Color.White.copy(alpha = 0.4f), fontSize = 10.sp,
            )
        }
        Spacer(Modifier.weight(1f))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clip(RoundedCornerShape(999.dp))
                .background(if (spinning) AppColors.disabled else AppColors.accent)
                .clickable(enabled = !spinning) {
                    // Setting spinning to true changes the LaunchedEffect key, cancelling any
                    // running effect and launching a new one; enabled = !spinning blocks further
                    // taps until the flag is set back to false.
                    spinCount += 1
                    spinning = true
                }
                .padding(vertical = 15.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = when {
                    // Checked first so the in-progress label wins even while an earlier result is
                    // still held.
                    spinning -> "抽奖中…"
                    selectedIndex == null -> "免费抽一次"
                    else -> "再抽一次"
                },
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
