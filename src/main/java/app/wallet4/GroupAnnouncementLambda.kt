/*
 * Works as a two-argument composable function whose output depends on mode. Mode 0 builds a padded
 * column. At the top is a header row with an 18-unit icon, a weighted title and, when loading is
 * true, a button wired to onClick. Below it come a 6-unit spacer and then either the announcement
 * with a byline or a placeholder string when the announcement is blank. Mode 1 calls
 * InfoCardComposable.groupAnnouncementCard and any other mode calls labeledActionItem, both with
 * the same three values.
 */
package app.wallet4

import androidx.compose.foundation.layout.LayoutWeightElement

import com.probe.phone.R

import app.presets.ColorPalette
import app.presets.Dimens
import app.presets.SizeTokens
import app.ui.compose.labeledActionItem

class GroupAnnouncementLambda(
    private val announcement: String,
    private val loading: Boolean,
    private val onClick: () -> Unit,
    // not read; only the mode selects the behaviour
    changed: Int,
    private val mode: Int
) : Function2<Any?, Any?, Any> {

    /**
     * This constructor fills changed and mode with 0, so instances built this way always take the
     * column layout.
     */
    constructor(announcement: String, loading: Boolean, onClick: () -> Unit) :
        this(announcement, loading, onClick, 0, 0)

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as z0.n_2
        // The casts run before mode is checked, so modes 1 and above still need a z0.n_2 and an
        // Int, or a ClassCastException is thrown.
        val intVal = p2 as Int
        return when (mode) {
            0 -> {
                // As in the other composable lambdas, the second argument is false only when
                // intVal and 3 equals 2; otherwise the column is emitted.
                if (composer.P(intVal and 1, (intVal and 3) != 2)) {
                    val modifier = l1.o_2.a
                    val cardModifier = androidx.compose.foundation.layout.a_2.l(modifier, Dimens.contentPadding)
                    val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val composed = l1.a_2.c(cardModifier, composer)
                    val nodeFactory = j2.i_2.b

                    // column node holding the header row and the announcement text
                    composer.c0()
                    if (composer.O) composer.m(nodeFactory) else composer.m0()
                    val boxMeasure = j2.i_2.e
                    z0.b_2.q(columnPolicy, boxMeasure, composer)
                    val setMeasure = j2.i_2.d
                    z0.b_2.q(columnLocals, setMeasure, composer)
                    val setContextCallback = j2.i_2.f
                    if (composer.O || composer.M() != columnHash) {
                        t.d0_2.x(columnHash, composer, columnHash, setContextCallback)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(composed, setModifier, composer)

                    // header row: icon, title and the optional action button
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    // The row reuses nodeFactory, boxMeasure, setMeasure, setContextCallback and
                    // setModifier from the column; only its policy, hash, locals and modifier are
                    // read fresh.
                    val rowPolicy = d0.z0_2.a(d0.k_2.a, l1.c_2.h0, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowComposed = l1.a_2.c(fillModifier, composer)
                    composer.c0()
                    if (composer.O) composer.m(nodeFactory) else composer.m0()
                    z0.b_2.q(rowPolicy, boxMeasure, composer)
                    z0.b_2.q(rowLocals, setMeasure, composer)
                    if (composer.O || composer.M() != rowHash) {
                        t.d0_2.x(rowHash, composer, rowHash, setContextCallback)
                    }
                    z0.b_2.q(rowComposed, setModifier, composer)
                    val iconColor = ColorPalette.headerColor
                    // iconColor also tints the title, and it is passed with 0.15f to s1.q_2.c to
                    // make the button colour.
                    v0.i2_2.b(
                        a.b_2.f(),
                        null,
                        androidx.compose.foundation.layout.c_2.m(modifier, 18f),
                        iconColor,
                        composer,
                        3504,
                        0
                    )
                    val label = d2.k_2.g(Dimens.iconSpacing, R.string.group_announcement, modifier, composer, composer)
                    val textSize = SizeTokens.titleSize
                    val fontWeight = y2.l_2.b0
                    // This check has to stay in step with the 1.0f given to LayoutWeightElement.
                    // With a positive literal it never fires, but a weight of zero or less would
                    // reach e0.a_2.a with this message.
                    if (!(1.0f > 0.0f)) e0.a_2.a("invalid weight; must be greater than zero")
                    v0.r7.b(
                        label,
                        LayoutWeightElement(1.0f, true),
                        iconColor,
                        textSize,
                        fontWeight,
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
                        200064,
                        0,
                        131024
                    )
                    // Each branch passes its own constant key to composer.Y, and both then fall
                    // through to the single composer.q(false) below.
                    if (loading) {
                        composer.Y(-670442632)
                        val buttonColor = s1.q_2.c(0.15f, iconColor)
                        val buttonShape = l0.e_2.b(12f)
                        val buttonContent = ComposableSingletons.actionButtonContent
                        v0.h6_2.b(
                            onClick, null, false, buttonShape, buttonColor, 0L, 0.0f, 0.0f, null, null,
                            buttonContent, composer, 24576, 998
                        )
                    } else {
                        composer.Y(-703144997)
                    }
                    // In this file each composer.Y is matched by one composer.q(false) and each
                    // composer.c0 by one composer.q(true). This false ends the loading key, the
                    // true right after it ends the row, and the true at the end of the branch ends
                    // the column.
                    composer.q(false)
                    composer.q(true)
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 6f), composer)
                    // isBlank treats both an empty announcement and one of only whitespace as
                    // missing, so in either case the group_announcement_empty text is shown and no
                    // byline appears.
                    if (!announcement.isBlank()) {
                        composer.Y(-1766121150)
                        v0.r7.b(
                            announcement, null, ColorPalette.bodyTextColor, SizeTokens.bodySize, null, null, 0L,
                            null, 0L, 2, false, 10, 0, null, composer, 3456, 3120, 120818
                        )
                        v0.r7.b(
                            t.d0_2.o(Dimens.smallSpacing, R.string.group_announcement_by, modifier, composer, composer),
                            null, ColorPalette.secondaryTextColor, SizeTokens.captionSize, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 3456, 0, 131058
                        )
                        composer.q(false)
                    } else {
                        composer.Y(-1765557353)
                        v0.r7.b(
                            rq.h0_2.C(R.string.group_announcement_empty, composer), null,
                            ColorPalette.secondaryTextColor, SizeTokens.bodySize, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 3456, 0, 131058
                        )
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }

            1 -> {
                // Modes 1 and above pass neither composer nor intVal on, and they return Unit.
                InfoCardComposable.groupAnnouncementCard(announcement, loading, onClick)
                Unit
            }

            else -> {
                labeledActionItem(announcement, loading, onClick)
                Unit
            }
        }
    }
}
