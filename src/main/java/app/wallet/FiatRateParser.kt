package app.wallet

/**
 * The fiat rate source, handed to the account, portfolio and swap view models by DI.
 */
class FiatRateParser
