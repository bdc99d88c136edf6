package app.wallet5

import org.callavia.phoneos.exchange.model.Announcement
import org.callavia.phoneos.exchange.model.FiatUserAsset
import org.callavia.phoneos.exchange.model.InviteInfoData
import org.callavia.phoneos.exchange.model.UserAsset
import org.callavia.phoneos.exchange.model.UserInfo

// UI state for the account detail screen
data class AccountDetailState(
    val userInfo: UserInfo? = null,
    val inviteInfo: InviteInfoData? = null,
    val assets: List<UserAsset> = emptyList(),
    val totalUsdValue: Double = 0.0,
    val assetStatLoaded: Boolean = false,
    val assetTotalOz: Double = 0.0,
    val assetCnyTotal: Double = 0.0,
    val fiatAssets: List<FiatUserAsset> = emptyList(),
    val fiatTotalOz: Double = 0.0,
    val fiatCnyTotal: Double = 0.0,
    val usdCnhRate: Double = 0.0,
    val ozPriceUsd: Double = 0.0,
    val announcements: List<Announcement> = emptyList(),
    // Loading flags
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val isLoggedIn: Boolean = false,
    // Pagination
    val assetsPageSize: Int = 20,
    val assetsHasMore: Boolean = false,
    val assetsLoadingMore: Boolean = false,
    val isLoadingFiat: Boolean = false,
    // News details
    val newsDetails: Map<Long, Announcement> = emptyMap(),
    val loadingNewsId: Long? = null
)
