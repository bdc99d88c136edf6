package app.exchange

import android.app.Application
import app.auth.RsaCryptoUtil
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.exchange.model.BindBySignRequest
import org.callavia.phoneos.exchange.model.SendVerifyCodeRequest
import org.callavia.phoneos.exchange.model.UnbindWalletRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The exchange-account jobs against the local gateway, through the app's session (AuthManager with
 * an imported wallet), its interceptors (host setting, auth headers, RSA aesToken) and ExchangeApi
 * built the way the DI graph builds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExchangeAccountTest {
    private lateinit var bed: ExchangeTestBed
    private val server get() = bed.server
    private val wallets get() = bed.wallets
    private val auth get() = bed.auth
    private val api get() = bed.api

    @Before
    fun setUp() {
        bed = ExchangeTestBed()
    }

    @After
    fun tearDown() {
        bed.stop()
    }

    /** The wallet signs the server's nonce (EIP-191); the session is stored. */
    private suspend fun login(index: Int): Long {
        wallets.setActiveAccountIndex(index)
        auth.clearAuth()
        val nonce = api.getWalletNonce(auth.getAddress()!!).data!!.nonce
        val login = api.loginByWallet(auth.buildChallengeRequest(nonce)!!)
        assertTrue(login.message, login.isSuccess)
        auth.saveAuth(login.data!!.userId!!, login.data!!.accessToken!!, login.data!!.refreshToken!!, false)
        return auth.getUserId()
    }

    private suspend fun deposit(coin: String, amount: Double) {
        val address = api.getWalletAddress("", mapOf("chainType" to "3")).data!!
        server.state().deposit(address, coin, amount)
    }

    private suspend fun spot(coin: String) = api.getExchangeUserAssets("").data!!.first { it.coinName == coin }.available

    @Test
    fun walletLoginOpensASessionAndALoginForAnotherAddressIsRefused() = runBlocking {
        val uid = login(0)
        assertTrue(uid > 0 && auth.isAuthenticated())
        assertEquals(uid, api.getUserById(uid).data!!.userId)

        val nonce = api.getWalletNonce(auth.getAddress()!!).data!!.nonce
        val request = auth.buildChallengeRequest(nonce)!!
        val forged = api.loginByWallet(request.copy(address = wallets.getEvmAddress(1)!!))
        assertEquals(8009, forged.code)
    }

    @Test
    fun bindWithCodeThenUnbind() = runBlocking {
        login(0)
        val address = auth.getAddress()!!
        assertFalse(api.checkWalletBinding(mapOf("walletAddress" to address)).bound)
        assertEquals(1, api.sendVerifyCode(SendVerifyCodeRequest("13800000001", "mobile", "86")).code)
        val code = server.state().verifyCodes["13800000001"]!!
        val challenge = api.getWalletNonce(address).data!!
        val wrong = api.bindWalletBySign(BindBySignRequest(address, challenge.nonce, auth.signMessage(challenge.challenge)!!, "13800000001", "mobile", "86", "000000".takeIf { it != code } ?: "111111"))
        assertEquals(8010, wrong.code)
        val again = api.getWalletNonce(address).data!!
        val bound = api.bindWalletBySign(BindBySignRequest(address, again.nonce, auth.signMessage(again.challenge)!!, "13800000001", "mobile", "86", code))
        assertTrue(bound.message, bound.isSuccess)
        auth.saveAuth(bound.userId!!, bound.accessToken!!, bound.refreshToken!!, true)
        assertTrue(api.checkWalletBinding(mapOf("walletAddress" to address)).bound)

        api.sendVerifyCode(SendVerifyCodeRequest("13800000001", "mobile", "86"))
        val unbind = api.unbindWallet(UnbindWalletRequest(account = "13800000001", accountType = "mobile", countryCode = "86", verifyCode = server.state().verifyCodes["13800000001"]!!))
        assertTrue(unbind.message, unbind.isSuccess)
        assertFalse(api.checkWalletBinding(mapOf("walletAddress" to address)).bound)
    }

    @Test
    fun depositShowsInAssetsStatsAndHistory() = runBlocking {
        val uid = login(0)
        deposit("USDT", 500.0)
        assertEquals(500.0, spot("USDT"), 1e-9)
        assertEquals("500.00", api.getAssetStat(emptyMap()).data!!.assetTotal)
        val history = api.getPageExchangeDepositOperatin(uid, 1, 20, "USDT").data!!
        assertEquals(listOf(500.0), history.map { it.amount })
        assertTrue(api.getPageExchangeDepositOperatin(uid, 1, 20, "SHKD").data!!.isEmpty())
    }

    @Test
    fun withdrawLowersAssetsAndABadAddressIsRefused() = runBlocking {
        val uid = login(0)
        deposit("USDT", 500.0)
        assertTrue(api.initAssetPassword(RsaCryptoUtil.encrypt("135790")!!).isSuccess)
        fun withdraw(address: String) = mapOf(
            "coinName" to "USDT", "amount" to 100.0, "toAddress" to address, "address" to address, "fee" to 1.0,
            "password" to RsaCryptoUtil.encrypt("135790")!!, "chainType" to "3", "userId" to uid,
        )
        val refused = api.withdrawCoin(withdraw("0x52908400098527886E0F7030069857D2E4169EE7"))
        assertEquals(8043, refused.code)
        assertEquals("提现地址格式无效", refused.message)
        assertEquals(500.0, spot("USDT"), 1e-9)

        assertTrue(api.withdrawCoin(withdraw("TJRabPrwbZy45sbavfcjinPJC18kjpRTv8")).isSuccess)
        assertEquals(399.0, spot("USDT"), 1e-9)
        assertEquals(listOf(100.0), api.getPageExchangeWithdrewtOperatin(uid, 1, 20, null).data!!.map { it.amount })
    }

    @Test
    fun transferToAnotherUserAndToTheFiatAccount() = runBlocking {
        val bob = login(1)
        val certifyId = api.submitRealVerify(mapOf("realName" to "Bob")).data!!
        assertEquals("2", api.checkUserVerify(mapOf("certifyId" to certifyId)).data!!.isVerify)
        login(0)
        deposit("USDT", 300.0)
        api.initAssetPassword(RsaCryptoUtil.encrypt("135790")!!)
        val sent = api.transfer(mapOf("coinName" to "USDT", "amount" to 120.0, "toUserId" to bob, "password" to RsaCryptoUtil.encrypt("135790")!!, "type" to "c2c"))
        assertTrue(sent.message, sent.isSuccess)
        assertEquals(180.0, spot("USDT"), 1e-9)
        // transType 1 moves spot to fiat; the body travels RSA-encrypted in aesToken.
        assertTrue(api.transferUserAsset(mapOf("userId" to auth.getUserId(), "coinId" to 1, "coinName" to "USDT", "amount" to 80.0, "transType" to 1, "chain" to 8)).isSuccess)
        assertEquals(100.0, spot("USDT"), 1e-9)
        assertEquals(80.0, api.listFiatUserAssets(emptyMap()).data!!.first { it.coinName == "USDT" }.available, 1e-9)
        login(1)
        assertEquals(120.0, spot("USDT"), 1e-9)
    }

    @Test
    fun shkdVoucherIsCreditedOnce() = runBlocking {
        login(0)
        val voucher = server.state().issueVoucher("SHKD", 88.0)
        val verified = api.verifyShkdVoucher(mapOf("token" to voucher.token)).data!!
        assertEquals(88.0, verified.amount, 1e-9)
        assertTrue(api.confirmShkdVoucher(mapOf("token" to verified.token)).isSuccess)
        assertEquals(88.0, spot("SHKD"), 1e-9)
        assertEquals(8302, api.confirmShkdVoucher(mapOf("token" to verified.token)).code)
    }

}
