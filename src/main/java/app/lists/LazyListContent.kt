/*
 * Fills a lazy list with one row per withdraw network option, showing its name beside its fee and
 * limits. Selection is read from uiState, and colours come from ExchangeColorsLocal. A tap only
 * passes the option to viewModel.selectChain; the highlight moves once uiState's selectedChain
 * matches another code.
 */
package app.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import app.wallet5.WithdrawChainOption
import app.wallet5.WithdrawUiState
import app.wallet5.WithdrawViewModel2 as WithdrawViewModel

/**
 * Lazy list bodies, by kind: 26 lists the withdraw networks ([items] of WithdrawChainOption) with
 * their fee and limits; the selected one is highlighted, a tap selects it on [viewModel].
 */
class LazyListContent(
    private val items: List<*>,
    private val viewModel: WithdrawViewModel,
    private val uiState: State<WithdrawUiState>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Entries that are not WithdrawChainOption are dropped silently, so a mixed list shows
        // fewer rows instead of failing.
        scope.items(items.filterIsInstance<WithdrawChainOption>()) { option ->
            val selected = uiState.value.selectedChain == option.code
            val colors = ExchangeColorsLocal.current
            Row(modifier = Modifier.fillMaxWidth().clickable { viewModel.selectChain(option) }.padding(vertical = 8.dp)) {
                // The match is by code, so if two options shared a code, both rows would be
                // highlighted.
                Text(option.fullName, modifier = Modifier.weight(1f), color = if (selected) colors.orange else colors.textPrimary,
                    fontSize = SizeTokens.Size14, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
                // Fee, minimum and maximum appear in their plain string form as "fee · min-max".
                Text("${option.fee} · ${option.minWithdraw}-${option.maxWithdraw}", color = colors.textSecondary, fontSize = SizeTokens.Size12)
            }
        }
    }
}
