package app.wallet5

import org.callavia.phoneos.exchange.model.InviteInfoData
import org.callavia.phoneos.exchange.model.UserInfo

// UI state for the account detail screen
data class AccountDetailState(
    val userInfo: UserInfo?,
    val inviteInfo: InviteInfoData?,
    val assets: List<AssetItem>,
    val totalUsdValue: Double,
    val assetStatLoaded: Boolean,
    val assetTotalOz: Double,
    val assetCnyTotal: Double,
    val fiatAssets: List<FiatAsset>,
    val fiatTotalOz: Double,
    val fiatCnyTotal: Double,
    val usdCnhRate: Double,
    val ozPriceUsd: Double,
    val announcements: List<AnnouncementItem>,
    // Loading flags
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
    val isLoggedIn: Boolean,
    // Pagination
    val assetsPageSize: Int,
    val assetsHasMore: Boolean,
    val assetsLoadingMore: Boolean,
    val isLoadingFiat: Boolean,
    // News details
    val newsDetails: Map<Long, NewsDetailData>,
    val loadingNewsId: Long?
)
