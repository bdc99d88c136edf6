/*
 * Refreshes the asset list and totals in the account view model's state. It records login status,
 * sets a loading flag, then starts three loaders at once in the caller's scope and waits on the
 * asset page first. A failed page sets an error and stops. Otherwise the assets, their summed USDT
 * value, parsed statistics, the rate and a price derived from the OZ holding go into one state
 * update, followed by the view model's loadMore.
 */
package app.wallet5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import org.callavia.phoneos.exchange.model.AssetStat
import org.callavia.phoneos.exchange.model.UserAsset

class AssetRefresher(
    private val viewModel: AccountViewModel2,
    private val loadMoreFlag: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.mutableState.update {
            it.copy(
                isLoggedIn = viewModel.preferences.isAuthenticated()
            )
        }
        // A full spinner shows only when no assets are held yet; a refresh over existing assets
        // shows the load-more indicator only if loadMoreFlag is set.
        val isFirst = viewModel.mutableState.value.assets.isEmpty()
        if (isFirst) {
            viewModel.mutableState.update { it.copy(isLoading = true) }
        } else if (loadMoreFlag) {
            viewModel.mutableState.update { it.copy(assetsLoadingMore = true) }
        }

        val assetsPageSize = viewModel.mutableState.value.assetsPageSize

        val statDeferred = scope.async { HomeDataLoader(1, null, viewModel).invoke() }
        val rateDeferred = scope.async { HomeDataLoader(0, null, viewModel).invoke() }
        val assetsDeferred = scope.async { InviteDataLoader(assetsPageSize, null, viewModel).invoke() }

        val assetsResult = assetsDeferred.await() as Result<Pair<List<UserAsset>, Boolean>>
        if (assetsResult.isFailure) {
            viewModel.mutableState.update {
                it.copy(isLoading = false, assetsLoadingMore = false, error = "资产加载失败")
            }
            return
        }

        // This cannot be null here, since a failed result returned above.
        val pair = assetsResult.getOrNull()!!
        val fetchedAssets = pair.first
        val hasNext = pair.second
        viewModel.hasCachedItems = true

        val total = fetchedAssets.fold(0.0) { acc, asset -> acc + asset.usdtValue }
        val stat = statDeferred.await() as AssetStat?
        val rateVal = (rateDeferred.await() as Double?)?.takeIf { it > 0 } ?: 6.76
        // The price per OZ unit is value over quantity, so usdtValue 50 and available 10 give 5.0;
        // no OZ holding, or a zero amount or value, gives 0.0.
        val ozCny = fetchedAssets
            .firstOrNull { it.coinName.equals("OZ", ignoreCase = true) }
            ?.let { if (it.available > 0 && it.usdtValue > 0) it.usdtValue / it.available else 0.0 }
            ?: 0.0

        viewModel.mutableState.update {
            it.copy(
                assets = fetchedAssets,
                totalUsdValue = total,
                assetStatLoaded = stat != null,
                assetTotalOz = stat?.assetTotal?.let { v -> v.toDoubleOrNull() } ?: 0.0,
                assetCnyTotal = stat?.assetCnyTotal?.let { v -> v.toDoubleOrNull() } ?: 0.0,
                fiatTotalOz = stat?.fiatTotal?.let { v -> v.toDoubleOrNull() } ?: 0.0,
                fiatCnyTotal = stat?.fiatCnyTotal?.let { v -> v.toDoubleOrNull() } ?: 0.0,
                usdCnhRate = rateVal,
                ozPriceUsd = ozCny,
                isLoading = false,
                assetsLoadingMore = false,
                assetsHasMore = hasNext
            )
        }
        viewModel.loadMore(loadMoreFlag)
    }
}
