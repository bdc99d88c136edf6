/*
 * Checks that the exchange gateway refuses forbidden steps, using the test bed's session and API.
 * Each test signs a wallet in by signing the server's nonce, tries one step the gateway must
 * refuse, and then checks the returned code and the server state. A new ExchangeTestBed is built
 * before each test and its server is stopped after it, so no accounts, codes or balances carry
 * over. The local login helper calls the API directly and saves the session itself, so every
 * call's raw result code stays visible to the assertions.
 */
package app.exchange

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.exchange.model.BindBySignRequest
import org.callavia.phoneos.exchange.model.SendVerifyCodeRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The exchange account's refusals against the local gateway, through the app's session (AuthManager
 * with an imported wallet), its interceptors and ExchangeApi as the DI graph builds it; the jobs
 * themselves run from the start in ExchangeAccountJobTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExchangeAccountTest {
    /**
     * Rebuilt in setUp for every test. The getters below read from the current bed, so they never
     * point at a stopped server.
     */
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
        // Clearing the saved session first means the nonce and login calls carry nothing from the
        // account that was active before.
        auth.clearAuth()
        // The !! on the address and the nonce fails the test at once if the active account has no
        // address or the gateway returns no data.
        val nonce = api.getWalletNonce(auth.getAddress()!!).data!!.nonce
        val login = api.loginByWallet(auth.buildChallengeRequest(nonce)!!)
        assertTrue(login.message, login.isSuccess)
        auth.saveAuth(login.data!!.userId!!, login.data!!.accessToken!!, login.data!!.refreshToken!!, false)
        return auth.getUserId()
    }

    /**
     * Takes the first asset whose coinName matches and throws NoSuchElementException if the coin
     * is not listed. The bed's spot helper returns 0.0 in that case instead.
     */
    private suspend fun spot(coin: String) = api.getExchangeUserAssets("").data!!.first { it.coinName == coin }.available

    @Test
    fun aLoginSignedForAnotherAddressIsRefused() = runBlocking {
        login(0)
        val nonce = api.getWalletNonce(auth.getAddress()!!).data!!.nonce
        val request = auth.buildChallengeRequest(nonce)!!
        // The signature still comes from account 0, but the address is swapped for account 1's.
        // The gateway must reject the mismatch with code 8009.
        val forged = api.loginByWallet(request.copy(address = wallets.getEvmAddress(1)!!))
        assertEquals(8009, forged.code)
    }

    @Test
    fun aBindWithAWrongCodeIsRefused() = runBlocking {
        login(0)
        val address = auth.getAddress()!!
        assertEquals(1, api.sendVerifyCode(SendVerifyCodeRequest("13800000001", "mobile", "86")).code)
        val code = server.state().verifyCodes["13800000001"]!!
        val challenge = api.getWalletNonce(address).data!!
        // The last argument always differs from the issued code: "000000" is used unless it
        // happens to be the issued code, and then "111111" is used. Everything else, including the
        // signature, is valid, so only the code is wrong.
        val wrong = api.bindWalletBySign(BindBySignRequest(address, challenge.nonce, auth.signMessage(challenge.challenge)!!, "13800000001", "mobile", "86", "000000".takeIf { it != code } ?: "111111"))
        assertEquals(8010, wrong.code)
        // A refused bind must not create a user for the phone number.
        assertNull(server.state().userByAccount("13800000001"))
    }

    @Test
    fun shkdVoucherIsCreditedOnce() = runBlocking {
        login(0)
        val voucher = server.state().issueVoucher("SHKD", 88.0)
        val verified = api.verifyShkdVoucher(mapOf("token" to voucher.token)).data!!
        assertEquals(88.0, verified.amount, 1e-9)
        // The token from verify, not the issued voucher token, is the one that gets confirmed.
        assertTrue(api.confirmShkdVoucher(mapOf("token" to verified.token)).isSuccess)
        assertEquals(88.0, spot("SHKD"), 1e-9)
        // Confirming the same token a second time is refused with 8302, so 88 SHKD is credited
        // only once.
        assertEquals(8302, api.confirmShkdVoucher(mapOf("token" to verified.token)).code)
    }

}
