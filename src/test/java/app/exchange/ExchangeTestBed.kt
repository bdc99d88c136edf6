package app.exchange

import android.content.Context
import app.auth.AuthHeaderInterceptor
import app.auth.AuthManager
import app.auth.ExchangeApi
import app.auth.HostRewriteInterceptor
import app.auth.HostSwitchStore
import app.auth.RsaCryptoUtil
import app.auth.WebSocketManager
import app.vault.VaultConfigHolder
import app.vault.VaultRepository
import app.vault.VaultStore
import app.vault.WalletApi
import app.wallet.KeySigner
import app.wallet.WalletManager
import exchange.ExchangeRepository
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import security.KeystoreCipher
import stubserver.exchange.ExchangeServer

/**
 * The app's exchange stack as the DI graph builds it (host setting, auth headers, ExchangeApi,
 * ExchangeRepository), pointed at a local ExchangeServer, with two imported wallets.
 */
class ExchangeTestBed {
    val server: ExchangeServer = ExchangeServer().start(0)
    val wallets: WalletManager
    val auth: AuthManager
    val api: ExchangeApi
    val repo: ExchangeRepo

    init {
        keystore.AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val hosts = HostSwitchStore(app)
        hosts.prefs.edit().putString("target_host", server.baseUrl()).commit()
        RsaCryptoUtil.PUBLIC_KEY = server.publicKey()
        val walletApi = object : WalletApi {}
        wallets = WalletManager(app, KeySigner(KeystoreCipher()), VaultRepository(walletApi, VaultConfigHolder(walletApi), VaultStore(app)))
        kotlinx.coroutines.runBlocking {
            wallets.importPrivateKeyWallet(ALICE_KEY, 0)
            wallets.importPrivateKeyWallet(BOB_KEY, 1)
        }
        wallets.setActiveAccountIndex(0)
        repo = client(app, wallets)
        auth = repo.session
        api = repo.api
    }

    /** Wallet login of account [index] through the repository; returns the user id. */
    suspend fun login(index: Int): Long {
        wallets.setActiveAccountIndex(index)
        auth.clearAuth()
        val login = repo.loginWallet(skipBinding = true)
        assertTrue(login.exceptionOrNull()?.message ?: "", login.isSuccess)
        return auth.getUserId()
    }

    /** An on-chain deposit to the user's deposit address, as the chain watcher books it. */
    suspend fun deposit(coin: String, amount: Double) {
        server.state().deposit(repo.getDepositAddress(3).getOrThrow(), coin, amount)
    }

    suspend fun spot(coin: String): Double = repo.fetchUserAssets().getOrThrow().firstOrNull { it.coinName == coin }?.available ?: 0.0

    /** Runs the main looper (view-model coroutines) until [done] holds, at most 20 s. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    fun stop() = server.stop()

    companion object {
        /** The app's exchange client on a device ([context]) as the DI graph builds it, signing in with [wallets]' active account. */
        fun client(context: Context, wallets: WalletManager): ExchangeRepo {
            val auth = AuthManager(context, wallets, kn.d0_2())
            val builder = kn.d0_2().a()
            builder.c.add(HostRewriteInterceptor(HostSwitchStore(RuntimeEnvironment.getApplication())))
            builder.c.add(AuthHeaderInterceptor(auth))
            val client = kn.d0_2(builder)
            val retrofit = a6.i_2(2)
            retrofit.b("https://exchange.example/gateway/")
            retrofit.W = client
            (retrofit.Z as ArrayList<Any>).add(ft.a_2(uc.d_2()))
            return ExchangeRepository(retrofit.c().b(ExchangeApi::class.java), auth, WebSocketManager(client), client)
        }

        const val ALICE_KEY = "0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
        const val BOB_KEY = "0x8da4ef21b864d2cc526dbdb2a120bd2874c36c9d0a1fb7f8c63d7f7a8b41de8f"
    }
}
