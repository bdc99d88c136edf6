package app.room

import app.exchange.ui.AssetRefreshJob
import app.exchange.ui.PortfolioViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Coroutine bodies of several screens, chosen by kind. Kind 7 loads the exchange portfolio: spot
 * assets, the futures account and balances, and the deposit/withdraw records, side by side. Kind 25
 * opens a text's clicked link with its link handler. Kind 17 emits a received WalletConnect session request
 * on its handler's events (relay.RelayDispatchLambda 8). Kind 5 locks the wallet once its delay (ms) has passed
 * (MultiStepSuspendTask 2 keeps its job to cancel it).
 */
class MultiTaskSuspendLambda(private val owner: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    private var input: Any? = null

    constructor(owner: Any?, input: Any?, continuation: Any?, kind: Int) : this(owner, kind) {
        this.input = input
    }

    constructor(owner: Any?, input: Any?, kind: Int) : this(owner, kind) {
        this.input = input
    }

    /** Kind 1: ConnectWithTimeout's connect task, run under its timeout. */
    constructor(block: () -> Unit) : this(block, 1)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /** The body run on [scope] (MultiStepSuspendTask 2 launches kind 5 so). */
    suspend fun run(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            1 -> (owner as () -> Unit)()
            5 -> {
                delay(input as Long)
                val lock = owner as app.security.ui.StateHolder
                lock.flow.value = true
                lock.lastUpdated = System.currentTimeMillis()
            }
            7 -> {
                val vm = owner as PortfolioViewModel
                vm.state.update { it.copy(isLoading = true) }
                coroutineScope {
                    for (part in 0..3) launch { AssetRefreshJob(vm, part).run() }
                }
                vm.state.update { it.copy(isLoading = false) }
            }
            17 -> (owner as nf.m).events.emit(input)
            25 -> (owner as app.lambda.LinkHandler).onClick(input)
            else -> throw IllegalArgumentException("MultiTaskSuspendLambda kind $kind")
        }
    }
}
