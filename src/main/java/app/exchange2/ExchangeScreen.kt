/*
 * Builds the trade tab screen as a scrollable row of six tabs above a six-page horizontal pager.
 * Both are driven by one pager state, so tapping a tab and swiping pages stay in step. A tap
 * launches an animated scroll in a composition-bound coroutine scope. The pager's current page
 * then marks the selected tab and places the indicator. Each page is drawn by ExchangeTabPage,
 * which hands the page index and the exchange-change callback on to ScreenContentLambda.
 */
package app.exchange2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.navigation.ScreenContentLambda
import app.presets.Dimens
import app.presets.ExchangeColorPresets
import com.probe.phone.R
import kotlinx.coroutines.launch

/**
 * 交易 Tab 内容容器：顶部 6 个子 Tab，下方为对应的分页内容。
 */
@Composable
fun ExchangeContent(
    onExchangeChange: (String) -> Unit
) {
    // The count of 6 has to equal the number of labels below, because the indicator looks up
    // tabPositions by the pager's current page.
    val pagerState = rememberPagerState(pageCount = { 6 })
    // This scope is tied to the composition, so an in-flight tab scroll animation is cancelled
    // when the screen leaves composition.
    val scope = rememberCoroutineScope()

    // List order is page order: index 0 is assets and index 5 is futures, so tapping the third
    // label scrolls to page 2.
    val tabLabels = listOf(
        stringResource(R.string.exchange_tab_assets),
        stringResource(R.string.exchange_tab_prediction),
        stringResource(R.string.exchange_tab_spot),
        stringResource(R.string.exchange_tab_wind),
        stringResource(R.string.exchange_tab_quant),
        stringResource(R.string.exchange_tab_futures)
    )

    Column(
        modifier = Modifier.fillMaxSize().background(ExchangeColorPresets.ExchangeColorsLocal.current.surfaceSecondary, RectangleShape)
    ) {
        // The tab row only reads pagerState.currentPage and never stores its own selection. A
        // swipe therefore moves the highlight too, and the empty divider lambda drops the default
        // bottom line.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = ExchangeColorPresets.ExchangeColorsLocal.current.surfaceSecondary,
            contentColor = ExchangeColorPresets.ExchangeColorsLocal.current.brandPrimary,
            edgePadding = Dimens.spaceMd,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                )
            },
            divider = {},
            tabs = {
                tabLabels.forEachIndexed { index, label ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(label) }
                    )
                }
            }
        )
        // The pager passes the page index it is drawing (0 to 5) to ExchangeTabPage, which calls
        // ScreenContentLambda with it.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            ExchangeTabPage(page = page, onExchangeChange = onExchangeChange)
        }
    }
}

/**
 * One page of the trade tab's pager: assets, prediction, spot, wind, quant or futures, drawn by the
 * pager kind of [ScreenContentLambda] (any index past its routes), which hands [onExchangeChange] on.
 */
@Composable
private fun PagerScope.ExchangeTabPage(page: Int, onExchangeChange: (String) -> Unit) {
    // The lambda is built with -1 and called straight away with this pager scope as receiver, the
    // page, the current composer and 0.
    ScreenContentLambda(-1, onExchangeChange).invoke(this, page, currentComposer, 0)
}
