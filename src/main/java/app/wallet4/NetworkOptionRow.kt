/*
 * Builds one row of a lazy list of network options. The row index picks an option string, which is
 * remembered together with both selection states, owner and onOptionClick into a SetValueAction,
 * and WalletOptionItem draws the option with that action.
 */
package app.wallet4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class NetworkOptionRow(
    private val options: List<String>,
    private val selectedChain: MutableState<Any?>,
    private val owner: q1.i_2,
    private val onOptionClick: ChatViewModel,
    private val selectedCoin: MutableState<Any?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        it: Int,
    ) {
        // The index must lie within options, or get throws IndexOutOfBoundsException.
        val option: String = options.get(it)
        val block = remember(option, selectedChain, owner, onOptionClick) {
            // The states are the stand-in's z0.v0_2, as SetValueAction takes them.
            SetValueAction(
                option,
                selectedCoin as z0.v0_2<Any?>,
                owner,
                onOptionClick,
                selectedChain as z0.v0_2<Any?>,
            )
        }
        WalletOptionItem(
            option,
            block,
        )
    }
}
