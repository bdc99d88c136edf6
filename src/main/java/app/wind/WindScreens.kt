package app.wind

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import announcement.ActionThunk
import com.probe.phone.R
import kotlinx.coroutines.launch
import org.callavia.phoneos.exchange.model.WindProduct

/** The wind products page of the trade tab (pager page 3): earnings, withdraw, products and orders. */
object WindScreens {
    /**
     * The wind page over [viewModel] (the screen's own when null): the live earnings with the withdraw
     * button, the products (config) with their subscribe sheet and, once opened, the active orders.
     */
    @Composable
    @JvmStatic
    fun WindScreen(viewModel: WindViewModel?) {
        val vm = viewModel ?: hiltViewModel<WindViewModel>()
        val state = vm.stateFlow.collectAsState().value
        LaunchedEffect(vm) {
            vm.loadEarnings()
            vm.loadActiveOrders()
        }
        // The live earnings: the loaded balance grows by the rate each second on CountdownCoroutine's clock.
        val now = remember { mutableStateOf<Any>(System.currentTimeMillis()) }
        LaunchedEffect(Unit) { CountdownCoroutine(0, now).run() }
        // An error, and a withdraw's toast (the key of its string after "@@", WindActionRunner.withdraw), each shows once, then both are cleared.
        val snackbar = remember { SnackbarHostState() }
        val toast = state.toast?.let { stringResource(toasts.getValue(it)) }
        LaunchedEffect(state.error) { state.error?.let { snackbar.showSnackbar(it); vm.clearMessages() } }
        LaunchedEffect(toast) { toast?.let { snackbar.showSnackbar(it); vm.clearMessages() } }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(stringResource(R.string.wind_title))
            state.earnings?.let { e ->
                val live = e.realTimeBalance + e.totalRatePerSecond * ((now.value as Long) - state.loadedAtMs).coerceAtLeast(0) / 1000.0
                WeightedTextRow(stringResource(R.string.wind_realtime_balance), "%.8f".format(live))
                WeightedTextRow(stringResource(R.string.wind_stat_withdrawable), "%.4f".format(e.withdrawable))
                WeightedTextRow(stringResource(R.string.wind_stat_withdrawn), "%.4f".format(e.totalWithdrawn))
                Button(onClick = { WindStateActions(vm, 1).invoke() }, enabled = !state.isWithdrawing) {
                    Text(stringResource(R.string.wind_btn_withdraw_to_spot))
                }
            }
            if (state.products.isEmpty() && !state.isLoading) Text(stringResource(R.string.wind_no_products))
            state.products.forEach { ProductRows(it, vm) }
            if (state.showOrders) {
                Text(stringResource(R.string.wind_screen_orders))
                state.activeOrders.forEach { order ->
                    Text(order.displayName ?: order.coinName.orEmpty())
                    Text(stringResource(R.string.wind_order_boost_format, order.boostCount, order.maxBoost))
                }
                TextButton(onClick = { WindStateActions(vm, 3).invoke() }) { Text(stringResource(R.string.wind_btn_close)) }
            } else {
                TextButton(onClick = { WindStateActions(vm, 0).invoke() }) { Text(stringResource(R.string.wind_screen_orders)) }
            }
            SnackbarHost(snackbar)
        }
        val selected = state.selected
        if (state.showPurchase && selected != null) {
            ProductDialog(selected, state.payCoin, state.payBalance, state.payRate, { WindStateActions(vm, 2).invoke() },
                { product, password -> vm.viewModelScope.launch { vm.purchase(product, password) } })
        }
    }

    /** The wind list's loading item (ProductStateAction, while nothing is loaded yet). */
    @JvmField
    val slotThree = h1.h_2(true, 0) { _: Any?, _: androidx.compose.runtime.Composer, _: Int -> CircularProgressIndicator() }

    /** The wind list's empty item (ProductStateAction, no product on sale). */
    @JvmField
    val slotFour = h1.h_2(true, 0) { _: Any?, _: androidx.compose.runtime.Composer, _: Int -> Text(stringResource(R.string.wind_no_products)) }

    /** The wind list's footer item (ProductStateAction, after the products): a bottom gap. */
    @JvmField
    val slotFive = h1.h_2(true, 0) { _: Any?, _: androidx.compose.runtime.Composer, _: Int -> Spacer(Modifier.height(16.dp)) }

    private val toasts = mapOf("@@wind_withdraw_queued" to R.string.wind_withdraw_queued,
        "@@wind_withdraw_partial" to R.string.wind_withdraw_partial, "@@wind_withdraw_success" to R.string.wind_withdraw_success)

    /**
     * The subscribe sheet of [product]: its terms, its price in the pay coin [coinSymbol] at [rate]
     * beside the [balance], and the fund password; [onDismiss] closes it, [onConfirm] buys with the password.
     */
    @Composable
    @JvmStatic
    fun ProductDialog(product: WindProduct, coinSymbol: String?, balance: Double, rate: Double, onDismiss: () -> Unit,
                      onConfirm: (WindProduct, String) -> Unit) {
        val password = remember { mutableStateOf("") }
        ModalBottomSheet(onDismissRequest = onDismiss) {
            WindProductCardContent(product, rate, coinSymbol, balance, password, onDismiss, onConfirm).invoke(this)
        }
    }

    /** A product's name and its price, days, base earnings and boost rows; subscribing opens its sheet. */
    @Composable
    private fun ProductRows(product: WindProduct, vm: WindViewModel) {
        Text(product.displayName ?: product.coinName.orEmpty())
        WeightedTextRow(stringResource(R.string.wind_card_min), String.format("%.4f", product.price))
        WeightedTextRow(stringResource(R.string.wind_card_days), product.investDays.toString())
        WeightedTextRow(stringResource(R.string.wind_card_base_earn), String.format("%.4f", product.baseEarnings))
        WeightedTextRow(stringResource(R.string.wind_card_boost), "x" + product.maxBoost)
        TextButton(onClick = { ActionThunk(7, vm, product).invoke() }) { Text(stringResource(R.string.wind_subscribe_arrow)) }
    }

    /** A card figure: its [title] over its [value] (the wind product card's parameter row). */
    @Composable
    @JvmStatic
    fun TitleRow(title: String, value: String) {
        Column {
            Text(title)
            Text(value)
        }
    }

    /** A row of a label ([text]) and its value ([secondText]). */
    @Composable
    @JvmStatic
    fun WeightedTextRow(text: String, secondText: String) {
        Row(modifier = Modifier.padding(4.dp)) {
            Text(text, modifier = Modifier.weight(1f))
            Text(secondText)
        }
    }
}
