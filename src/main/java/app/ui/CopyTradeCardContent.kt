/*
 * Renders the body of a copy-trade card: a summary of vault, formatted amount, trader and lock
 * period, then a fainter footnote stating this is a UI demo and no real subscription took place.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.trading.VaultMeta
import app.quant.formatAmount

@Composable
fun CopyTradeCardContent(vault: VaultMeta, amount: Double, traderName: String) {
    Column {
        // Both sentences form one string. The first interpolates vault name and amount, and the
        // second interpolates trader and lockDays.
        Text(
            "跟单 ${vault.name}，金额 ${formatAmount(amount)} USDT。\n" +
                    "$traderName 的策略将自动复制到你的仓位，锁定 ${vault.lockDays} 天。",
            color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp,
        )
        Spacer(Modifier.height(8.dp))
        Text("* 当前为 UI 演示，未发生真实申购。", color = Color.White.copy(alpha = 0.4f), fontSize = 10.sp)
    }
}
