package app.rewards

import app.wallet.Web3ClientFactory
import consensus.PoBScore
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction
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

  fun isConnected(): Boolean = connected && web3j != null

  // Latest block height
  suspend fun getBlockNumber(): BigInteger = withContext(Dispatchers.IO) {
    web3j!!.ethBlockNumber().send().blockNumber
  }

  // Peers the node is connected to
  suspend fun getPeerCount(): Int = withContext(Dispatchers.IO) {
    web3j!!.netPeerCount().send().quantity.toInt()
  }

  /**
   * The PoB score the behavior contract keeps for [address]: getScore(address) answers the overall
   * and four aspect scores in basis points, the block they were computed at, the rank and the
   * number of participants.
   */
  suspend fun fetchPobScore(address: String): PoBScore = withContext(Dispatchers.IO) {
    val outputs = List(8) { TypeReference.create(Uint256::class.java) as TypeReference<Type<*>> }
    val function = Function("getScore", listOf(Address(address)), outputs)
    val call = Transaction.createEthCallTransaction(address, POB_CONTRACT, FunctionEncoder.encode(function))
    val raw = web3j!!.ethCall(call, DefaultBlockParameterName.LATEST).send().value
    val v = FunctionReturnDecoder.decode(raw, function.outputParameters).map { it.value as BigInteger }
    if (v.size < 8) throw IllegalStateException("No PoB score for $address")
    PoBScore(
      v[0].toDouble() / 100, v[1].toDouble() / 100, v[2].toDouble() / 100, v[3].toDouble() / 100,
      v[4].toDouble() / 100, v[5], v[6].toInt(), v[7].toInt()
    )
  }

  companion object {
    // The behavior contract: heartbeats (recordBehavior) and the scores it derives from them
    const val POB_CONTRACT = "0x4d9d2C2c0d3e8aD901F13794e0C7b6c7cE0B8E5a"
  }
}
