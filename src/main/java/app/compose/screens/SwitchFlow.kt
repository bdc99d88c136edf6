package app.compose.screens

import kotlinx.coroutines.CoroutineScope
import org.callavia.phoneos.exchange.model.FuturesSymbolConfig
import kotlin.coroutines.Continuation

/**
 * OneArgAdapter 0's launch block: the contract picked by its symbol [text] becomes the selected one
 * (FuturesViewModel.switchSymbol); a symbol the loaded list lacks changes nothing.
 */
class SwitchFlow(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: FuturesViewModel,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = viewModel.mutableState.value.symbols.filterIsInstance<FuturesSymbolConfig>().firstOrNull { it.symbol == text } ?: return
        viewModel.switchSymbol(config)
    }
}
