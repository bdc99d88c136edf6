package app.wallet

import `as`.DualQueryService
import kotlin.coroutines.Continuation
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair

// BalanceSyncJob's four balance groups of one account (walletId), each run in its own async block.

/** The EVM balances of the account's address ([evmSigners] by account index); null when it has no EVM signer. */
@Suppress("UNUSED_PARAMETER")
suspend fun HoldingListQuery(
    mwManager: MultichainQueryService, walletId: Int, evmSigners: List<Pair<Int, Credentials>>, btcSigners: LinkedHashMap<Int, ECKeyPair?>,
): List<ChainBalance>? {
    val credentials = evmSigners.firstOrNull { it.first == walletId }?.second ?: return null
    return mwManager.queryEvmBalances(credentials.address)
}

/** The account's TRX on its TRON address (the key in [signers]); null without one. */
suspend fun HoldingEntry2(mwManager: MultichainQueryService, walletId: Int, signers: LinkedHashMap<Int, ECKeyPair?>): TronBalance? {
    if (signers[walletId] == null) return null
    return DualQueryService(mwManager, mwManager.solanaRpc, walletId).queryTrxBalance()
}

/** Kind 0: the account's BTC (a BitcoinBalance); any other kind: its SOL and SPL tokens (a SolanaBalance). Null when it has no such address. */
@Suppress("UNUSED_PARAMETER")
suspend fun SolanaBalanceCoroutine(mwManager: MultichainQueryService, walletId: Int, completion: Continuation<*>?, kind: Int): Any? =
    if (kind == 0) BitcoinBalanceJob(mwManager, walletId).queryBalance() else mwManager.querySolanaBalance(walletId)
