/*
 * Turns an entered amount into a background earn order. Each call launches a PurchaseAction
 * coroutine in the view model's scope, passing the product's coin name and the amount, with mode 0
 * when kind is 0 and mode 1 otherwise.
 */
package app.earn

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.EarnProduct

/** Launches one of two earn order requests for the product's coin with the entered amount. */
class EarnOrderLauncher(viewModel: EarnViewModel, product: EarnProduct, kind: Int) : Function1<Double, Unit> {
    @JvmField
    val kind: Int = kind

    @JvmField
    val viewModel: EarnViewModel = viewModel

    @JvmField
    val product: EarnProduct = product

    override fun invoke(amount: Double) {
        // Any kind other than 0, not only 1, takes the second branch and sends mode 1.
        when (kind) {
            0 -> {
                val coinName = product.coinName
                viewModel.viewModelScope.launch(block = PurchaseAction(viewModel, coinName, amount, null, 0))
            }
            else -> {
                val coinName = product.coinName
                viewModel.viewModelScope.launch(block = PurchaseAction(viewModel, coinName, amount, null, 1))
            }
        }
    }
}
