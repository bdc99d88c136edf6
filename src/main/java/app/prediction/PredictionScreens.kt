/*
 * Builds the prediction screen from composable functions that call composer.a0 with a fixed key,
 * fold their parameter tests into a dirty value, and then either build content or call
 * composer.S(), finally assigning scope.d. predictionScreen wraps predictionRoute in a layout
 * node. predictionRoute obtains a PredictionViewModel and reads its uiState. It then starts a
 * symbol-keyed loader and a ticker that writes into a shared long state, and hands all of these to
 * an ActionBlock. The three card functions take the time left from a round's or bet's endTime,
 * clamped at zero, and keep it until their now test reports a change. formatPrice picks the number
 * of decimal places by magnitude.
 */
@file:JvmName("PredictionScreens")

package app.prediction

import androidx.datastore.preferences.protobuf.q0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.prediction.PredictionCard
import app.chart.TickerLoop
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import app.chat2.h0_2
import kotlinx.coroutines.CoroutineScope
import app.faceverify.KycComposableLambda
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import app.earn.ScreenContentLambda
import com.probe.phone.R
import s7.u0_2
import v0.i4_2
import z0.Composer
import z0.g0_2
import z0.k_2
import z0.v0_2

@JvmField
val dailyLambda = h1.h_2(false, 1898227110, ScreenContentLambda(14))

@JvmField
val hourlyLambda = h1.h_2(false, 1722500047, ScreenContentLambda(15))

@JvmField
val minuteLambda = h1.h_2(false, 1587917358, ScreenContentLambda(16))

@JvmField
val progressLambda = h1.h_2(false, 1453334669, ScreenContentLambda(17))

@JvmField
val footerLambda = h1.h_2(false, 1318751980, ScreenContentLambda(18))

/**
 * Draws a card with the time left on bet. PredictionCardLambda builds its body from bet, isLoading
 * and the derived minutes, seconds and lastMinute.
 */
fun showCountdown(bet: PredictionBet, now: Long, isLoading: Boolean, composer: Composer, changed: Int) {
    composer.a0(-900843439)
    // Each tested parameter adds one of two bits: bet adds 4 or 2, and now adds 32 or 16.
    // isLoading has no test of its own, so any bit for it comes only from changed.
    val dirty = changed or (if (composer.h(bet)) 4 else 2) or (if (composer.g(now)) 32 else 16)
    // Masked by 0x93, the value equals 146 only when bits 2, 16 and 128 are set and bit 0 is
    // clear. The tests can supply 2 and 16, but 128 can come only from changed. That is the one
    // case where the second argument to composer.P is false.
    if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
        val nowChanged = (dirty and 0x70) == 32
        var remembered = composer.M()
        // Remaining time is recomputed whenever the ticking "now" changes.
        if (nowChanged || remembered === k_2.a) {
            // System.currentTimeMillis is read instead of now, so now only decides when to
            // recompute. A bet that has already ended clamps to 0 instead of giving a negative
            // span.
            val left = bet.endTime - System.currentTimeMillis()
            remembered = if (left < 0L) 0L else left
            composer.j0(remembered)
        }
        // Example: 125000 ms left gives minutes 2, seconds 5 and lastMinute false. 45000 ms gives
        // minutes 0, seconds 45 and lastMinute true. A clamped 0 also gives lastMinute false.
        val remaining = (remembered as Number).toLong()
        val minuteMillis: Long = 60000
        val minutes = (remaining / minuteMillis).toInt()
        val seconds = (remaining % minuteMillis / 1000).toInt()
        val lastMinute = 1L <= remaining && remaining < 60000L
        val modifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c_2.e(l1.o_2.a, 1.0f), 16, 4
        )
        val colors = i4_2.m(
            (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).background, composer, 0
        )
        i4_2.c(
            modifier, l0.e_2.b(10), colors, null, null,
            h1.n_2.d(1164674079, PredictionCardLambda(bet, isLoading, remaining, minutes, seconds, lastMinute), composer),
            composer, 196614, 24
        )
    } else {
        composer.S()
    }
    val scope = composer.u()
    if (scope != null) {
        // ChampionRowAction captures the original changed, not dirty, together with bet, now and
        // isLoading.
        scope.d = ChampionRowAction(bet, now, isLoading, changed)
    }
}

/**
 * Shows a bet sheet for round with five preset amounts, an amount text state and a selection
 * state. The round counts as expired once its clamped remaining time reaches 0.
 */
fun showAmountPicker(
    round: PredictionRoundData,
    now: Long,
    isLoading: Boolean,
    onBet: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
) {
    composer.a0(537142104)
    // When all four tests fail they add 2, 16, 128 and 1024, which sum to 1170. Masked by 0x493
    // (1170 plus bit 0), the value equals 1170 only when all those bits are set and bit 0 is
    // clear, and only then is the second argument to composer.P false.
    val dirty = changed or (if (composer.h(round)) 4 else 2) or (if (composer.g(now)) 32 else 16) or
        (if (composer.i(isLoading)) 256 else 128) or (if (composer.j(onBet)) 2048 else 1024)
    if (composer.P(dirty and 1, (dirty and 0x493) != 1170)) {
        val nowChanged = (dirty and 0x70) == 32
        var remembered = composer.M()
        val empty = k_2.a
        if (nowChanged || remembered === empty) {
            val left = round.endTime - System.currentTimeMillis()
            remembered = if (left < 0L) 0L else left
            composer.j0(remembered)
        }
        // Only this expired flag is passed on, not the remaining time itself.
        val expired = (remembered as Number).toLong() == 0L
        // The amount text starts as an empty string and the selection starts as null. Each is
        // created only when composer.M() returns k_2.a, and is otherwise reused.
        var amountHolder = composer.M()
        if (amountHolder === empty) {
            amountHolder = z0.b_2.m("")
            composer.j0(amountHolder)
        }
        val amountText = amountHolder as v0_2<Any?>
        var selectionHolder = composer.M()
        if (selectionHolder === empty) {
            selectionHolder = z0.b_2.m(null)
            composer.j0(selectionHolder)
        }
        val selectedAmount = selectionHolder as v0_2<Any?>
        // The preset list is rebuilt on each pass and handed unchanged to
        // predictionBetSheetContent.
        val presetAmounts = listOf(5, 10, 50, 100, 500)
        val modifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c_2.e(l1.o_2.a, 1.0f), 16, 4
        )
        val colors = i4_2.m(
            (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).background, composer, 0
        )
        i4_2.c(
            modifier, l0.e_2.b(12), colors, null, null,
            h1.n_2.d(
                374334538,
                predictionBetSheetContent(
                    round, isLoading, expired, onBet as (Boolean, Double) -> Unit,
                    selectedAmount as MutableState<Boolean?>, presetAmounts, amountText as MutableState<String>
                ).let { sheet -> { scope: ColumnScope, _: Composer, _: Int -> scope.sheet() } },
                composer
            ),
            composer, 196614, 24
        )
    } else {
        composer.S()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ChampionSlotAction(round, now, isLoading, onBet, changed)
    }
}

/**
 * Shows the round's title, an interval label, the time left and the price change against
 * round.targetPrice.
 */
fun showPredictionCard(round: PredictionRoundData, now: Long, composer: Composer, changed: Int) {
    composer.a0(433062766)
    val dirty = changed or (if (composer.h(round)) 4 else 2) or (if (composer.g(now)) 32 else 16)
    var daily = true
    if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
        val nowChanged = (dirty and 0x70) == 32
        var remembered = composer.M()
        if (nowChanged || remembered === k_2.a) {
            val left = round.endTime - System.currentTimeMillis()
            remembered = if (left < 0L) 0L else left
            composer.j0(remembered)
        }
        val remaining = (remembered as Number).toLong()
        val minuteMillis: Long = 60000
        val minutes = (remaining / minuteMillis).toInt()
        val seconds = (remaining % minuteMillis / 1000).toInt()
        // hours and minutes are both totals, not clock fields: 7325000 ms gives hours 2, minutes
        // 122 and seconds 5.
        val hours = (remaining / 3600000).toInt()
        val lastMinute = 1L <= remaining && remaining < 60000L
        val interval = round.intervalMinutes
        val openPrice = round.targetPrice
        // Rounds of a day or longer settle daily.
        if (interval < 1440) {
            daily = false
        }
        var title = round.label
        // An empty round.label falls back to ym.k_2.y0 applied to round.symbol and "/".
        if (title.length == 0) {
            title = ym.k_2.y0(round.symbol, "/")
        }
        val label: String
        // Example: intervalMinutes of 1440 or more uses pred_daily_settlement, exactly 60 uses
        // pred_hourly, and any other value, such as 15, fills pred_minute_fmt with 15.
        if (daily) {
            label = q0_2.i(composer, -438491332, R.string.pred_daily_settlement, composer, false)
        } else if (interval == 60) {
            label = q0_2.i(composer, -438488590, R.string.pred_hourly, composer, false)
        } else {
            composer.Y(-438486867)
            label = h0_2.D(R.string.pred_minute_fmt, arrayOf<Any>(interval), composer)
            composer.q(false)
        }
        val currentPrice = round.currentPrice
        var changePercent = 0.0
        val change: Double
        // The change needs both prices positive, and the percentage needs a positive open price. A
        // current price of 105 against an open of 100 gives change 5.0 and changePercent 5.0,
        // while a current price of 0 gives 0.0 for both.
        if (currentPrice > 0.0 && openPrice > 0.0) {
            change = currentPrice - openPrice
        } else {
            change = 0.0
        }
        if (openPrice > 0.0) {
            changePercent = change / openPrice * 100
        }
        val modifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c_2.e(l1.o_2.a, 1.0f), 16, 8
        )
        val colors = i4_2.m(
            (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).background, composer, 0
        )
        i4_2.c(
            modifier, l0.e_2.b(12), colors, null, null,
            h1.n_2.d(
                -479562784,
                { _: ColumnScope, _: Composer, _: Int ->
                    PredictionCard(round, title, label, remaining, hours, minutes, seconds, lastMinute, change, changePercent)
                },
                composer
            ),
            composer, 196614, 24
        )
    } else {
        composer.S()
    }
    val scope = composer.u()
    if (scope != null) {
        // The lambda stored in scope.d calls showPredictionCard again with the same round and now,
        // and with bit 0 of changed set.
        scope.d = { c: Composer, _: Int -> showPredictionCard(round, now, c, changed or 1) }
    }
}

/**
 * Obtains a PredictionViewModel and follows its uiState. The derived values go to an ActionBlock
 * drawn by c8.e_2.a with padding 24.
 */
fun predictionRoute(
    onClick: (() -> Unit)?,
    viewModel: PredictionViewModel?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.a0(-514763562)
    // Bit 0x10 is always set, so (dirty and 0x11) is 16 or 17. The condition passed to composer.P
    // is therefore true exactly when bit 0 of changed is set.
    val dirty = changed or 0x10
    val onClickResult: (() -> Unit)?
    val viewModelResult: PredictionViewModel?
    if (composer.P(dirty and 1, (dirty and 0x11) != 16)) {
        composer.U()
        val empty = k_2.a
        val resolved: PredictionViewModel?
        if ((changed and 1) != 0 && !composer.A()) {
            composer.S()
            onClickResult = onClick
            resolved = viewModel
        } else {
            if ((defaults and 1) != 0) {
                var remembered = composer.M()
                if (remembered === empty) {
                    remembered = com.valtatix.android.pulse.domain.a_2(20)
                    composer.j0(remembered)
                }
                onClickResult = remembered as () -> Unit
            } else {
                onClickResult = onClick
            }
            // Resolves the view model from the current ViewModelStoreOwner.
            composer.Z(1890788296)
            val owner = x4.a_2.a(composer)
            // Without an owner, io.g_2.f gets the message and the function returns early. On that
            // pass composer.r() is skipped and scope.d is not assigned.
            if (owner == null) {
                io.g_2.f("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = u0_2.g(owner, composer)
            composer.Z(1729797275)
            // Owners that implement HasDefaultViewModelProviderFactory supply their own creation
            // extras; any other owner gets w4.a_2.b.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else w4.a_2.b
            val created = e7.d_2.w(PredictionViewModel::class.java, owner, factory, extras, composer)
            composer.q(false)
            composer.q(false)
            resolved = created as PredictionViewModel
        }
        composer.r()
        val uiState = z0.b_2.f(resolved!!.uiState, composer)
        var symbol = (uiState.value as PredictionUiState).symbol
        if (symbol.length == 0) {
            // An empty symbol falls back to TCO/SHKD, so the loader and the content always receive
            // a non-empty symbol.
            symbol = "TCO/SHKD"
        }
        val loaderChanged = composer.j(resolved) or composer.h(symbol)
        var loader = composer.M()
        // A new ExchangeUiState loader is built when the view model or the symbol tests as
        // changed. g0_2.e is keyed by that symbol.
        if (loaderChanged || loader === empty) {
            loader = ExchangeUiState(resolved, symbol, null, 0)
            composer.j0(loader)
        }
        g0_2.e(symbol, loader as Function2<*, *, *>, composer)
        var nowHolder = composer.M()
        if (nowHolder === empty) {
            // nowState starts at 0 and is a single shared instance: TickerLoop receives it once,
            // and the ActionBlock reads the same object.
            nowHolder = z0.b1_2(0L)
            composer.j0(nowHolder)
        }
        val nowState = nowHolder as z0.b1_2
        var ticker = composer.M()
        if (ticker === empty) {
            ticker = TickerLoop(nowState, 1)
            composer.j0(ticker)
        }
        val tickerEffect = ticker as TickerLoop
        val tick: suspend (CoroutineScope) -> Unit = { tickerEffect.run() }
        // Keying g0_2.e on Unit gives the same key on every pass, unlike the symbol-keyed loader
        // above.
        g0_2.e(Unit, tick as Function2<*, *, *>, composer)
        val currentRound: PredictionRoundData? = (uiState.value as PredictionUiState).currentRound
        // Loading shows only while isLoading is true and no currentRound exists yet. Once a round
        // is present, a later load keeps showing that round.
        val showLoading = (uiState.value as PredictionUiState).isLoading && currentRound == null
        val modifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.c,
            (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).background,
            s1.f0_2.a
        )
        val contentPadding = androidx.compose.foundation.layout.a_2.d(24)
        val contentChanged = composer.h(symbol) or composer.j(resolved) or composer.i(showLoading) or
            composer.h(currentRound) or composer.h(uiState)
        var content = composer.M()
        if (contentChanged || content === empty) {
            // The ActionBlock is rebuilt when symbol, the view model, showLoading, currentRound or
            // the uiState holder tests as changed, and is reused otherwise.
            val block = ActionBlock(showLoading, currentRound, symbol, resolved, nowState, uiState, 0)
            composer.j0(block)
            content = block
        }
        viewModelResult = resolved
        c8.e_2.a(modifier, null, contentPadding, null, null, null, false, null, content as ActionBlock, composer, 384, 506)
    } else {
        composer.S()
        onClickResult = onClick
        viewModelResult = viewModel
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ComposableAction(onClickResult, viewModelResult, changed, defaults, 0)
    }
}

/**
 * Hosts predictionRoute in a layout node filled with the theme background. It passes onClick, or a
 * remembered a_2(20) when onClick is null.
 */
fun predictionScreen(onClick: (() -> Unit)?, composer: Composer, changed: Int) {
    composer.a0(-753257027)
    // This first value survives only when the block below is not entered. Inside the block, a null
    // onClick is replaced by the remembered default, and whichever value results is captured by
    // KycComposableLambda.
    var onClickValue: () -> Unit = onClick ?: com.valtatix.android.pulse.domain.a_2(20)
    val skipFlag = changed and 1
    // skipFlag is bit 0 of changed, passed both as the first argument and, as a Boolean, as the
    // second.
    if (composer.P(skipFlag, skipFlag != 0)) {
        var remembered = composer.M()
        if (remembered === k_2.a) {
            remembered = com.valtatix.android.pulse.domain.a_2(20)
            composer.j0(remembered)
        }
        onClickValue = onClick ?: remembered as () -> Unit
        val modifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.c,
            (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).background,
            s1.f0_2.a
        )
        // Column layout node holding the route.
        val measurePolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.n()
        val materialized = l1.a_2.c(modifier, composer)
        val nodeFactory = j2.i_2.b
        composer.c0()
        if (composer.inserting) {
            composer.m(nodeFactory)
        } else {
            composer.m0()
        }
        z0.b_2.q(measurePolicy, j2.i_2.e, composer)
        z0.b_2.q(localMap, j2.i_2.d, composer)
        val setKeyHash = j2.i_2.f
        // compositeKeyHash goes to t.d0_2.x on insertion, or whenever composer.M() returns a
        // different value.
        if (composer.inserting || composer.M() != compositeKeyHash) {
            t.d0_2.x(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        z0.b_2.q(materialized, j2.i_2.c, composer)
        // changed 0 and defaults 2 make the route supply its own view model.
        predictionRoute(onClickValue, null, composer, 0, 2)
        composer.q(true)
    } else {
        composer.S()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = KycComposableLambda(changed, 2, onClickValue)
    }
}

// Fewer decimals for larger prices; "---" when there is no price.
fun formatPrice(value: Double): String {
    // Thresholds are checked from the largest down: 1234.5 gives "1234.50", 2.5 gives "2.5000" and
    // 0.00012 gives "0.000120". Zero, negatives and NaN fail every comparison and give "---".
    // format uses the default locale, so the decimal separator can vary.
    if (value >= 100.0) {
        return "%.2f".format(value)
    }
    if (value >= 1.0) {
        return "%.4f".format(value)
    }
    if (value > 0.0) {
        return "%.6f".format(value)
    }
    return "---"
}
