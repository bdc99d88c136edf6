/*
 * Two composable holders back asset and conversation menus. AssetActionsLambda is a three-argument
 * function whose invoke ignores all its arguments and renders a row of four actions. Each action
 * forwards to its own constructor callback, and three of them also pass the current balanceState
 * value. PageSetup renders two full-width buttons. Each button first closes both the menu and the
 * confirm state, then launches its view-model call in the supplied scope, so the UI closes without
 * waiting for that work.
 */
package app.wallet4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SyncAlt
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.probe.phone.R
import conversation.ConversationListViewModel
import drawables.ReceiveIcons
import io.openim.android.sdk.models.ConversationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import vectors.AppHelpers

    /** 资产详情操作行：发送、接收、兑换、跨链 */
    class AssetActionsLambda(
        private val onSend: () -> Unit,
        private val onReceive: (Any?) -> Unit,
        private val balanceState: MutableState<Any?>,
        private val swapEnabled: Boolean,
        private val onSwap: (Any?) -> Unit,
        private val onBridge: (Any?) -> Unit
    ) : Function3<Any?, Any?, Any?, Any?> {
        /** As a lazy list's item content (TabListContent, lowered: item scope, composer, flags): the row. */
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Content()

        /**
         * Builds the row from constructor values only, so a new instance is needed to change the
         * enabled state or the callbacks.
         */
        @Composable
        fun Content() {
        // The 20dp padding surrounds the whole row, and the 16dp spacing separates the four items.
        Row(
            modifier = Modifier.padding(20.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
        // Only the send item is marked primary, and its callback takes no argument, unlike the
        // other three.
        StatItem(
            icon = AppHelpers.sendIcon(),
            label = stringResource(R.string.assetdetail_action_send),
            isPrimary = true,
            onClick = { onSend() }
        )
        // balanceState.value is read inside the click lambda, so the callback gets the value at
        // tap time rather than the value at composition.
        StatItem(
            icon = ReceiveIcons.receiveIcon(),
            label = stringResource(R.string.assetdetail_action_receive),
            onClick = { onReceive(balanceState.value) }
        )
        // 兑换与跨链在 swapEnabled 为 false 时禁用
        StatItem(
            icon = n7.c_2.v(),
            label = stringResource(R.string.assetdetail_action_swap),
            disabled = !swapEnabled,
            onClick = { onSwap(balanceState.value) }
        )
        // Bridge uses the same swapEnabled flag as swap, so the two are always enabled or disabled
        // together.
        StatItem(
            icon = Icons.Filled.SyncAlt,
            label = stringResource(R.string.assetdetail_action_bridge),
            disabled = !swapEnabled,
            onClick = { onBridge(balanceState.value) }
        )
        }
        }
    }

    /** 会话操作菜单中的两个操作按钮 */
    class PageSetup(
        private val scope: CoroutineScope,
        private val viewModel: ConversationListViewModel,
        private val conversation: ConversationInfo,
        private val available: Boolean,
        private val menuState: MutableState<Boolean>,
        private val confirmState: MutableState<Boolean>
    ) {
        /**
         * Both buttons close the menu and the confirm state before launching their coroutine, so
         * the menu closes even if the view-model call is slow or fails.
         */
        @Composable
        fun Content() {
            // Passes the opposite of available: when available is true, this calls
            // setConversationEnabled(conversation, false).
            TextButton(
                onClick = {
                    menuState.value = false
                    confirmState.value = false
                    scope.launch { viewModel.setConversationEnabled(conversation, !available) }
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                // The label follows the same flag, so an available conversation shows the disable
                // text.
                Text(stringResource(if (available) R.string.conversation_action_disable else R.string.conversation_action_enable))
            }
            // Delete follows the same close-then-launch order as the toggle above.
            TextButton(
                onClick = {
                    menuState.value = false
                    confirmState.value = false
                    scope.launch { viewModel.deleteConversation(conversation) }
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(R.string.conversation_action_delete))
            }
        }

    }
