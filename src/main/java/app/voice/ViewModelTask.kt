package app.voice

/** A view model's background job by kind (kind 28: the exchange's transaction history): WalletTaskContinuation under a second name. */
typealias ViewModelTask = WalletTaskContinuation
