/*
 * Imports a mnemonic wallet through WalletManager, starts a local ChainNode with a six-decimal
 * token, and sends a token transfer through TransactionSigner over web3j. The send's last argument
 * is far above the native funds, and the test checks the result is FAILED with native balance,
 * token balance and nonce all unchanged. setUp and tearDown give each test its own node and
 * client.
 */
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
        // The object overrides nothing, so every WalletApi member it is asked for runs the
        // interface's default.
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
    fun aSendWorthMoreThanTheBalanceIsRefusedAndNothingMoves() = runBlocking {
        val from = manager.importMnemonicWallet(WalletManagerTest.MNEMONIC, 0)
        val credentials = manager.loadAccountInfo(0)!!
        val usdt = node.deployToken("USDT", "Tether USD", 6)
        // 10^15 of the native coin and 5 token units are all the sender holds.
        node.fund(from, BigInteger.TEN.pow(15))
        node.mint(usdt, from, BigInteger.valueOf(5))

        val transfer = Function("transfer", listOf(Address(WalletManagerTest.PK_ADDRESS), Uint256(BigInteger.ONE)), emptyList())
        // The last argument, 10^18, is a thousand times the 10^15 funded, so the send is worth
        // more than the balance.
        val result = TransactionSigner().sendFunctionTransaction(web3j, credentials, transfer, usdt, BigInteger.TEN.pow(18))

        assertEquals(TxStatus.FAILED, result.status)
        assertEquals(BigInteger.TEN.pow(15), node.balance(from))
        assertEquals(BigInteger.valueOf(5), node.tokenBalance(usdt, from))
        // A nonce still at zero shows the node took no transaction from the sender, not merely one
        // that reverted.
        assertEquals(BigInteger.ZERO, node.nonce(from))
    }
}
