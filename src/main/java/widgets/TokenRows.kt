package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.wallet4.TokenInfo

/** A token's row as the history tab shows it: [symbol] on [chain] and its [balance]. */
class TokenRows(val symbol: String, val chain: String, val balance: String) {
    companion object {
        /** The row of [token]: its symbol, chain name and displayed balance. */
        @JvmStatic
        fun toModel(token: TokenInfo): TokenRows = TokenRows(token.symbol, token.chainName, token.balanceDisplay)

        /** Shows [row]: the symbol in [color], the chain and balance under it, each in at most [maxLines] lines. */
        @Composable
        fun render(row: TokenRows, maxLines: Int, color: Color) {
            Column {
                Text(row.symbol, color = color, maxLines = maxLines)
                Text(row.chain + "  " + row.balance, maxLines = maxLines)
            }
        }
    }
}
