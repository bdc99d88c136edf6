/*
 * Renders one row of an asset list. It takes the asset at the given index, reads the expanded flag
 * and the selected coin name from two shared MutableState holders, and passes them with the action
 * callbacks to assetCard, then draws a thin divider. The same expandedState is read by every row,
 * so expansion is not tracked per asset.
 */
package app.wallet5

import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import announcement.ActionThunk
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.wallet5.AccountScreens.assetCard
import org.callavia.phoneos.exchange.model.UserAsset

class AssetRowContent(
    private val assets: List<UserAsset>,
    private val onTransfer: (UserAsset) -> Unit,
    private val onDeposit: (UserAsset) -> Unit,
    private val onWithdraw: (UserAsset) -> Unit,
    private val onDetail: (UserAsset) -> Unit,
    private val onSwap: (UserAsset) -> Unit,
    private val onRefresh: (UserAsset) -> Unit,
    private val expandedState: MutableState<Boolean>,
    private val selectedCoinState: MutableState<String?>
) {

    @Composable
    operator fun invoke(scope1: LazyItemScope, row: Int) {
        // row must be a valid index into assets, or this throws.
        val asset = assets[row]
        val isExpanded = expandedState.value
        // Selection compares by coin name, so two assets with the same coinName would both show as
        // selected.
        val isSelected = selectedCoinState.value == asset.coinName
        // Keyed on the asset, so the long-click callback is built again only when this row's asset
        // changes, and it is given selectedCoinState so it can change the selection.
        val onLongClick: () -> Any? = remember(asset) { ActionThunk(21, asset, selectedCoinState) }
        assetCard(
            asset = asset,
            expanded = isExpanded,
            selected = isSelected,
            onLongClick = onLongClick,
            onTransfer = onTransfer,
            onDeposit = onDeposit,
            onWithdraw = onWithdraw,
            onDetail = onDetail,
            onSwap = onSwap,
            onRefresh = onRefresh
        )
        // The divider uses the theme's card border color at 30% opacity.
        HorizontalDivider(
            thickness = 0.5.dp,
            color = ExchangeColorsLocal.current.cardBorder.copy(alpha = 0.3f)
        )
    }
}
