package app.chat2

import android.app.Application
import app.auth.AuthHeaderInterceptor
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

/** The ProAI assistant through ChatRepository and ChatApi on the gateway client, as the DI graph builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProAIChatTest {
    private lateinit var server: ExchangeServer
    private lateinit var repo: ChatRepository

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
        val user = login[0] as ExchangeState.User
        val tokens = login[1] as Array<*>

        val api = object : WalletApi {}
        val wallets = WalletManager(app, KeySigner(KeystoreCipher()), VaultRepository(api, VaultConfigHolder(api), VaultStore(app)))
        val auth = AuthManager(app, wallets, kn.d0_2())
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
        repo = ChatRepository(app, retrofit.c().b(ChatApi::class.java), auth)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun twoMessagesAreAnsweredFromTheConversation() = runBlocking {
        val first = repo.sendMessage("hello assistant", "qwen")!!
        assertEquals("assistant", first.role)
        assertTrue(first.content, first.content.contains("You asked: \"hello assistant\"") && first.content.contains("message 1"))

        val second = repo.sendMessage("how are you", "gemini")!!
        assertTrue(second.content, second.content.startsWith("[gemini]") && second.content.contains("message 2"))

        val history = repo.loadHistory(20).filterNotNull().map { it.toMessage() }
        assertEquals(listOf(UserMessage::class, AssistantMessage::class, UserMessage::class, AssistantMessage::class), history.map { it::class })
        assertEquals("how are you", (history[2] as UserMessage).text)
        assertEquals("active", repo.getAgentInfo(refresh = true)!!.status)
    }

    @Test
    fun emptyMessageIsRefused() = runBlocking {
        assertNull(repo.sendMessage("   ", "qwen"))
        assertTrue(repo.loadHistory(20).isEmpty())
    }
}
