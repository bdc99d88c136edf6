package app.chain

import android.app.Application
import android.os.Looper
import app.vault.VaultConfigHolder
import app.vault.VaultRepository
import app.vault.VaultStore
import app.vault.WalletApi
import app.wallet.KeySigner
import app.wallet.TransactionSigner
import app.wallet.WalletManager
import app.wallet.WalletManagerTest
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
class ExplorerPanelTest {
    private lateinit var node: ChainNode

    @Before
    fun setUp() {
        keystore.AndroidKeyStoreStandIn.install()
        node = ChainNode(8004).start(0)
    }

    @After
    fun tearDown() = node.stop()

    @Test
    fun explorerShowsTheLatestBlockAndItsTransactions() {
        val app = RuntimeEnvironment.getApplication()
        val api = object : WalletApi {}
        val manager = WalletManager(app, KeySigner(KeystoreCipher()), VaultRepository(api, VaultConfigHolder(api), VaultStore(app)))
        val web3j = Web3j.build(HttpService(node.url()))
        val hash = runBlocking {
            val from = manager.importMnemonicWallet(WalletManagerTest.MNEMONIC, 0)
            val usdt = node.deployToken("USDT", "Tether USD", 6)
            node.fund(from, BigInteger.TEN.pow(18))
            node.mint(usdt, from, BigInteger.valueOf(10_000_000))
            val transfer = Function("transfer", listOf(Address(WalletManagerTest.PK_ADDRESS), Uint256(BigInteger.ONE)), emptyList())
            TransactionSigner().sendFunctionTransaction(web3j, manager.loadAccountInfo(0)!!, transfer, usdt).hash
        }
        web3j.shutdown()

        val source = ChainSource().apply { rpcUrl = node.url() }
        val viewModel = ExplorerViewModel(ChainRef(source, kn.d0_2()), source)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.rydbergData == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val panel = viewModel.state.value.rydbergData
        assertNotNull(panel)
        panel!!
        assertEquals(node.blockNumber(), panel.latestBlock)
        assertEquals(listOf(hash), panel.recentActivity)
        assertEquals(false, viewModel.state.value.isLoadingRydberg)
    }
}
