package app.wallet.binding

import android.app.Application
import android.os.Looper
import app.auth.AuthHeaderInterceptor
import app.auth.AuthManager
import app.auth.ExchangeApi
import app.auth.HostRewriteInterceptor
import app.auth.HostSwitchStore
import app.auth.RsaCryptoUtil
import app.auth.WebSocketManager
import app.exchange.ExchangeRepo
import app.vault.VaultConfigHolder
import app.vault.VaultRepository
import app.vault.VaultStore
import app.vault.WalletApi
import app.wallet.KeySigner
import app.wallet.WalletManager
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import security.KeystoreCipher
import stubserver.exchange.ExchangeServer

/** Binding the wallet to a phone account and unbinding it, through the binding screens' actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletBindingTest {
    private lateinit var server: ExchangeServer
    private lateinit var repo: ExchangeRepo

    @Before
    fun setUp() = runBlocking {
        keystore.AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        server = ExchangeServer().start(0)
        val hosts = HostSwitchStore(app)
        hosts.prefs.edit().putString("target_host", server.baseUrl()).commit()
        RsaCryptoUtil.PUBLIC_KEY = server.publicKey()
        val walletApi = object : WalletApi {}
        val wallets = WalletManager(app, KeySigner(KeystoreCipher()), VaultRepository(walletApi, VaultConfigHolder(walletApi), VaultStore(app)))
        wallets.importPrivateKeyWallet("4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318", 0)
        wallets.setActiveAccountIndex(0)
        val auth = AuthManager(app, wallets, kn.d0_2())
        val builder = kn.d0_2().a()
        builder.c.add(HostRewriteInterceptor(hosts))
        builder.c.add(AuthHeaderInterceptor(auth))
        val retrofit = a6.i_2(2)
        retrofit.b("https://exchange.example/gateway/")
        retrofit.W = kn.d0_2(builder)
        @Suppress("UNCHECKED_CAST")
        (retrofit.Z as ArrayList<Any>).add(ft.a_2(uc.d_2()))
        val api = retrofit.c().b(ExchangeApi::class.java) as ExchangeApi
        val client = kn.d0_2()
        repo = ExchangeRepo(api, auth, WebSocketManager(client), client)
        assertTrue(repo.loginWallet(skipBinding = true).isSuccess)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Runs the main looper until [done] holds (the actions launch in viewModelScope). */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun bindWithTheSentCodeThenUnbind() = runBlocking {
        val bind = AddressBindingViewModel(repo)
        bind.setAccount(" 13800000001 ")
        BindingAction(bind, 2).invoke()
        await { bind.state.value.codeCountdown == 60 }
        val code = server.state().verifyCodes["13800000001"]!!

        bind.state.update { it.copy(verifyCode = if (code == "000000") "111111" else "000000") }
        BindingAction(bind, 0).invoke()
        await { !bind.state.value.isSubmitting && bind.state.value.errorMsg != null }
        assertEquals(8010, bind.state.value.errorCode)

        bind.state.update { it.copy(verifyCode = code) }
        BindingAction(bind, 0).invoke()
        await { !bind.state.value.isSubmitting && (bind.state.value.boundResult != null || bind.state.value.errorMsg != null) }
        assertNotNull(bind.state.value.errorMsg, bind.state.value.boundResult)
        assertTrue(repo.checkWalletBinding().getOrThrow().bound)

        val unbind = UnbindViewModel(repo)
        unbind.mutableState.update { it.copy(account = "13800000001") }
        UnbindAction(unbind, 1).invoke()
        await { unbind.state.value.codeCountdown > 0 }
        unbind.mutableState.update { it.copy(verifyCode = server.state().verifyCodes["13800000001"]!!) }
        UnbindAction(unbind, 2).invoke()
        await { unbind.state.value.result != null || unbind.state.value.errorMsg != null }
        assertTrue(unbind.state.value.result!!.isSuccess)
        assertFalse(repo.checkWalletBinding().getOrThrow().bound)
    }
}
