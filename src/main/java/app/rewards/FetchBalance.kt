package app.rewards

import consensus.WalletBalance
import java.math.BigDecimal
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.utils.Convert

class FetchBalance(
  private val client: Web3Connection,
  private val address: String,
) {

  suspend fun fetch(): WalletBalance {
    val web3j = client.web3j
    if (web3j == null) {
      // error throws IllegalStateException, and past this check web3j is smart-cast to non-null.
      error("Web3j not connected. Call connect() first.")
    }

    // Get balance from latest block
    val response = web3j.ethGetBalance(address, DefaultBlockParameterName.LATEST).send()
    val wei = response.balance
    // One ether is 10^18 wei, so 1500000000000000000 wei becomes 1.5.
    val ether = Convert.fromWei(BigDecimal(wei), Convert.Unit.ETHER)

    // The pending rewards are the rewards contract's pendingRewards(address), read by PendingRewardsFetcher (the
    // ether balance read again here gave the balance twice).
    return WalletBalance(address, wei, ether, PendingRewardsFetcher(client, address, null).invokeSuspend(Unit) as BigDecimal)
  }
}
