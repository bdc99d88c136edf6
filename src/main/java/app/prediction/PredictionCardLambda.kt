/*
 * Draws one prediction bet as a card row, and is a Function3 so it can be passed in as layout
 * content that takes a column scope. The constructor fixes the bet and timer values that are
 * already worked out, so invoke reads only these fields, the theme colour palette and the
 * rq.g_2.j(composer) palette. Control goes through five nested layouts: an outer padded row holds
 * a left row and a right column whose content depends on showCountdown and remainingMillis; the
 * left row holds an icon box and a title and amount column. Every layout runs the same fixed setup
 * sequence before its children and is followed by its own composer.q(true) call once they are
 * emitted.
 */
package app.prediction

import androidx.datastore.preferences.protobuf.q0_2
import app.presets.CallaViaTheme

import com.probe.phone.R

import d0.z0_2

import kotlin.jvm.internal.Intrinsics

import app.chat2.h0_2

import app.presets.CallaViaColors as AppColors
import app.presets.Dimens
import app.presets.SizeTokens as FontSizes

import v0.i2_2
import v0.r7

/**
 * Content of a prediction card row: direction icon, title and bet amount on the left,
 * countdown, settling hint or result on the right.
 */
class PredictionCardLambda(
    val prediction: PredictionBet,
    val showCountdown: Boolean,
    val remainingMillis: Long,
    val minutes: Int,
    val seconds: Int,
    val urgent: Boolean
) : Function3<d0.y_2, z0.n_2, Int, Unit> {
    /**
     * Emits the row on every call from the current field values; nothing is cached between calls,
     * so a change to the bet or timer only shows when the caller builds a new instance.
     */
    override fun invoke(columnScope: d0.y_2, composer: z0.n_2, changed: Int) {
        // The body runs only when composer.P returns true for the low bit of changed and for
        // whether changed masked with 0x11 differs from 16; for example changed 16 passes false as
        // the second argument, and any false result goes to composer.S() at the end.
        if (composer.P(changed and 1, (changed and 0x11) != 16)) {
            val modifier = l1.o_2.a
            // The outer row's modifier starts from the shared base modifier with 1.0f and then
            // gets Dimens.cardPadding; the inner layouts below go back to the bare base modifier.
            var cardModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val cardPadding = Dimens.cardPadding
            cardModifier = androidx.compose.foundation.layout.a_2.l(cardModifier, cardPadding)
            val rowArrangement = d0.k_2.g
            val centerVertically = l1.c_2.h0
            val rowPolicy = z0_2.a(rowArrangement, centerVertically, composer, 54)
            // The key hash, local map and materialized modifier are read before composer.c0()
            // because they are applied to the node only after it is set up.
            var compositeKeyHash = composer.P
            var localMap = composer.n()
            var materialized = l1.a_2.c(cardModifier, composer)
            val factory = j2.i_2.b
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = j2.i_2.e
            z0.b_2.q(rowPolicy, setMeasurePolicy, composer)
            val setLocalMap = j2.i_2.d
            z0.b_2.q(localMap, setLocalMap, composer)
            val setCompositeKeyHash = j2.i_2.f
            // The key hash is written only when composer.O is true or composer.M() no longer
            // equals the boxed compositeKeyHash, so an unchanged hash is not rewritten.
            if (composer.O || !Intrinsics.areEqual(
                    composer.M(),
                    java.lang.Integer.valueOf(compositeKeyHash)
                )
            ) {
                t.d0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = j2.i_2.c
            z0.b_2.q(materialized, setModifier, composer)
            // The left-hand row spaces its children 8f apart, while the outer row uses d0.k_2.g
            // between its left group and the right column.
            val rowSpacing = d0.k_2.h(8.0f)
            val innerRowPolicy = z0_2.a(rowSpacing, centerVertically, composer, 54)
            // These variables are reused, so they must be read again for each new layout;
            // otherwise the inner row would get the outer row's padded modifier and key hash.
            compositeKeyHash = composer.P
            localMap = composer.n()
            materialized = l1.a_2.c(modifier, composer)
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            z0.b_2.q(innerRowPolicy, setMeasurePolicy, composer)
            z0.b_2.q(localMap, setLocalMap, composer)
            if (composer.O || !Intrinsics.areEqual(
                    composer.M(),
                    java.lang.Integer.valueOf(compositeKeyHash)
                )
            ) {
                t.d0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            z0.b_2.q(materialized, setModifier, composer)
            val headerModifier = rq.i_2.F(
                androidx.compose.foundation.layout.c_2.m(modifier, 36f),
                l0.e_2.b(8f)
            )
            val isUp = this.prediction.isUp
            val payout = this.prediction.payout
            val settlePrice = this.prediction.settlePrice
            val status = this.prediction.status
            // The background is the theme's up or down colour taken at 0.15f, so the box shows a
            // faint tint of the same colour used for the icon and title.
            val headerBg: Long
            if (isUp) {
                // Each branch has its own Y key followed by q(false); these keys should stay
                // distinct between the two branches.
                composer.Y(-366712598)
                headerBg = s1.q_2.c(0.15f, (composer.l(CallaViaTheme.ThemeCompositionLocal) as AppColors).up)
                composer.q(false)
            } else {
                composer.Y(-366711062)
                headerBg = s1.q_2.c(0.15f, (composer.l(CallaViaTheme.ThemeCompositionLocal) as AppColors).down)
                composer.q(false)
            }
            val headerModifier2 = androidx.compose.foundation.a_2.b(headerModifier, headerBg, s1.f0_2.a)
            val boxPolicy = d0.r_2.d(l1.c_2.b0, false)
            val boxKeyHash = composer.P
            val boxLocalMap = composer.n()
            val boxModifier = l1.a_2.c(headerModifier2, composer)
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            z0.b_2.q(boxPolicy, setMeasurePolicy, composer)
            z0.b_2.q(boxLocalMap, setLocalMap, composer)
            if (composer.O || !Intrinsics.areEqual(
                    composer.M(),
                    java.lang.Integer.valueOf(boxKeyHash)
                )
            ) {
                t.d0_2.x(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            z0.b_2.q(boxModifier, setModifier, composer)
            // The direction icon and its tint both follow isUp; the icon is drawn at 20f inside
            // the 36f box, with no content description.
            val icon = if (isUp) rq.f_2.m() else rq.e_2.g()
            val iconTint: Long
            if (isUp) {
                composer.Y(-1793497994)
                iconTint = (composer.l(CallaViaTheme.ThemeCompositionLocal) as AppColors).up
            } else {
                composer.Y(-1793497036)
                iconTint = (composer.l(CallaViaTheme.ThemeCompositionLocal) as AppColors).down
            }
            composer.q(false)
            i2_2.b(
                icon,
                null,
                androidx.compose.foundation.layout.c_2.m(modifier, 20f),
                iconTint,
                composer,
                432,
                0
            )
            // Ends the icon box; the next column is a sibling of the box inside the left-hand row.
            composer.q(true)
            val columnArrangement = d0.k_2.c
            val startAlignment = l1.c_2.A0
            // The title and amount column is start-aligned and uses d0.k_2.c as its arrangement,
            // which the right-hand column uses too.
            val columnPolicy = d0.v_2.a(columnArrangement, startAlignment, composer, 0)
            compositeKeyHash = composer.P
            localMap = composer.n()
            materialized = l1.a_2.c(modifier, composer)
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            z0.b_2.q(columnPolicy, setMeasurePolicy, composer)
            z0.b_2.q(localMap, setLocalMap, composer)
            if (composer.O || !Intrinsics.areEqual(
                    composer.M(),
                    java.lang.Integer.valueOf(compositeKeyHash)
                )
            ) {
                t.d0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            z0.b_2.q(materialized, setModifier, composer)
            val directionLabel: String
            if (isUp) {
                // The direction label comes from a string resource, so it is localized; only the
                // separator " · " and the symbol are inserted as they are.
                directionLabel = q0_2.i(composer, -1766316895, R.string.pred_up, composer, false)
            } else {
                directionLabel = q0_2.i(composer, -1766315677, R.string.pred_down, composer, false)
            }
            val titleText = a5.d0_2.k(directionLabel, " · ", this.prediction.symbol)
            val titleSize = FontSizes.body
            val semiBold = y2.l_2.b0
            val titleColor: Long
            if (isUp) {
                composer.Y(-1766307962)
                titleColor = (composer.l(CallaViaTheme.ThemeCompositionLocal) as AppColors).up
            } else {
                composer.Y(-1766307004)
                titleColor = (composer.l(CallaViaTheme.ThemeCompositionLocal) as AppColors).down
            }
            composer.q(false)
            // Two one-slot arrays are used: amountArgs holds the raw amount for String.format, and
            // formatArgs holds that formatted text for the R.string.pred_bet_amount resource.
            val formatArgs = arrayOfNulls<Any?>(1)
            val amountArgs = arrayOfNulls<Any?>(1)
            r7.b(
                titleText,
                null,
                titleColor,
                titleSize,
                semiBold,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                199680,
                0,
                131026
            )
            amountArgs[0] = this.prediction.amount
            // "%.0f" drops the decimals with rounding, so an amount of 12.6 shows as 13 and 12.4
            // as 12; String.format uses the default locale.
            formatArgs[0] = String.format("%.0f", *amountArgs)
            val betAmountLabel = h0_2.D(R.string.pred_bet_amount, formatArgs, composer)
            val smallSize = FontSizes.small
            r7.b(
                betAmountLabel,
                null,
                rq.g_2.j(composer).q,
                smallSize,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                3072,
                0,
                131058
            )
            // Two q(true) calls in a row end the title column and then the left-hand row, so the
            // next column is a sibling of the left row in the outer row.
            composer.q(true)
            composer.q(true)
            val endAlignment = l1.c_2.G0
            // The right-hand column aligns its children to the end so the timer or result sits
            // flush with the card's trailing edge.
            val trailingPolicy = d0.v_2.a(columnArrangement, endAlignment, composer, 48)
            compositeKeyHash = composer.P
            localMap = composer.n()
            materialized = l1.a_2.c(modifier, composer)
            composer.c0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.m0()
            }
            z0.b_2.q(trailingPolicy, setMeasurePolicy, composer)
            z0.b_2.q(localMap, setLocalMap, composer)
            if (composer.O || !Intrinsics.areEqual(
                    composer.M(),
                    java.lang.Integer.valueOf(compositeKeyHash)
                )
            ) {
                t.d0_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            z0.b_2.q(materialized, setModifier, composer)
            // Picks one of three right-hand views, for example: remainingMillis 1500 with
            // showCountdown shows the timer, exactly 0 shows the settling text, and a negative
            // value or showCountdown false shows the result.
            if (this.showCountdown && this.remainingMillis > 0L) {
                composer.Y(-1758140716)
                // minutes and seconds are used as given and are not derived from remainingMillis
                // here; minutes 3 and seconds 7 show as 03:07, and minutes above 99 make the field
                // wider.
                val timerText = String.format("%02d:%02d", this.minutes, this.seconds)
                val timerSize = FontSizes.large
                val bold = y2.l_2.c0
                val timerColor: Long
                // The urgent flag only changes the timer colour, from palette field b to g; the
                // label below it is always drawn in palette field q at size 9.
                if (this.urgent) {
                    composer.Y(-1442177656)
                    timerColor = rq.g_2.j(composer).g
                } else {
                    composer.Y(-1442176757)
                    timerColor = rq.g_2.j(composer).b
                }
                composer.q(false)
                r7.b(
                    timerText,
                    null,
                    timerColor,
                    timerSize,
                    bold,
                    y2.u_2.c,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199680,
                    0,
                    130962
                )
                val countdownLabel = h0_2.C(R.string.pred_countdown, composer)
                val countdownLabelSize = wn.g_2.s(9)
                r7.b(
                    countdownLabel,
                    null,
                    rq.g_2.j(composer).q,
                    countdownLabelSize,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    3072,
                    0,
                    131058
                )
                composer.q(false)
            } else if (this.showCountdown && this.remainingMillis == 0L) {
                composer.Y(-1757511137)
                val settlingText = h0_2.C(R.string.pred_settling_short, composer)
                val settlingSize = FontSizes.medium
                r7.b(
                    settlingText,
                    null,
                    rq.g_2.j(composer).b,
                    settlingSize,
                    semiBold,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199680,
                    0,
                    131026
                )
                composer.q(false)
            } else {
                composer.Y(-1757289022)
                val statusResolved: String
                // Each hash check is paired with an exact string comparison, so only the exact
                // lowercase values "refunded", "won" and "lost" are translated; any other status,
                // such as "pending" or "Won", is shown as its raw text.
                if (status.hashCode() == -707924457) {
                    statusResolved = if (status == "refunded") {
                        q0_2.i(composer, -1442152853, R.string.pred_refunded, composer, false)
                    } else {
                        composer.Y(-1442150485)
                        composer.q(false)
                        status
                    }
                } else {
                    statusResolved = if (status.hashCode() == 117910) {
                        if (status == "won") {
                            q0_2.i(composer, -1442157370, R.string.pred_won, composer, false)
                        } else {
                            composer.Y(-1442150485)
                            composer.q(false)
                            status
                        }
                    } else if (status.hashCode() == 3327780 && status == "lost") {
                        q0_2.i(composer, -1442155193, R.string.pred_lost, composer, false)
                    } else {
                        composer.Y(-1442150485)
                        composer.q(false)
                        status
                    }
                }
                val statusColor: Long
                // The colour mapping repeats the same checks: won uses palette field e, lost uses
                // g, and refunded or any other status uses q.
                if (status.hashCode() == -707924457) {
                    if (status == "refunded") {
                        composer.Y(-1442142190)
                        statusColor = rq.g_2.j(composer).q
                        composer.q(false)
                    } else {
                        composer.Y(-1442140110)
                        statusColor = rq.g_2.j(composer).q
                        composer.q(false)
                    }
                } else if (status.hashCode() == 117910) {
                    if (status == "won") {
                        composer.Y(-1442146038)
                        statusColor = rq.g_2.j(composer).e
                        composer.q(false)
                    } else {
                        composer.Y(-1442140110)
                        statusColor = rq.g_2.j(composer).q
                        composer.q(false)
                    }
                } else if (status.hashCode() == 3327780 && status == "lost") {
                    composer.Y(-1442144152)
                    statusColor = rq.g_2.j(composer).g
                    composer.q(false)
                } else {
                    composer.Y(-1442140110)
                    statusColor = rq.g_2.j(composer).q
                    composer.q(false)
                }
                // The result text uses the title's size with the bold weight y2.l_2.c0, not the
                // semibold weight used in the title.
                r7.b(
                    statusResolved,
                    null,
                    statusColor,
                    titleSize,
                    y2.l_2.c0,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199680,
                    0,
                    131026
                )
                // The settle price line appears only when settlePrice is set, and is formatted by
                // formatPrice into the R.string.pred_settle_price_label resource in the tiny size.
                if (settlePrice != null) {
                    composer.Y(-1756427811)
                    val text = h0_2.D(
                        R.string.pred_settle_price_label,
                        arrayOf<Any>(formatPrice(settlePrice)),
                        composer
                    )
                    val settlePriceSize = FontSizes.tiny
                    r7.b(
                        text,
                        null,
                        rq.g_2.j(composer).q,
                        settlePriceSize,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3072,
                        0,
                        131058
                    )
                    composer.q(false)
                } else {
                    composer.Y(-1788364259)
                    composer.q(false)
                }
                // The payout line is shown only for a positive payout and is rounded like the
                // amount, so 150.4 gives "+150 SHKD" and 0.4 still shows "+0 SHKD"; zero or
                // negative payouts show nothing.
                if (payout > 0.0) {
                    composer.Y(-1756176463)
                    val text2 = a5.d0_2.C(
                        "+",
                        String.format("%.0f", payout),
                        " SHKD"
                    )
                    r7.b(
                        text2,
                        null,
                        rq.g_2.j(composer).e,
                        smallSize,
                        semiBold,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199680,
                        0,
                        131026
                    )
                    composer.q(false)
                } else {
                    composer.Y(-1788364259)
                    composer.q(false)
                }
                composer.q(false)
            }
            // The last two q(true) calls end the right-hand column and then the outer row, which
            // matches the five layouts opened above.
            composer.q(true)
            composer.q(true)
        } else {
            composer.S()
        }
    }
}
