package app.wallet

import android.app.Application
import app.vault.VaultConfigHolder
import app.vault.VaultRepository
import app.vault.VaultStore
import app.vault.WalletApi
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import security.KeystoreCipher
import stubserver.chain.ChainNode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChainSendTest {
    private lateinit var node: ChainNode
    private lateinit var web3j: Web3j
    private lateinit var manager: WalletManager

    @Before
    fun setUp() {
        keystore.AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val api = object : WalletApi {}
        manager = WalletManager(app, KeySigner(KeystoreCipher()), VaultRepository(api, VaultConfigHolder(api), VaultStore(app)))
        node = ChainNode(8004).start(0)
        web3j = Web3j.build(HttpService(node.url()))
    }

    @After
    fun tearDown() {
        web3j.shutdown()
        node.stop()
    }

    @Test
    fun tokenSendSignedWithTheStoredKeyMovesTheTokenAndPaysTheFee() = runBlocking {
        val from = manager.importMnemonicWallet(WalletManagerTest.MNEMONIC, 0)
        val credentials = manager.loadAccountInfo(0)!!
        val usdt = node.deployToken("USDT", "Tether USD", 6)
        node.fund(from, BigInteger.TEN.pow(18))
        node.mint(usdt, from, BigInteger.valueOf(100_000_000))
        val to = WalletManagerTest.PK_ADDRESS

        val transfer = Function("transfer", listOf(Address(to), Uint256(BigInteger.valueOf(25_000_000))), emptyList())
        val result = TransactionSigner().sendFunctionTransaction(web3j, credentials, transfer, usdt)

        assertEquals(TxStatus.PENDING, result.status)
        assertEquals(BigInteger.valueOf(75_000_000), node.tokenBalance(usdt, from))
        assertEquals(BigInteger.valueOf(25_000_000), node.tokenBalance(usdt, to))
        assertEquals(BigInteger.ONE, node.nonce(from))
        val receipt = web3j.ethGetTransactionReceipt(result.hash).send().transactionReceipt.get()
        assertTrue(receipt.isStatusOK)
        // Paid base fee plus the 2 gwei tip for the gas the node used.
        val fee = BigInteger.valueOf(3_000_000_000L) * receipt.gasUsed
        assertEquals(BigInteger.TEN.pow(18) - fee, node.balance(from))
    }

    @Test
    fun aSendWorthMoreThanTheBalanceIsRefusedAndNothingMoves() = runBlocking {
        val from = manager.importMnemonicWallet(WalletManagerTest.MNEMONIC, 0)
        val credentials = manager.loadAccountInfo(0)!!
        val usdt = node.deployToken("USDT", "Tether USD", 6)
        node.fund(from, BigInteger.TEN.pow(15))
        node.mint(usdt, from, BigInteger.valueOf(5))

        val transfer = Function("transfer", listOf(Address(WalletManagerTest.PK_ADDRESS), Uint256(BigInteger.ONE)), emptyList())
        val result = TransactionSigner().sendFunctionTransaction(web3j, credentials, transfer, usdt, BigInteger.TEN.pow(18))

        assertEquals(TxStatus.FAILED, result.status)
        assertEquals(BigInteger.TEN.pow(15), node.balance(from))
        assertEquals(BigInteger.valueOf(5), node.tokenBalance(usdt, from))
        assertEquals(BigInteger.ZERO, node.nonce(from))
    }
}
