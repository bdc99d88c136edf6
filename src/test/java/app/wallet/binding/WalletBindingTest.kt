/*
 * Drives the binding and unbinding view models through BindingAction and UnbindAction against the
 * ExchangeTestBed's server, logged in during setUp. Verification codes are read from the server
 * state's verifyCodes map, keyed by phone number. bed.await polls until a view model's state
 * reaches the condition the next step depends on.
 */
package app.wallet.binding

import android.app.Application
import app.exchange.ExchangeTestBed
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
import org.robolectric.annotation.Config

/** Binding the wallet to a phone account and unbinding it, through the binding screens' actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletBindingTest {
    /**
     * A new bed is built for each test and stopped in tearDown.
     */
    private lateinit var bed: ExchangeTestBed
    private val server get() = bed.server
    private val repo get() = bed.repo

    @Before
    fun setUp() = runBlocking {
        bed = ExchangeTestBed()
        bed.login(0)
        // Unit makes runBlocking, and therefore setUp, return Unit, as JUnit expects of a setup
        // method.
        Unit
    }

    @After
    fun tearDown() {
        bed.stop()
    }

    @Test
    fun bindWithTheSentCodeThenUnbind() = runBlocking {
        val bind = AddressBindingViewModel(repo)
        // The number is entered padded with spaces, but the server's code is looked up under the
        // bare number.
        bind.setAccount(" 13800000001 ")
        BindingAction(bind, 2).invoke()
        bed.await { bind.state.value.codeCountdown == 60 }
        val code = server.state().verifyCodes["13800000001"]!!

        // A wrong code is chosen that can never equal the sent one: "111111" if the sent code is
        // "000000", otherwise "000000". The server must refuse it with 8010.
        bind.state.update { it.copy(verifyCode = if (code == "000000") "111111" else "000000") }
        BindingAction(bind, 0).invoke()
        bed.await { !bind.state.value.isSubmitting && bind.state.value.errorMsg != null }
        assertEquals(8010, bind.state.value.errorCode)

        bind.state.update { it.copy(verifyCode = code) }
        BindingAction(bind, 0).invoke()
        bed.await { !bind.state.value.isSubmitting && (bind.state.value.boundResult != null || bind.state.value.errorMsg != null) }
        // errorMsg serves only as the failure message here; the check itself is that boundResult
        // is set.
        assertNotNull(bind.state.value.errorMsg, bind.state.value.boundResult)
        assertTrue(repo.checkWalletBinding().getOrThrow().bound)

        val unbind = UnbindViewModel(repo)
        unbind.mutableState.update { it.copy(account = "13800000001") }
        // For unbinding, action 1 requests a code and action 2 submits it.
        UnbindAction(unbind, 1).invoke()
        bed.await { unbind.state.value.codeCountdown > 0 }
        unbind.mutableState.update { it.copy(verifyCode = server.state().verifyCodes["13800000001"]!!) }
        UnbindAction(unbind, 2).invoke()
        bed.await { unbind.state.value.result != null || unbind.state.value.errorMsg != null }
        assertTrue(unbind.state.value.result!!.isSuccess)
        assertFalse(repo.checkWalletBinding().getOrThrow().bound)
    }
}
