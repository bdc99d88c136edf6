package handlers

import app.wallet5.NetworkOption
import app.wallet5.PickerController
import app.wallet5.TokenOption

/**
 * A deposit picker row's click (WalletListItemContent): kind 4 picks the row's coin, 5 its chain, on
 * the deposit view model; the picked row is kept in [selected].
 */
class HandlerLambda(
    private val controller: PickerController,
    private val row: Any?,
    private val selected: z0.v0_2<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> controller.load((row as NetworkOption).code)
            else -> controller.selectChain((row as TokenOption).id)
        }
        selected.value = row
    }
}
