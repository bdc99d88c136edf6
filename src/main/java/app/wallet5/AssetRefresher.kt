package app.wallet5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class AssetRefresher(
    private val viewModel: AccountViewModel2,
    private val loadMoreFlag: Boolean
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.mutableState.update {
            it.copy(
                isHidden = viewModel.preferences.isHidden()
            )
        }
        // The full loading indicator shows only on the first load. Later runs show the load-more
        // indicator only when loadMoreFlag is set.
        val isFirst = viewModel.mutableState.value.assets.isEmpty()
        if (isFirst) {
            viewModel.mutableState.update { it.copy(isLoading = true) }
        } else if (loadMoreFlag) {
            viewModel.mutableState.update { it.copy(isLoadingMore = true) }
        }

        val assetsPageSize = viewModel.mutableState.value.assetsPageSize

        // The three requests run concurrently. Only an assets failure stops the refresh.
        val statDeferred = scope.async { HomeDataLoader(1, null, viewModel).invoke() }
        val rateDeferred = scope.async { HomeDataLoader(0, null, viewModel).invoke() }
        val assetsDeferred = scope.async { InviteDataLoader(assetsPageSize, null, viewModel).invoke() }

        val assetsResult = assetsDeferred.await()
        if (assetsResult.isFailure) {
            viewModel.mutableState.update {
                // Both loading flags are cleared so no indicator stays on after a failure.
                it.copy(isLoading = false, isLoadingMore = false, errorMessage = "资产加载失败")
            }
            return
        }

        val pair = assetsResult.getOrNull()!!
        val fetchedAssets = pair.first
        val hasNext = pair.second
        viewModel.hasCachedItems = true

        // The total covers only the fetched assets.
        val total = fetchedAssets.fold(0.0) { acc, asset -> acc + asset.usdtValue }
        val stat = statDeferred.await()
        // A non-positive rate falls back to 6.76.
        val rateVal = rateDeferred.await().takeIf { it > 0 } ?: 6.76
        // OZ unit value is usdtValue / available, e.g. 20.0 / 4.0 = 5.0. It is 0.0 when either is
        // not positive or no OZ asset exists.
        val ozCny = fetchedAssets
            .firstOrNull { it.coinName.equals("OZ", ignoreCase = true) }
            ?.let { if (it.available > 0 && it.usdtValue > 0) it.usdtValue / it.available else 0.0 }
            ?: 0.0

        viewModel.mutableState.update {
            it.copy(
                assets = fetchedAssets,
                totalUsdtValue = total,
                hasStat = stat != null,
                assetTotal = stat?.assetTotal?.let { v -> v.toDoubleOrNull() } ?: 0.0,
                assetCnyTotal = stat?.assetCnyTotal?.let { v -> v.toDoubleOrNull() } ?: 0.0,
                fiatTotal = stat?.fiatTotal?.let { v -> v.toDoubleOrNull() } ?: 0.0,
                fiatCnyTotal = stat?.fiatCnyTotal?.let { v -> v.toDoubleOrNull() } ?: 0.0,
                usdCnyRate = rateVal,
                oneOzCnyRate = ozCny,
                isLoading = false,
                isLoadingMore = false,
                hasNextAssets = hasNext
            )
        }
        viewModel.loadMore(loadMoreFlag)
    }
}
