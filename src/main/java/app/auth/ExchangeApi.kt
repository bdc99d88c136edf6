/*
 * Declares the Retrofit service for the exchange backend. Each method is a suspend call whose
 * annotations give the HTTP verb, the path relative to the base URL, and where each argument goes:
 * path segment, query string, request body or form field. Most replies come wrapped in
 * ApiResponse, the wallet-binding calls return their response types directly, and the raw calls at
 * the end return a plain decoded map. Free-form bodies are Map<String, Any> marked
 * @JvmSuppressWildcards, so Retrofit sees a concrete value type instead of a wildcard.
 */
package app.auth

import org.callavia.phoneos.exchange.model.AccountHealth
import org.callavia.phoneos.exchange.model.ApiResponse
import org.callavia.phoneos.exchange.model.AssetStat
import org.callavia.phoneos.exchange.model.BindBySignRequest
import org.callavia.phoneos.exchange.model.BindChallengeResponse
import org.callavia.phoneos.exchange.model.BindWalletResponse
import org.callavia.phoneos.exchange.model.CheckWalletBindingResponse
import org.callavia.phoneos.exchange.model.CoinAddressBean
import org.callavia.phoneos.exchange.model.CoinConfig
import org.callavia.phoneos.exchange.model.CreateGridRequest
import org.callavia.phoneos.exchange.model.DepositAddress
import org.callavia.phoneos.exchange.model.EarnDepositRequest
import org.callavia.phoneos.exchange.model.EarnProduct
import org.callavia.phoneos.exchange.model.EarnRedeemRequest
import org.callavia.phoneos.exchange.model.EarnSummary
import org.callavia.phoneos.exchange.model.FiatUserAsset
import org.callavia.phoneos.exchange.model.FundingRate
import org.callavia.phoneos.exchange.model.FuturesBalance
import org.callavia.phoneos.exchange.model.FuturesOpenOrder
import org.callavia.phoneos.exchange.model.FuturesOrderRequest
import org.callavia.phoneos.exchange.model.FuturesPosition
import org.callavia.phoneos.exchange.model.FuturesSymbolConfig
import org.callavia.phoneos.exchange.model.FuturesUserConfig
import org.callavia.phoneos.exchange.model.GridStrategy
import org.callavia.phoneos.exchange.model.GridTradingPair
import org.callavia.phoneos.exchange.model.InviteInfoData
import org.callavia.phoneos.exchange.model.LoginResponse
import org.callavia.phoneos.exchange.model.P2POffer
import org.callavia.phoneos.exchange.model.P2pRecord
import org.callavia.phoneos.exchange.model.ProbePhoneAssetPwdResetRequest
import org.callavia.phoneos.exchange.model.ProbePhoneResetChallenge
import org.callavia.phoneos.exchange.model.ResolvePidChallenge
import org.callavia.phoneos.exchange.model.ResolvePidRequest
import org.callavia.phoneos.exchange.model.ResolvePidResult
import org.callavia.phoneos.exchange.model.SendVerifyCodeRequest
import org.callavia.phoneos.exchange.model.SendVerifyCodeResponse
import org.callavia.phoneos.exchange.model.SmartModeRequest
import org.callavia.phoneos.exchange.model.SmartModeResponse
import org.callavia.phoneos.exchange.model.SymbolConfig
import org.callavia.phoneos.exchange.model.TransactionRecord
import org.callavia.phoneos.exchange.model.UnbindWalletRequest
import org.callavia.phoneos.exchange.model.UnbindWalletResponse
import org.callavia.phoneos.exchange.model.UserAsset
import org.callavia.phoneos.exchange.model.UserInfo
import org.callavia.phoneos.exchange.model.WindAllResponse
import org.callavia.phoneos.exchange.model.WindEarnings
import org.callavia.phoneos.exchange.model.WindOrdersRequest
import org.callavia.phoneos.exchange.model.WindProduct
import org.callavia.phoneos.exchange.model.WindPurchaseRequest
import org.callavia.phoneos.exchange.model.WindWithdrawResult
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import exchange.ExchangeVoucher
import app.prediction.PredictionBet
import app.prediction.PredictionRoundData

/**
 * Retrofit builds the implementation. Because the methods are suspend functions, each call returns
 * the decoded body on a 2xx reply and throws HttpException otherwise, so callers must catch errors
 * themselves.
 */
interface ExchangeApi {
    
    // 登录相关接口
    @GET("userProbe/userLogin/getPublicKey")
    suspend fun getPublicKey(): ApiResponse<Any>
    
    /**
     * The userId is written into the {userId} path segment, so the request has no query string and
     * no body.
     */
    @GET("userProbe/userUser/getUserUserById/{userId}")
    suspend fun getUserById(@Path("userId") userId: Long): ApiResponse<UserInfo>
    
    /**
     * The reply's data is declared nullable, so a successful response may still carry no UserInfo.
     */
    @POST("userProbe/userUser/checkVerify")
    suspend fun checkUserVerify(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<UserInfo?>
    
    /**
     * Posted with no arguments at all, so the request carries nothing from the caller.
     */
    @POST("userProbe/userUser/probePhoneAssetPwdResetChallenge")
    suspend fun getProbePhoneResetChallenge(): ApiResponse<ProbePhoneResetChallenge>

    /**
     * The signed reset request is serialised as the body, and the reply's data is untyped.
     */
    @POST("userProbe/userUser/resetAssetPwdByProbePhoneSign")
    suspend fun resetAssetPasswordByProbePhone(@Body req: ProbePhoneAssetPwdResetRequest): ApiResponse<Any>

    /**
     * The wallet address goes in the query string, and Retrofit URL-encodes it.
     */
    @GET("userProbe/userLogin/user/resolvePidChallenge")
    suspend fun getResolvePidChallenge(@Query("walletAddress") walletAddress: String): ApiResponse<ResolvePidChallenge>

    /**
     * The signed request travels as the body, and the resolved result comes back wrapped in
     * ApiResponse.
     */
    @POST("userProbe/userLogin/user/resolvePidBySign")
    suspend fun resolvePidBySign(@Body request: ResolvePidRequest): ApiResponse<ResolvePidResult>
    
    // 钱包登录与绑定: the binding replies are flat ({code, message, ...fields}).
    @GET("userProbe/userLogin/walletNonce")
    suspend fun getWalletNonce(@Query("walletAddress") walletAddress: String): ApiResponse<BindChallengeResponse>

    /**
     * ChallengeLoginRequest is used unqualified and without an import, so it resolves within this
     * package.
     */
    @POST("userProbe/userLogin/walletLogin")
    suspend fun loginByWallet(@Body request: ChallengeLoginRequest): ApiResponse<LoginResponse>

    /** The refresh token travels in the header that AuthHeaderInterceptor adds. */
    @POST("userProbe/userLogin/refreshToken")
    suspend fun refreshToken(): ApiResponse<LoginResponse>

    /**
     * The body is a free-form map, so the keys it needs are not checked at compile time.
     */
    @POST("userProbe/userLogin/checkWalletBinding")
    suspend fun checkWalletBinding(@Body body: Map<String, @JvmSuppressWildcards Any>): CheckWalletBindingResponse

    /**
     * The typed SendVerifyCodeRequest is serialised by the configured converter.
     */
    @POST("userProbe/userUser/sendVerifyCode")
    suspend fun sendVerifyCode(@Body request: SendVerifyCodeRequest): SendVerifyCodeResponse

    @POST("userProbe/userUser/bindWalletBySign")
    suspend fun bindWalletBySign(@Body request: BindBySignRequest): BindWalletResponse

    @POST("userProbe/userUser/unbindWallet")
    suspend fun unbindWallet(@Body request: UnbindWalletRequest): UnbindWalletResponse

    // Legacy quant bots (before the quant store): one tool call, {name, arguments} -> the tool's result.
    @POST("userProbe/userApi/quant/tool")
    suspend fun callQuantTool(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Map<String, Any?>?>

    // 涨跌预测: the symbol's current round, a bet on it (the round's new totals and odds come back),
    // the user's bets on a symbol.
    @GET("exOrderV3/prediction/currentRound")
    suspend fun getPredictionRound(@Query("symbol") symbol: String): ApiResponse<PredictionRoundData?>

    /**
     * The bet is a free-form map, and the reply is nullable, so a success code may come with no
     * round data.
     */
    @POST("exOrderV3/prediction/placeBet")
    suspend fun placePredictionBet(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<PredictionRoundData?>

    /**
     * Only the symbol filters the bets, and the list itself may be null.
     */
    @GET("exOrderV3/prediction/myBets")
    suspend fun getPredictionBets(@Query("symbol") symbol: String): ApiResponse<List<PredictionBet>?>

    // 世界杯冠军池: the teams with their pools and odds, the user's champion positions.
    @GET("exOrderV3/worldCup/champion/pool")
    suspend fun getChampionPool(): ApiResponse<Map<String, Any?>?>

    /**
     * Each position is an untyped map, so callers read fields by key and must cast the values
     * themselves.
     */
    @GET("exOrderV3/worldCup/champion/positions")
    suspend fun getChampionPositions(): ApiResponse<List<Map<String, Any?>>?>

    // The match markets (1x2 and knockout) that the World Cup page lists, and the user's positions in them ("1x2" or "ko").
    @GET("exOrderV3/worldCup/matches")
    suspend fun getWorldCupMatches(): ApiResponse<List<org.callavia.phoneos.exchange.model.WorldCupMatch>?>

    /**
     * The market value is sent exactly as given, and nothing here limits which strings are
     * accepted.
     */
    @GET("exOrderV3/worldCup/positions")
    suspend fun getWorldCupPositions(@Query("market") market: String): ApiResponse<List<org.callavia.phoneos.exchange.model.WorldCupPosition>?>

    // SHKD 凭证入账
    @POST("exAssetV3/shkd/verify")
    suspend fun verifyShkdVoucher(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ExchangeVoucher?>

    /**
     * Declares the same body and reply types as verifyShkdVoucher; only the path differs.
     */
    @POST("exAssetV3/shkd/confirm")
    suspend fun confirmShkdVoucher(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ExchangeVoucher?>

    // 代币和交易对相关接口
    @POST("exOrderV3/orderManage/findSymbolConfig")
    suspend fun findSymbolConfigs(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<List<SymbolConfig>>
    
    /**
     * Although named as a page, the reply is a plain list, and its type carries no paging
     * metadata.
     */
    @POST("exAssetV3/coinConfig/coinConfigPage")
    suspend fun getCoinConfigPage(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<List<CoinConfig>>
    
    /**
     * Same body and reply types as getCoinConfigPage, on a different path.
     */
    @POST("exAssetV3/coinConfig/queryCoinConfigList")
    suspend fun listCoinConfigs(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<List<CoinConfig>>
    
    // 币币交易相关接口
    @POST("exOrderV3/orderManage/bbtradeBuy")
    suspend fun placeBbBuyOrder(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any?>
    
    /**
     * Mirrors placeBbBuyOrder on the sell path, and the reply's data is untyped and nullable.
     */
    @POST("exOrderV3/orderManage/bbtradeSell")
    suspend fun placeBbSellOrder(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any?>
    
    /**
     * The order to revoke is identified only through keys in the body map.
     */
    @POST("exOrderV3/orderManage/bbtradeRevoke")
    suspend fun revokeBbTrade(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any?>
    
    /**
     * Differs from getExchangeUserAssets below: this one posts a body map to the order service
     * instead of sending an aesToken query.
     */
    @POST("exOrderV3/orderManage/findExchangeUserAsset")
    suspend fun findExchangeUserAssets(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<List<UserAsset>>

    /**
     * The reply is a map rather than a model, so order fields are read by key.
     */
    @POST("exOrderV3/orderManage/findOrderByBean")
    suspend fun findOrderByBean(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Map<String, Any>>

    /**
     * History is returned as an untyped map, the same way as findOrderByBean.
     */
    @POST("exOrderV3/orderManage/findHistoryOrder")
    suspend fun findHistoryOrders(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Map<String, Any>>
    
    // 风机相关接口
    @POST("userProbe/windTurbine/earnings")
    suspend fun getWindEarnings(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<WindEarnings>

    /**
     * The products come back in one WindAllResponse object rather than as a list.
     */
    @POST("userProbe/windTurbine/products")
    suspend fun getWindProducts(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<WindAllResponse>

    /**
     * Takes a typed request, unlike the earnings and products calls beside it, which post maps.
     */
    @POST("userProbe/windTurbine/orders")
    suspend fun getWindOrders(@Body req: WindOrdersRequest): ApiResponse<List<WindProduct>>

    /**
     * The purchase reply's data is declared Any?, so nothing typed comes back.
     */
    @POST("userProbe/windTurbine/purchase")
    suspend fun purchaseWindProduct(@Body req: WindPurchaseRequest): ApiResponse<Any?>

    /**
     * Withdrawal posts a map but returns a typed WindWithdrawResult.
     */
    @POST("userProbe/windTurbine/withdraw")
    suspend fun withdrawWindProduct(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<WindWithdrawResult>

    // 合约交易相关接口
    @GET("futures/orderProbe/balance")
    suspend fun getFuturesBalance(@Query("symbol") symbol: String, @Query("userId") userId: Long?): ApiResponse<FuturesBalance?>

    /**
     * Unlike the other futures calls, this one also sends an aesToken in the query string. A null
     * userId is left out of the URL, because Retrofit drops null query values.
     */
    @GET("futures/orderProbe/balance/list")
    suspend fun listFuturesBalances(@Query("aesToken") aesToken: String, @Query("userId") userId: Long?): ApiResponse<List<FuturesBalance>?>

    /**
     * The symbol is required, while userId is optional and is omitted when null.
     */
    @GET("futures/orderProbe/userConfig")
    suspend fun getFuturesUserConfig(@Query("symbol") symbol: String, @Query("userId") userId: Long?): ApiResponse<FuturesUserConfig?>

    /**
     * The value type is Any?, so callers may put null values in this map, unlike most bodies in
     * this interface.
     */
    @POST("futures/orderProbe/userConfig/update")
    suspend fun updateFuturesUserConfig(@Body config: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any?>

    /**
     * The order is a typed FuturesOrderRequest body, and the reply's data is untyped.
     */
    @POST("futures/orderProbe/order")
    suspend fun placeFuturesOrder(@Body request: FuturesOrderRequest): ApiResponse<Any?>

    /**
     * This POST has no body; its only input is the orderId query parameter.
     */
    @POST("futures/orderProbe/order/cancel")
    suspend fun cancelFuturesOrder(@Query("orderId") orderId: String): ApiResponse<Any?>

    /**
     * The symbol and symbolType are always sent; only userId may be omitted.
     */
    @GET("futures/orderProbe/order/open")
    suspend fun getOpenFuturesOrders(@Query("symbol") symbol: String, @Query("symbolType") symbolType: String, @Query("userId") userId: Long?): ApiResponse<List<FuturesOpenOrder>?>

    /**
     * Takes the same three query parameters as getOpenFuturesOrders.
     */
    @GET("futures/orderProbe/positions/open")
    suspend fun getOpenPositions(@Query("symbol") symbol: String, @Query("symbolType") symbolType: String, @Query("userId") userId: Long?): ApiResponse<List<FuturesPosition>?>

    /**
     * With a null userId, the request goes out with no query string at all.
     */
    @GET("futures/orderProbe/positions/accountHealth")
    suspend fun getAccountHealth(@Query("userId") userId: Long?): ApiResponse<AccountHealth?>

    /**
     * Take-profit and stop-loss values travel in a map whose values may be null.
     */
    @POST("futures/orderProbe/positions/tpSl")
    suspend fun setTakeProfitStopLoss(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any?>

    /**
     * All three query values are required strings, so each one is always present in the URL.
     */
    @GET("futures/orderProbe/publicInfoMarket/symbolConfig")
    suspend fun getFuturesSymbolConfig(@Query("symbolType") symbolType: String, @Query("type") type: String, @Query("market") market: String): ApiResponse<List<FuturesSymbolConfig>?>

    /**
     * The rates come back untyped, so callers must inspect the structure themselves.
     */
    @GET("futures/orderProbe/publicInfoMarket/fxRates")
    suspend fun getFxRates(): ApiResponse<Any?>

    /**
     * One symbol is sent per call, and a successful reply may still hold no FundingRate.
     */
    @GET("futures/orderProbe/publicInfoMarket/fundingRate")
    suspend fun getFundingRate(@Query("symbol") symbol: String): ApiResponse<FundingRate?>
    
    // 理财相关接口
    @GET("exAssetV3/earn/products/public")
    suspend fun getPublicEarnProducts(): ApiResponse<List<EarnProduct>?>

    /**
     * Uses the same base path as the public list, without /public, but returns an EarnSummary
     * instead of a list.
     */
    @GET("exAssetV3/earn/products")
    suspend fun getEarnSummary(): ApiResponse<EarnSummary?>

    /**
     * The reply's data is a nullable EarnProduct rather than untyped data.
     */
    @POST("exAssetV3/earn/deposit")
    suspend fun depositEarnProduct(@Body request: EarnDepositRequest): ApiResponse<EarnProduct?>

    /**
     * Mirrors depositEarnProduct, with a redeem request and the same reply type.
     */
    @POST("exAssetV3/earn/redeem")
    suspend fun redeemEarnProduct(@Body request: EarnRedeemRequest): ApiResponse<EarnProduct?>

    // 托管钱包相关接口
    @POST("exAssetV3/exchangeWalletAddress/getExchangeWalletAddressByUserId")
    suspend fun getWalletAddress(@Query("aesToken") aesToken: String, @Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>
    
    // 资产相关接口
    @POST("exAssetV3/exchangeUserAsset/getExchangeUserAsset")
    suspend fun getExchangeUserAssets(@Query("aesToken") aesToken: String): ApiResponse<List<UserAsset>>
    
    /**
     * The statistics reply may be null even when the call succeeds.
     */
    @POST("exAssetV3/exchangeUserAsset/assetStat")
    suspend fun getAssetStat(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<AssetStat?>
    
    /**
     * All four query values are non-null, so each is always sent; pageNum and pageSize choose the
     * page.
     */
    @GET("exAssetV3/exchangeWithdrewAddress/getPageExchangeWithdrewAddress")
    suspend fun getPageWithdrawAddresses(
        @Query("userId") userId: Long,
        @Query("coinName") coinName: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<List<CoinAddressBean>?>

    /**
     * The fee, probe and withdrawal calls share one controller path and the same shape: a map goes
     * in and untyped data comes out.
     */
    @POST("exAssetV3/exchangeWithdrewtOperatin/getWithdrewFee")
    suspend fun getWithdrawFee(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any?>

    /**
     * Posts the same kind of map as withdrawCoin, but to the probe route.
     */
    @POST("exAssetV3/exchangeWithdrewtOperatin/withdrewProbe")
    suspend fun probeWithdraw(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any?>

    /**
     * The reply data is untyped, so any result must be read from the raw value.
     */
    @POST("exAssetV3/exchangeWithdrewtOperatin/withdrewCoin")
    suspend fun withdrawCoin(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any?>

    // 充提相关接口
    @GET("exAssetV3/exchangeDepositOperatin/getPageExchangeDepositOperatin")
    suspend fun getPageExchangeDepositOperatin(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("coinName") coinName: String
    ): ApiResponse<List<TransactionRecord>>
    
    /**
     * Filters by a nullable coinId, which is dropped from the URL when null. The deposit history
     * above filters by a required coinName instead.
     */
    @GET("exAssetV3/exchangeWithdrewtOperatin/getPageExchangeWithdrewtOperatin")
    suspend fun getPageExchangeWithdrewtOperatin(
        @Query("userId") userId: Long,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("coinId") coinId: Int?
    ): ApiResponse<List<TransactionRecord>>
    
    /**
     * Uses the same path as getWalletAddress, but posts only the aesToken query with no body. The
     * reply is decoded as a list of DepositAddress instead of a String.
     */
    @POST("exAssetV3/exchangeWalletAddress/getExchangeWalletAddressByUserId")
    suspend fun getDepositAddresses(@Query("aesToken") aesToken: String): ApiResponse<List<DepositAddress>>

    /**
     * One route for both transfers: a C2C transfer names toUserId, a move between the user's own
     * accounts names fromAccount and toAccount.
     */
    @POST("exAssetV3/exchangeUserAsset/transfer")
    suspend fun transfer(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any?>

    // C2C/P2P相关接口
    @POST("fiatProbe/fiat/bankPayPrice")
    suspend fun getBankPayPrices(@Body body: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<List<P2POffer>?>

    /**
     * Listed with the C2C calls, but served from the asset service's withdrawal controller.
     */
    @POST("exAssetV3/exchangeWithdrewtOperatin/queryC2CList")
    suspend fun queryP2pRecords(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<List<P2pRecord>?>

    // 实名认证接口
    @POST("userProbe/userUser/realVerify")
    suspend fun submitRealVerify(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String?>

    // 法币资产相关接口
    @POST("fiatProbe/fiatUserAsset/queryFiatUserAssetListInit")
    suspend fun listFiatUserAssets(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<List<FiatUserAsset>?>

    /**
     * Posts a map body to the fiat transfer route, and the reply's data is untyped.
     */
    @POST("fiatProbe/fiatAssetTransOperatin/userAssetTrans")
    suspend fun transferUserAsset(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any?>

    // 公告相关接口
    @GET("userProbe/userNewInfo/getPageUserNewInfo")
    suspend fun listUserNewInfo(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("showType") showType: Int?,
        @Query("type") type: Int?,
        @Query("infoType") infoType: Int?,
        @Query("Language") language: String
    ): ApiResponse<List<Any>>

    /**
     * The id is a String placed in the path, and the detail comes back as an optional map.
     */
    @GET("userProbe/userNewInfo/getUserNewInfoById/{id}")
    suspend fun getUserNewInfoDetail(@Path("id") id: String): ApiResponse<Map<String, Any>?>

    // 邀请相关接口
    @POST("userProbe/userAccept/inviteInfo")
    suspend fun getInviteInfo(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<InviteInfoData?>

    /**
     * The invite data goes in a map body, and nothing typed is returned.
     */
    @POST("userProbe/userAccept/inviteSave")
    suspend fun saveInvite(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any?>
    
    // 资产密码管理接口
    @FormUrlEncoded
    @POST("userProbe/userUser/updateAssetPwd")
    suspend fun updateAssetPassword(@Field("oldPwd") oldPwd: String, @Field("newPwd") newPwd: String): ApiResponse<Any?>

    /**
     * Form-encoded like updateAssetPassword, but sends only the newPwd field.
     */
    @FormUrlEncoded
    @POST("userProbe/userUser/initAssetPwd")
    suspend fun initAssetPassword(@Field("newPwd") newPwd: String): ApiResponse<Any?>

    // 网格交易相关接口
    @GET("grid-trading/api/v1/trading-pairs")
    suspend fun getGridTradingPairs(): ApiResponse<List<GridTradingPair>>

    /**
     * Both the request and the reply are typed, and the smart-mode response is not declared
     * nullable.
     */
    @POST("grid-trading/api/v1/strategy/smart-mode")
    suspend fun requestSmartMode(@Body request: SmartModeRequest): ApiResponse<SmartModeResponse>

    /**
     * Creation returns the resulting GridStrategy inside the ApiResponse.
     */
    @POST("grid-trading/api/v1/strategy/create")
    suspend fun createGridStrategy(@Body request: CreateGridRequest): ApiResponse<GridStrategy>

    /**
     * The status is always sent, while page and page_size are omitted when null. The wire name
     * page_size differs from the Kotlin parameter name.
     */
    @GET("grid-trading/api/v1/strategy/list")
    suspend fun listGridStrategies(
        @Query("status") status: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): ApiResponse<List<GridStrategy>>

    /**
     * The strategyId fills the path, and the POST has no body.
     */
    @POST("grid-trading/api/v1/strategy/{strategyId}/pause")
    suspend fun pauseGridStrategy(@Path("strategyId") strategyId: Long): ApiResponse<Any?>

    @POST("grid-trading/api/v1/strategy/{strategyId}/resume")
    suspend fun resumeGridStrategy(@Path("strategyId") strategyId: Long): ApiResponse<Any?>

    /**
     * Pause, resume and stop differ only in the last path segment.
     */
    @POST("grid-trading/api/v1/strategy/{strategyId}/stop")
    suspend fun stopGridStrategy(@Path("strategyId") strategyId: Long): ApiResponse<Any?>

    // 通用请求方法
    @GET
    suspend fun fetchRawResponse(@Url url: String): Map<String, Any>
    
    /**
     * Each raw GET takes a URL that Retrofit resolves against the base URL, or uses as is when it
     * is absolute. The reply is decoded into a plain map with no ApiResponse wrapper.
     */
    @GET
    suspend fun fetchRawDocument(@Url url: String): Map<String, Any>
    
    @GET
    suspend fun fetchRawText(@Url url: String): Map<String, Any>

    @GET
    suspend fun fetchRawBody(@Url url: String): Map<String, Any>

    @GET
    suspend fun fetchRawPayload(@Url url: String): Map<String, Any>

    @GET
    suspend fun fetchRawData(@Url url: String): Map<String, Any>

    @GET
    suspend fun fetchRawJson(@Url url: String): Map<String, Any>

    @GET
    suspend fun fetchRawSnapshot(@Url url: String): Map<String, Any>

    /**
     * Declared the same way as the other raw GET methods above; only the method name differs.
     */
    @GET
    suspend fun fetchRawMap(@Url url: String): Map<String, Any>

    /**
     * Posts the map as the body to the given URL; the body parameter is declared nullable.
     */
    @POST
    suspend fun postRawData(@Url url: String, @Body body: Map<String, @JvmSuppressWildcards Any>?): Map<String, Any>
    
    /**
     * Same signature as postRawData.
     */
    @POST
    suspend fun postRawMap(@Url url: String, @Body body: Map<String, @JvmSuppressWildcards Any>?): Map<String, Any>
}
