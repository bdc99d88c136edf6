/*
 * Draws one Wind product through invoke(composer, changed). Variant 0 draws a compact order entry:
 * a row with the order number and status, then a summary line, an earnings line and an optional
 * boost line. Every other variant draws an offer card: a title row with icon and ROI, a row of
 * four label/value pairs, and a footer row with the available amount and a subscribe prompt. Both
 * layouts read colors from ExchangeColorsLocal through composer.l and text sizes from SizeTokens.
 * Only product and variant, both fixed at construction, decide what is shown.
 */
package app.wind

import androidx.compose.foundation.layout.LayoutWeightElement
import app.presets.Dimens
import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import app.presets.ExchangeColorPresets.ExchangeColorsLocal
import app.presets.SizeTokens
import com.probe.phone.R
import d0.v_2
import d0.z0_2
import kk.p_2
import l1.o_2
import org.callavia.phoneos.exchange.model.WindProduct
import t.d0_2
import v0.i2_2
import v0.r7
import wj.z_2
import z0.b_2
import z0.n_2

/** Wind 理财列表项: variant=0 为订单单行；其他 variant 为在售产品卡片。 */
class WindProductContent(
    private val product: WindProduct,
    private val variant: Int,
) : p_2 {
    /**
     * Casts p1 to n_2 and p2 to Int, so a caller that passes other types gets a
     * ClassCastException. Both layouts, and both skipped paths, return the same z_2.a value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as n_2
        val changed = p2 as Int
        val result = z_2.a
        val empty = ""
        val modifier = o_2.a
        // Only variant 0 selects the order layout. Any other value, such as 1, -1 or 7, falls
        // through to the card layout in the else branch.
        if (variant == 0) {
            // The second argument is true unless the low two bits of changed equal 2. For example,
            // changed = 2 gives false, while 0, 1 or 3 give true. When the call returns false, the
            // whole layout is skipped and only composer.S() runs.
            if (composer.P(changed and 1, (changed and 3) != 2)) {
                // 外层 Column
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, Dimens.cardPadding)
                val columnPolicy = v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.n()
                val columnModifier = l1.a_2.c(paddedModifier, composer)
                val nodeConstructor = j2.i_2.b
                // Every container below repeats this sequence. First c0 runs, then
                // m(nodeConstructor) when composer.O is true or m0 otherwise. After that, the
                // policy, the locals and the modifier are written with b_2.q in that order.
                composer.c0()
                if (composer.O) {
                    composer.m(nodeConstructor)
                } else {
                    composer.m0()
                }
                val setMeasurePolicy = j2.i_2.e
                b_2.q(columnPolicy, setMeasurePolicy, composer)
                val setLocals = j2.i_2.d
                b_2.q(columnLocals, setLocals, composer)
                val setKeyHash = j2.i_2.f
                // d0_2.x runs only when composer.O is set or when composer.M() differs from the
                // value captured in columnKeyHash. An equal value with O false skips it.
                if (composer.O || composer.M() != columnKeyHash) {
                    d0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = j2.i_2.c
                b_2.q(columnModifier, setModifier, composer)
                // 订单号 / 状态行
                val rowPolicy = z0_2.a(d0.k_2.a, l1.c_2.g0, composer, 0)
                val rowKeyHash = composer.P
                val rowLocals = composer.n()
                val rowModifier = l1.a_2.c(modifier, composer)
                composer.c0()
                if (composer.O) {
                    composer.m(nodeConstructor)
                } else {
                    composer.m0()
                }
                b_2.q(rowPolicy, setMeasurePolicy, composer)
                b_2.q(rowLocals, setLocals, composer)
                if (composer.O || composer.M() != rowKeyHash) {
                    d0_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                b_2.q(rowModifier, setModifier, composer)
                val orderNo = product.orderNo
                // A null orderNo shows "-" instead of an empty cell, and a null status gets the
                // same fallback below.
                val orderText = orderNo ?: "-"
                val titleSize = SizeTokens.Size12
                val colorsLocal = ExchangeColorsLocal
                r7.b(
                    orderText, null, (composer.l(colorsLocal) as ExchangeColors).textPrimary, titleSize, y2.l_2.a0,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                )
                if (!(1.0f > 0.0)) {
                    e0.a_2.a("invalid weight; must be greater than zero")
                }
                // LayoutWeightElement(1.0f, true) carries weight 1 with fill. It absorbs the row's
                // leftover width, which pushes the status text to the row's far end.
                d0.d_2.a(LayoutWeightElement(1.0f, true), composer)
                val status = product.status
                val statusText = status ?: "-"
                val smallSize = SizeTokens.Size11
                r7.b(
                    statusText, null, (composer.l(colorsLocal) as ExchangeColors).orange, smallSize, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                )
                // Ends the row begun by the second c0. The outer column stays open for the three
                // lines that follow.
                composer.q(true)
                val spacing = Dimens.spacingSmall
                d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composer)
                val displayName = product.displayName
                // With displayName "Alpha", roi printing as 5.5 and investDays 30, the result is
                // "Alpha · ROI 5.5% · 30d". A null displayName leaves the text starting with " ·
                // ROI".
                val summary = "${displayName ?: empty} · ROI ${product.roi}% · ${product.investDays}d"
                r7.b(
                    summary, null, (composer.l(colorsLocal) as ExchangeColors).textSecondary, smallSize, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                )
                d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composer)
                // Both amounts use six decimals and the default locale, so 0.25 becomes
                // "0.250000", or "0,250000" where the decimal separator is a comma. The two
                // strings fill wind_order_earnings_format in the order earnings, then released.
                val earnings = String.format("%.6f", product.currentEarnings)
                val released = String.format("%.6f", product.releasedAmount)
                val earningsText = rq.h0_2.D(
                    R.string.wind_order_earnings_format, arrayOf<Any?>(earnings, released), composer
                )
                r7.b(
                    earningsText, null, (composer.l(colorsLocal) as ExchangeColors).textSecondary, smallSize,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                )
                // The boost line appears only when boostCount is positive, so a count of 0 or
                // below skips it. Each branch first calls Y with its own constant, and both paths
                // then reach the same q(false) call.
                if (product.boostCount > 0) {
                    composer.Y(-719778344)
                    val boostText = rq.h0_2.D(
                        R.string.wind_order_boost_format,
                        arrayOf<Any?>(product.boostCount, product.maxBoost),
                        composer
                    )
                    r7.b(
                        boostText, null, (composer.l(colorsLocal) as ExchangeColors).green, smallSize, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                    )
                } else {
                    composer.Y(-747781884)
                }
                composer.q(false)
                // Ends the outer column opened first in this branch, after the q(false) that
                // follows the boost branch.
                composer.q(true)
            } else {
                // Reached when the check on changed returns false. No child is emitted for this
                // item.
                composer.S()
            }
        } else {
            if (composer.P(changed and 1, (changed and 3) != 2)) {
                // 外层 Column
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 14f)
                val columnPolicy = v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                val columnKeyHash = composer.P
                val columnLocals = composer.n()
                val columnModifier = l1.a_2.c(paddedModifier, composer)
                val nodeConstructor = j2.i_2.b
                composer.c0()
                if (composer.O) {
                    composer.m(nodeConstructor)
                } else {
                    composer.m0()
                }
                val setMeasurePolicy = j2.i_2.e
                b_2.q(columnPolicy, setMeasurePolicy, composer)
                val setLocals = j2.i_2.d
                b_2.q(columnLocals, setLocals, composer)
                val setKeyHash = j2.i_2.f
                if (composer.O || composer.M() != columnKeyHash) {
                    d0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = j2.i_2.c
                b_2.q(columnModifier, setModifier, composer)
                // 标题行: 图标 + 名称 + ROI
                val centerAlignment = l1.c_2.h0
                val startArrangement = d0.k_2.a
                val titleRowPolicy = z0_2.a(startArrangement, centerAlignment, composer, 48)
                val titleRowKeyHash = composer.P
                val titleRowLocals = composer.n()
                val titleRowModifier = l1.a_2.c(modifier, composer)
                composer.c0()
                if (composer.O) {
                    composer.m(nodeConstructor)
                } else {
                    composer.m0()
                }
                b_2.q(titleRowPolicy, setMeasurePolicy, composer)
                b_2.q(titleRowLocals, setLocals, composer)
                if (composer.O || composer.M() != titleRowKeyHash) {
                    d0_2.x(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash)
                }
                b_2.q(titleRowModifier, setModifier, composer)
                val icon = s5.r_2.x()
                val colorsLocal = ExchangeColorsLocal
                // The leading icon is tinted with the orange color and followed by a fixed 6f gap
                // before the title text.
                i2_2.b(icon, null, null, (composer.l(colorsLocal) as ExchangeColors).orange, composer, 48, 4)
                d0.d_2.a(androidx.compose.foundation.layout.c_2.q(modifier, 6f), composer)
                // The name falls back to level, then to "Wind". For example, a null displayName
                // with level "Gold" gives "Gold · Gold", and both null gives "Wind · " with
                // nothing after the separator.
                val displayName = product.displayName ?: product.level ?: "Wind"
                val level = product.level
                val title = "$displayName · ${level ?: empty}"
                val titleSize = SizeTokens.Size14
                val titleWeight = y2.l_2.c0
                r7.b(
                    title, null, (composer.l(colorsLocal) as ExchangeColors).textPrimary, titleSize, titleWeight,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                )
                if (!(1.0f > 0.0)) {
                    e0.a_2.a("invalid weight; must be greater than zero")
                }
                d0.d_2.a(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer)
                // roi is inserted through its string form, followed by "% ROI", so a value of 8.5
                // shows "8.5% ROI".
                val roiText = "${product.roi}% ROI"
                val roiSize = SizeTokens.Size13
                r7.b(
                    roiText, null, (composer.l(colorsLocal) as ExchangeColors).green, roiSize, titleWeight, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                )
                // Closes the title row. The column stays open for the info row and the footer row.
                composer.q(true)
                val spacing = Dimens.spacingMedium
                d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composer)
                // 参数行: 起投 / 天数 / 基础收益 / 加速
                val spacedArrangement = d0.k_2.h(16f)
                val topAlignment = l1.c_2.g0
                val infoRowPolicy = z0_2.a(spacedArrangement, topAlignment, composer, 6)
                val infoRowKeyHash = composer.P
                val infoRowLocals = composer.n()
                val infoRowModifier = l1.a_2.c(modifier, composer)
                composer.c0()
                if (composer.O) {
                    composer.m(nodeConstructor)
                } else {
                    composer.m0()
                }
                b_2.q(infoRowPolicy, setMeasurePolicy, composer)
                b_2.q(infoRowLocals, setLocals, composer)
                if (composer.O || composer.M() != infoRowKeyHash) {
                    d0_2.x(infoRowKeyHash, composer, infoRowKeyHash, setKeyHash)
                }
                b_2.q(infoRowModifier, setModifier, composer)
                // The four label/value pairs appear in a fixed order. Minimum price and base
                // earnings use four decimals in the default locale, so 2.5 shows "2.5000".
                // investDays is shown as a plain integer, and maxBoost is prefixed with "x", so 3
                // shows "x3".
                WindScreens.TitleRow(
                    rq.h0_2.C(R.string.wind_card_min, composer),
                    String.format("%.4f", product.price)
                )
                WindScreens.TitleRow(
                    rq.h0_2.C(R.string.wind_card_days, composer),
                    product.investDays.toString()
                )
                WindScreens.TitleRow(
                    rq.h0_2.C(R.string.wind_card_base_earn, composer),
                    String.format("%.4f", product.baseEarnings)
                )
                WindScreens.TitleRow(
                    rq.h0_2.C(R.string.wind_card_boost, composer),
                    "x" + product.maxBoost
                )
                // Runs between the info row and the footer row, receiving composer twice along
                // with true, modifier and the spacingMedium value. The footer row's setup starts
                // only after it returns.
                d2.k_2.y(composer, true, modifier, spacing, composer)
                // 底部行: 可售额度 + 认购入口
                val footerRowPolicy = z0_2.a(startArrangement, topAlignment, composer, 0)
                val footerRowKeyHash = composer.P
                val footerRowLocals = composer.n()
                val footerRowModifier = l1.a_2.c(modifier, composer)
                composer.c0()
                if (composer.O) {
                    composer.m(nodeConstructor)
                } else {
                    composer.m0()
                }
                b_2.q(footerRowPolicy, setMeasurePolicy, composer)
                b_2.q(footerRowLocals, setLocals, composer)
                if (composer.O || composer.M() != footerRowKeyHash) {
                    d0_2.x(footerRowKeyHash, composer, footerRowKeyHash, setKeyHash)
                }
                b_2.q(footerRowModifier, setModifier, composer)
                val available = product.available
                // A null available amount is passed as the string "0", so the format resource
                // always gets a non-null argument.
                val availableText = rq.h0_2.D(R.string.wind_available_format, arrayOf<Any?>(available ?: "0"), composer)
                val smallSize = SizeTokens.Size11
                r7.b(
                    availableText, null, (composer.l(colorsLocal) as ExchangeColors).textSecondary, smallSize,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                )
                if (!(1.0f > 0.0)) {
                    e0.a_2.a("invalid weight; must be greater than zero")
                }
                // Same weight-1 fill as in the title row. It pushes the subscribe prompt to the
                // right end, opposite the available amount.
                d0.d_2.a(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer)
                val subscribeText = rq.h0_2.C(R.string.wind_subscribe_arrow, composer)
                val subscribeSize = SizeTokens.Size12
                r7.b(
                    subscribeText, null, (composer.l(colorsLocal) as ExchangeColors).orange, subscribeSize,
                    y2.l_2.a0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                )
                // The first q(true) ends the footer row, and the second ends the outer card
                // column.
                composer.q(true)
                composer.q(true)
            } else {
                composer.S()
            }
        }
        return result
    }
}
