/*
 * Renders one row of a lazy list for several screens: earn products, grid strategies,
 * wallet-connect sessions, portfolio assets, wind products, activity rows, wallet menu entries,
 * chat statuses and transaction records. It also issues one autofill request. The integer kind
 * picks the branch, and the branch casts the untyped items and callbacks to the types it needs.
 * The list's item callback calls the composable invoke with each index. Taps are passed back
 * either to a view model or by writing a MutableState or MutableIntState the caller holds.
 */
package app.earn

import android.content.Context
import android.view.autofill.AutofillManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.probe.phone.R
import org.callavia.phoneos.exchange.model.EarnProduct
import org.callavia.phoneos.exchange.model.GridStrategy
import org.callavia.phoneos.exchange.model.TransactionRecord
import org.callavia.phoneos.exchange.model.UserAsset
import org.callavia.phoneos.exchange.model.WindProduct
import app.chat2.AssistantMessage
import app.chat2.PendingStatus
import app.chat2.ProAIChatViewModel
import app.chat2.Status
import app.chat2.UserMessage
import app.exchange.ui.PortfolioViewModel
import app.exchange.ui.WalletComponents
import app.grid.strategyStatus
import app.grid.GridViewModel
import app.wallet4.ActivityItem
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal as LocalAssetTheme
import app.walletconnect.ui.WalletConnectViewModel2
import app.walletconnect.ui.WcSession
import app.wind.WindComposables
import app.wind.WindViewModel
import app.wallet4.ChatComponents
import app.wallet4.WalletMenuItem
import app.wallet4.WalletScreens
import app.wallet5.AccountScreens

/** Item content for lazy lists (and one autofill callback), selected by [kind]. */
class ExchangeItemContent(
    private val kind: Int,
    private val items: Any?,
    private val callbacks: Any?,
) {

    /**
     * Fixes kind to 8, so a chat status list always reaches the ProAIChatViewModel branch.
     */
    constructor(
        items: List<Status>,
        callbacks: ProAIChatViewModel,
        context: Context,
    ) : this(8, items, callbacks)

    /**
     * The caller must pair kind with a matching list and callbacks type, or the casts throw
     * ClassCastException. The index is read straight from the list, so it must be below the list's
     * size.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val product = (items as List<EarnProduct>)[index]
                // The current composer and a 0 argument are passed to this card explicitly, not
                // supplied by the compiler.
                EarnComposables.EarnProductCard(product, callbacks as EarnViewModel, currentComposer as runtime.Composer, 0)
            }
            1 -> {
                val strategy = (items as List<GridStrategy>)[index]
                // The strategy row gets the grid view model, so its actions go to that model.
                strategyStatus(strategy, callbacks as GridViewModel)
            }
            2 -> {
                val session = (items as List<WcSession>)[index]
                val viewModel = callbacks as WalletConnectViewModel2
                // The same 14.dp rounded shape is used for both the clip and the border, so the
                // border follows the clipped corners.
                Row(
                    Modifier.padding(horizontal = 16.dp, vertical = 5.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(LocalAssetTheme.current.surface)
                        .border(1.dp, LocalAssetTheme.current.border, RoundedCornerShape(14.dp))
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f gives the name and URL column all the width left over. The
                    // disconnect label keeps its natural width at the right edge.
                    Column(Modifier.weight(1f)) {
                        Text(
                            session.name,
                            color = LocalAssetTheme.current.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // One line keeps a long URL from making the card taller.
                        Text(
                            session.url,
                            color = LocalAssetTheme.current.textSecondary,
                            fontSize = 11.sp,
                            maxLines = 1,
                        )
                    }
                    // The click calls disconnect with the session captured for this index. Clip
                    // comes before clickable, so the ripple stays inside the rounded corners.
                    Text(
                        stringResource(R.string.wc_disconnect),
                        modifier = Modifier.clip(RoundedCornerShape(8.dp))
                            .clickable { viewModel.disconnect(session) }
                            .padding(horizontal = 10.dp, vertical = 6.dp),
                        color = LocalAssetTheme.current.danger,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
            3 -> {
                val asset = (items as List<UserAsset>)[index]
                val viewModel = callbacks as PortfolioViewModel
                // The first lambda selects the asset and the second shows its actions, both
                // through the same portfolio view model.
                WalletComponents.AssetItem(
                    asset,
                    { viewModel.selectAsset(asset) },
                    { viewModel.showAssetActions(asset) },
                )
            }
            4 -> {
                val product = (items as List<WindProduct>)[index]
                val viewModel = callbacks as WindViewModel
                // Padding is placed on the wrapping Box, so the product card's click area does not
                // include it.
                Box(Modifier.padding(horizontal = 12.dp, vertical = 5.dp)) {
                    WindComposables.ProductCard(product) { viewModel.selectProduct(product) }
                }
            }
            6 -> {
                val rows = (items as List<List<ActivityItem>>)[index]
                // The caller owns this state and watches it. Writing the tapped item is the only
                // result this row reports back.
                val selected = callbacks as MutableState<ActivityItem?>
                Row(
                    Modifier.fillMaxWidth()
                        .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                ) {
                    // Each item gets weight 1, so n items split the row equally after spacing. For
                    // example, two items get half each.
                    rows.forEach { item ->
                        Box(Modifier.weight(1f)) {
                            WalletScreens.ActivityRow(item) { selected.value = item }
                        }
                    }
                    // A lone item keeps half the row width.
                    if (rows.size == 1) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
            7 -> {
                val entry = (items as List<WalletMenuItem>)[index]
                val selected = callbacks as MutableState<WalletMenuItem?>
                // A divider follows every menu row, including the last one.
                WalletScreens.MenuRow(entry) { selected.value = entry }
                HorizontalDivider(
                    Modifier.padding(horizontal = Dimens.horizontalPadding),
                    thickness = 0.5.dp,
                    color = LocalAssetTheme.current.border,
                )
            }
            8 -> {
                val viewModel = callbacks as ProAIChatViewModel
                // The when has no else branch, so a Status that is none of the three types shown
                // here draws nothing.
                when (val message = (items as List<Status>)[index]) {
                    is UserMessage -> {
                        // Only user messages can be tapped. Assistant cards and loading rows get
                        // no click handler.
                        ChatComponents.showUserCard(message) { viewModel.onMessageClick(message) }
                    }
                    is AssistantMessage -> {
                        ChatComponents.showAssistantCard(message)
                    }
                    is PendingStatus -> {
                        ChatComponents.showLoadingRows()
                    }
                }
            }
            else -> {
                // This branch covers kind 5 and every value the other branches do not handle.
                val record = (items as List<TransactionRecord>)[index]
                // The flag is true only while the shared int state holds 0. For example, 0 gives
                // true and 2 gives false.
                AccountScreens.TransactionEntry(record, (callbacks as MutableIntState).intValue == 0)
            }
        }
    }

    /** Requests autofill for a node once its bounds are known. */
    operator fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        // Called with the node's layout bounds, on its own line instead of inside a composition.
        val autofill = items as m1.a_2
        // The bounds are written into f first because that same object is then passed as the
        // rectangle in the requestAutofill call.
        autofill.f.set(left, top, right, bottom)
        (autofill.a.Y as AutofillManager).requestAutofill(autofill.c, (callbacks as j2.h0_2).Y, autofill.f)
    }
}
