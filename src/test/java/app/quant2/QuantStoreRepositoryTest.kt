/*
 * Checks how QuantStoreRepository.ensureToken sorts the gateway's token answers into three
 * outcomes. It uses a hand-written QuantTokenApi that counts its fetches and a StrategyApi proxy
 * that throws on every call, which shows the token path uses no strategy endpoint. Each case
 * builds a repository over a TokenStore whose token is read after the call.
 */
package app.quant2

import app.quant.api.QuantTokenApi
import app.quant.api.StrategyApi
import app.quant.api.TokenStore
import kotlinx.coroutines.runBlocking
import org.callavia.phoneos.exchange.model.ApiResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class QuantStoreRepositoryTest {

    /**
     * The dynamic proxy throws UnsupportedOperationException naming the method, so any strategy
     * call made during ensureToken fails the test.
     */
    private val strategies = Proxy.newProxyInstance(
        StrategyApi::class.java.classLoader, arrayOf(StrategyApi::class.java)
    ) { _, m, _ -> throw UnsupportedOperationException(m.name) } as StrategyApi

    private fun tokenApi(answer: () -> ApiResponse<TokenDto?>) = object : QuantTokenApi {
        var calls = 0
        override suspend fun fetchQuantToken(): ApiResponse<TokenDto?> { calls++; return answer() }
    }

    @Test
    fun ensureTokenTellsKycFromTokenFromError() = runBlocking {
        // 40301: real-name verification first, nothing stored.
        val store = TokenStore()
        // Code 40301 yields the FeeEstimate object and leaves the store's token null.
        assertSame(FeeEstimate, QuantStoreRepository(strategies, tokenApi { ApiResponse(40301, "请先完成实名认证") }, store).ensureToken())
        assertEquals(null, store.token.get())

        // A token from the gateway is kept and reused without asking again.
        val api = tokenApi { ApiResponse(1, "ok", TokenDto("qt-1")) }
        val repo = QuantStoreRepository(strategies, api, store)
        assertSame(ObserverWrapper, repo.ensureToken())
        // The second call still yields ObserverWrapper while calls stays at 1, so the stored
        // "qt-1" is reused rather than fetched again.
        assertSame(ObserverWrapper, repo.ensureToken())
        assertEquals("qt-1", store.token.get())
        assertEquals(1, api.calls)

        // Any other answer is an error carrying the gateway's message.
        val failed = QuantStoreRepository(strategies, tokenApi { ApiResponse(500, "busy") }, TokenStore()).ensureToken()
        // Code 500 yields a ChatApi carrying the response's message.
        assertTrue(failed is ChatApi && failed.message == "busy")
    }
}
