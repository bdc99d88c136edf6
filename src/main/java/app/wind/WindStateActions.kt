/*
 * Applies one change to WindViewModel.state, chosen by the variant fixed at construction. Variant
 * 0 opens the order list, 1 starts a withdrawal, 2 hides the purchase panel, and any other value
 * hides the order list. Every path returns z_2.a.
 */
package app.wind

import androidx.lifecycle.viewModelScope
import kk.a_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import wj.z_2

/** Wind 页面状态操作, 按 variant 切换: 打开订单列表 / 发起提取 / 关闭购买弹窗 / 关闭订单列表。 */
class WindStateActions(
    private val viewModel: WindViewModel,
    private val variant: Int,
) : a_2 {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                viewModel.state.update { it.copy(showOrders = true) }
                return z_2.a
            }
            1 -> {
                val withdrawing = viewModel.state.value.isWithdrawing
                // While isWithdrawing is true, a repeated call returns without launching another
                // withdraw. The flag is set before the coroutine is launched.
                if (withdrawing) return z_2.a
                viewModel.state.update { it.copy(isWithdrawing = true) }
                viewModel.viewModelScope.launch {
                    viewModel.withdraw()
                }
                return z_2.a
            }
            2 -> {
                viewModel.state.update { it.copy(showPurchase = false) }
                return z_2.a
            }
            else -> {
                viewModel.state.update { it.copy(showOrders = false) }
                return z_2.a
            }
        }
    }
}
