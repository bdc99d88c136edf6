/*
 * Shows a demo purchase of USDT from an OtcMerchant. TradeOrderTitle gives the merchant's name,
 * and TradeOrderCard stacks price, limits, payment methods, an escrow note and a disclaimer that
 * nothing is really ordered.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.presets.ColorPalette as ColorScheme
import app.theme.ThemeColors

@Composable
internal fun TradeOrderTitle(order: OtcMerchant) {
    Text("向 ${order.name} 买 USDT (演示)", color = ColorScheme.foreground, fontWeight = y2.l_2.c0)
}

@Composable
internal fun TradeOrderCard(order: OtcMerchant) {
    Column {
        // Price and range values are put in through string templates with no formatting, so min
        // 100 and max 5000 give "¥100-5000".
        Text(
            "单价 ¥${order.price} · 限额 ¥${order.rangeMin}-${order.rangeMax} · ${order.pays}",
            color = s1.q_2.c(0.82f, ColorScheme.foreground), fontSize = 13.sp,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            "数字担保官会托管这笔订单: 你付款后 TA 确认到账才让商家放币, 全程盯。",
            color = ThemeColors.highlight, fontSize = 12.sp,
        )
        Spacer(Modifier.height(8.dp))
        // Spacing between the three texts comes only from the two 8dp spacers.
        Text("* 当前为 UI 演示, 未发生真实下单/付款。", color = s1.q_2.c(0.4f, ColorScheme.foreground), fontSize = 10.sp)
    }
}
