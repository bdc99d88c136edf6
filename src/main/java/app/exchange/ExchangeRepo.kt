package app.exchange

import app.auth.ApiException
import app.auth.AuthManager
import app.auth.ExchangeApi
import app.auth.RsaCryptoUtil
import app.auth.WebSocketManager
import exchange.ExchangeVoucher
import app.prediction.PredictionBet
import app.prediction.PredictionRoundData
import org.callavia.phoneos.exchange.model.ApiResponse
import org.callavia.phoneos.exchange.model.FundingRate
import org.callavia.phoneos.exchange.model.FuturesUserConfig
import org.callavia.phoneos.exchange.model.FuturesOpenOrder
import org.callavia.phoneos.exchange.model.FuturesOrderRequest
import org.callavia.phoneos.exchange.model.FuturesPosition
import org.callavia.phoneos.exchange.model.FuturesSymbolConfig
import org.callavia.phoneos.exchange.model.FuturesBalance
import org.callavia.phoneos.exchange.model.AccountHealth
import org.callavia.phoneos.exchange.model.AssetStat
import org.callavia.phoneos.exchange.model.BindBySignRequest
import org.callavia.phoneos.exchange.model.BindWalletResponse
import org.callavia.phoneos.exchange.model.CheckWalletBindingResponse
import org.callavia.phoneos.exchange.model.CoinAddressBean
import org.callavia.phoneos.exchange.model.CoinConfig
import org.callavia.phoneos.exchange.model.FiatUserAsset
import org.callavia.phoneos.exchange.model.InviteInfoData
import org.callavia.phoneos.exchange.model.P2pRecord
import org.callavia.phoneos.exchange.model.LoginResponse
import org.callavia.phoneos.exchange.model.ProbePhoneAssetPwdResetRequest
import org.callavia.phoneos.exchange.model.SendVerifyCodeRequest
import org.callavia.phoneos.exchange.model.SendVerifyCodeResponse
import org.callavia.phoneos.exchange.model.TransactionRecord
import org.callavia.phoneos.exchange.model.UnbindWalletRequest
import org.callavia.phoneos.exchange.model.UnbindWalletResponse
import org.callavia.phoneos.exchange.model.UserAsset
import org.callavia.phoneos.exchange.model.UserInfo
import org.callavia.phoneos.exchange.model.CreateGridRequest
import org.callavia.phoneos.exchange.model.EarnProduct
import org.callavia.phoneos.exchange.model.EarnSummary
import org.callavia.phoneos.exchange.model.GridStrategy
import org.callavia.phoneos.exchange.model.GridTradingPair
import org.callavia.phoneos.exchange.model.P2POffer
import org.callavia.phoneos.exchange.model.SmartModeResponse
import org.callavia.phoneos.exchange.model.SymbolConfig
import org.callavia.phoneos.exchange.model.WindAllResponse
import org.callavia.phoneos.exchange.model.WindEarnings
import org.callavia.phoneos.exchange.model.WindProduct
import org.callavia.phoneos.exchange.model.WindPurchaseRequest
import org.callavia.phoneos.exchange.model.WindWithdrawResult

/**
 * The exchange account: wallet login and session, binding, balances, deposit, withdraw, transfers
 * and history, over [ExchangeApi]. DI builds it as exchange.ExchangeRepository.
 */
open class ExchangeRepo(
    @JvmField val api: ExchangeApi,
    @JvmField val session: AuthManager,
    @JvmField val store: WebSocketManager,
    @JvmField val httpClient: kn.d0_2,
) {
    @JvmField val challengeClient: kn.d0_2 = httpClient

    /** JSON media type of the bodies built by hand (ConfirmCreditCoroutine, PostToUrlsCoroutine). */
    @JvmField val scope: kn.z_2 = xb.b_2.k("application/json; charset=utf-8")

    companion object {
        /** The login's headers on a request built by hand (PostToUrlsCoroutine), as AuthHeaderInterceptor adds them to the API's. */
        @JvmStatic
        fun addAuthHeaders(repository: ExchangeRepo, builder: ac.x_2) {
            val prefs = repository.session.getPreferences()
            prefs.getString("access_token", null)?.let { builder.E("accessToken", it) }
            prefs.getString("refresh_token", null)?.let { builder.E("refreshToken", it) }
            val uid = repository.session.getUserId()
            if (uid > 0) {
                builder.E("uid", uid.toString())
                builder.E("loginuserinfoid", uid.toString())
            }
        }
    }

    /** Why the last wallet login failed, for the account screens. */
    @Volatile var lastError: Throwable? = null

    /** The payload of a successful envelope, else an [ApiException] with the server's code and message. */
    private fun <T> ApiResponse<T>.payload(): T {
        if (!isSuccess) throw ApiException(code, message, message ?: "请求失败 (code=$code)")
        @Suppress("UNCHECKED_CAST")
        return data as T
    }

    private fun address(): String = session.getAddress() ?: throw IllegalStateException("钱包未创建")

    // ---- wallet login and session ----

    suspend fun checkWalletBinding(): Result<CheckWalletBindingResponse> = runCatching {
        api.checkWalletBinding(mapOf("walletAddress" to address()))
    }

    suspend fun checkSessionBinding(): CheckWalletBindingResponse? = checkWalletBinding().getOrNull()

    /**
     * Challenge login signed by the wallet key. Unless [skipBinding], a wallet that is not bound to
     * an account is refused before anything is signed.
     */
    suspend fun loginWallet(skipBinding: Boolean = false): Result<LoginResponse> = runCatching {
        lastError = null
        val binding = if (skipBinding) null else checkWalletBinding().getOrThrow()
        if (binding != null && !binding.bound) throw IllegalStateException("钱包未绑定交易所账户")
        val nonce = api.getWalletNonce(address()).payload().nonce
        val request = session.buildChallengeRequest(nonce) ?: throw IllegalStateException("钱包签名失败")
        val login = api.loginByWallet(request).payload()
        val uid = login.userId ?: 0L
        // The session is saved bound as the server has the wallet bound (asked after the login when skipped before it).
        val bound = (binding ?: api.checkWalletBinding(mapOf("walletAddress" to address()))).bound
        session.saveAuth(uid, login.accessToken.orEmpty(), login.refreshToken.orEmpty(), bound)
        if (!session.isAuthenticated()) throw IllegalStateException("登录失败")
        login
    }.onFailure { lastError = it }

    /** Warms the session at start: a stored session is kept, otherwise the wallet signs in. */
    suspend fun preload() {
        if (session.getAddress() != null) ensureAuthenticated()
    }

    /** The gate has checked the binding already. */
    suspend fun autoLogin(binding: CheckWalletBindingResponse?): Boolean = loginWallet(skipBinding = true).isSuccess

    /** Renews the session with the refresh token, or signs in again with the wallet. */
    suspend fun refreshAuth(): Boolean {
        if (session.isAuthenticated()) {
            val renewed = runCatching {
                val login = api.refreshToken().payload()
                session.saveAuth(login.userId ?: session.getUserId(), login.accessToken.orEmpty(), login.refreshToken.orEmpty(), session.isBoundAccount())
            }
            if (renewed.isSuccess && session.isAuthenticated()) return true
        }
        return loginWallet(skipBinding = true).isSuccess
    }

    suspend fun ensureAuthenticated(): Boolean = session.isAuthenticated() || refreshAuth()

    fun clearSession() = session.clearAuth()

    suspend fun reloginBoundUser(): Boolean {
        session.clearAuth()
        return loginWallet(skipBinding = true).isSuccess
    }

    /** True when the server has this wallet bound to the session's own account. */
    suspend fun selfHealBinding(): Boolean {
        val binding = checkWalletBinding().getOrNull() ?: return false
        return binding.bound && binding.userId == session.getUserId()
    }

    /**
     * The start's auth id check (StartupTasks 3): a session whose user is not the account the server has
     * this wallet bound to is cleared (false); a failed check throws, so the start skips it.
     */
    suspend fun verifyUserId(): Boolean {
        if (!session.isAuthenticated()) return true
        val binding = checkWalletBinding().getOrThrow()
        if (!binding.bound || binding.userId == session.getUserId()) return true
        session.clearAuth()
        return false
    }

    /** Signs in again so the stored session carries the binding. */
    suspend fun refreshBinding(): Boolean = loginWallet(skipBinding = false).isSuccess

    /** The user's profile; isKycVerified is the KYC badge. */
    @JvmName("validateUserInfo")
    suspend fun validateUserInfo(): Result<UserInfo> = runCatching { api.getUserById(session.getUserId()).payload() }

    /** The server's RSA public key; RsaCryptoUtil.verifyPublicKey accepts it only when it is the pinned one. */
    suspend fun fetchRsaPublicKey(): String? =
        runCatching { api.getPublicKey().payload()?.toString() }.getOrNull()?.also { RsaCryptoUtil.verifyPublicKey(it) }

    // ---- binding and unbinding ----

    @JvmName("sendVerifyCode")
    suspend fun sendVerifyCode(countryCode: String?, accountType: String, account: String): Result<SendVerifyCodeResponse> =
        runCatching { api.sendVerifyCode(SendVerifyCodeRequest(account, accountType, countryCode)) }

    @JvmName("sendUnbindVerifyCode")
    suspend fun sendUnbindVerifyCode(countryCode: String?, accountType: String, account: String): Result<SendVerifyCodeResponse> =
        sendVerifyCode(countryCode, accountType, account)

    /** Binds the wallet to the phone/email account: the wallet signs the server's challenge. */
    suspend fun bindWallet(account: String, accountType: String, verifyCode: String, countryCode: String?): Result<BindWalletResponse> =
        runCatching {
            val walletAddress = address()
            val challenge = api.getWalletNonce(walletAddress).payload()
            val signature = session.signMessage(challenge.challenge) ?: throw IllegalStateException("钱包签名失败")
            api.bindWalletBySign(BindBySignRequest(walletAddress, challenge.nonce, signature, account, accountType, countryCode, verifyCode))
        }

    suspend fun unbindWallet(countryCode: String?, accountType: String, verifyCode: String, account: String): Result<UnbindWalletResponse> =
        runCatching {
            val resp = api.unbindWallet(UnbindWalletRequest(account = account, accountType = accountType, countryCode = countryCode, verifyCode = verifyCode))
            if (resp.isSuccess) session.clearAuth()
            resp
        }

    /** Closes both market sockets and forgets their subscriptions (as LifecycleTask's pause, without keeping them). */
    fun disconnectAll() {
        store.cancelSpotReconnect()
        store.cancelFuturesReconnect()
        runCatching { store.spotSocket?.close(1000, null) }
        runCatching { store.futuresSocket?.close(1000, null) }
        store.spotSocket = null
        store.futuresSocket = null
        store.spotConnected = false
        store.futuresConnected = false
        store.spotSubscriptions.clear()
        store.futuresSubscriptions.clear()
    }

    // ---- account overview ----

    @JvmName("fetchUserAssets")
    suspend fun fetchUserAssets(): Result<List<UserAsset>> = runCatching { api.getExchangeUserAssets("").payload() ?: emptyList() }

    /** Makes sure the session is live before the assets are read. */
    suspend fun refreshAssets(): Boolean = ensureAuthenticated()

    suspend fun getUserAssets(): Result<List<UserAsset>> = fetchUserAssets()

    /** The first [pageSize] spot assets, and whether more follow. */
    suspend fun fetchByType(pageSize: Int): Result<Pair<List<UserAsset>, Boolean>> = fetchUserAssets().map { it.take(pageSize) to (it.size > pageSize) }

    /** Open spot orders (all symbols when symbol is null). */
    suspend fun getOrders(symbol: String?, page: Int): Result<List<Any?>> = runCatching {
        val body = mutableMapOf<String, Any>("pageNum" to page, "pageSize" to 20, "userId" to session.getUserId())
        if (symbol != null) body["symbol"] = symbol
        (api.findOrderByBean(body).payload()?.get("orderList") as? List<*>)?.map(::spotOrder) ?: emptyList()
    }

    suspend fun fetchInviteInfo(): Result<InviteInfoData> = runCatching { api.getInviteInfo(emptyMap()).payload() ?: InviteInfoData() }

    /** Announcements, newest first (rows as maps). */
    suspend fun fetchPage2(page: Int, size: Int): Result<List<Any>> = runCatching {
        LocaleQueryJob(page, size, this).run().payload() ?: emptyList()
    }

    /** C2C transfers of a coin, both directions. */
    suspend fun fetchWithdrawRecords(coinName: String, page: Int): List<P2pRecord> = runCatching {
        api.queryP2pRecords(mapOf("coinName" to coinName, "pageNum" to page, "pageSize" to 20)).payload() ?: emptyList()
    }.getOrDefault(emptyList())

    @JvmName("getFiatAssets")
    suspend fun getFiatAssets(): Result<List<FiatUserAsset>> = runCatching { api.listFiatUserAssets(emptyMap()).payload() ?: emptyList() }

    suspend fun getAssetStats(): Result<AssetStat> = runCatching { api.getAssetStat(emptyMap()).payload() ?: AssetStat() }

    /** USD→CNH from the fx rates table. */
    @JvmName("fetchUsdCnhRate")
    suspend fun fetchUsdCnhRate(): Result<Double> = runCatching {
        val rates = api.getFxRates().payload() as? Map<*, *> ?: emptyMap<Any, Any>()
        (rates["USDCNH"] as? Number)?.toDouble() ?: throw IllegalStateException("无汇率")
    }

    // ---- deposit ----

    /** Coin configs, one per coin and chain (chainType is the chain id). */
    suspend fun getDepositCoins(): List<CoinConfig> = runCatching { api.listCoinConfigs(emptyMap()).payload() ?: emptyList() }.getOrDefault(emptyList())

    suspend fun getWithdrawCoins(): Result<List<CoinConfig>> = runCatching { api.listCoinConfigs(emptyMap()).payload() ?: emptyList() }

    /** One page (from 0) of the coin configs, through the asset service's paged coin list. */
    @JvmName("fetchAssetPage")
    suspend fun fetchAssetPage(page: Int): Result<List<CoinConfig>> = runCatching {
        api.getCoinConfigPage(mapOf("pageNum" to page + 1, "pageSize" to 20)).payload() ?: emptyList()
    }

    /** The user's deposit address on a chain; every coin of that chain shares it. */
    @JvmName("getDepositAddress")
    suspend fun getDepositAddress(chainId: Int): Result<String> = runCatching {
        api.getWalletAddress("", mapOf("chainType" to chainId.toString())).payload() ?: throw IllegalStateException("获取地址失败")
    }

    suspend fun fetchDeposits(page: Int, coinName: String = ""): Result<List<TransactionRecord>> = runCatching {
        val records = if (coinName.isEmpty()) historyCall(0, page) else api.getPageExchangeDepositOperatin(session.getUserId(), page, 20, coinName)
        (records as ApiResponse<List<TransactionRecord>?>).payload() ?: emptyList()
    }

    // ---- withdraw ----

    /** Withdraw on chain; the fund password travels RSA-encrypted. Failures carry the server's code. */
    suspend fun withdraw(coinName: String, amount: Double, password: String, address: String, chainName: String, chainId: Int, fee: Double): Result<Any?> =
        runCatching {
            (WithdrawJob(password, this, coinName, amount, address, chainId, fee, chainName).run() as ApiResponse<*>).payload()
        }

    suspend fun fetchWithdrawals(page: Int, coinId: Int? = null): Result<List<TransactionRecord>> = runCatching {
        val records = if (coinId == null) historyCall(1, page) else api.getPageExchangeWithdrewtOperatin(session.getUserId(), page, 20, coinId)
        (records as ApiResponse<List<TransactionRecord>?>).payload() ?: emptyList()
    }

    suspend fun getWithdrawAddressBook(coinName: String, page: Int): List<CoinAddressBean> =
        runCatching { api.getPageWithdrawAddresses(session.getUserId(), coinName, page, 20).payload() ?: emptyList() }.getOrDefault(emptyList())

    // ---- fund password ----

    suspend fun hasFundPassword(): Boolean = validateUserInfo().getOrNull()?.fundPasswordSet == true

    @JvmName("isFundPasswordSet")
    suspend fun isFundPasswordSet(): Result<Boolean> = validateUserInfo().map { it.fundPasswordSet }

    /** First fund password; it travels RSA-encrypted. */
    @JvmName("setFundPassword")
    suspend fun setFundPassword(password: String): Result<Unit> = runCatching {
        api.initAssetPassword(RsaCryptoUtil.encrypt(password) ?: throw IllegalStateException("Password encryption failed")).payload()
        Unit
    }

    /** Forgotten fund password: the bound wallet signs the server's reset challenge. */
    suspend fun resetFundPassword(password: String): Boolean = runCatching {
        val challenge = api.getProbePhoneResetChallenge().payload()
        val signature = session.signMessage(challenge.challenge) ?: throw IllegalStateException("钱包签名失败")
        val encrypted = RsaCryptoUtil.encrypt(password) ?: throw IllegalStateException("Password encryption failed")
        api.resetAssetPasswordByProbePhone(ProbePhoneAssetPwdResetRequest(challenge.nonce, signature, encrypted)).payload()
    }.isSuccess

    // ---- real-name verification (KYC) ----

    /**
     * Sends the name and ID number (and the face SDK's device meta info when there is one); the
     * server answers the certify id that the face check verifies.
     */
    suspend fun realVerify(realName: String, idCard: String, metaInfos: String? = null): Result<String> = runCatching {
        val form = mapOf("realName" to realName, "idCard" to idCard)
        api.submitRealVerify(if (metaInfos != null) form + ("metaInfo" to metaInfos) else form).payload()
            ?: throw IllegalStateException("no certifyId")
    }

    /** Asks the server for the outcome of the face check of [certifyId]; the user info after it. */
    suspend fun checkVerify(certifyId: String): Result<UserInfo> = runCatching {
        api.checkUserVerify(mapOf("certifyId" to certifyId)).payload() ?: throw IllegalStateException("no user info")
    }

    // ---- transfers ----

    /** Fiat ↔ spot: transType 1 moves spot to fiat, 2 fiat to spot. */
    suspend fun transferFiat(coinId: Int, coinName: String, amount: Double, transType: Int, chain: Int): Result<Any?> = runCatching {
        RecordTransactionJob(this, coinId, coinName, amount, transType, chain).run().payload()
    }

    /** Between the user's own accounts ("spot", "fiat"). */
    suspend fun transfer(coinName: String, amount: Double, fromAccount: String, toAccount: String): Result<Any?> = runCatching {
        (transferCall(coinName, amount, fromAccount, toAccount) as ApiResponse<*>).payload()
    }

    /** The assets of one of the user's own accounts by its transfer name ("fiat", else "spot"). */
    @JvmName("queryAccount")
    suspend fun queryAccount(name: String): Result<List<Any>> = if (name == "fiat") getFiatAssets() else fetchUserAssets()

    // ---- SHKD voucher ----

    /** Checks a voucher token; throws with the server's message when it is not valid. */
    suspend fun verify(token: String): ExchangeVoucher =
        api.verifyShkdVoucher(mapOf("token" to token)).payload() ?: throw IllegalStateException("凭证无效")

    /** Confirms the credit of an imported exchange record for the user. */
    suspend fun fetchBetween(exchangeId: Long, userId: Long): Result<Unit> {
        @Suppress("UNCHECKED_CAST")
        val result = ConfirmCreditCoroutine(this, exchangeId, userId, null).invoke(null, null) as Result<Unit>
        return result
    }

    /** Credits the voucher to the signed-in account. */
    suspend fun confirm(voucher: ExchangeVoucher): ExchangeVoucher {
        if (!ensureAuthenticated()) throw IllegalStateException("请先登录交易所")
        return api.confirmShkdVoucher(mapOf("token" to voucher.token)).payload() ?: voucher
    }

    /** One of WalletQueryJob's reads, unwrapped. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> query(index: Int): T = (WalletQueryJob(index, this).run() as ApiResponse<T>).payload()

    // ---- Earn (flexible savings) ----

    /** The user's Earn summary: totals and the products held. */
    @JvmName("getChampionRewards")
    suspend fun getChampionRewards(): Result<EarnSummary> = runCatching { query<EarnSummary?>(3) ?: EarnSummary() }

    /** The public Earn products (APY, minimums). */
    @JvmName("getChampionSummary")
    suspend fun getChampionSummary(): Result<List<EarnProduct>> = runCatching { query<List<EarnProduct>?>(4) ?: emptyList() }

    /** Earn deposit from the spot balance. */
    @JvmName("quoteAmount")
    suspend fun quoteAmount(productId: String, amount: Double): Result<EarnProduct?> = runCatching {
        EarnActionRunner(this).deposit(productId, amount).payload()
    }

    /** Earn redeem back to the spot balance. */
    @JvmName("submitWithdraw")
    suspend fun submitWithdraw(productId: String, amount: Double): Result<EarnProduct?> = runCatching {
        EarnActionRunner(this).redeem(productId, amount).payload()
    }

    // ---- P2P ----

    /** First page of the P2P offers for a coin priced in a fiat (the request carries no side). */
    suspend fun getP2POffers(coin: String, fiat: String, isBuy: Boolean): List<P2POffer> {
        @Suppress("UNCHECKED_CAST")
        val resp = tradeQueryCall(0, coin, 1, fiat) as ApiResponse<List<P2POffer>?>
        return resp.payload() ?: emptyList()
    }

    // ---- grid bots ----

    /** The user's grid strategies. */
    suspend fun fetchStatus(): Result<List<GridStrategy>> = runCatching { query<List<GridStrategy>?>(8) ?: emptyList() }

    /** The pairs a grid can run on. */
    suspend fun fetchSummary(): Result<List<GridTradingPair>> = runCatching { query<List<GridTradingPair>?>(9) ?: emptyList() }

    /** The server's suggested range for an investment ("smart mode"). */
    suspend fun submitAmount(symbol: String, amount: Double): Result<SmartModeResponse> = runCatching {
        EarnActionRunner(this).regenerateSmartSlot(symbol, amount).payload()
    }

    @JvmName("createGrid")
    suspend fun createGrid(request: CreateGridRequest): Result<GridStrategy> = runCatching { ExchangeCallDispatcher(this).createGridOrder(request).payload() }

    /** An announcement (news) of the account page by its id, as the server's map. */
    suspend fun fetchNewsDetail(id: Long): Result<Map<String, Any>?> = runCatching {
        @Suppress("UNCHECKED_CAST")
        (AmountQueryJob(0, this, id).run() as ApiResponse<Map<String, Any>?>).payload()
    }

    /** Pauses a grid strategy. */
    suspend fun getRoundResult(strategyId: Long): Result<Any?> = runCatching { (AmountQueryJob(1, this, strategyId).run() as ApiResponse<*>).payload() }

    /** Resumes a grid strategy. */
    @JvmName("fetchUserDetail")
    suspend fun fetchUserDetail(strategyId: Long): Result<Any?> = runCatching { (AmountQueryJob(2, this, strategyId).run() as ApiResponse<*>).payload() }

    /** Stops a grid strategy. */
    @JvmName("loadRecord")
    suspend fun loadRecord(strategyId: Long): Result<Any?> = runCatching { (AmountQueryJob(3, this, strategyId).run() as ApiResponse<*>).payload() }

    // ---- wind-turbine products ----

    @JvmName("fetchConfig")
    suspend fun fetchConfig(): Result<WindAllResponse> = runCatching { query<WindAllResponse?>(14) ?: WindAllResponse() }

    @JvmName("fetchAccountInfo2")
    suspend fun fetchAccountInfo2(): Result<WindEarnings> = runCatching { query<WindEarnings?>(13) ?: throw IllegalStateException("无收益数据") }

    /** Wind orders with a status, one page. */
    @JvmName("fetchCoinData")
    suspend fun fetchCoinData(status: String, page: Int): Result<List<WindProduct>> = runCatching {
        WindOrdersLoader(this).load(page, status).payload() ?: emptyList()
    }

    /** Buys a wind product at its level; the fund password travels RSA-encrypted. */
    suspend fun purchaseWind(product: WindProduct, password: String): Result<Any?> = runCatching {
        val encrypted = RsaCryptoUtil.encrypt(password) ?: throw IllegalStateException("Password encryption failed")
        api.purchaseWindProduct(WindPurchaseRequest(product.id.toString(), product.level ?: "", encrypted)).payload()
    }

    /** Withdraws the wind earnings to the spot balance. */
    suspend fun fetchAssets(): Result<WindWithdrawResult> = runCatching { query<WindWithdrawResult?>(15) ?: WindWithdrawResult() }

    /** The spot symbol configs (price24Hour is the last price). */
    suspend fun fetchRates(): Result<List<SymbolConfig>> = runCatching { query<List<SymbolConfig>?>(10) ?: emptyList() }

    // ---- legacy quant bots ----

    /** Runs a legacy quant tool (quant_get_status, quant_stop_strategy); null when it has no result. */
    suspend fun callQuantTool(name: String, args: Map<String, Any?>): Map<String, Any?>? =
        api.callQuantTool(mapOf("name" to name, "arguments" to args)).payload()

    // ---- up/down prediction ----

    /** The symbol's round that takes bets now. */
    suspend fun getCurrentRound(symbol: String): Result<PredictionRoundData> = runCatching {
        api.getPredictionRound(symbol).payload() ?: throw IllegalStateException("暂无预测轮次")
    }

    /** The user's bets on a symbol, newest first. */
    suspend fun getPredictionBets(symbol: String): Result<List<PredictionBet>> = runCatching {
        api.getPredictionBets(symbol).payload() ?: emptyList()
    }

    /** Bets SHKD on the round; the round with its new totals and odds, or null when the bet is refused. */
    suspend fun placeBet(symbol: String, roundId: String, isUp: Boolean, amount: Double): PredictionRoundData? = runCatching {
        api.placePredictionBet(mapOf("symbol" to symbol, "roundId" to roundId, "direction" to if (isUp) "UP" else "DOWN", "amount" to amount)).payload()
    }.onFailure { lastError = it }.getOrNull()

    // ---- exchange portfolio ----

    /** Spot assets (with their USDT value). */
    @JvmName("fetchAccountData")
    suspend fun fetchAccountData(): Result<List<UserAsset>> = runCatching { query<List<UserAsset>?>(5) ?: emptyList() }

    /** The futures account: margins and unrealised PnL. */
    @JvmName("fetchAccountInfo")
    suspend fun fetchAccountInfo(): Result<AccountHealth?> = runCatching { query<AccountHealth?>(0) }

    /** The futures balances, one per coin. */
    suspend fun fetchAccountStatus(): Result<List<FuturesBalance>> = runCatching { query<List<FuturesBalance>?>(6) ?: emptyList() }

    /** Deposits and withdrawals, newest first (first page of each). */
    suspend fun fetchHistory(): Result<List<TransactionRecord>> = runCatching {
        @Suppress("UNCHECKED_CAST")
        val pages = (0..1).map { (historyCall(it, 1) as ApiResponse<List<TransactionRecord>?>).payload() ?: emptyList() }
        pages.flatten().sortedByDescending { it.createTime }
    }

    /** Open spot orders of every symbol, one page. */
    suspend fun fetchPage(page: Int): Result<List<Any?>> = getOrders(null, page)

    /** One page of SHKD extracts (the history's "SHKD withdrawals" tab, RefreshListsJob): the account's SHKD withdrawals as extract records. */
    suspend fun fetchPage(page: Int, size: Int): Result<List<Any>> = runCatching {
        (api.getPageExchangeWithdrewtOperatin(session.getUserId(), page, size, null).payload() ?: emptyList())
            .filter { it.coinName.equals("SHKD", ignoreCase = true) }
            .map { org.callavia.phoneos.exchange.model.ShkdExtractRecord(outOrderNo = it.id.toString(), exchangeOrderId = it.txHash,
                coin = it.coinName, score = it.amount.toString(), status = it.status.toString(), createTime = it.createTime.toString()) }
    }

    /** Finished spot orders of every symbol, one page. */
    suspend fun fetchOrderHistory(page: Int): Result<List<Any?>> = historyOrders(null, page)

    // ---- spot trading ----

    private suspend fun historyOrders(symbol: String?, page: Int): Result<List<Any?>> = runCatching {
        val body = mutableMapOf<String, Any>("pageNum" to page, "pageSize" to 20, "userId" to session.getUserId())
        if (symbol != null) body["symbol"] = symbol
        (api.findHistoryOrders(body).payload()?.get("orderList") as? List<*>)?.map(::spotOrder) ?: emptyList()
    }

    /** An order row of the order lists (a Gson map) as the SpotOrder the screens list. */
    private fun spotOrder(row: Any?) = com.google.gson.Gson().let { it.fromJson(it.toJsonTree(row), org.callavia.phoneos.exchange.model.SpotOrder::class.java) }

    /** Limit or market buy (priceType "LIMIT"/"MARKET"). */
    suspend fun getPredictionOdds(symbol: String, volume: Double, price: Double, priceType: String): Result<Any?> = runCatching {
        (placeOrderCall(0, priceType, symbol, volume, price) as ApiResponse<*>).payload()
    }

    /** Limit or market sell. */
    suspend fun getPredictionResults(symbol: String, volume: Double, price: Double, priceType: String): Result<Any?> = runCatching {
        (placeOrderCall(1, priceType, symbol, volume, price) as ApiResponse<*>).payload()
    }

    /** Cancels an open spot order. */
    suspend fun revokeOrder(orderId: String, symbol: String): Result<Any?> = runCatching {
        (queryCall(orderId, symbol) as ApiResponse<*>).payload()
    }

    /** Open orders of a symbol, one page; the market socket's order stream gets them too. */
    suspend fun fetchOrderList(symbol: String, page: Int): Result<List<Any>> = getOrders(symbol, page).map { it.filterNotNull() }.onSuccess { store.publishOrders(it) }

    /** Order history of a symbol, one page. */
    suspend fun fetchOrderPage(symbol: String, page: Int): Result<List<Any>> = historyOrders(symbol, page).map { it.filterNotNull() }

    /** Available spot balance per upper-case coin name. */
    suspend fun fetchAssetBalances(): Result<Map<String, Double>> = fetchUserAssets().map { list -> list.associate { it.coinName.uppercase() to it.available } }

    /** Asks the market socket for a symbol's candles of one unit (1min … 1week). */
    fun requestKline(symbol: String, unit: String) = store.subscribe("getKlineData", symbol, unit)

    // ---- championship betting ----

    /** The champion pool {status, teams:[{code, flag, name, impliedProb, odds, pool, locked, teamId}]}, or null when it can't be read. */
    suspend fun getChampionPool(): Map<String, Any?>? = runCatching { api.getChampionPool().payload() }.getOrNull()

    /** The user's champion positions (rows as maps); none when they can't be read. */
    suspend fun getChampionPositions(): List<Map<String, Any?>> = runCatching { api.getChampionPositions().payload() ?: emptyList() }.getOrDefault(emptyList())

    /** The World Cup matches with their markets; none when they can't be read. */
    suspend fun getWorldCupMatches(): List<org.callavia.phoneos.exchange.model.WorldCupMatch> =
        runCatching { api.getWorldCupMatches().payload() ?: emptyList() }.getOrDefault(emptyList())

    /** The user's positions in the matches' 1x2 markets; none when they can't be read. */
    suspend fun getWorldCup1x2Positions(): List<org.callavia.phoneos.exchange.model.WorldCupPosition> =
        runCatching { api.getWorldCupPositions("1x2").payload() ?: emptyList() }.getOrDefault(emptyList())

    /** The user's positions in the knockout markets; none when they can't be read. */
    suspend fun getWorldCupKoPositions(): List<org.callavia.phoneos.exchange.model.WorldCupPosition> =
        runCatching { api.getWorldCupPositions("ko").payload() ?: emptyList() }.getOrDefault(emptyList())

    /** The SHKD the user can stake (spot available), 0 when it can't be read. */
    suspend fun getShkdAvailable(): Double = fetchAssetBalances().getOrNull()?.get("SHKD") ?: 0.0

    // ---- perpetual futures ----

    /** The futures market socket (the futures side of [store]). */
    @JvmField val wsClient = FuturesSocket(store)

    /** The futures contracts. */
    suspend fun fetchFuturesSymbols(): Result<List<FuturesSymbolConfig>> = runCatching { query<List<FuturesSymbolConfig>?>(7) ?: emptyList() }

    /** One contract's settings. */
    suspend fun fetchAssetConfig(symbol: String): Result<FuturesSymbolConfig> = fetchFuturesSymbols().mapCatching { list ->
        list.firstOrNull { it.symbol == symbol } ?: throw IllegalStateException("合约不存在: $symbol")
    }

    /** Open positions on a contract. */
    suspend fun fetchDetail(symbol: String): Result<List<FuturesPosition>> = runCatching {
        (apiCall(4, symbol) as ApiResponse<List<FuturesPosition>?>).payload() ?: emptyList()
    }

    /** Open orders on a contract. */
    @JvmName("loadSetting")
    suspend fun loadSetting(symbol: String): Result<List<FuturesOpenOrder>> = runCatching {
        (apiCall(3, symbol) as ApiResponse<List<FuturesOpenOrder>?>).payload() ?: emptyList()
    }

    /** Leverage and margin mode on a contract. */
    suspend fun fetchHistory(symbol: String): Result<FuturesUserConfig> = runCatching {
        (apiCall(5, symbol) as ApiResponse<FuturesUserConfig?>).payload() ?: FuturesUserConfig()
    }

    /** The futures balance a contract settles in. */
    @JvmName("fetchAccountDetail")
    suspend fun fetchAccountDetail(symbol: String): Result<FuturesBalance?> = runCatching { (apiCall(2, symbol) as ApiResponse<FuturesBalance?>).payload() }

    /** A contract's funding rate. */
    @JvmName("fetchAccountStatus")
    suspend fun fetchAccountStatus(symbol: String): Result<FundingRate?> = runCatching { (apiCall(1, symbol) as ApiResponse<FundingRate?>).payload() }

    /** The futures account's margins. */
    suspend fun runWithCoroutine(): Result<AccountHealth?> = fetchAccountInfo()

    /** Opens a futures position (limit or market). */
    suspend fun placeFuturesOrder(request: FuturesOrderRequest): Result<Any?> = runCatching { ExchangeCallDispatcher(this).placeFuturesOrder(request).payload() }

    /** Cancels an open futures order. */
    suspend fun cancelFuturesOrder(orderId: String): Result<Any?> = runCatching { (apiCall(0, orderId) as ApiResponse<*>).payload() }

    /** Sets (or with null clears) a position's take-profit and stop-loss prices. */
    suspend fun setFuturesTpSl(symbol: String, side: String, takeProfit: Double?, stopLoss: Double?): Result<Any?> = runCatching {
        api.setTakeProfitStopLoss(mapOf("symbol" to symbol, "positionSide" to side, "takeProfit" to takeProfit, "stopLoss" to stopLoss)).payload()
    }

    /** A contract's price limits: the long position's take-profit and stop-loss prices (null clears one). */
    @JvmName("setPriceLimits")
    suspend fun setPriceLimits(symbol: String, takeProfit: Double?, stopLoss: Double?): Result<Any?> =
        setFuturesTpSl(symbol, "LONG", takeProfit, stopLoss)

    /** Sets a contract's leverage and margin mode. */
    suspend fun updateFuturesUserConfig(symbol: String, leverage: Int, marginMode: String): Result<Any?> = runCatching {
        (tradeQueryCall(1, symbol, leverage, marginMode) as ApiResponse<*>).payload()
    }
}
