/*
 * Checks the exchange-account view models against ExchangeTestBed's local gateway, with account 0
 * logged in and 250 USDT deposited before each test. Most tests create a view model, trigger a
 * load, then poll bed.await until the state flow holds the expected fields. Some tests write
 * mutableState directly to set a field, such as the transfer direction or a withdrawal balance,
 * before invoking the next action.
 */
package app.wallet5

import android.app.Application
import app.exchange.ExchangeTestBed
import app.grid.submitTransfer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The exchange-account view models (account assets, deposit, fiat transfer) against the local gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountAssetsJobTest {
    private lateinit var bed: ExchangeTestBed

    @Before
    fun setUp() {
        bed = ExchangeTestBed()
        runBlocking {
            bed.login(0)
            bed.deposit("USDT", 250.0)
        }
    }

    @After
    fun tearDown() = bed.stop()

    @Test
    fun refreshShowsTheSpotAssetsAndTotals() {
        val vm = AccountViewModel2(bed.repo, bed.auth)
        vm.refreshAccounts(true)
        bed.await { vm.state.value.assetStatLoaded && !vm.state.value.isLoading }
        val s = vm.state.value
        assertTrue(s.isLoggedIn)
        assertEquals(250.0, s.assets.first { it.coinName == "USDT" }.available, 1e-9)
        // USDT is the only asset held, so the total value and the total both equal the 250
        // deposit.
        assertEquals(250.0, s.totalUsdValue, 1e-9)
        assertEquals(250.0, s.assetTotalOz, 1e-9)
        assertTrue(s.usdCnhRate > 0)
        // loadMore(true) then loads the fiat account's assets.
        bed.await { s.fiatAssets.isNotEmpty() || vm.state.value.fiatAssets.isNotEmpty() }
    }

    @Test
    fun depositCoinsPickAChainAndItsAddress() {
        val vm = CoinViewModel(bed.repo)
        // Reads the address straight from the repository so that the view model's address can be
        // compared with it.
        fun addressOf(chain: Int) = runBlocking { bed.repo.getDepositAddress(chain).getOrThrow() }
        // The deposit screen opens with load(coin). USDT is not on the default chain 5 (BSC), so its
        // first chain is taken; the address follows it.
        vm.load("USDT")
        bed.await { vm.state.value.coins.isNotEmpty() }
        // The steps below index chains[0] and chains[1], so USDT must list at least two chains.
        val chains = vm.state.value.coins.first { it.coinName == "USDT" }.chains.map { it.chainId }
        bed.await { vm.state.value.selectedChain == chains[0] && vm.state.value.depositAddress == addressOf(chains[0]) }
        // Picking the coin's other network loads that network's address.
        vm.selectChain(chains[1])
        bed.await { vm.state.value.depositAddress == addressOf(chains[1]) }
        assertEquals(chains[1], vm.state.value.selectedChain)
    }

    @Test
    fun fiatTransferBalanceFollowsTheDirection() {
        // Moving 40 USDT from spot to fiat first leaves 250 − 40 = 210 in spot and 40 in fiat, so
        // the two directions show different balances.
        runBlocking { bed.repo.transfer("USDT", 40.0, "spot", "fiat").getOrThrow() }
        val vm = FiatTransferViewModel(bed.repo)
        vm.selectCoin("USDT")
        bed.await { vm.state.value.fiatAssets.isNotEmpty() }
        assertEquals(40.0, vm.state.value.availableBalance, 1e-9)
        assertEquals(1, vm.state.value.coinId)
        // transType 1 moves spot to fiat: the balance shown is the spot one.
        vm.mutableState.value = vm.mutableState.value.copy(transType = 1)
        // With transType changed, selectCoin(null) triggers the reload, and the await waits until
        // the shown value leaves 40.
        vm.selectCoin(null)
        bed.await { vm.state.value.availableBalance != 40.0 }
        assertEquals(210.0, vm.state.value.availableBalance, 1e-9)
    }

    @Test
    fun aTransferAfterARefusedOneShowsItsSuccess() {
        val vm = FiatTransferViewModel(bed.repo)
        vm.selectCoin("USDT")
        bed.await { vm.state.value.coinId == 1 }
        val ui = vm.state.value.copy(transType = 1)
        // 1000 exceeds the 250 spot balance, so this first submit is refused.
        runBlocking { vm.submitTransfer(ui, 1000.0) }
        assertTrue(vm.state.value.error!!.startsWith("划转失败"))
        runBlocking { vm.submitTransfer(ui, 10.0) }
        // The elvis takes the error if one is still set. This passes only when the refusal's error
        // was cleared and the success text is shown.
        assertEquals("划转已提交", vm.state.value.error ?: vm.state.value.success)
    }

    @Test
    fun withdrawMaxFillsNoMoreThanTheBalanceAndTheTailCheckSkipsAPastedSpace() {
        val vm = WithdrawViewModel2(bed.repo)
        // The trailing space stands for a pasted address.
        vm.mutableState.value = vm.mutableState.value.copy(availableBalance = 0.123456789, address = "TJRabPrwbZy45sbavfcjinPJC18kjpRTv8 ")
        WithdrawAction(vm, 6).invoke()
        // 0.123456789 is cut, not rounded, to eight decimals; rounding would give 0.12345679.
        assertEquals("0.12345678", vm.state.value.amount)
        // The tail matches the address's last six characters once the trailing space is ignored.
        vm.updateConfirmTail("jpRTv8")
        WithdrawAction(vm, 7).invoke()
        assertTrue(vm.state.value.tailCheckPassed)
    }
}
