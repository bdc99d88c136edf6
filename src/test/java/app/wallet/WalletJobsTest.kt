package app.wallet

import com.probe.phone.R
import composestub.ComposeTree
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.bitcoinj.crypto.MnemonicCode
import org.callavia.phoneos.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import android.hardware.biometrics.BiometricManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.web3j.utils.Convert
import start.Start
import stubserver.chain.ChainNode
import stubserver.swap.SwapBackend

/** The wallet's jobs from the start: MainActivity, its wallet gate, the Me and Node tabs and the wallet routes. */
@RunWith(Start.Runner::class)
class WalletJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    @get:Rule val start = Start.Rule()
    private val node get() = start.server<ChainNode>()
    /** The start's command driver (Start.run lines): MainActivity, the user's finger, payments from others on the chains. */
    private val driver = Start()
    private val activity get() = driver.top as MainActivity
    private val wallet get() = activity.walletManager

    @Before
    fun setUp() {
        driver.run("open MainActivity")
    }

    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)
    private fun shown(text: String) = ComposeTree.texts(activity).any { it.contains(text) }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out (last toast: ${ShadowToast.getTextOfLatestToast()}) on\n" + ComposeTree.print(activity) }
            // The main looper's clock moves on with the wait, so delayed work (a quote's debounce) runs.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            ComposeTree.settle()
            Thread.sleep(20)
        }
    }

    /** The gate's first-launch notice makes the device wallet; the exchange account chooser follows. */
    private fun confirmFirstLaunch() {
        driver.run("click " + text(R.string.first_launch_dialog_confirm))
        await { shown(text(R.string.first_launch_choose_bind_import)) }
    }

    /** Clicks the last clickable node showing [label] (a screen's button after a chip of the same name). */
    private fun clickLast(label: String) {
        var last: (() -> Unit)? = null
        ComposeTree.root(activity).walk { n -> if (n.text == label) n.clickHandler()?.let { last = it } }
        last!!.invoke()
        ComposeTree.settle()
    }

    /** Answers the send's biometric prompt once it shows (the send screen checks the recipient first). */
    private fun finger(answer: String) {
        await { org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() != null }
        driver.run("finger $answer")
    }

    /** Types [value] into the last field of the topmost sheet or dialog (the wallet home has fields of its own), else of the screen. */
    private fun typeLast(value: String) {
        var last: composestub.Node? = null
        ComposeTree.root(activity).walk { n -> if (n.onDismiss != null || n.kind == "dialog" || n.kind == "sheet") n.walk { f -> if (f.kind == "field" && f.onValueChange != null) last = f } }
        if (last == null) ComposeTree.root(activity).walk { n -> if (n.kind == "field" && n.onValueChange != null) last = n }
        last!!.onValueChange!!.invoke(value)
        ComposeTree.settle()
    }

    /** Past the first launch, the wallet home's account name opens the switch sheet, whose Import opens the import sheet. */
    private fun openImportSheet() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        ComposeTree.click(activity, text(R.string.nav_node))
        ComposeTree.click(activity, wallet.getAccountName(0))
        ComposeTree.click(activity, text(R.string.account_switch_action_import))
    }

    /** Whether the wallet home's accounts button (a clickable node, not the home's own label) shows [name]. */
    private fun accountsButtonShows(name: String) = ComposeTree.root(activity).find { it.text == name && it.clickHandler() != null } != null

    /** A Solana private key imported on the switch sheet: it is account 1, made active. */
    private fun importSolanaKey() {
        openImportSheet()
        ComposeTree.click(activity, "Private Key")
        typeLast(org.bitcoinj.core.Base58.encode(ByteArray(32) { (it + 1).toByte() }))
        ComposeTree.click(activity, "Import")
        await { wallet.getActiveAccountIndex() == 1 }
    }

    @Test
    fun aLegacyWalletFoundAtTheNextStartIsMigratedIntoTheManager() {
        // An earlier version's store (its flag, address and keystore-sealed phrase), found by the app's next start.
        app.getSharedPreferences("probe_prefs", 0).edit()
            .putBoolean("has_wallet", true)
            .putString("wallet_address", WalletManagerTest.BIP44_ADDRESS)
            .putString("mnemonic", security.KeystoreCipher().encrypt("mnemonic", WalletManagerTest.MNEMONIC))
            .commit()
        driver.run("restart")
        await { wallet.hasWallet() }
        assertEquals(WalletManagerTest.BIP44_ADDRESS, wallet.getEvmAddress(0))
        assertEquals(WalletManagerTest.MNEMONIC, runBlocking { wallet.loadMnemonic(0) })
    }

    @Test
    fun theFirstStartCreatesTheDeviceWalletFromAFreshRecoveryPhrase() {
        assertTrue(!wallet.hasWallet())
        confirmFirstLaunch()
        assertEquals(listOf(0), wallet.getAccountStore().accountIndices())
        val words = runBlocking { wallet.loadMnemonic(0) }!!.split(" ")
        assertEquals(12, words.size)
        MnemonicCode.INSTANCE.check(words)
        // The stored key is the phrase's BIP-44 key.
        val derived = org.web3j.crypto.Credentials.create(wallet.deriveKeyPairFromSeed(MnemonicCode.toSeed(words, ""))).address
        assertEquals(derived, wallet.getAddress(0))
    }

    @Test
    fun theChooserImportsARecoveryPhraseAsTheActiveAccountAndRefusesAWrongOneAndAMalformedKey() {
        confirmFirstLaunch()
        driver.run("click " + text(R.string.first_launch_choose_bind_import))
        val field = text(R.string.wallet_import_secret_label)
        val import = text(R.string.account_import_action)

        // An EVM key of 63 hex digits is neither a key nor a phrase: the prompt keeps its Import off.
        driver.run("type Recovery 0x" + WalletManagerTest.PRIVATE_KEY.drop(1))
        assertEquals(null, ComposeTree.root(activity).find { it.text == import && it.clickHandler() != null })
        driver.run("type Recovery " + List(12) { "abandon" }.joinToString(" "))
        driver.run("click $import")
        await { shown("Checksum") }
        assertEquals(listOf(0), wallet.getAccountStore().accountIndices())

        driver.run("type Recovery " + WalletManagerTest.MNEMONIC)
        driver.run("click $import")
        await { !shown(field) }
        assertEquals(listOf(0, 1), wallet.getAccountStore().accountIndices())
        assertEquals(1, wallet.getActiveAccountIndex())
        assertEquals(WalletManagerTest.BIP44_ADDRESS, wallet.getAddress(1)!!.lowercase())
    }

    @Test
    fun aBackupFromTheWalletPageRestoresIntoTheNextAccount() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        ComposeTree.click(activity, text(R.string.nav_mine))
        ComposeTree.click(activity, text(R.string.nav_wallet))

        ComposeTree.type(activity, "Password", "backup-pin-1")
        ComposeTree.type(activity, "Confirm Password", "backup-pin-1")
        clickLast("Create Backup")
        await { shown("backupPayload=") }
        val record = ComposeTree.texts(activity).first { it.contains("backupPayload=") }.substringAfter("backupPayload=").removeSuffix(")")

        ComposeTree.click(activity, "Restore Backup")
        ComposeTree.type(activity, "Backup Data", record)
        ComposeTree.type(activity, "Password", "wrong-pin-22")
        val before = ComposeTree.texts(activity)
        clickLast("Restore Backup")
        // The refusal's message replaces the created record.
        await { (ComposeTree.texts(activity) - before).isNotEmpty() }
        assertTrue(!shown("BackupResult"))
        assertEquals(listOf(0), wallet.getAccountStore().accountIndices())

        ComposeTree.type(activity, "Password", "backup-pin-1")
        clickLast("Restore Backup")
        await { shown("BackupResult(success=true") }
        assertEquals(listOf(0, 1), wallet.getAccountStore().accountIndices())
        assertEquals(runBlocking { wallet.loadMnemonic(0) }, runBlocking { wallet.loadMnemonic(1) })
    }

    @Test
    fun theWalletHomeShowsTheNodeBalanceACoinsPageItsPerChainBreakdownAndReceiveTheAddressAndItsQrCode() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        val address = wallet.getAddress(0)!!
        driver.run("chain fund rydberg $address 2.5")
        driver.run("chain fund ethereum $address 1")
        driver.run("chain fund base $address 3")
        driver.run("click " + text(R.string.nav_node))
        // Each funded chain's row shows its coin (Ethereum, Base; their listed tokens held by none are left out).
        await { shown(address) && shown("EXAMPLE  2.5") && shown("ETH  1.000000") && shown("ETH  3.000000") }
        assertTrue(!shown("USDC"))

        // ETH's page (BalanceViewModel) shows the coin's balance on each chain holding it and each chain's share.
        driver.run("click ETH  1.000000")
        await { shown("75.0%") }
        val rows = ComposeTree.texts(activity)
        assertEquals(listOf("Ethereum", "1.00", "25.0%"), rows.subList(rows.indexOf("Ethereum"), rows.indexOf("Ethereum") + 3))
        assertEquals(listOf("Base", "3.00", "75.0%"), rows.subList(rows.indexOf("Base"), rows.indexOf("Base") + 3))
        driver.run("back")

        ComposeTree.click(activity, text(R.string.receive_title))
        // The receive route's own view model loads the address, then each chain's receive address.
        await { shown(text(R.string.receive_wallet_address) + " " + address) && shown("rydberg  $address") }
        // A chain's QR code reads as the receive address listed for it.
        val qr = ComposeTree.remembered(activity, android.graphics.Bitmap::class.java)!!
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val read = com.google.zxing.qrcode.QRCodeReader().decode(com.google.zxing.BinaryBitmap(
            com.google.zxing.common.HybridBinarizer(com.google.zxing.RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertTrue(read.text.length > 20 && shown("  " + read.text))
    }

    /** The NFT group list: the wallet home lists the NFT groups its address holds (on the NFT API), not the others. */
    /** The home's TRX and Bitcoin rows and total follow the chains when the Node tab is opened again, the restored total's spinner gone. */
    @Test
    fun theWalletHomesBalancesFollowTheChainsWhenTheNodeTabIsOpenedAgain() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        driver.run("click " + text(R.string.nav_node))
        await { shown("TRX  0.000000") && shown("BTC  0.00000000") }
        val key = runBlocking { wallet.loadKeyMaterial(0) }!!
        driver.run("chain fund bitcoin " + btcAddress() + " 0.02")
        driver.run("chain fund tron " + TronTransactionSigner.deriveTronAddress(key) + " 150")
        driver.run("click " + text(R.string.nav_trade))
        driver.run("click " + text(R.string.nav_node))
        await { shown("TRX  150.000000") && shown("BTC  0.02000000") && ComposeTree.root(activity).find { it.kind == "progress" } == null }
    }

    /** The device wallet's standard (SegWit) Bitcoin address. */
    private fun btcAddress() = org.bitcoinj.core.SegwitAddress.fromKey(org.bitcoinj.params.MainNetParams.get(),
        org.bitcoinj.core.ECKey.fromPrivate(runBlocking { wallet.loadKeyMaterial(0) }!!.privateKey)).toString()

    /** The home's Bitcoin row is the coin BTC: its asset page lists the Bitcoin balance, and its Send opens the BTC send sheet on Bitcoin. */
    @Test
    fun theHomesBitcoinRowOpensTheBtcPageWhoseSendSheetHoldsItsBalance() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        driver.run("chain fund bitcoin " + btcAddress() + " 0.05")
        driver.run("click " + text(R.string.nav_node))
        await { shown("BTC  0.05000000") }
        driver.run("click BTC  0.05000000")
        await { shown("0.0500") && shown("100.0%") }
        driver.run("click Send")
        await { shown("BTC · Bitcoin") && shown("Balance: 0.05") }
    }

    @Test
    fun theWalletHomeListsTheNftGroupsItsAddressHolds() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        driver.run("chain nft rydberg ${wallet.getAddress(0)} Probe Apes")
        driver.run("chain nft rydberg 0x00000000000000000000000000000000000000b0 Moon Cats")
        driver.run("click " + text(R.string.nav_node))
        await { shown("Probe Apes  Examplechain Rydberg Testnet  1") }
        assertTrue(!shown("Moon Cats"))
    }

    @Test
    fun aSendFromTheAssetPageToASavedContactMovesTheCoinOnTheNodeAndMoreThanTheBalanceIsRefused() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        val from = wallet.getAddress(0)!!
        val to = WalletManagerTest.PK_ADDRESS
        driver.run("chain fund rydberg $from 3")
        // The address book holds a contact on this chain (the first commit saves one only in the excluded TradeSyncJob).
        AddressBookStore(app).saveEntries(arrayListOf(AddressEntry(to, "rydberg", "Alice")))
        // The wallet home's balance opens the asset's page, whose Send opens the send sheet on the chain holding it.
        driver.run("click " + text(R.string.nav_node))
        await { shown("EXAMPLE  3") }
        driver.run("click EXAMPLE  3")
        await { shown("Send") }
        driver.run("click Send")

        // The send sheet lists the chain's saved contacts; picking one fills the recipient.
        driver.run("click Alice")
        typeLast("5")
        driver.run("click " + confirmLabel("5"))
        finger("ok")
        await { ShadowToast.getTextOfLatestToast()?.contains("余额不足") == true }
        assertEquals(BigInteger.ZERO, node.balance(to))

        // A send the biometric prompt refuses is not made.
        typeLast("1.25")
        driver.run("click " + confirmLabel("1.25"))
        finger("cancel")
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(BigInteger.ZERO, node.nonce(from))
        driver.run("click " + confirmLabel("1.25"))
        finger("ok")
        await { node.balance(to).signum() > 0 }
        assertEquals(Convert.toWei("1.25", Convert.Unit.ETHER).toBigInteger(), node.balance(to))
        val left = Convert.fromWei(BigDecimal(node.balance(from)), Convert.Unit.ETHER)
        assertTrue(left < BigDecimal("1.75") && left > BigDecimal("1.74"))
        assertEquals(BigInteger.ONE, node.nonce(from))

        // The wallet home lists the transfer (its record); a tap copies its hash.
        driver.run("back")
        if (!shown("DApp")) driver.run("back")
        await { shown("-1.25 EXAMPLE") && shown(to) }
        driver.run("click -1.25 EXAMPLE")
        val hash = app.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(hash.startsWith("0x") && shown(text(R.string.receive_copied) + ": " + hash))
    }

    /** The home's send form refuses a recipient that is no address (the send sheet's check and message); nothing is sent. */
    @Test
    fun theWalletHomesSendFormRefusesARecipientThatIsNoAddress() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        val address = wallet.getAddress(0)!!
        driver.run("chain fund rydberg $address 3")
        driver.run("click " + text(R.string.nav_node))
        await { shown("EXAMPLE  3") }
        driver.run("type Recipient 0x1234")
        driver.run("type Amount 1.5")
        driver.run("click " + text(R.string.send_title))
        await { ShadowToast.getTextOfLatestToast()?.contains("invalid address format") == true }
        assertEquals(BigInteger.ZERO, node.nonce(address))
        assertTrue(!shown("-1.5 EXAMPLE"))
    }

    @Test
    fun theSwapRouteQuotesThePairAndSwapsItOnTheSwapBackend() {
        val e18 = BigInteger.TEN.pow(18)
        // The start's pools: PROBE/USDT holds 1000 PROBE and 2000 USDT.
        val backend = start.server<SwapBackend>()
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        driver.run("click " + text(R.string.nav_node))
        driver.run("click " + text(R.string.swap_confirm))
        driver.run("type Amount 10")
        // 10 PROBE into 1000/2000 at 0.30%: 2000 * 9.97 / 1009.97 = 19.743 USDT.
        await { shown("19.74") }
        driver.run("click " + text(R.string.swap_confirm))
        await { shown(text(R.string.swap_submitted, "")) }
        assertEquals(e18.multiply(BigInteger.valueOf(1010)), backend.reserve("probe", "0x0000000000000000000000000000000000000000"))
    }

    /** The swap screen's balance is the active account's (the swap's PROBE is the own chain's coin): the new wallet's 5, not account 0's 2. */
    @Test
    fun theSwapRouteShowsTheActiveAccountsBalance() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        driver.run("chain fund rydberg ${wallet.getAddress(0)} 2")
        driver.run("click " + text(R.string.nav_node))
        driver.run("click " + wallet.getAccountName(0))
        driver.run("click " + text(R.string.account_switch_action_new))
        await { wallet.getActiveAccountIndex() == 1 }
        driver.run("chain fund rydberg ${wallet.getAddress(1)} 5")
        driver.run("click " + text(R.string.nav_node))
        driver.run("click " + text(R.string.swap_confirm))
        await { shown("PROBE → USDT") && shown(String.format("%,.4f", 5.0)) }
    }

    @Test
    fun theWalletHomeImportsSwitchesRevealsBehindThePromptAndDeletesByName() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        ComposeTree.click(activity, text(R.string.nav_node))
        val first = wallet.getAccountName(0)
        ComposeTree.click(activity, first)
        ComposeTree.click(activity, text(R.string.account_switch_action_import))
        typeLast(WalletManagerTest.MNEMONIC)
        ComposeTree.click(activity, "Import")
        await { wallet.getActiveAccountIndex() == 1 }
        assertEquals(WalletManagerTest.BIP44_ADDRESS, wallet.getAddress(1)!!.lowercase())
        // The import recreates the Activity, which shows the new active account.
        ComposeTree.click(activity, text(R.string.nav_node))
        val second = wallet.getAccountName(1)
        await { shown(second) }

        // Without a screen lock or biometrics the secret stays hidden and the page says why.
        val biometrics = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))
        biometrics.setCanAuthenticate(false)
        ComposeTree.click(activity, text(R.string.biometric_export_subtitle_mnemonic))
        assertTrue(shown(text(R.string.biometric_no_lock_export_msg)))
        assertTrue(!shown(WalletManagerTest.MNEMONIC))
        biometrics.setCanAuthenticate(true)
        ComposeTree.click(activity, text(R.string.biometric_export_subtitle_mnemonic))
        ComposeTree.settle()
        driver.run("finger ok")
        await { shown(WalletManagerTest.MNEMONIC) }

        ComposeTree.click(activity, second)
        ComposeTree.click(activity, first)
        await { wallet.getActiveAccountIndex() == 0 }
        ComposeTree.click(activity, text(R.string.nav_node))
        await { shown(first) }

        ComposeTree.click(activity, text(R.string.account_delete_confirm_action))
        ComposeTree.settle()
        driver.run("finger ok")
        await { shown(text(R.string.account_delete_confirm_title)) }
        // Until the wallet's name is typed, the dialog's delete button stays off.
        typeLast("not the name")
        val title = text(R.string.account_delete_confirm_title)
        assertEquals(null, ComposeTree.root(activity).find { it.text == title && it.clickHandler() != null })
        typeLast(first)
        ComposeTree.click(activity, text(R.string.account_delete_confirm_title))
        assertEquals(listOf(1), wallet.getAccountStore().accountIndices())
        assertEquals(1, wallet.getActiveAccountIndex())
    }

    @Test
    fun theSwitchSheetsNewCreatesTheNextAccountUntilTenAreHeld() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        ComposeTree.click(activity, text(R.string.nav_node))
        ComposeTree.click(activity, wallet.getAccountName(0))
        ComposeTree.click(activity, text(R.string.account_switch_action_new))
        await { wallet.getActiveAccountIndex() == 1 && shown(wallet.getAccountName(1)) }
        assertEquals(listOf(0, 1), wallet.getAccountStore().accountIndices())
        // The new account's own fresh phrase gives its address.
        val words = runBlocking { wallet.loadMnemonic(1) }!!.split(" ")
        assertTrue(words != runBlocking { wallet.loadMnemonic(0) }!!.split(" "))
        assertEquals(org.web3j.crypto.Credentials.create(wallet.deriveKeyPairFromSeed(MnemonicCode.toSeed(words, ""))).address, wallet.getAddress(1))

        // At ten wallets the sheet says so instead of creating an eleventh.
        runBlocking { repeat(8) { wallet.createWallet() } }
        ComposeTree.click(activity, wallet.getAccountName(1))
        assertTrue(shown(text(R.string.account_wallet_limit_reached_format, 10)))
    }

    @Test
    fun theWalletHomeImportsAnEvmPrivateKeyAndRevealsItBehindThePrompt() {
        openImportSheet()
        ComposeTree.click(activity, "Private Key")
        typeLast("0x" + WalletManagerTest.PRIVATE_KEY.uppercase())
        ComposeTree.click(activity, "Import")
        await { wallet.getActiveAccountIndex() == 1 }
        assertEquals(WalletManagerTest.PK_ADDRESS, wallet.getAddress(1)!!.lowercase())

        ComposeTree.click(activity, text(R.string.nav_node))
        await { shown(wallet.getAccountName(1)) }
        ComposeTree.click(activity, text(R.string.biometric_export_subtitle_pk))
        ComposeTree.settle()
        driver.run("finger ok")
        await { shown(WalletManagerTest.PRIVATE_KEY) }
    }

    @Test
    fun theWalletHomeImportsASolanaKeyAndRefusesOneOfAnotherLength() {
        openImportSheet()
        ComposeTree.click(activity, "Private Key")
        // Base58 of 40 bytes: a Solana key of neither 32 nor 64 bytes.
        typeLast("1".repeat(40))
        ComposeTree.click(activity, "Import")
        await { shown("SOL 私钥必须 32 或 64 字节") }
        assertEquals(listOf(0), wallet.getAccountStore().accountIndices())

        val seed = ByteArray(32) { (it + 1).toByte() }
        typeLast(org.bitcoinj.core.Base58.encode(seed))
        ComposeTree.click(activity, "Import")
        await { wallet.getActiveAccountIndex() == 1 }
        val publicKey = org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters(seed, 0).generatePublicKey().encoded
        assertEquals(org.bitcoinj.core.Base58.encode(publicKey), wallet.getSolAddress(1))
        assertTrue(wallet.isEd25519Wallet(1))
    }

    /** The send screen's confirm button for [amount] (its dollar value at the sheet's default price, as SendConfirmContent shows it). */
    private fun confirmLabel(amount: String) = text(R.string.send_confirm_send_fmt, String.format("%.2f", amount.toDouble() * 0.135))

    /** On the send sheet of [symbol] on [chainKey] (opened by its route, as an asset page's Send does), sends [amount] to [to] past the prompt. */
    private fun sendOnRoute(symbol: String, chainKey: String, to: String, amount: String) {
        if (!ComposeTree.texts(activity).contains(text(R.string.send_section_asset))) {
            ComposeTree.remembered(activity, androidx.navigation.NavController::class.java)!!.navigate("send/$symbol?chainKey=$chainKey")
            ComposeTree.settle()
        }
        ComposeTree.type(activity, text(R.string.send_addr_placeholder), to)
        typeLast(amount)
        // The confirm is on once the fee tier is read.
        await { ComposeTree.root(activity).find { it.text == confirmLabel(amount) && it.clickHandler() != null } != null }
        ComposeTree.click(activity, confirmLabel(amount))
        finger("ok")
    }

    /** ETH held on Ethereum and Base: its page's Send asks the chain, and the send sheet on Base moves the coin on Base's node. */
    @Test
    fun theEthPagesSendOnBaseMovesEthOnBase() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        val address = wallet.getAddress(0)!!
        val base = start.servers.filterIsInstance<ChainNode>().single { it.chainId == 8453L }
        driver.run("chain fund ethereum $address 1")
        driver.run("chain fund base $address 3")
        driver.run("click " + text(R.string.nav_node))
        await { shown("ETH  1.000000") && shown("ETH  3.000000") }
        driver.run("click ETH  1.000000")
        await { shown("75.0%") }
        driver.run("click Send")
        driver.run("click Base")
        val to = WalletManagerTest.PK_ADDRESS
        sendOnRoute("ETH", "base", to, "1.25")
        await { base.balance(to).signum() > 0 }
        assertEquals(Convert.toWei("1.25", Convert.Unit.ETHER).toBigInteger(), base.balance(to))
    }

    @Test
    fun theDeviceWalletsSendSheetsMoveBtcTrxAndATrc20TokenOnTheirChains() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        val key = runBlocking { wallet.loadKeyMaterial(0) }!!
        val other = org.web3j.crypto.ECKeyPair.create(BigInteger.TEN)
        val bitcoin = start.server<stubserver.bitcoin.BitcoinApi>()
        val params = org.bitcoinj.params.MainNetParams.get()
        val btcFrom = org.bitcoinj.core.SegwitAddress.fromKey(params, org.bitcoinj.core.ECKey.fromPrivate(key.privateKey)).toString()
        val btcTo = org.bitcoinj.core.SegwitAddress.fromKey(params, org.bitcoinj.core.ECKey.fromPrivate(other.privateKey)).toString()
        driver.run("chain fund bitcoin $btcFrom 0.001")
        sendOnRoute("BTC", "bitcoin", btcTo, "0.0005")
        // Once sent, the sheet closes.
        await { bitcoin.balance(btcTo) > 0 && !ComposeTree.texts(activity).contains(text(R.string.send_section_asset)) }
        assertEquals(50_000L, bitcoin.balance(btcTo))
        // The change comes back less the fee.
        assertTrue(bitcoin.balance(btcFrom) in 49_000L until 50_000L)

        val tron = start.server<stubserver.tron.TronApi>()
        val trxFrom = TronTransactionSigner.deriveTronAddress(key)
        val trxTo = TronTransactionSigner.deriveTronAddress(other)
        driver.run("chain fund tron $trxFrom 5")
        sendOnRoute("TRX", "tron", trxTo, "6")
        await { ShadowToast.getTextOfLatestToast()?.contains("balance is not sufficient") == true }
        sendOnRoute("TRX", "tron", trxTo, "1.5")
        await { tron.balance(trxTo) > 0 && !ComposeTree.texts(activity).contains(text(R.string.send_section_asset)) }
        assertEquals(1_500_000L, tron.balance(trxTo))
        assertEquals(3_500_000L, tron.balance(trxFrom))
        // The chain list's USDT on TRON is a TRC20 contract: its send is a transfer() call.
        val usdt = "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t"
        tron.mint(usdt, trxFrom, BigInteger.valueOf(10_000_000))
        sendOnRoute("USDT", "tron", trxTo, "2.5")
        await { tron.tokenBalance(usdt, trxTo).signum() > 0 }
        assertEquals(BigInteger.valueOf(2_500_000), tron.tokenBalance(usdt, trxTo))
    }

    @Test
    fun theWalletHomeSweepsTheCoinsLeftOnTheLegacyBitcoinAddressIntoTheStandardOne() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        val key = org.bitcoinj.core.ECKey.fromPrivate(runBlocking { wallet.loadKeyMaterial(0) }!!.privateKey)
        val params = org.bitcoinj.params.MainNetParams.get()
        val legacy = org.bitcoinj.core.LegacyAddress.fromKey(params, key).toString()
        val standard = org.bitcoinj.core.SegwitAddress.fromKey(params, key).toString()
        val bitcoin = start.server<stubserver.bitcoin.BitcoinApi>()
        driver.run("chain fund bitcoin $legacy 0.001")
        driver.run("click " + text(R.string.nav_node))
        await { shown("0.001 BTC  $legacy") }
        driver.run("click 0.001 BTC  $legacy")
        driver.run("click BTC")
        // All that the legacy address held, less the fee (2 sat/vB), reaches the standard address; the home no longer lists it.
        await { bitcoin.balance(legacy) == 0L && !shown("0.001 BTC  $legacy") }
        assertEquals(100_000L - (10 + 148 + 31) * 2, bitcoin.balance(standard))
        // The receive page gives Bitcoin's standard address, the legacy one after it.
        driver.run("click " + text(R.string.receive_title))
        await { shown("bitcoin  $legacy") }
        assertEquals(listOf("bitcoin  $standard", "bitcoin  $legacy"), ComposeTree.texts(activity).filter { it.startsWith("bitcoin  ") })
    }

    @Test
    fun aLegacyBalanceTooSmallToPayItsSweepsFeeIsRefusedAndStays() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        val key = org.bitcoinj.core.ECKey.fromPrivate(runBlocking { wallet.loadKeyMaterial(0) }!!.privateKey)
        val legacy = org.bitcoinj.core.LegacyAddress.fromKey(org.bitcoinj.params.MainNetParams.get(), key).toString()
        // 900 sats less the 378-sat fee leaves less than the 546-sat dust limit.
        driver.run("chain fund bitcoin $legacy 0.000009")
        driver.run("click " + text(R.string.nav_node))
        await { shown("0.000009 BTC  $legacy") }
        driver.run("click 0.000009 BTC  $legacy")
        driver.run("click BTC")
        await { ShadowToast.getTextOfLatestToast() == "余额不足" }
        assertEquals(900L, start.server<stubserver.bitcoin.BitcoinApi>().balance(legacy))
    }

    @Test
    fun aSolanaAccountsSendSheetMovesSolOnTheSolanaNodeAndMoreThanTheBalanceIsRefused() {
        importSolanaKey()
        val solana = start.server<stubserver.solana.SolanaNode>()
        val from = wallet.getSolAddress(1)!!
        val to = org.bitcoinj.core.Base58.encode(org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters(ByteArray(32) { 9 }, 0).generatePublicKey().encoded)
        driver.run("chain fund solana $from 2")
        // 2 SOL and the fee are more than the 2 SOL held.
        sendOnRoute("SOL", "solana", to, "2")
        await { ShadowToast.getTextOfLatestToast()?.contains("余额不足") == true }
        sendOnRoute("SOL", "solana", to, "1.5")
        await { solana.balance(to) > 0 }
        assertEquals(1_500_000_000L, solana.balance(to))
        assertEquals(500_000_000L - 5000, solana.balance(from))
    }

    @Test
    fun theWalletHomeImportsTwoCustomTokensByTheirContractsWhoseAssetPageSendsOne() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        val token = node.deployToken("TKN", "Test Token", 6)
        node.mint(token, wallet.getAddress(0)!!, BigInteger.valueOf(5_250_000))
        val second = node.deployToken("USDX", "Second Token", 18)
        node.mint(second, wallet.getAddress(0)!!, BigInteger.TEN.pow(18).multiply(BigInteger.valueOf(7)))
        driver.run("click " + text(R.string.nav_node))
        val title = text(R.string.eco_import_token_title)
        for ((contract, row) in listOf(token to "TKN  5.25", second to "USDX  7")) {
            driver.run("click $title")
            typeLast(contract)
            clickLast(title)
            // The row shows once the balances are read again; the dialog closes as its toast shows.
            await { shown(row) && ComposeTree.root(activity).find { it.onDismiss != null } == null }
            assertEquals(text(R.string.eco_import_token_ok), ShadowToast.getTextOfLatestToast())
        }

        // An address holding no contract has no symbol: nothing is added.
        driver.run("click $title")
        typeLast(WalletManagerTest.PK_ADDRESS)
        clickLast(title)
        await { ShadowToast.getTextOfLatestToast() == text(R.string.eco_import_token_fail) }
        assertEquals(2, (app as org.callavia.phoneos.CallaViaApp).analyticsTracker.userTokens.values.sumOf { it.size })
        // The sheet stays open with its Import button free again, so the import can be retried.
        await { ComposeTree.root(activity).find { it.onDismiss != null }?.find { it.text == title && it.clickHandler() != null } != null }
        ComposeTree.dismiss(activity)

        // The token's row opens its asset page, whose Send sends it by its contract (more than its balance is refused).
        val from = wallet.getAddress(0)!!
        driver.run("chain fund rydberg $from 1")
        ComposeTree.click(activity, "TKN  5.25")
        await { shown("Send") }
        ComposeTree.click(activity, "Send")
        ComposeTree.type(activity, text(R.string.send_addr_placeholder), WalletManagerTest.PK_ADDRESS)
        typeLast("6")
        ComposeTree.click(activity, confirmLabel("6"))
        finger("ok")
        await { ShadowToast.getTextOfLatestToast()?.contains("余额不足") == true }
        typeLast("2")
        ComposeTree.click(activity, confirmLabel("2"))
        finger("ok")
        await { node.tokenBalance(token, WalletManagerTest.PK_ADDRESS).signum() > 0 }
        assertEquals(BigInteger.valueOf(2_000_000), node.tokenBalance(token, WalletManagerTest.PK_ADDRESS))
        assertEquals(BigInteger.valueOf(3_250_000), node.tokenBalance(token, from))
    }

    @Test
    fun theStartsTokenPrefetchReadsTheBackendsTokenList() {
        node.deployToken("TKN", "Test Token", 6)
        val registry = (app as org.callavia.phoneos.CallaViaApp).analyticsTracker
        // StartupTasks 2's fetch, through the TokenRegistry.apiBaseOverride setting.
        assertTrue(registry.prefetch())
        assertEquals(listOf("EXAMPLE", "TKN"), registry.tokensForChain(node.chainId).map { it.symbol })
    }

    /** The send and receive from the start: the first commit's send screen refuses a bad recipient; receive lists the active account's addresses. */
    @Test
    fun aSendToABadRecipientIsRefusedAndReceiveListsTheActiveAccountsAddresses() {
        driver.run("click " + text(R.string.first_launch_dialog_confirm))
        await { shown(text(R.string.first_launch_choose_bind_later)) }
        driver.run("click " + text(R.string.first_launch_choose_bind_later))
        driver.run("click " + text(R.string.nav_node))
        // The switch sheet's new wallet becomes the active account, and the home's address line shows it.
        driver.run("click " + wallet.getAccountName(0))
        driver.run("click " + text(R.string.account_switch_action_new))
        await { wallet.getActiveAccountIndex() == 1 }
        val address = wallet.getAddress(1)!!
        driver.run("click " + text(R.string.nav_node))
        await { shown(address) }

        driver.run("chain fund rydberg $address 3")
        ComposeTree.remembered(activity, androidx.navigation.NavController::class.java)!!.navigate("send/EXAMPLE?chainKey=rydberg")
        ComposeTree.settle()
        await { shown(text(R.string.send_step_progress_fmt, 1)) }
        ComposeTree.type(activity, text(R.string.send_addr_placeholder), "0x1234")
        ComposeTree.type(activity, "0", "1")
        // The confirm (the amount's dollar value at the sheet's default price) is on once the fee tier is read.
        val confirm = text(R.string.send_confirm_send_fmt, String.format("%.2f", 1 * 0.135))
        await { ComposeTree.root(activity).find { it.text == confirm && it.clickHandler() != null } != null }
        driver.run("click $confirm")
        await { shown("invalid address format") }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(BigInteger.ZERO, node.nonce(address))

        driver.run("open receive")
        val key = runBlocking { wallet.loadKeyMaterial(1) }!!
        val bitcoin = org.bitcoinj.core.SegwitAddress.fromKey(org.bitcoinj.params.MainNetParams.get(), org.bitcoinj.core.ECKey.fromPrivate(key.privateKey)).toString()
        await { shown(text(R.string.receive_wallet_address) + " " + address) && shown("bitcoin  $bitcoin") }
        assertTrue(shown("eth  $address") && shown("tron  " + TronTransactionSigner.deriveTronAddress(key)))
        assertTrue(!shown(wallet.getAddress(0)!!))
    }

    /** The home's Select network lists the chains the home shows; the pick is the chain the home's send moves the coin on. */
    @Test
    fun theHomesSelectNetworkPicksTheChainItsSendUses() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        val address = wallet.getAddress(0)!!
        val to = WalletManagerTest.PK_ADDRESS
        val ethereum = start.servers.filterIsInstance<ChainNode>().first { it.chainId == 1L }
        driver.run("chain fund ethereum $address 2")
        driver.run("chain fund rydberg $address 2")
        driver.run("click " + text(R.string.nav_node))
        await { shown("ETH  2.000000") }
        driver.run("click " + text(R.string.eco_select_network))
        driver.run("click Ethereum Mainnet")
        await { shown("Ethereum Mainnet") && !shown("OP Mainnet") }
        driver.run("type Recipient $to")
        driver.run("type Amount 0.5")
        driver.run("click " + text(R.string.send_title))
        await { ethereum.balance(to).signum() > 0 }
        assertEquals(Convert.toWei("0.5", Convert.Unit.ETHER).toBigInteger(), ethereum.balance(to))
        assertEquals(BigInteger.ZERO, node.balance(to))
    }

    /** The home's Rename wallet dialog saves the shown wallet's name, which the home shows. */
    @Test
    fun theHomesRenameWalletSavesTheWalletsName() {
        confirmFirstLaunch()
        ComposeTree.click(activity, text(R.string.first_launch_choose_bind_later))
        driver.run("click " + text(R.string.nav_node))
        driver.run("click " + text(R.string.eco_rename_title))
        driver.run("type \"" + text(R.string.eco_rename_hint) + "\" Savings")
        driver.run("click " + text(R.string.action_save))
        await { shown("Savings") && !shown(text(R.string.eco_rename_hint)) }
        assertEquals("Savings", wallet.getAccountName(0))
        // The accounts button and the switch sheet's row read the new name too.
        assertTrue(accountsButtonShows("Savings"))
        driver.run("click Savings")
        assertTrue(ComposeTree.root(activity).find { it.kind == "sheet" }!!.find { it.text == "Savings" } != null)
    }

    /** An imported Solana key becomes the active account: the home shows it, its accounts button names it, its delete takes it away. */
    @Test
    fun theHomeAndItsAccountsButtonShowTheImportedSolanaAccountAndDeleteIt() {
        importSolanaKey()
        driver.run("click " + text(R.string.nav_node))
        await { shown(wallet.getSolAddress(1)!!) }
        assertTrue(accountsButtonShows(wallet.getAccountName(1)))
        // The home's delete takes the active Solana account away by its name.
        driver.run("click " + text(R.string.account_delete_confirm_action))
        finger("ok")
        await { shown(text(R.string.account_delete_confirm_title)) }
        typeLast(wallet.getAccountName(1))
        ComposeTree.click(activity, text(R.string.account_delete_confirm_title))
        assertEquals(listOf(0), wallet.getAccountStore().accountIndices())
    }

    /**
     * A Solana key imported, the device wallet made active again and deleted by its name: the Solana wallet is left, and the
     * home, which listed its chain rows, shows the imported mode with no wallet of an EVM address (Import a wallet).
     */
    private fun emptyImportedHome() {
        importSolanaKey()
        val first = wallet.getAccountName(0)
        driver.run("click " + text(R.string.nav_node))
        driver.run("click " + wallet.getAccountName(1))
        driver.run("click $first")
        await { wallet.getActiveAccountIndex() == 0 }
        // The switch recreates the Activity, whose gate asks again for the exchange account (its own Import a wallet).
        await { shown(text(R.string.first_launch_choose_bind_later)) }
        driver.run("click " + text(R.string.first_launch_choose_bind_later))
        driver.run("click " + text(R.string.nav_node))
        driver.run("click " + text(R.string.account_delete_confirm_action))
        finger("ok")
        await { shown(text(R.string.account_delete_confirm_title)) }
        typeLast(first)
        ComposeTree.click(activity, text(R.string.account_delete_confirm_title))
        assertEquals(listOf(1), wallet.getAccountStore().accountIndices())

        driver.run("click " + text(R.string.nav_node))
        await { shown(text(R.string.wallet_badge_imported)) && shown("ETH  ") }
        driver.run("click " + text(R.string.wallet_badge_imported))
        await { shown(text(R.string.first_launch_choose_bind_import)) }
    }

    /** The home's imported mode with no wallet to show lists none of the chain rows it showed before. */
    @Test
    fun theHomesEmptyImportedModeListsNoChainRows() {
        emptyImportedHome()
        assertTrue(ComposeTree.texts(activity).none { it.startsWith("ETH  ") })
    }

    /** With no wallet of an EVM address left, the home's imported mode offers Import a wallet, whose picker pins the Solana one. */
    @Test
    fun theHomesImportedWalletPickerPinsTheSolanaWallet() {
        emptyImportedHome()
        val sol = wallet.getSolAddress(1)!!
        driver.run("click " + text(R.string.first_launch_choose_bind_import))
        driver.run("click " + wallet.getAccountName(1) + "  " + sol)
        await { shown(sol) && shown("账户 2") }
    }
}
