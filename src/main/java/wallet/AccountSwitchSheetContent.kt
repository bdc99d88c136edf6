/*
 * Draws the account-switch sheet body: a scrolling column with a title, one row per wallet, a
 * divider, the create and import action rows and an optional limit message, with a translucent
 * loading overlay stacked above it while busy. The constructor captures all state and callbacks as
 * plain vals, and invoke only reads them, so new values reach the screen only through a new
 * instance. isLoading disables every row and raises the overlay. canAddAccount also gates the two
 * action rows and decides whether the limit message appears.
 */
package wallet

import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.probe.phone.R
import app.presets.Dimens as Corners
import app.presets.Dimens
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import app.wallet5.WalletSwitcherItem

/** Inner content composable for the Account Switch sheet */
class AccountSwitchSheetContent(
    private val isLoading: Boolean,
    private val accounts: ArrayList<WalletSwitcherItem>,
    private val canAddAccount: Boolean,
    private val onCreateClick: () -> Unit,
    private val onImportClick: () -> Unit,
    private val onAccountSelected: (WalletSwitcherItem) -> Unit
) {
    /**
     * As an operator, an instance can be called like a composable function; the layout is built by
     * the Box below.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // This one flag goes to every wallet row, so all rows receive enabled = false while
        // loading.
        val enabled = !isLoading
        // Create and import are only possible while idle and below the wallet limit
        val canCreate = canAddAccount && enabled
        // The Box stacks its children in order, so the overlay declared after the Column draws on
        // top of it.
        Box {
            // verticalScroll comes before the padding, so the padding sits inside the scrollable
            // area and scrolls with the content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = Dimens.spacingXxl)
                    .padding(bottom = Dimens.spacingXl)
            ) {
                Text(
                    text = stringResource(R.string.account_switch_title),
                    modifier = Modifier.padding(vertical = Dimens.spacingSm),
                    color = ExchangeColorsLocal.current.textPrimary,
                    fontSize = SizeTokens.fontTitle,
                    fontWeight = FontWeight.SemiBold
                )
                // Rows follow list order, and each click lambda passes that row's own item. An
                // empty list gives no rows, which leaves the divider directly under the title.
                accounts.forEach {
                    val item = it
                    WalletSwitcherRow(item, enabled) { onAccountSelected(item) }
                }
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = Dimens.spacingXs),
                    thickness = 0.5.dp,
                    color = ExchangeColorsLocal.current.divider
                )
                // clip comes before clickable, so the ripple stays inside the rounded corners.
                // padding comes after clickable, so the padded area is still part of the touch
                // target.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(Corners.item))
                        .clickable(enabled = canCreate, onClick = onCreateClick)
                        .padding(horizontal = Dimens.spacingXs, vertical = Dimens.spacingSm),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Add,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = if (canCreate) {
                            ExchangeColorsLocal.current.accent
                        } else {
                            ExchangeColorsLocal.current.textGrayDark
                        }
                    )
                    Spacer(Modifier.width(Dimens.spacingSm))
                    Text(
                        text = stringResource(R.string.account_switch_action_new),
                        color = if (canCreate) {
                            ExchangeColorsLocal.current.accent
                        } else {
                            ExchangeColorsLocal.current.textGrayDark
                        },
                        fontSize = SizeTokens.fontBody,
                        fontWeight = FontWeight.Medium
                    )
                }
                // Import uses the same canCreate gate as create, so import is also blocked at the
                // wallet limit or while loading.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(Corners.item))
                        .clickable(enabled = canCreate, onClick = onImportClick)
                        .padding(horizontal = Dimens.spacingXs, vertical = Dimens.spacingSm),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Download,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = if (canCreate) {
                            ExchangeColorsLocal.current.accent
                        } else {
                            ExchangeColorsLocal.current.textGrayDark
                        }
                    )
                    Spacer(Modifier.width(Dimens.spacingSm))
                    Text(
                        text = stringResource(R.string.account_switch_action_import),
                        color = if (canCreate) {
                            ExchangeColorsLocal.current.accent
                        } else {
                            ExchangeColorsLocal.current.textGrayDark
                        },
                        fontSize = SizeTokens.fontBody,
                        fontWeight = FontWeight.Medium
                    )
                }
                // This message depends only on canAddAccount, not isLoading. Its format argument
                // is the literal 10, not a value passed into this class, so changing the shown
                // number means editing this line.
                if (!canAddAccount) {
                    Spacer(Modifier.height(Dimens.spacingXxs))
                    Text(
                        text = stringResource(R.string.account_wallet_limit_reached_format, 10),
                        modifier = Modifier.padding(horizontal = Dimens.spacingSm),
                        color = ExchangeColorsLocal.current.error,
                        fontSize = SizeTokens.fontCaption
                    )
                }
            }
            // The overlay is composed only while loading, so when idle nothing covers the content
            // and clicks reach the rows directly.
            if (isLoading) {
                // Overlay that covers the sheet content while loading
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(ExchangeColorsLocal.current.background.copy(alpha = 0.85f)),
                    contentAlignment = Alignment.Center
                ) {
                    // The spinner and its label are centered as one group by the surrounding Box's
                    // contentAlignment.
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(color = ExchangeColorsLocal.current.accent)
                        Spacer(Modifier.height(Dimens.spacingSm))
                        Text(
                            text = stringResource(R.string.account_switch_loading),
                            color = ExchangeColorsLocal.current.textPrimary,
                            fontSize = SizeTokens.fontBody
                        )
                    }
                }
            }
        }
    }
}
