package quant

/** The quant exchange panel's state: ExchangeUiIdle before anything loads, ExchangeUiEmpty when there is nothing to show. */
abstract class ExchangeUiState
