/*
 * Renders a small badge whose layout is picked by value. A value of 3 shows key2 as bold 9sp text
 * in the Success color. A value of 4 shows a 20dp icon whose image and tint depend on whether key2
 * equals 3. Any other value shows key2 as white padded text capped at "99+".
 */
package app.wallet4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import glyphs.DefaultIcons
import icons.StatusIcons
import app.presets.ColorPalette
import app.presets.ExchangeColors
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens

/** 小尺寸徽标内容：value 选择样式，key2 为显示的数字或状态 */
    class DrawStepIndicator(private val value: Int, private val key2: Int) {
        @Composable
        fun Content() {
            // For the default case, key2 = 150 displays "99+", while 99 displays "99".
            when (value) {
                3 -> Box(contentAlignment = Alignment.Center) {
                    Text(text = key2.toString(), color = ColorPalette.Success, fontSize = 9.sp, fontWeight = FontWeight.Bold)
                }
                4 -> Box(contentAlignment = Alignment.Center) {
                    // Only key2 == 3 selects the highlighted icon and the accent tint; any other
                    // key2 gets the default icon and the muted tint.
                    val icon = if (key2 == 3) StatusIcons.highlightedIcon() else DefaultIcons.defaultIcon()
                    val tint = if (key2 == 3) ExchangeColorsLocal.current.accent else ExchangeColorsLocal.current.muted
                    Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
                }
                else -> Box(modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp), contentAlignment = Alignment.Center) {
                    // 超过 99 时显示 "99+"
                    Text(text = if (key2 > 99) "99+" else key2.toString(), color = Color.White, fontSize = SizeTokens.Size10, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
