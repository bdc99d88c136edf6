package app.chat2

import android.app.Application
import android.os.Looper
import app.auth.ExchangeApi
import app.exchange.ExchangeRepo
import app.auth.WebSocketManager
import org.robolectric.Shadows.shadowOf
import aicard.AiCardStore
import app.auth.AuthHeaderInterceptor
import app.sale.ui.CardStatus
import app.auth.AuthManager
import app.auth.HostRewriteInterceptor
import app.auth.HostSwitchStore
import app.wallet.KeySigner
import app.vault.VaultConfigHolder
import app.vault.VaultRepository
import app.vault.VaultStore
import app.vault.WalletApi
import app.wallet.WalletManager
import http.HttpClient
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import security.KeystoreCipher
import stubserver.exchange.ExchangeServer
import stubserver.exchange.ExchangeState

/** The ProAI assistant and its confirmation cards through ChatRepository and ChatApi on the gateway client, as the DI graph builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProAIChatTest {
    private lateinit var server: ExchangeServer
    private lateinit var repo: ChatRepository
    private lateinit var api: ChatApi
    private lateinit var user: ExchangeState.User
    private lateinit var auth: AuthManager
    private lateinit var exchangeApi: ExchangeApi

    @Before
    fun setUp() {
        keystore.AndroidKeyStoreStandIn.install()
        server = ExchangeServer().start(0)
        val app = RuntimeEnvironment.getApplication()
        // A wallet logs in at the gateway (challenge signed with its key).
        val keys = Keys.createEcKeyPair()
        val address = "0x" + Keys.getAddress(keys)
        val nonce = server.state().newNonce(address)
        val ts = System.currentTimeMillis() / 1000
        val message = "ProbePhone Login\naddress: ${address.lowercase()}\nnonce: $nonce\nts: $ts"
        val sig = Sign.signPrefixedMessage(message.toByteArray(StandardCharsets.UTF_8), keys)
        val login = server.state().login(address, nonce, ts, Numeric.toHexString(sig.r + sig.s + sig.v))
        user = login[0] as ExchangeState.User
        val tokens = login[1] as Array<*>

        val vault = object : WalletApi {}
        val wallets = WalletManager(app, KeySigner(KeystoreCipher()), VaultRepository(vault, VaultConfigHolder(vault), VaultStore(app)))
        auth = AuthManager(app, wallets, kn.d0_2())
        auth.saveAuth(user.id, tokens[0] as String, tokens[1] as String, false)
        // The host setting points the gateway at the local stand-in.
        val hosts = HostSwitchStore(app)
        hosts.prefs.edit().putString("target_host", server.baseUrl()).commit()

        // The gateway client and Retrofit as ComponentProvider cases 2, 3 and 30 build them.
        val builder = kn.d0_2().a()
        builder.c.add(HostRewriteInterceptor(hosts))
        builder.c.add(AuthHeaderInterceptor(auth))
        val retrofit = a6.i_2(2)
        retrofit.b("https://exchange.example/gateway/")
        retrofit.W = kn.d0_2(builder)
        @Suppress("UNCHECKED_CAST")
        (retrofit.Z as ArrayList<Any>).add(ft.a_2(uc.d_2()))
        api = retrofit.c().b(ChatApi::class.java)
        repo = ChatRepository(app, api, auth)
        exchangeApi = retrofit.c().b(ExchangeApi::class.java) as ExchangeApi
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The assistant screen's view model as DI builds it (AssistantChatViewModel), on the same gateway client. */
    private fun viewModel(): ProAIChatViewModel {
        val app = RuntimeEnvironment.getApplication()
        // The health endpoint (backend host) points at the local backend.
        assistantHealthUrl = server.baseUrl() + "/assistant/health"
        val client = kn.d0_2()
        val exchange = ExchangeRepo(exchangeApi, auth, WebSocketManager(client), client)
        return ProAIChatViewModel(app, repo, exchange, SttRecorder(app, client), TtsPlayer(app, client), exchangeApi)
    }

    /** A card's status changed again within 30 s is dropped, as the store's dedup says (the cards from the start: ProAITabJobTest). */
    @Test
    fun aSecondChangeOfACardWithin30sIsDropped() {
        val store = AiCardStore(RuntimeEnvironment.getApplication(), api)
        store.updateStatus("card-7", CardStatus.CONFIRMED, 1234L)
        store.updateStatus("card-7", CardStatus.CANCELLED, null)
        assertEquals(CardStatus.CONFIRMED, store.statuses.value["card-7"])
        assertEquals("CONFIRMED", store.prefs.getString("card-7", null))
    }

    @Test
    fun emptyMessageIsRefused() = runBlocking {
        val vm = viewModel()
        vm.sendMessage("   ")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.messagesFlow.value.isEmpty())
        assertNull(repo.sendMessage("   ", "qwen"))
        assertTrue(repo.loadHistory(20).isEmpty())
    }
}
