package app.wallet

import android.util.Log
import app.chains.Chains
import app.chains.Token
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Uint8
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.utils.Convert
import org.web3j.utils.Numeric

class MultichainQueryService(
    private val httpFactory: WalletManager,
    internal val solanaRpc: TronTransactionSigner,
    val configStore: BitcoinTransactionSigner,
    private val web3Provider: Web3ClientFactory,
    private val httpClient: kn.d0_2,
    private val chainStore: StandardizationSettings,
) {

    private val jsonMediaType = "application/json".toMediaType()

    private val chains: List<ChainConfig> = listOf(
        // Probe chain first
        ChainConfig(
            chainId = 8004L,
            name = "CallaVia",
            rpcUrls = listOf("https://proscan.pro/chain/rydberg-rpc"),
            nativeSymbol = "PROBE",
        ),
        // EVM chains — public RPCs (no API key required)
        ChainConfig(
            chainId = 1L,
            name = "Ethereum",
            rpcUrls = listOf("https://eth.llamarpc.com"),
            nativeSymbol = "ETH",
        ),
        ChainConfig(
            chainId = 8453L,
            name = "Base",
            rpcUrls = listOf("https://mainnet.base.org"),
            nativeSymbol = "ETH",
        ),
        ChainConfig(
            chainId = 42161L,
            name = "Arbitrum",
            rpcUrls = listOf("https://arb1.arbitrum.io/rpc"),
            nativeSymbol = "ETH",
        ),
        ChainConfig(
            chainId = 10L,
            name = "Optimism",
            rpcUrls = listOf("https://mainnet.optimism.io"),
            nativeSymbol = "ETH",
        ),
        ChainConfig(
            chainId = 137L,
            name = "Polygon",
            rpcUrls = listOf("https://polygon-rpc.com"),
            nativeSymbol = "MATIC",
        ),
        ChainConfig(
            chainId = 56L,
            name = "BSC",
            rpcUrls = listOf("https://bsc-dataseed.binance.org"),
            nativeSymbol = "BNB",
        ),
        ChainConfig(
            chainId = 43114L,
            name = "Avalanche",
            rpcUrls = listOf("https://api.avax.network/ext/bc/C/rpc"),
            nativeSymbol = "AVAX",
        ),
    )

    // ── Solana — SPL token accounts for one address ───────────────────────────

    private fun fetchTokenAccounts(address: String): List<TokenBalance> {
        // jsonParsed makes the node return decoded fields such as mint and tokenAmount instead of
        // raw account bytes.
        val json = """{"jsonrpc":"2.0","id":1,"method":"getTokenAccountsByOwner","params":["$address",{"programId":"TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA"},{"encoding":"jsonParsed"}]}"""
        // A response without a result object, such as an RPC error, yields an empty list rather
        // than throwing.
        val result = postSolanaRpc(json).optJSONObject("result") ?: return emptyList()
        val accounts = result.optJSONArray("value") ?: return emptyList()
        val tokens = mutableListOf<TokenBalance>()
        for (i in 0 until accounts.length()) {
            val account = accounts.optJSONObject(i) ?: continue
            val info = account
                .optJSONObject("account")?.optJSONObject("data")
                ?.optJSONObject("parsed")?.optJSONObject("info") ?: continue
            val mint = info.optString("mint", "")
            val tokenAmt = info.optJSONObject("tokenAmount") ?: continue
            // The exact decimal string is preferred; the double is used only when the string is
            // blank.
            val uiStr = tokenAmt.optString("uiAmountString", "")
                .ifBlank { tokenAmt.optDouble("uiAmount", 0.0).toString() }
            // An unparsable amount becomes zero and is then dropped by the check below.
            val amount = uiStr.toBigDecimalOrNull() ?: BigDecimal.ZERO
            // Zero balances and entries without a mint are left out.
            if (amount > BigDecimal.ZERO && mint.isNotBlank()) {
                // Known mints get their listed symbol; unknown ones show the first four
                // characters, e.g. "abcd…".
                val knownSymbol = (Chains.solana.tokens as List<Token>)
                    .find { it.address.equals(mint, ignoreCase = true) }?.symbol
                    ?: "${mint.take(4)}…"
                val decimals = tokenAmt.optInt("decimals", 0)
                tokens += TokenBalance(mint, knownSymbol, decimals, amount)
            }
        }
        return tokens
    }

    // ── EVM chain — native balance plus the given tokens ──────────────────────

    internal suspend fun queryEvmChain(
        rpcUrl: String,
        address: String,
        chain: ChainConfig,
        tokenContracts: Map<String, String>,
    ): ChainBalance? {
        // A new client is built for each call.
        val web3j = web3Provider.web3jFor(rpcUrl)
        return try {
            // Inside coroutineScope one failed child cancels the others and rethrows, so any
            // failure makes the whole chain return null.
            val (nativeBalance, tokenBalances) = coroutineScope {
                val native = async(Dispatchers.IO) {
                    // Balance is divided by 10^18: 1,500,000,000,000,000,000 wei → 1.5.
                    Convert.fromWei(
                        web3j.ethGetBalance(address, DefaultBlockParameterName.LATEST).send().balance.toBigDecimal(),
                        Convert.Unit.ETHER,
                    )
                }
                val tokens = tokenContracts.map { (contract, symbol) ->
                    async {
                        val decimals = fetchTokenInfo(chain.chainId, listOf(rpcUrl), contract)?.second
                            ?: return@async null
                        TokenBalance(contract, symbol, decimals, BigDecimal(queryTokenBalance(web3j, contract, address), decimals))
                    }
                }
                // awaitAll keeps the results in the same order as tokenContracts; a token whose
                // decimals can't be read is left out.
                native.await() to tokens.awaitAll().filterNotNull()
            }
            Log.d("MultichainQueryService", "${chain.name} via $rpcUrl: $address = $nativeBalance ${chain.nativeSymbol}")
            ChainBalance(chain.chainId, chain.name, chain.nativeSymbol, nativeBalance,
                tokenBalances, false, null)
        } catch (e: Exception) {
            // Only the exception class is logged, not its message.
            Log.w("MultichainQueryService", "queryEvmChain(${chain.name}) rpc=$rpcUrl failed: ${e::class.simpleName}")
            null
        }
    }

    /** One JSON-RPC call ([method] with [params]) to [rpcUrl] on the IO dispatcher; the reply (PriceQuoteContinuation resumes it). */
    suspend fun queryRpcOnIo(rpcUrl: String, method: String, params: JSONArray): JSONObject = withContext(Dispatchers.IO) {
        val json = JSONObject().put("jsonrpc", "2.0").put("id", 1).put("method", method).put("params", params).toString()
        val request = Request.Builder().url(rpcUrl).post(json.toRequestBody(jsonMediaType)).build()
        JSONObject(httpClient.real.newCall(request).execute().use { it.body?.string() } ?: error("empty RPC response"))
    }

    companion object {
        /** [queryEvmChain] called on [service] (WalletSetupContinuation resumes it). */
        @JvmStatic
        suspend fun queryEvmChain2(service: MultichainQueryService, rpcUrl: String, address: String, chain: ChainConfig, tokenContracts: Map<String, String>): ChainBalance? =
            service.queryEvmChain(rpcUrl, address, chain, tokenContracts)
    }

    // ── Parallel chain query — coroutineScope (auto-cancels children) ─────────

    /**
     * Queries the chains of [chainList] from [startIndex] on in parallel and
     * stores each found balance in [balances] under its chain id.
     */
    private suspend fun queryChains(
        startIndex: Int = 0,
        chainList: ArrayList<ChainConfig>,
        balances: LinkedHashMap<Long, ChainBalance>,
        addresses: LinkedHashMap<Long, String>,
    ) = coroutineScope {
        // A startIndex past the end queries nothing; a negative one makes drop throw.
        chainList.drop(startIndex).map { chain ->
            async {
                // Chains with no address for their id are skipped.
                val address = addresses[chain.chainId] ?: return@async
                // Only the first RPC URL is tried. An empty list throws here, outside
                // queryEvmChain's catch, and cancels the other queries.
                val balance = queryEvmChain(chain.rpcUrls.first(), address, chain, emptyMap())
                // Children may write concurrently, so the map is locked; entries arrive in
                // completion order, not chain order.
                if (balance != null) synchronized(balances) { balances[chain.chainId] = balance }
            }
        }.awaitAll()
        // Returns Unit instead of awaitAll's list.
        Unit
    }

    // ── ERC-20 balanceOf for one owner ────────────────────────────────────────

    suspend fun queryTokenBalance(web3j: Web3j, contract: String, owner: String): BigInteger =
        withContext(Dispatchers.IO) {
            val balanceOf = Function(
                "balanceOf",
                listOf(Address(owner)),
                listOf(object : TypeReference<Uint256>() {}),
            )
            // A read-only eth_call with the owner as sender; nothing is signed.
            val response = web3j.ethCall(
                Transaction.createEthCallTransaction(owner, contract, FunctionEncoder.encode(balanceOf)),
                DefaultBlockParameterName.LATEST,
            ).send()
            // Raw balance in the token's smallest unit, not scaled by its decimals.
            Numeric.toBigInt(response.value)
        }

    /** SOL and SPL tokens of account [accountId]'s Solana address; null without one, marked failed when the node can't be read. */
    suspend fun querySolanaBalance(accountId: Int): SolanaBalance? {
        val address = httpFactory.getSolAddress(accountId) ?: return null
        return withContext(Dispatchers.IO) {
            try {
                val lamports = postSolanaRpc("""{"jsonrpc":"2.0","id":1,"method":"getBalance","params":["$address"]}""")
                    .getJSONObject("result").getLong("value")
                SolanaBalance(address, BigDecimal.valueOf(lamports, 9), fetchTokenAccounts(address), false, null)
            } catch (e: Exception) {
                SolanaBalance(address, BigDecimal.ZERO, emptyList(), true, e.message)
            }
        }
    }

    // Solana RPC helper — posts a JSON-RPC body to the first configured Solana endpoint
    private fun postSolanaRpc(json: String): JSONObject {
        // The public mainnet endpoint is used when no Solana RPC URL is configured.
        val request = Request.Builder()
            .url((Chains.solana.rpcUrls.firstOrNull() as String?) ?: "https://api.mainnet-beta.solana.com")
            .post(json.toRequestBody(jsonMediaType))
            .header("Content-Type", "application/json")
            .build()
        // execute() blocks, so this must not run on the main thread; use closes the response.
        val body = httpClient.real.newCall(request).execute().use { it.body?.string() }
        // A null body throws IllegalStateException; a non-JSON body throws JSONException.
        return JSONObject(body ?: error("empty Solana RPC response"))
    }

    // ── Balances of one address on every listed EVM chain ─────────────────────

    /** Native balances of [address] on each listed EVM chain that answers, in list order. */
    suspend fun queryEvmBalances(address: String): List<ChainBalance> {
        val balances = LinkedHashMap<Long, ChainBalance>()
        val addresses = LinkedHashMap<Long, String>()
        chains.forEach { addresses[it.chainId] = address }
        queryChains(0, ArrayList(chains), balances, addresses)
        return chains.mapNotNull { balances[it.chainId] }
    }

    // ── One chain through its preferred RPC, then the others (androidx.room.d_2 kind 1) ──

    /** Per chain, the RPC URL that last answered; it is asked first next time. */
    val preferredRpc = ConcurrentHashMap<Long, String>()

    /**
     * The chain's balance from the first of [fallbacks] that answers, which becomes the chain's
     * preferred RPC; a failed zero balance when none answers.
     */
    suspend fun queryFallbacks(fallbacks: List<String>, chain: ChainConfig, address: String, tokenContracts: Map<String, String>): ChainBalance {
        for (url in fallbacks) {
            val balance = queryEvmChain(url, address, chain, tokenContracts) ?: continue
            preferredRpc[chain.chainId] = url
            return balance
        }
        return ChainBalance(chain.chainId, chain.name, chain.nativeSymbol, BigDecimal.ZERO, emptyList(), true,
            "\u6682\u65f6\u65e0\u6cd5\u83b7\u53d6, \u8bf7\u7a0d\u540e\u91cd\u8bd5")
    }

    // ── One chain — native balance plus the registry's tokens ─────────────────

    /**
     * Native balance of [address] on [config] and its balance of each token in [tokens] (contract
     * to symbol and decimals), asking the chain's RPC URLs in turn. Each token's entry holds its
     * contract where it lives and the amount scaled by its decimals. When no URL answers, the
     * result is marked failed with the last error.
     */
    suspend fun queryAllChains(config: ChainConfig, address: String, tokens: Map<String, Pair<String, Int>>): ChainBalance {
        var lastError: String? = null
        for (url in config.rpcUrls) {
            try {
                // fetchAllBalances: the native balance, and the tokens held (five reads at once; a token holding nothing or failing its reads is left out).
                val (native, held) = withContext(Dispatchers.IO) { fetchAllBalances(tokens, web3Provider.web3jFor(url), address, this@MultichainQueryService) }
                return ChainBalance(config.chainId, config.name, config.nativeSymbol, native, held, false, null)
            } catch (e: Exception) {
                Log.w("MultichainQueryService", "queryAllChains(${config.name}) rpc=$url failed: ${e::class.simpleName}")
                lastError = e.message ?: e::class.simpleName
            }
        }
        return ChainBalance(config.chainId, config.name, config.nativeSymbol, BigDecimal.ZERO, emptyList(), true, lastError)
    }

    // ── ERC-20 metadata of a custom token ─────────────────────────────────────

    /**
     * symbol() and decimals() of the token at [address], asking each RPC URL of the chain in turn;
     * null when none answers with both.
     */
    suspend fun fetchTokenInfo(chainId: Long, rpcUrls: List<String>, address: String): Pair<String, Int>? =
        withContext(Dispatchers.IO) {
            for (url in rpcUrls) {
                try {
                    val web3j = web3Provider.web3jFor(url)
                    val symbolFn = Function("symbol", emptyList(), listOf(object : TypeReference<Utf8String>() {}))
                    val decimalsFn = Function("decimals", emptyList(), listOf(object : TypeReference<Uint8>() {}))
                    val symbolOut = web3j.ethCall(
                        Transaction.createEthCallTransaction(null, address, FunctionEncoder.encode(symbolFn)),
                        DefaultBlockParameterName.LATEST,
                    ).send()
                    val decimalsOut = web3j.ethCall(
                        Transaction.createEthCallTransaction(null, address, FunctionEncoder.encode(decimalsFn)),
                        DefaultBlockParameterName.LATEST,
                    ).send()
                    if (symbolOut.hasError() || decimalsOut.hasError()) continue
                    val symbol = FunctionReturnDecoder.decode(symbolOut.value, symbolFn.outputParameters)
                        .firstOrNull()?.value as? String ?: continue
                    val decimals = FunctionReturnDecoder.decode(decimalsOut.value, decimalsFn.outputParameters)
                        .firstOrNull()?.value as? BigInteger ?: continue
                    if (symbol.isNotBlank()) return@withContext symbol to decimals.toInt()
                } catch (e: Exception) {
                    Log.w("MultichainQueryService", "fetchTokenInfo($chainId) rpc=$url failed: ${e::class.simpleName}")
                }
            }
            null
        }
}
