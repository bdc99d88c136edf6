/*
 * Draws a picker for choosing a chain or coin, with kind selecting one of three layouts and the
 * secondary constructor fixing kind to 0. The coins list is untyped and each branch reads it
 * differently. Kind 0 casts every item to SendableChain and builds its own rows, and kind 1 passes
 * the list as is to ChoiceListItems. Other kinds cast to CoinConfig and drop repeated coin names
 * before handing the rest to CoinListItems. In every branch a pick reaches onCoinSelected through
 * an object remembered against its inputs, so the same instance is reused across recompositions
 * until one of them changes.
 */
package app.wallet4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.ItemClickAction
import app.choice.ChoiceListItems
import app.coins.CoinListItems
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.CoinConfig

/**
 * The element type of coins must fit kind: SendableChain for 0, and CoinConfig for any value other
 * than 0 or 1. Otherwise the casts below throw ClassCastException.
 */
class CoinListContent(
    private val coins: List<Any?>,
    private val onCoinSelected: (Any?) -> Unit,
    private val chainName: String,
    private val kind: Int,
) {
    /**
     * Takes chainName first and always selects the chain picker branch.
     */
    constructor(
        chainName: String,
        coins: List<Any?>,
        onCoinSelected: (Any?) -> Unit,
    ) : this(coins, onCoinSelected, chainName, 0)

    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
        when (kind) {
            0 -> {
                // Chain picker: one clickable row per chain with its balance
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp),
                ) {
                    // The header is a fixed literal that ends in a space, followed by chainName.
                    Text(
                        text = "\u4ece\u54ea\u6761\u94fe\u53d1\u9001 " + chainName,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                        color = ExchangeColorsLocal.current.textTertiary,
                        fontSize = 13.sp,
                    )
                    // With an empty coins list only the header is drawn.
                    for (item in coins) {
                        val chain = item as SendableChain
                        // These remember calls sit inside a loop, so their slots follow list
                        // position. Keying on chain makes a slot build a new ItemClickAction when
                        // a different chain lands at that position.
                        val onClick = remember(onCoinSelected, chain) {
                            ItemClickAction(14, onCoinSelected, chain)
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = onClick)
                                .padding(horizontal = 20.dp, vertical = 14.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                // SendableChain names it chainName.
                                text = chain.chainName,
                                color = ExchangeColorsLocal.current.textPrimary,
                                fontSize = 15.sp,
                            )
                            // Each row shows the chain's balance with the section's chainName
                            // after it; for example, balance 2.5 and chainName ABC give 2.5 ABC.
                            Text(
                                text = "${chain.balance} $chainName",
                                color = ExchangeColorsLocal.current.textSecondary,
                                fontSize = 13.sp,
                            )
                        }
                    }
                }
            }

            1 -> {
                Text(
                    text = stringResource(R.string.fiat_transfer_coin_label),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimens.itemGap),
                    color = ExchangeColorsLocal.current.textPrimary,
                    fontSize = SizeTokens.title,
                    fontWeight = y2.l_2.c0,
                    textAlign = TextAlign.Center,
                )
                // An empty list shows a centered notice in place of the lazy list; the title and
                // the bottom spacer appear either way.
                if (coins.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 40.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(R.string.fiat_transfer_no_coin),
                            color = ExchangeColorsLocal.current.textSecondary,
                            fontSize = SizeTokens.body,
                        )
                    }
                } else {
                    val content = remember(coins, onCoinSelected, chainName) {
                        ChoiceListItems(chainName, coins, onCoinSelected)
                    }
                    // The 480dp cap keeps long lists at that height, scrolling within it instead
                    // of growing without bound.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 480.dp),
                        content = content,
                    )
                }
                Spacer(modifier = Modifier.height(Dimens.sectionPadding))
            }

            else -> {
                Text(
                    text = stringResource(R.string.withdraw_select_coin),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimens.itemGap),
                    color = ExchangeColorsLocal.current.textPrimary,
                    fontSize = SizeTokens.title,
                    fontWeight = y2.l_2.c0,
                    textAlign = TextAlign.Center,
                )
                // One entry per coin name, compared case-insensitively
                val uniqueCoins = coins
                    .distinctBy { (it as CoinConfig).coinName.uppercase() }
                // distinctBy keeps the first item for each upper-cased name, so the names abc, ABC
                // and xyz give two items, abc and xyz. It builds a new list on every composition,
                // but list equality compares contents. The remembered CoinListItems is therefore
                // only rebuilt when the filtered contents, onCoinSelected or chainName change.
                val content = remember(uniqueCoins, onCoinSelected, chainName) {
                    CoinListItems(uniqueCoins, onCoinSelected, chainName, 27)
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 480.dp),
                    content = content,
                )
                Spacer(modifier = Modifier.height(Dimens.sectionPadding))
            }
        }
    }
}
