package tokens

import app.chains.Chains
import app.wallet.TransactionSigner
import app.wallet.TxStatus
import app.wallet.Web3ClientFactory
import app.wallet4.PortfolioViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.update
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService

/**
 * The send of an ERC-20 token on an EVM chain (the token branch of the send dispatch): [amount] in
 * whole tokens of [decimals] goes to [recipient] by transfer() on [contract], signed with the active
 * account's key (TransactionSigner) through the chain's RPC (or the node the rpcRedirects setting
 * names). More than the token balance is refused before signing. The result is shown through
 * reloadPortfolio; a sent transfer is recorded as pending and [onSent] runs.
 */
suspend fun SendTokenCoroutine(vm: PortfolioViewModel, chainKey: String, amount: String, decimals: Int, recipient: String, contract: String, onSent: () -> Unit) {
    vm.state.update { it.copy(isSending = true) }
    try {
        val chain = Chains.findByKey(chainKey) ?: throw IllegalArgumentException(chainKey)
        val credentials = vm.walletManager.loadAccountInfo(vm.walletManager.getActiveAccountIndex()) ?: throw IllegalStateException("no key")
        val units = BigDecimal(amount.trim()).movePointRight(decimals).toBigInteger()
        val rpc = chain.rpcUrls.first() as String
        val web3j = Web3j.build(HttpService(Web3ClientFactory.rpcRedirects.getOrDefault(rpc, rpc)))
        if (units.signum() <= 0 || units > vm.multichainQueryService.queryTokenBalance(web3j, contract, credentials.address)) {
            vm.reloadPortfolio("发送失败: 余额不足")
        } else {
            val transfer = Function("transfer", listOf(Address(recipient.trim()), Uint256(units)), emptyList())
            val result = TransactionSigner().sendFunctionTransaction(web3j, credentials, transfer, contract, chainId = chain.chainId)
            if (result.status == TxStatus.FAILED) {
                vm.reloadPortfolio("发送失败: 未知错误")
            } else {
                val symbol = vm.uiState.value.chainBalances[chainKey]?.tokens?.firstOrNull { it.contractAddress.equals(contract, true) }?.symbol ?: ""
                vm.tokenCatalog.recordTransfer(result.hash, chain.key, credentials.address, recipient.trim(), amount.trim(), symbol, decimals)
                vm.reloadPortfolio("交易已发送 ✓ ${result.hash.take(10)}…")
                onSent()
            }
        }
    } catch (e: Exception) {
        vm.reloadPortfolio("发送失败: ${e.message ?: "未知错误"}")
    }
    vm.state.update { it.copy(isSending = false) }
}
