/*
 * Draws the asset tab's body, picking one view in a fixed priority order: a loading spinner, a
 * login prompt, a refresh spinner, an empty or not-found message, or the asset list. The
 * constructor holds the shown assets, the per-asset callbacks and the shared mutable states.
 * invoke reads those states on each recomposition, so a change to any value it reads re-runs the
 * choice. Only the list branch passes the callbacks and states on, through LoadMoreListContent, to
 * the LazyColumn.
 */
package app.wallet5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import org.callavia.phoneos.exchange.model.UserAsset
import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal as LocalExchangeColors
import app.presets.SizeTokens
import com.probe.phone.R

/**
 * assets is the list actually drawn and is checked apart from the assets kept inside uiState.
 * scope is used only to build the login click handler.
 */
class AssetsContent(
    val assets: List<UserAsset>,
    val onAssetClick: (UserAsset) -> Unit,
    val onSendClick: (UserAsset) -> Unit,
    val onReceiveClick: (UserAsset) -> Unit,
    val onSwapClick: (UserAsset) -> Unit,
    val onBuyClick: (UserAsset) -> Unit,
    val onSellClick: (UserAsset) -> Unit,
    val uiState: MutableState<AccountDetailState>,
    val sheetState: AccountViewModel2,
    val searchQuery: MutableState<String>,
    val scope: CoroutineScope,
    val loadingFlag: MutableState<Boolean>,
    val extraState: MutableState<Boolean>
) {
    /**
     * The branches are tested top to bottom, so an earlier true condition hides every later one.
     * layoutScope is not read in the body.
     */
    @Composable
    operator fun invoke(layoutScope: b_2) {
        // Initial loading wins over every other case, including being logged out.
        if (uiState.value.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = l1.c_2.b0) {
                Column(verticalArrangement = d0.k_2.c, horizontalAlignment = l1.c_2.F0) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(28.dp),
                        color = ColorPalette.accent,
                        strokeWidth = 2.5.dp,
                    )
                    Spacer(Modifier.height(Dimens.loadingSpacing))
                    Text(
                        text = stringResource(R.string.wallet_loading_playful),
                        color = LocalExchangeColors.current.textSecondary,
                        fontSize = SizeTokens.bodyFontSize,
                    )
                }
            }
        } else if (!uiState.value.isLoggedIn && searchQuery.value.isBlank()) {
            // Reached only when logged out with a blank search. A logged-out user with a non-blank
            // query falls through to the later branches.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = l1.c_2.b0) {
                Column(verticalArrangement = d0.k_2.c, horizontalAlignment = l1.c_2.F0) {
                    // tmp9_text holds the title here and is reassigned below to the call-to-action
                    // label.
                    var tmp9_text = stringResource(R.string.account_user_not_logged_in)
                    Text(
                        text = tmp9_text,
                        color = LocalExchangeColors.current.textPrimary,
                        fontSize = SizeTokens.headlineFontSize,
                        fontWeight = y2.l_2.a0,
                    )
                    Spacer(Modifier.height(Dimens.actionSpacing))
                    tmp9_text = stringResource(R.string.account_assets_login_cta)
                    // Remembered per scope, so recomposition keeps the same click handler object
                    // until the scope changes.
                    val onLoginClick = remember(scope) { ScopeLauncher(scope, 0) }
                    Text(
                        text = tmp9_text,
                        modifier = Modifier.clickable(onClick = onLoginClick),
                        color = LocalExchangeColors.current.primary,
                        fontSize = SizeTokens.bodyFontSize,
                        fontWeight = y2.l_2.b0,
                    )
                }
            }
        } else if (loadingFlag.value && uiState.value.isRefreshing && uiState.value.assets.isEmpty()) {
            // Needs all three conditions: loadingFlag set, a refresh running and no assets in
            // uiState. If uiState already holds assets, this branch is skipped and the later
            // branches decide.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = l1.c_2.b0) {
                Column(verticalArrangement = d0.k_2.c, horizontalAlignment = l1.c_2.F0) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(28.dp),
                        color = ColorPalette.accent,
                        strokeWidth = 2.5.dp,
                    )
                    Spacer(Modifier.height(Dimens.loadingSpacing))
                    Text(
                        text = stringResource(R.string.wallet_loading_playful),
                        color = LocalExchangeColors.current.textSecondary,
                        fontSize = SizeTokens.bodyFontSize,
                    )
                }
            }
        } else if (assets.isEmpty()) {
            // This tests the assets parameter, not the list inside uiState.
            Box(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                contentAlignment = l1.c_2.b0,
            ) {
                // A non-blank query fills the not-found format with the query text, so a query of
                // "xrp" appears inside that message. A blank or whitespace-only query shows the
                // plain no-assets text.
                val noAssetsText = if (!searchQuery.value.isBlank()) {
                    stringResource(
                        R.string.account_assets_search_not_found_format,
                        searchQuery.value,
                    )
                } else {
                    stringResource(R.string.account_assets_no_assets)
                }
                Text(
                    text = noAssetsText,
                    modifier = Modifier.padding(top = 120.dp),
                    color = LocalExchangeColors.current.textPrimary,
                    fontSize = SizeTokens.bodyFontSize,
                )
            }
        } else {
            // The content object is rebuilt only when one of the listed keys changes. loadingFlag,
            // extraState and searchQuery are passed in but are not keys, so replacing only one of
            // those holders keeps the old content.
            val listContent = remember(
                assets,
                onAssetClick,
                onSendClick,
                onReceiveClick,
                onSwapClick,
                onBuyClick,
                onSellClick,
                uiState,
                sheetState,
            ) {
                LoadMoreListContent(
                    assets,
                    onAssetClick,
                    onSendClick,
                    onReceiveClick,
                    onSwapClick,
                    onBuyClick,
                    onSellClick,
                    loadingFlag,
                    extraState,
                    searchQuery,
                    uiState,
                    sheetState,
                )
            }
            // The cast needs the remembered object to be a one-argument function. Otherwise this
            // line throws ClassCastException.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                content = listContent as androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
            )
        }
    }
}
