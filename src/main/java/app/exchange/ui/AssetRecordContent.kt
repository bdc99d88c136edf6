/*
 * Draws two list rows for an asset screen: one futures account balance and one deposit or
 * withdrawal record. Both are ColumnScope extensions, so they are called from inside a Column, and
 * each lays out a full-width row with a descriptive column on the left and right-aligned figures,
 * pushed apart by SpaceBetween. Colors are read from ExchangeColorsLocal.current, so the palette
 * is whatever a provider above these composables supplies. Every amount is printed with
 * String.format to six decimal places.
 */
package app.exchange.ui

import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.FuturesBalance
import org.callavia.phoneos.exchange.model.TransactionRecord
import app.presets.ExchangeColorPresets

/**
 * 单条合约账户余额
 */
@Composable
fun ColumnScope.FuturesBalanceCard(balance: FuturesBalance) {
    // Only vertical padding is applied, so horizontal insets come from the caller's Column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // 币种和可用余额
        Column {
            // The coin name is the bold headline, and a smaller available-balance line sits below
            // it.
            Text(
                text = balance.coinName,
                color = ExchangeColorPresets.ExchangeColorsLocal.current.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(2.dp))
            // The label comes from a string resource, and the value is fixed at six decimals, e.g.
            // available 1.5 prints "1.500000" and 0.1234567 rounds to "0.123457". String.format
            // without a Locale uses the default locale, so the decimal separator follows the
            // device settings.
            Text(
                text = stringResource(R.string.biz_avail_short) + ": " + String.format("%.6f", balance.available),
                color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary,
                fontSize = 10.sp,
            )
        }

        // 余额和冻结数量
        Column(
            horizontalAlignment = Alignment.End,
        ) {
            // The total balance is the larger right-hand figure, and the frozen amount sits
            // beneath it in the same six-decimal format.
            Text(
                text = String.format("%.6f", balance.balance),
                color = ExchangeColorPresets.ExchangeColorsLocal.current.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = stringResource(R.string.biz_frozen_short) + ": " + String.format("%.6f", balance.freeze),
                color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary,
                fontSize = 10.sp,
            )
        }
    }
}

/**
 * 单条交易记录
 */
@Composable
fun ColumnScope.AssetRecordCard(record: TransactionRecord) {
    // This is an exact, case-sensitive match. Any other type value gets the withdrawal label, the
    // minus sign and the negative color.
    val isDeposit = record.type == "deposit"

    // CenterVertically keeps the one-line amount centered against the two-line left column. The
    // amount gets "+" for deposits and "-" otherwise, e.g. a withdrawal of 2.5 shows "-2.500000".
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 币种和地址
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 充值/提现标签
                Box(
                    modifier = Modifier
                        .background(
                            color = if (isDeposit) {
                                // The badge background is the theme color at 15% alpha, so label
                                // text drawn in the same color at full strength stays readable on
                                // it.
                                ExchangeColorPresets.ExchangeColorsLocal.current.positive.copy(alpha = 0.15f)
                            } else {
                                ExchangeColorPresets.ExchangeColorsLocal.current.negative.copy(alpha = 0.15f)
                            },
                            shape = RoundedCornerShape(4.dp),
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                ) {
                    // The label text and its color follow the same isDeposit choice as the badge
                    // background.
                    Text(
                        text = if (isDeposit) "充值" else "提现",
                        color = if (isDeposit) ExchangeColorPresets.ExchangeColorsLocal.current.positive else ExchangeColorPresets.ExchangeColorsLocal.current.negative,
                        fontSize = 10.sp,
                    )
                }
                // An 8 dp gap separates the badge from the coin name on the same line.
                Spacer(Modifier.width(8.dp))
                Text(
                    text = record.coinName,
                    color = ExchangeColorPresets.ExchangeColorsLocal.current.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            // The address line below is the second row of the left column, so it sets that
            // column's height.
            Spacer(Modifier.height(4.dp))
            // 地址只显示前20个字符，没有地址时显示空文本
            Text(
                text = record.address?.let { address -> "${address.take(20)}..." } ?: "",
                color = ExchangeColorPresets.ExchangeColorsLocal.current.textSecondary,
                fontSize = 10.sp,
            )
        }

        // 数量
        Text(
            text = (if (isDeposit) "+" else "-") + String.format("%.6f", record.amount),
            color = if (isDeposit) ExchangeColorPresets.ExchangeColorsLocal.current.positive else ExchangeColorPresets.ExchangeColorsLocal.current.negative,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
