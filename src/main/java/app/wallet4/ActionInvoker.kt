/*
 * Runs one of several click actions, picked by the integer kind, so one class can stand in for
 * many no-argument lambdas. The constructor stores the target and the argument untyped. invoke
 * casts each one to the types its kind expects, so a kind paired with the wrong types throws
 * ClassCastException at click time.
 */
package app.wallet4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import binding.navigateAfterBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.ShkdExtractRecord
import app.wallet5.AccountViewModel
import app.wallet5.AssetViewModel
import app.wallet5.WalletSwitcherItem
import app.wallet5.WithdrawViewModel
import app.wallet5.WithdrawViewModel2

class ActionInvoker(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as (TokenInfo) -> Unit).invoke(argument as TokenInfo)
            1 -> {
                val vm = target as AssetViewModel
                val symbol = argument as String
                // The flag flips at once, while the records load later in the view model's scope.
                vm.uiStateFlow.update { it.copy(showRecords = true) }
                vm.viewModelScope.launch { vm.loadRecords(symbol) }
            }
            2 -> {
                val vm = target as WithdrawViewModel
                val scope = argument as CoroutineScope
                vm.setShowConfirmDialog(false)
                // This runs in the caller's scope, not viewModelScope, and starts only after the
                // dialog has been closed.
                scope.launch {
                    navigateAfterBinding()
                }
            }
            3 -> (target as ClipboardManager).setText(
                AnnotatedString((argument as ShkdExtractRecord).outOrderNo)
            )
            4 -> {
                val vm = target as AccountViewModel
                // The value is read at click time, so the launched send gets the field's current
                // text.
                val text = (argument as MutableState<String>).value
                vm.viewModelScope.launch { vm.sendMessage(text) }
            }
            5 -> (target as (Int) -> Unit).invoke((argument as WalletSwitcherItem).index)
            else -> {
                // Any kind other than 0 to 5 ends up here.
                val vm = target as WithdrawViewModel2
                val flag = argument as MutableState<Boolean>
                vm.clearError()
                flag.value = true
            }
        }
    }
}
