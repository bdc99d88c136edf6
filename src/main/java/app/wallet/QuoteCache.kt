package app.wallet

/**
 * The wallet's cached portfolio quotes, handed to the account and balance view models by DI.
 */
class QuoteCache
