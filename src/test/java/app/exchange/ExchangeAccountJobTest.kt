package app.exchange

import android.app.Activity
import android.app.KeyguardManager
import android.content.pm.PackageManager
import android.os.Build
import com.probe.phone.R
import org.robolectric.util.ReflectionHelpers
import composestub.ComposeTree
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.CallaViaApp
import org.callavia.phoneos.MainActivity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import org.callavia.phoneos.exchange.ui.ShkdImportConfirmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import app.di3.StartupTasks
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowBiometricPrompt
import org.web3j.crypto.Credentials
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import stubserver.exchange.ExchangeState
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import start.Start
import stubserver.exchange.ExchangePrediction
import stubserver.exchange.ExchangeServer

/** The exchange account's jobs (and Earn, KYC) from the start: MainActivity's routes against the local gateway, signed in by the app's wallet. */
@RunWith(Start.Runner::class)
class ExchangeAccountJobTest {
    private val app get() = RuntimeEnvironment.getApplication() as CallaViaApp
    @get:Rule val start = Start.Rule()
    private val server get() = start.server<ExchangeServer>()
    private val repo get() = (app.componentHolder.componentManager() as app.di3.AppComponent).exchangeRepositoryProvider.get() as ExchangeRepo

    @Before
    fun setUp() {
        runBlocking { app.walletManager.importPrivateKeyWallet(ExchangeTestBed.ALICE_KEY, 0) }
    }

    private lateinit var driver: Start

    /** Starts the app at [route] by the start's lines; a wallet bound to an account is signed in by the start's gate first. */
    private fun open(route: String, signIn: Boolean = true): Activity {
        driver = Start().apply { run("open MainActivity") }
        if (signIn) await(driver.top) { repo.session.isAuthenticated() }
        driver.run("open $route")
        return driver.top
    }

    private fun await(activity: Activity, done: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done(ComposeTree.texts(activity))) {
            check(System.currentTimeMillis() < end) { "timed out on\n" + ComposeTree.print(activity) }
            Thread.sleep(20)
        }
    }

    private fun idle() = repeat(50) { ComposeTree.settle(); Thread.sleep(20) }

    private fun fields(activity: Activity): List<composestub.Node> {
        val out = ArrayList<composestub.Node>()
        ComposeTree.root(activity).walk { if (it.kind == "field") out.add(it) }
        return out
    }

    /** The wallet of [key] is bound to the exchange account [account] (as a binding on the server left it), with a fund password. */
    private fun bind(key: String, account: String): ExchangeState.User {
        val state = server.state()
        val credentials = Credentials.create(key)
        val nonce = state.newNonce(credentials.address)
        val signature = Sign.signPrefixedMessage(ExchangeState.bindChallenge(credentials.address, nonce).toByteArray(), credentials.ecKeyPair)
        val user = state.bind(credentials.address, nonce, Numeric.toHexString(signature.r + signature.s + signature.v), account, "mobile", "86", state.sendCode(account))
        user.fundPassword = "135790"
        return user
    }

    private fun spot(user: ExchangeState.User, coin: String) = user.spot[coin]?.get(0) ?: 0.0

    @Test
    fun aBoundWalletSignsInAtTheStartAndTheAccountShowsItsUser() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        val account = open("exchange_account")
        await(account) { it.contains("PID ${alice.id}") }
        assertTrue(ComposeTree.texts(account).contains(alice.nickname))
    }

    @Test
    fun theSignedInAccountsRequestsLeaveItsTokenOutOfTheLog() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        val account = open("exchange_account")
        await(account) { it.contains("PID ${alice.id}") }
        val token = repo.session.getPreferences().getString("access_token", null)!!
        assertFalse(ShadowLog.getLogsForTag("OkHttp").any { token in it.msg })
    }

    @Test
    fun theInvitePageShowsTheUsersCode() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        val invite = open("account_invite")
        await(invite) { it.contains("Invite code: ${alice.inviteCode}") }
    }

    @Test
    fun aNewWalletSignsInAtTheGateThenLinksAMobileAccountByCode() {
        val binding = open("address_binding", signIn = false)
        await(binding) { it.contains("No, I am new") }
        ComposeTree.click(binding, "No, I am new")
        await(binding) { !it.contains("No, I am new") }
        val user = server.state().userByWallet(Credentials.create(ExchangeTestBed.ALICE_KEY).address)
        assertNull(user.account)

        ComposeTree.type(binding, "Mobile number", "13800000002")
        ComposeTree.click(binding, "Send code")
        await(binding) { server.state().verifyCodes.containsKey("13800000002") }
        ComposeTree.type(binding, "Verification code", server.state().verifyCodes["13800000002"]!!)
        ComposeTree.click(binding, "Link account")
        await(binding) { it.contains("Account linked") }
        assertEquals("13800000002", user.account)
    }

    @Test
    fun unlinkingByCodeFreesTheWallet() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        val unbind = open("unbind_wallet")
        ComposeTree.type(unbind, "Mobile number", "13800000001")
        ComposeTree.click(unbind, "Send code")
        await(unbind) { server.state().verifyCodes.containsKey("13800000001") }
        ComposeTree.type(unbind, "Verification code", server.state().verifyCodes["13800000001"]!!)
        ComposeTree.click(unbind, "Unlink account")
        await(unbind) { it.contains("Account unlinked") }
        assertNull(alice.wallet)
    }

    @Test
    fun aDepositToTheShownAddressShowsInTheAssets() {
        bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        val deposit = open("deposit/USDT")
        await(deposit) { texts -> texts.any { it.matches(Regex("T[1-9A-Za-z]{33}")) } }
        val address = ComposeTree.texts(deposit).first { it.matches(Regex("T[1-9A-Za-z]{33}")) }
        server.state().deposit(address, "USDT", 500.0)
        val assets = open("account_assets")
        await(assets) { it.contains("USDT  500.0000") }
    }

    @Test
    fun aWithdrawLowersTheAssetsAndShowsInTheHistory() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        alice.spot.getOrPut("USDT") { DoubleArray(2) }[0] = 500.0
        val withdraw = withdraw100Usdt("TJRabPrwbZy45sbavfcjinPJC18kjpRTv8")
        await(withdraw) { spot(alice, "USDT") == 399.0 }
        val history = open("tx_history/USDT")
        await(history) { texts -> texts.any { it.contains("type=withdraw, amount=100.0") && it.contains("TJRabPrwbZy45sbavfcjinPJC18kjpRTv8") } }
    }

    @Test
    fun aWithdrawToAnAddressOfAnotherNetworkIsRefused() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        alice.spot.getOrPut("USDT") { DoubleArray(2) }[0] = 500.0
        val withdraw = withdraw100Usdt("0x52908400098527886E0F7030069857D2E4169EE7")
        await(withdraw) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("提现地址格式无效", ShadowToast.getTextOfLatestToast())
        assertEquals(500.0, spot(alice, "USDT"), 1e-9)
    }

    @Test
    fun aC2cTransferReachesTheVerifiedRecipient() {
        val bob = bind(ExchangeTestBed.BOB_KEY, "13800000009")
        bob.isVerify = "2"
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        alice.spot.getOrPut("USDT") { DoubleArray(2) }[0] = 300.0
        val c2c = open("c2c_transfer/USDT")
        await(c2c) { it.contains("Available: 300 USDT") }
        ComposeTree.type(c2c, "Recipient", bob.id.toString())
        ComposeTree.type(c2c, "Amount", "120")
        ComposeTree.type(c2c, "Fund password", "135790")
        ComposeTree.click(c2c, "Confirm")
        await(c2c) { spot(bob, "USDT") == 120.0 }
        assertEquals(180.0, spot(alice, "USDT"), 1e-9)
        await(c2c) { it.contains("✅ 转帐成功: 120.0 USDT → PID ${bob.id}") }
        // The page's records (RecordsComposable's rows) show the transfer out, to Bob, done.
        await(c2c) { it.containsAll(listOf("- 120.00 USDT", "至 PID ${bob.id}", "Done")) }
    }

    @Test
    fun anInternalTransferMovesSpotToFutures() {
        val alice = moveFiftyUsdtFromSpot("futures")
        assertEquals(50.0, alice.futures["USDT"]!![0], 1e-9)
    }

    /** The internal transfer's earn account is the coin's savings: what moves there is held as the earn page's holding. */
    @Test
    fun anInternalTransferToTheEarnAccountIsHeldInSavings() {
        val alice = moveFiftyUsdtFromSpot("earn")
        assertEquals(50.0, server.state().products.position(alice, "USDT").principal, 1e-9)
    }

    /** Alice, bound with 300 USDT in spot, moves 50 on the internal_transfer/USDT page from spot to [to]: "futures" (the page's default) or "earn" (the To row's). */
    private fun moveFiftyUsdtFromSpot(to: String): ExchangeState.User {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        alice.spot.getOrPut("USDT") { DoubleArray(2) }[0] = 300.0
        val internal = open("internal_transfer/USDT")
        await(internal) { it.contains("USDT  Available: 300 USDT") }
        if (to == "earn") ComposeTree.click(internal, app.getString(R.string.internal_account_earn), 2) // the From row has one too
        ComposeTree.type(internal, "Amount", "50")
        ComposeTree.click(internal, "Confirm transfer")
        await(internal) { it.contains("USDT  Available: 250 USDT") && it.contains("50.0 USDT: spot → $to") }
        return alice
    }

    @Test
    fun aFiatTransferMovesSpotToTheFiatAccount() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        alice.spot.getOrPut("USDT") { DoubleArray(2) }[0] = 300.0
        val fiat = open("fiat_transfer/USDT")
        idle()
        ComposeTree.click(fiat, "fiat → spot")
        fields(fiat)[0].onValueChange!!("80")
        ComposeTree.click(fiat, "Approve")
        await(fiat) { it.contains("划转已提交") }
        assertEquals(220.0, spot(alice, "USDT"), 1e-9)
        assertEquals(80.0, alice.fiat["USDT"]!![0], 1e-9)
    }

    @Test
    fun anShkdVoucherLinkIsConfirmedIntoTheBalance() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        val voucher = server.state().issueVoucher("SHKD", 88.0)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("probe://exchange/wallet/shkd?token=${voucher.token}&from=ops"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        idle()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ShkdImportConfirmActivity::class.java.name, next.component!!.className)
        val confirm = Robolectric.buildActivity(ShkdImportConfirmActivity::class.java, next).setup().get()
        await(confirm) { it.contains("+ 88.0 SHKD") }
        ComposeTree.click(confirm, "确认入账")
        await(confirm) { it.contains("已成功入账 88.0 SHKD") }
        assertEquals(88.0, spot(alice, "SHKD"), 1e-9)
    }

    @Test
    fun anShkdVoucherCreditedMeanwhileKeepsTheConfirmScreenWithItsError() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        val bob = bind(ExchangeTestBed.BOB_KEY, "13800000009")
        val voucher = server.state().issueVoucher("SHKD", 88.0)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("probe://exchange/wallet/shkd?token=${voucher.token}&from=ops"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        idle()
        val confirm = Robolectric.buildActivity(ShkdImportConfirmActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        await(confirm) { it.contains("+ 88.0 SHKD") }
        // Another account credits the voucher first.
        server.state().credit(bob, voucher.token)
        ComposeTree.click(confirm, "确认入账")
        await(confirm) { ShadowToast.getTextOfLatestToast() != null && it.contains("确认入账") }
        assertEquals("凭证已入账", ShadowToast.getTextOfLatestToast())
        assertEquals(0.0, spot(alice, "SHKD"), 1e-9)
    }

    /** Earn from the start: the earn route's deposit dialog puts USDT into savings, where it earns; its redeem dialog brings it back. */
    @Test
    fun anEarnDepositIsHeldThenRedeemed() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        alice.spot.getOrPut("USDT") { DoubleArray(2) }[0] = 500.0
        val earn = open("earn")
        await(earn) { it.contains("Holding: 0.000000 USDT") }
        ComposeTree.click(earn, "Deposit")
        await(earn) { it.contains("Available: 500.000000 USDT") }
        ComposeTree.type(earn, "Amount", "200")
        ComposeTree.click(earn, "Confirm")
        await(earn) { texts -> texts.contains("申购成功") && texts.any { it.startsWith("Holding: 200.0") } }
        assertEquals(300.0, alice.spot["USDT"]!![0], 1e-6)

        ComposeTree.click(earn, "Redeem")
        ComposeTree.type(earn, "Amount", "200")
        ComposeTree.click(earn, "Confirm")
        await(earn) { it.contains("赎回成功") }
        assertEquals(500.0, alice.spot["USDT"]!![0], 1e-3)
        // The summary is loaded again (its earnings, under a millionth, show with savings held longer: the next test).
        await(earn) { it.contains("Total assets: 0.000000") }
    }

    /** Savings held a day show their total, today's and all earnings and the holding as amounts (six decimals). */
    @Test
    fun savingsHeldADayShowTheirFiguresAsAmounts() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        alice.spot.getOrPut("USDT") { DoubleArray(2) }[0] = 100.0
        server.state().products.deposit(alice, "USDT", 100.0).updated -= 86_400_000L
        val earn = open("earn")
        val figures = listOf("""Total assets: 100\.01\d{4}""", """Today: \+0\.01\d{4}""", """Total earnings: 0\.01\d{4}""", """Holding: 100\.01\d{4} USDT""")
        await(earn) { texts -> figures.all { f -> texts.any { Regex(f).matches(it) } } }
    }

    /**
     * Prediction from the start: prediction_top opens the trade tab, whose Prediction page refuses a
     * bet over the balance with the app's message; an Up bet wins the pool when the round settles above its target.
     */
    @Test
    fun anUpBetOnThePredictionPageSettlesIntoTheBalance() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        alice.spot.getOrPut("SHKD") { DoubleArray(2) }[0] = 500.0
        val bob = bind(ExchangeTestBed.BOB_KEY, "13800000009")
        bob.spot.getOrPut("SHKD") { DoubleArray(2) }[0] = 1000.0
        val rounds = ExchangePrediction.of(server)
        rounds.bet(bob, "TCO/SHKD", null, false, 50.0)
        val trade = open("prediction_top")
        await(trade) { it.contains("Prediction") }
        ComposeTree.click(trade, "Prediction")
        await(trade) { it.contains("Pool: 50 SHKD") }
        ComposeTree.click(trade, "Up")
        ComposeTree.type(trade, "SHKD", "600")
        ComposeTree.click(trade, "Place bet")
        await(trade) { it.contains("下注失败，请检查余额") }
        ComposeTree.click(trade, "100")
        ComposeTree.click(trade, "Place bet")
        await(trade) { spot(alice, "SHKD") == 400.0 }

        // The price rises above the round's target (a market buy takes the lowest ask), then the round ends.
        server.state().market.place(bob, "TCO/SHKD", true, true, 0.0, 10.0)
        rounds.settleNow("TCO/SHKD")
        assertEquals(550.0, spot(alice, "SHKD"), 1e-9)
        ComposeTree.click(trade, "TCO/SHKD")
        await(trade) { it.contains("Won") }
    }

    /**
     * Wind from the start: the trade tab's Wind page subscribes a product with the fund password (a wrong
     * one is refused), lists the turbine in My orders, ticks its earnings and withdraws them to spot.
     */
    @Test
    fun aTurbineBoughtOnTheWindPageEarnsIntoSpot() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        alice.spot.getOrPut("SHKD") { DoubleArray(2) }[0] = 1_000_000.0
        val trade = open("prediction_top")
        await(trade) { it.contains("Wind") }
        ComposeTree.click(trade, "Wind")
        await(trade) { it.containsAll(listOf("30", "60", "90", "Real-time balance")) }
        ComposeTree.click(trade, "Subscribe →")
        ComposeTree.type(trade, "Fund password", "000000")
        ComposeTree.click(trade, "Confirm")
        await(trade) { it.contains("资金密码错误") }
        ComposeTree.type(trade, "Fund password", "135790")
        ComposeTree.click(trade, "Confirm")
        ComposeTree.click(trade, "My orders")
        await(trade) { it.contains("Boost 0/0") }
        assertTrue(spot(alice, "SHKD") < 1_000_000.0)
        // Once loaded, the real-time balance ticks up each second at the turbine's rate.
        val balance = { texts: List<String> -> texts[texts.indexOf("Real-time balance") + 1].toDouble() }
        await(trade) { balance(it) > 0 }
        val loaded = balance(ComposeTree.texts(trade))
        await(trade) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); balance(it) > loaded }
        // The wrong password's snackbar has its seconds first: its end clears the page's messages, a withdraw's toast with them.
        await(trade) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); "资金密码错误" !in it }
        ComposeTree.click(trade, "Withdraw to spot")
        await(trade) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); it.contains(app.getString(R.string.wind_withdraw_success)) }
        assertTrue(spot(alice, "TCO") > 0)
    }

    /** Real-name verification from the Me tab's kyc_real_verify: the form, the face check on the front camera, the server's verdict. */
    @Test
    fun nameAndIdThenAPassedFaceCheckVerifyTheAccount() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("arm64-v8a"))
        val kyc = open("kyc_real_verify")
        shadowOf(kyc.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        ComposeTree.type(kyc, "Full name", "Alice Zhang")
        ComposeTree.type(kyc, "ID number", "11010519491231002X")
        ComposeTree.click(kyc, "I agree to the privacy policy")
        ComposeTree.click(kyc, "Next")
        await(kyc) { it.contains(app.getString(R.string.kyc_passed_title)) }
        assertEquals("2" to "Alice Zhang", alice.isVerify to alice.realName) // the server's "verified"
    }

    /** The start's auth id check (StartupTasks 3): a session of another account than the wallet's binding is cleared, the bound one kept. */
    @Test
    fun theStartsIdCheckClearsASessionOfAnotherAccount() = runBlocking {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        repo.loginWallet().getOrThrow()
        StartupTasks(app, 3).runTask()
        assertEquals(alice.id, repo.session.getUserId())
        repo.session.saveAuth(alice.id + 1, "token", "refresh", true)
        StartupTasks(app, 3).runTask()
        assertFalse(repo.session.isAuthenticated())
    }

    /**
     * The fund password from the withdraw page: none yet -> set now (the confirmation must match); a wrong one refused ->
     * reset, behind the screen lock's check once the device has one.
     */
    @Test
    fun aFundPasswordIsSetAtTheWithdrawThenAWrongOneIsRefusedAndItIsReset() {
        val alice = bind(ExchangeTestBed.ALICE_KEY, "13800000001")
        alice.fundPassword = null
        alice.spot.getOrPut("USDT") { DoubleArray(2) }[0] = 500.0
        fun reset(activity: Activity, choice: Int, password: String) {
            await(activity) { it.contains(app.getString(choice)) }
            driver.run("click " + app.getString(choice))
            if (!app.getSystemService(KeyguardManager::class.java)!!.isDeviceSecure) {
                await(activity) { it.contains("Reset directly") }
                driver.run("click Reset directly")
            } else {
                await(activity) { ShadowBiometricPrompt.getCurrentPrompt() != null }
                driver.run("finger ok")
            }
            driver.run("type Fund $password") // the start's LABEL is one word: 'Fund password', not 'Confirm fund password'
            driver.run("type Confirm ${password}0")
            assertTrue(ComposeTree.texts(activity).contains("The passwords do not match"))
            driver.run("type Confirm $password")
            driver.run("click OK")
            await(activity) { alice.fundPassword == password }
        }
        reset(withdraw100Usdt("TJRabPrwbZy45sbavfcjinPJC18kjpRTv8"), R.string.withdraw_fundpwd_setnow_btn, "Newpass123")
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        reset(withdraw100Usdt("TJRabPrwbZy45sbavfcjinPJC18kjpRTv8"), R.string.withdraw_fundpwd_reset_btn, "Newpass456") // 135790 is wrong now
        assertEquals(500.0, spot(alice, "USDT"), 1e-9)
    }

    /** The withdraw page: 100 USDT to the address, its last six characters (upper case) typed as the check, the fund password, OK. */
    private fun withdraw100Usdt(address: String): Activity {
        val withdraw = open("withdraw/USDT")
        await(withdraw) { it.contains("USDT") && fields(withdraw).size >= 2 }
        // The address and amount boxes carry no label for the start's `type`: typed into as the first and second box.
        fields(withdraw)[0].onValueChange!!(address)
        fields(withdraw)[1].onValueChange!!("100")
        await(withdraw) { ComposeTree.root(withdraw).find { it.kind == "button" && it.texts() == listOf("Withdraw") }!!.enabled }
        driver.run("click Withdraw")
        val check = address.takeLast(6).uppercase()
        driver.run("type $check $check")
        driver.run("click 确认提币")
        driver.run("type Fund 135790")
        driver.run("click OK")
        return withdraw
    }
}
