/*
 * Renders one lazy-list row chosen by variant, reading the item at index p2 from usable. Variant 0
 * shows a group member card, and any other variant shows a portfolio token row with a divider
 * under it. rowSpec and selectedTipIds are cast to different types in each branch, so the caller
 * must pass values that match the variant.
 */
package app.wallet4

import announcement.ActionThunk
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.chat.model.GroupMember
import org.callavia.phoneos.wallet.PortfolioToken
import app.presets.ExchangeColorPresets

class TokenListItemLambda(
    val usable : List<Any>,
    val rowSpec : Any,
    val memberFlatPosition: Boolean,
    val selectedTipIds : Any,
    val variant : Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        when (variant){
            0 -> {
                val userId = rowSpec as String
                val member = usable[p2] as GroupMember
                // GroupMember names the id userID.
                val isSender = member.userID == userId
                // Friend actions need the flag, a member other than the current user and a
                // roleLevel below 3. For example, roleLevel 2 with the flag on gives true, while
                // roleLevel 3 gives false.
                val friendOk = memberFlatPosition && member.userID != userId && member.roleLevel < 3
                // remember keeps one action per flag, member and user id, so recomposition reuses
                // it until one of these keys changes.
                val action = remember(memberFlatPosition, member, userId) {
                    TokenSelectAction(memberFlatPosition, member, userId, selectedTipIds as MutableState<Any?>)
                }
                ClickableCard(
                    member = member,
                    isSender = isSender,
                    isFriend = friendOk,
                    onAction = action
                )
            }
            else -> {
                val onSelect = selectedTipIds as (Any?) -> Unit
                val token = usable[p2] as PortfolioToken
                val token2 = (rowSpec as MultiChainWalletUiState).currency
                // The flag is inverted, so a true value here passes showCurrent = false to the
                // token row.
                val onAction = memberFlatPosition
                val actionIParams = remember(onSelect, token) {
                    ActionThunk(16, onSelect, token)
                }
                WalletScreens.showTokenRow(
                        token = token,
                        currency = token2,
                    showCurrent = !onAction,
                    onActionI = actionIParams
                )
                val colors = ExchangeColorPresets.ExchangeColorsLocal.current
                val cardBorder = colors.cardBorder
                val card = colors.card
                val background: Modifier = Modifier.background(card, shape = RectangleShape)
                // The divider starts 76 dp in from the left edge, is 1 dp thick in the cardBorder
                // color and sits on a card-colored background.
                HorizontalDivider(
                    background.padding(start = 76.dp),
                    1.dp, cardBorder
                )
            }
        }
    }
}
