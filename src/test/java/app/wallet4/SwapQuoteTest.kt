/*
 * Drives fetchQuote and submitSwap against a local swap backend that holds one PROBE/USDT pool,
 * with SwapAggregator pointed at it through FaucetClient's base URL override. Each test gets a
 * fresh backend and aggregator, and tearDown stops the backend. The UI state lives in
 * MutableStateFlows that both functions read and update. A quote for a pair with no pool must
 * disable swapping, and a quote made stale by another swap must fail when it is submitted.
 */
package app.wallet4

import android.app.Application
import app.swap.ContractCalls
import app.wallet.FaucetClient
import app.wallet.SwapAggregator
import java.math.BigInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.swap.SwapBackend

/** The swap screen's quote and execution (fetchQuote, submitSwap) against the local swap backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwapQuoteTest {
    private lateinit var backend: SwapBackend
    private lateinit var aggregator: SwapAggregator
    /**
     * Scale factors for 18- and 6-decimal amounts: 1000 PROBE is 1000·10^18 base units and 2000
     * USDT is 2000·10^6.
     */
    private val e18 = BigInteger.TEN.pow(18)
    private val e6 = BigInteger.TEN.pow(6)
    private val probe = TokenInfo("PROBE", "probe", "CallaVia", "0x0000000000000000000000000000000000000000", 18, BigInteger.ZERO, "--", 2.0)
    private val usdt = TokenInfo("USDT", "eth", "Ethereum", "0xdAC17F958D2ee523a2206206994597C13D831ec7", 6, BigInteger.ZERO, "--", 1.0)
    private val arb = TokenInfo("ARB", "arbitrum", "Arbitrum", "0x912CE59144191C1204E64559FE8253a0e49E6548", 18, BigInteger.ZERO, "--", 0.0)

    @Before
    fun setUp() {
        // 1000 PROBE against 2000 USDT, 0.30% fee, $0.05 gas.
        backend = SwapBackend().start(0)
            .addPool(probe.chainKey, probe.contractAddress, e18.multiply(BigInteger.valueOf(1000)),
                usdt.chainKey, usdt.contractAddress, e6.multiply(BigInteger.valueOf(2000)), 30, 0.05)
        // Set before the aggregator is built, and trimEnd drops a trailing slash from the backend
        // URL. The override outlives the test, so tearDown clears it.
        FaucetClient.baseUrlOverride = backend.baseUrl().trimEnd('/')
        aggregator = SwapAggregator(ContractCalls(), FaucetClient(kn.d0_2()))
    }

    @After
    fun tearDown() {
        FaucetClient.baseUrlOverride = null
        backend.stop()
    }

    /**
     * Builds a state with no quote yet for the given pair and amount text. Both token lists hold
     * all three tokens, and 0.5 is the slippage percent that the test's own comment refers to.
     */
    private fun state(from: TokenInfo, to: TokenInfo, amount: String) = SwapUiState(
        from, to, listOf(probe, usdt, arb), listOf(probe, usdt, arb), amount, "", "", "", "", "", 0, null, 0,
        "\u2014", "\u2014", 0.5, false, null, false, false, null,
    )

    @Test
    fun swapsWithoutARouteOrPastTheSlippageAreRefused() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The backend holds no pool with ARB, so this pair has no route.
        val start = state(probe, arb, "10")
        val ui = MutableStateFlow(start)
        fetchQuote(context, aggregator, ui, probe, arb, 10.0, start)
        assertFalse(ui.value.canSwap)
        assertEquals(context.getString(com.probe.phone.R.string.swap_no_route), ui.value.disabledReason)

        // Submitting a pair with no route is refused, and the route error becomes the toast text.
        submitSwap(context, aggregator, ui, probe, arb, 10.0, ui.value)
        assertEquals("no route", ui.value.toastMessage)

        // Quoted at 0.5% slippage, then a larger swap moves the pool before this one executes.
        val quoted = MutableStateFlow(state(probe, usdt, "10"))
        fetchQuote(context, aggregator, quoted, probe, usdt, 10.0, quoted.value)
        val other = MutableStateFlow(state(probe, usdt, "300"))
        // This 300 PROBE swap executes first and moves the pool away from the price that was
        // quoted for 10 PROBE.
        submitSwap(context, aggregator, other, probe, usdt, 300.0, other.value)
        submitSwap(context, aggregator, quoted, probe, usdt, 10.0, quoted.value)
        assertEquals("slippage exceeded", quoted.value.toastMessage)
        // The PROBE reserve of 1000 + 300 = 1300 shows that only the larger swap went in and the
        // refused 10 added nothing.
        assertEquals(e18.multiply(BigInteger.valueOf(1300)), backend.reserve(probe.chainKey, probe.contractAddress))
    }
}
