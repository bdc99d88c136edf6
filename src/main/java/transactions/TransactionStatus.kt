package transactions

import app.chains.Chains
import app.wallet.Web3ClientFactory

/**
 * Reads the receipt of [hash] from its chain ([chainKey]) and stores the outcome of the pending
 * record: "confirmed" or "failed" with the block and gas used. With no receipt yet it stays pending.
 */
suspend fun TokenCatalog.refreshStatus(hash: String, chainKey: String) {
    val rpcUrl = Chains.findByKey(chainKey)?.rpcUrls?.firstOrNull() as String? ?: return
    val receipt = Web3ClientFactory(httpClient).web3jFor(rpcUrl).ethGetTransactionReceipt(hash).send()
        .transactionReceipt.orElse(null) ?: return
    transactionDao.updateTransactionStatus(
        hash,
        if (receipt.isStatusOK) "confirmed" else "failed",
        receipt.blockNumber?.toLong(),
        receipt.gasUsed?.toString() ?: "0",
    )
}
