/*
 * Renders one row or one navigation entry, with the layout chosen by the kind fixed at
 * construction. The three untyped constructor slots change meaning with the kind, and invoke casts
 * them to the types that kind expects, so a kind paired with the wrong arguments throws
 * ClassCastException during composition. For the list kinds, arg is the item's index into items.
 * For kind 1, arg is a NavBackStackEntry and scope an AnimatedContentScope. Click callbacks are
 * wrapped in remember, keyed on the callback and the item, so the same action object is reused
 * across recompositions until one of those keys changes.
 */
@file:Suppress("UNCHECKED_CAST")

package announcement

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.actions.ItemClickAction
import coil.compose.AsyncImage
import com.fasterxml.jackson.databind.deser.std.c1_2
import components.ListItemCard
import conversation.ConversationAction
import conversation.ConversationItem
import conversation.ConversationRow
import filter.FilterOption
import filter.FilterUiState
import filter.FilterViewModel
import org.callavia.phoneos.exchange.model.CoinConfig
import org.callavia.phoneos.exchange.model.P2POffer
import p2p.ui.P2PUiState
import p2p.ui.P2PViewModel
import p2p.P2POfferCard
import selection.SelectableItem
import selection.SelectableItemRow
import shared.EntryContent
import shared.ValueChangeAction
import app.presets.SizeTokens as FontSizes
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.presets.ColorPalette as Palette
import app.presets.Dimens as Spacing

/**
 * Content shared by several lazy lists and a navigation host; [kind] selects which one is drawn.
 */
class ItemContentLambda(
    private val items: Any?,
    private val handler: Any?,
    private val extra: Any?,
    private val kind: Int,
) {
    /**
     * scope is read only by kind 1; every other kind ignores it. For those kinds, arg must be an
     * Int index, and an index outside items throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: Any?, arg: Any?) {
        when (kind) {
            // Announcement card: handler is the click callback, and extra is a State handed to
            // ItemRowContent in mode 0 to draw the card's body.
            0 -> {
                val onClick = handler as (SystemAnnouncement) -> Unit
                val item = (items as List<SystemAnnouncement>)[arg as Int]
                // Keyed on both callback and item, so either one changing builds a new
                // ItemClickAction instead of keeping a stale one.
                val clickAction = remember(onClick, item) { ItemClickAction(0, onClick, item) }
                ListItemCard(
                    Modifier.clickable(onClick = clickAction),
                    rememberComposableLambda(-179278207, true, ItemRowContent(item, extra as State<*>, 0))
                        as (@Composable () -> Unit),
                )
            }
            1 -> {
                val contentScope = scope as AnimatedContentScope
                var entry: NavBackStackEntry? = arg as NavBackStackEntry
                // When the handler's state is false, the requested entry is swapped for a matching
                // one from extra's list. If no entry matches, lastOrNull gives null and the safe
                // call below draws nothing.
                if (!(handler as State<Boolean>).value) {
                    // Use the last visible entry equal to the requested one, if any.
                    val target = entry
                    entry = (extra as State<List<NavBackStackEntry>>).value.lastOrNull { target == it }
                }
                // Draws the entry inside its owners provider, using the SaveableStateHolder passed
                // as items, so EntryContent keeps its saved state per entry.
                entry?.LocalOwnersProvider(
                    items as SaveableStateHolder,
                    rememberComposableLambda(-1263531443, true, EntryContent(4, entry, contentScope))
                        as (@Composable () -> Unit),
                )
            }
            // Offer card: reading uiState.value here makes the row recompose whenever the view
            // model's state changes.
            2 -> {
                val viewModel = handler as P2PViewModel
                val uiState = extra as State<P2PUiState>
                val offer = (items as List<P2POffer>)[arg as Int]
                val isSubmitting = uiState.value.isSubmitting
                // isSubmitting is shared by every card, while isThisOffer is true only on the card
                // whose id matches the offer being submitted. This lets a card tell its own
                // submission apart from another card's.
                val isThisOffer = uiState.value.submittingOfferId == offer.id
                val onClick = remember(viewModel, offer) { ItemClickAction(4, viewModel, offer) }
                P2POfferCard(offer, isSubmitting, isThisOffer, onClick)
            }
            // Selectable row: onChange is keyed only on the item, so the MutableState in extra is
            // captured when that item's row is first remembered.
            3 -> {
                val onAction = handler as Function2<*, *, *>
                val item = (items as List<SelectableItem>)[arg as Int]
                val onChange = remember(item) { ValueChangeAction(1, item, extra as MutableState<*>) }
                val onClick = remember(onAction, item) { ItemClickAction(8, onAction, item) }
                SelectableItemRow(item, onChange, onClick)
            }
            // Conversation row: handler is the primary callback and extra the secondary one,
            // wrapped with tags 0 and 1 so ConversationRow can fire each separately.
            4 -> {
                val onSecondary = extra as Function1<*, *>
                val onPrimary = handler as Function1<*, *>
                val item = (items as List<ConversationItem>)[arg as Int]
                val primaryAction = remember(onPrimary, item) { ConversationAction(onPrimary, item, 0) }
                val secondaryAction = remember(onSecondary, item) { ConversationAction(onSecondary, item, 1) }
                ConversationRow(item, primaryAction, secondaryAction)
            }
            // Coin picker row: items must really be an ArrayList, and extra is the name of the
            // coin currently chosen.
            5 -> {
                val onSelect = handler as (CoinConfig) -> Unit
                val config = (items as ArrayList<CoinConfig>)[arg as Int]
                val clickAction = remember(onSelect, config) { ItemClickAction(25, onSelect, config) }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = clickAction)
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val icon = config.icon
                    // A null icon or one made only of whitespace both fall through to the letter
                    // badge below.
                    if (icon != null && !icon.isBlank()) {
                        AsyncImage(
                            model = config.icon,
                            contentDescription = config.coinName,
                            modifier = Modifier.size(36.dp).clip(CircleShape),
                        )
                    } else {
                        // Without an icon, show the coin's first letter on a round badge.
                        Box(
                            modifier = Modifier
                                .size(36.dp)
                                .clip(CircleShape)
                                .background(LocalAppColors.current.primary),
                            contentAlignment = Alignment.Center,
                        ) {
                            // For example, "btc" gives "B". An empty coin name gives an empty
                            // string, so the badge shows no letter.
                            val initial = config.coinName.take(1).uppercase()
                            Text(
                                initial,
                                color = Color.White,
                                fontSize = FontSizes.small,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                    Spacer(Modifier.width(Spacing.medium))
                    val colors = LocalAppColors.current
                    Text(
                        config.coinName,
                        color = colors.textPrimary,
                        fontSize = FontSizes.body,
                        fontWeight = FontWeight.Medium,
                    )
                    // The weighted spacer takes all the leftover width, pushing the check mark to
                    // the row's far end.
                    Spacer(Modifier.weight(1f))
                    // The match ignores case, so an extra of "usdt" marks the "USDT" row with the
                    // check icon in the primary colour.
                    if ((extra as String).equals(config.coinName, ignoreCase = true)) {
                        Icon(
                            c1_2.g(),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = colors.primary,
                        )
                    }
                }
            }
            else -> {
                // Any other kind, including negative values, draws a filter chip. The chip is
                // selected only when the state's selectedKey equals this option's key.
                val viewModel = handler as FilterViewModel
                val uiState = extra as State<FilterUiState>
                val option = (items as List<FilterOption>)[arg as Int]
                val selected = uiState.value.selectedKey == option.key
                val onClick = remember(viewModel, option) { ItemClickAction(26, viewModel, option) }
                // The chip label is drawn by ItemRowContent in mode 1, using the same option and
                // state.
                val label = rememberComposableLambda(489647627, true, ItemRowContent(option, uiState, 1))
                    as (@Composable () -> Unit)
                val brand = Palette.brand
                // A selected chip gets the brand colour at 18% opacity as its background, with its
                // label in the full brand colour.
                val selectedContainer = brand.copy(alpha = 0.18f)
                val colors = LocalAppColors.current
                FilterChip(
                    selected = selected,
                    onClick = onClick,
                    label = label,
                    colors = FilterChipDefaults.filterChipColors(
                        containerColor = colors.chipBackground,
                        labelColor = colors.textSecondary,
                        selectedContainerColor = selectedContainer,
                        selectedLabelColor = brand,
                    ),
                )
            }
        }
    }
}
