package app.wallet4

import androidx.compose.runtime.MutableState
import app.chat2.ProAIChatViewModel
import app.chat2.Provider2

/**
 * A row of the AI provider dialog: picks [provider] as the chat's model and closes the dialog.
 * [variant] is R8's kind of the merged lambda; 0 is the only one built.
 */
class ProviderSelectAction(
    @JvmField val viewModel: ProAIChatViewModel,
    @JvmField val provider: Provider2,
    @JvmField val dialogVisible: MutableState<*>,
    @JvmField val variant: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        viewModel.selectedModel.value = provider
        (dialogVisible as MutableState<Boolean>).value = false
    }
}
