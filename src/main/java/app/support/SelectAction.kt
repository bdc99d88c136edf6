package app.support

import app.trade.TradingViewModel
import org.callavia.phoneos.exchange.model.SymbolConfig

/** A pick from a list, by kind: 13 switches the spot screen to the picked pair. */
class SelectAction(private val kind: Int, private val target: Any?) : (SymbolConfig) -> Unit {
    override fun invoke(pair: SymbolConfig) {
        (target as TradingViewModel).switchSymbol(pair)
    }
}
