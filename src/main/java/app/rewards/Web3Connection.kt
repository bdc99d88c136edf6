package app.rewards

import app.wallet.Web3ClientFactory
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.utils.Convert

class Web3Connection(private val service: Web3ClientFactory) {

  var web3j: Web3j? = null

  var connected: Boolean = false

  // Connect to network
  fun connect(url: String): Boolean {
    try {
      // Create Web3j instance
      web3j = service.web3jFor(url)

      // Get client version to verify connection
      val version = web3j?.web3ClientVersion()?.send()

      // Reached only when the version request did not throw.
      connected = true
      return true
    } catch (e: Exception) {
      connected = false
      return false
    }
  }

  // Get client version
  suspend fun getClientVersion(): String {
    // send() blocks, so the request runs on the IO dispatcher instead of the caller's thread.
    return withContext(Dispatchers.IO) {
      // !! throws if connect() never assigned a client.
      web3j!!.web3ClientVersion().send().web3ClientVersion
    }
  }

  // Get ETH balance
  suspend fun getEtherBalance(address: String): BigDecimal {
    return withContext(Dispatchers.IO) {
      val wei = web3j!!.ethGetBalance(address, DefaultBlockParameterName.LATEST).send().balance
      Convert.fromWei(BigDecimal(wei), Convert.Unit.ETHER)
    }
  }
}
