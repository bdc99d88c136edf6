/*
 * Supplies the per-item content for four lazy lists, chosen by kind: dApp discovery entries,
 * friend requests, conversations, and string options with a check state. invoke receives an item
 * scope, an index into items, a composer and a flag word, and the three untyped fields take
 * different roles in each kind. Every branch follows the same steps: it builds a dirty mask from
 * the flags, lets P decide whether to render or to call S, reads items[index], and builds its
 * click actions. Each action is reused from M unless its inputs report a change or M returns the
 * z0.k_2.a sentinel, and each branch ends with q(false).
 */
package app.chat

import announcement.ActionThunk
import app.actions.EntryClickAction
import app.dapp.DAppDiscoveryEntry
import app.dapp.DiscoveryUiState
import app.dapp.DAppViewModel
import app.ui.compose.CheckableOption
import app.wallet4.ChatComponents
import app.wallet4.ConversationInfoAction
import app.wallet4.FriendRequest
import app.wallet4.FriendRequestContent
import app.wallet4.InvokeWithArgAction
import io.openim.android.sdk.models.ConversationInfo
import kotlin.jvm.internal.Lambda
import org.callavia.phoneos.db.entity.DAppFavoriteEntity
import z0.n_2
import z0.v0_2

// Lazy list item content; `kind` selects which list the item belongs to.
class ChatListLambda(
    val items: List<*>,
    val handler: Any?,
    val callback: Any?,
    val state: Any?,
    val kind: Int,
) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {
    /**
     * For each kind, p1 must be an f0.b_2, p2 a Number index within items and p3 an n_2; a bad
     * index throws from items[index].
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val itemScope = p1 as f0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as n_2
                val changedFlags = (p4 as Number).toInt()
                val onOpen = callback as Function2<*, *, *>
                val viewModel = handler as DAppViewModel
                // Flag bits 6 and 0x30 are filled in only when the caller left them zero, using 4
                // or 2 from h(itemScope) and 32 or 16 from f(index). With changedFlags = 128 and
                // both checks false, dirty becomes 146; 146 and 0x93 is 146, so P receives false
                // as its second argument.
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.h(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.f(index)) 32 else 16)
                }
                if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
                    val entry = items[index] as DAppDiscoveryEntry
                    composer.Y(7080567)
                    // Favorites are the stored dapp_favorites rows, keyed by url.
                    val isFavorite = ((state as v0_2<Any?>).value as DiscoveryUiState).favorites
                        .any { (it as DAppFavoriteEntity).url == entry.url }
                    // viewModel is checked with j, while entry and onOpen are checked with h. Any
                    // one of them changing rebuilds the open action.
                    val openChanged = composer.j(viewModel) or composer.h(entry) or composer.h(onOpen)
                    var openAction = composer.M()
                    val empty = z0.k_2.a
                    if (openChanged || openAction === empty) {
                        openAction = EntryClickAction(viewModel, entry, onOpen, 1)
                        composer.j0(openAction)
                    }
                    val favoriteChanged = composer.j(viewModel) or composer.h(entry)
                    var favoriteAction = composer.M()
                    if (favoriteChanged || favoriteAction === empty) {
                        favoriteAction = ActionThunk(5, viewModel, entry)
                        composer.j0(favoriteAction)
                    }
                    // The favorite toggle is passed before the open action; both are built from
                    // the same entry.
                    ButtonStyles.accountCard(entry, isFavorite, favoriteAction as () -> Unit, openAction as () -> Unit)
                    composer.q(false)
                } else {
                    composer.S()
                }
            }
            1 -> {
                val itemScope = p1 as f0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as n_2
                val changedFlags = (p4 as Number).toInt()
                // In this kind, all three fields are one-argument functions, and each one becomes
                // a separate action bound to the same friend request.
                val stateFn = state as Function1<*, *>
                val callbackFn = callback as Function1<*, *>
                val handlerFn = handler as Function1<*, *>
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.h(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.f(index)) 32 else 16)
                }
                if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
                    val friendRequest = items[index] as FriendRequest
                    composer.Y(1760580689)
                    // The actions pair handler, callback and state with the indexes 0, 1 and 2
                    // respectively. FriendRequestContent receives them in that same order.
                    val firstChanged = composer.h(handlerFn) or composer.h(friendRequest)
                    var firstAction = composer.M()
                    val empty = z0.k_2.a
                    if (firstChanged || firstAction === empty) {
                        firstAction = InvokeWithArgAction(handlerFn, friendRequest, 0)
                        composer.j0(firstAction)
                    }
                    val secondChanged = composer.h(callbackFn) or composer.h(friendRequest)
                    var secondAction = composer.M()
                    if (secondChanged || secondAction === empty) {
                        secondAction = InvokeWithArgAction(callbackFn, friendRequest, 1)
                        composer.j0(secondAction)
                    }
                    val thirdChanged = composer.h(stateFn) or composer.h(friendRequest)
                    var thirdAction = composer.M()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = InvokeWithArgAction(stateFn, friendRequest, 2)
                        composer.j0(thirdAction)
                    }
                    FriendRequestContent(friendRequest, firstAction as () -> Unit, secondAction as () -> Unit, thirdAction as () -> Unit)
                    composer.q(false)
                } else {
                    composer.S()
                }
            }
            2 -> {
                val itemScope = p1 as f0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as n_2
                val changedFlags = (p4 as Number).toInt()
                // handler is a Map keyed by conversation ID, while callback opens the conversation
                // and state deletes it.
                val stateFn = state as Function1<*, *>
                val callbackFn = callback as Function1<*, *>
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.h(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.f(index)) 32 else 16)
                }
                if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
                    val info = items[index] as ConversationInfo
                    composer.Y(620012209)
                    // A locally recorded read time at or after the latest message hides the unread badge.
                    val lastReadTime = (handler as Map<*, *>)[info.conversationID] as Long?
                    val unreadCount = if (lastReadTime != null && lastReadTime >= info.latestMsgSendTime) 0 else info.unreadCount
                    // info is checked with j and the function with h; a change in either rebuilds
                    // that conversation's action.
                    val openChanged = composer.h(callbackFn) or composer.j(info)
                    var openAction = composer.M()
                    val empty = z0.k_2.a
                    if (openChanged || openAction === empty) {
                        openAction = ConversationInfoAction(callbackFn, info, 0)
                        composer.j0(openAction)
                    }
                    val deleteChanged = composer.h(stateFn) or composer.j(info)
                    var onDelete = composer.M()
                    if (deleteChanged || onDelete === empty) {
                        onDelete = ConversationInfoAction(stateFn, info, 1)
                        composer.j0(onDelete)
                    }
                    ChatComponents.ConversationItem(info, unreadCount, openAction as () -> Unit, onDelete as () -> Unit)
                    composer.q(false)
                } else {
                    composer.S()
                }
            }
            else -> {
                val itemScope = p1 as f0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as n_2
                val changedFlags = (p4 as Number).toInt()
                val stateFn = state as Function1<*, *>
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composer.h(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.f(index)) 32 else 16)
                }
                if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
                    val label = items[index] as String
                    composer.Y(-6963833)
                    // handler maps the raw label to the display text, and callback holds the
                    // current selection as a String rather than a function.
                    val mapped = (handler as (Any?) -> Any?).invoke(label) as String
                    val matchesLabel = ym.r_2.I(label, callback as String, true)
                    val clickChanged = composer.h(stateFn) or composer.h(label)
                    var clickAction = composer.M()
                    // This branch compares against z0.k_2.a directly instead of through a local
                    // variable, but the rule is the same: rebuild when stateFn or label changes.
                    if (clickChanged || clickAction === z0.k_2.a) {
                        clickAction = ActionThunk(20, stateFn, label)
                        composer.j0(clickAction)
                    }
                    CheckableOption(label, mapped, matchesLabel, clickAction as () -> Unit)
                    composer.q(false)
                } else {
                    composer.S()
                }
            }
        }
    }
}
