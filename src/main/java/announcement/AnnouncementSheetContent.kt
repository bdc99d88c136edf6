/*
 * Supplies a two-argument function object whose invoke casts its arguments to z0.n_2 and Int and
 * builds one of two announcement layouts, chosen by caseIndex, from a nullable SystemAnnouncement.
 * Case 0 nests a clipped, colored box around a column holding an optional image, the title, the
 * content, an optional call-to-action button and a second button wired to onGotIt. Every other
 * caseIndex builds a column filled by fillMaxSize and headed by AnnouncementTitle. Below it comes
 * either the announcement_empty message when announcement is null or an inner column with image,
 * headline, formatted publish time, content and an optional call-to-action. Both layouts take
 * colors from ExchangeColorPresets.ExchangeColorsLocal and open the link through a ClickAction
 * tagged 0 or 1.
 */
package announcement

import android.content.Context

import androidx.compose.foundation.layout.FillElement
import androidx.datastore.preferences.protobuf.q0_2

import com.probe.phone.R

import h2.j0_2

import j2.a0_2

import app.chat2.h0_2

import s1.f0_2

import t.HashUtil

import v0.r7

import app.ui.compose.PrimaryButton

import z0.f2_2
import z0.r0

import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import app.presets.SizeTokens as FeatureTypeMappers

/**
 * Renders the announcement card when [caseIndex] is 0, otherwise the full announcement screen.
 */
class AnnouncementSheetContent(
    @JvmField val announcement: SystemAnnouncement?,
    @JvmField val onGotIt: () -> Unit,
    @JvmField val context: Context,
    @JvmField val caseIndex: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Both branches test changed through composer.P before building anything; when that returns
     * false, composer.S() is the only call made. Each branch ends with Unit, so the Any? result
     * carries no data for the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Values returned by composer.M() are compared by identity with this marker to decide
        // whether a fresh ClickAction has to be built and stored.
        val emptyMarker: r0 = z0.k_2.a
        val modifier: l1.o_2 = l1.o_2.a
        // Case 0 dereferences this local with !! and throws NullPointerException when no
        // announcement was given; the else branch checks for null and shows the empty message
        // instead.
        val announcement = announcement
        return when (caseIndex) {
            0 -> {
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                // (changed and 3) != 2 is false only when the low two bits equal 2. For example
                // changed = 2 or 6 gives false, while 0, 1 or 3 gives true.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val cardInset = 20f
                    // cardInset is used twice, once for the clip through l0.e_2.b and once as the
                    // second argument of a_2.l below, so changing it affects both.
                    val clipped = rq.i_2.F(fullWidth, l0.e_2.b(cardInset))
                    val colorsLocal: f2_2<*> = ExchangeColorPresets.ExchangeColorsLocal
                    // The card background is read from the ExchangeColors instance returned by
                    // composer.l(colorsLocal); the cast throws ClassCastException if that local
                    // holds any other type.
                    val cardModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.b(
                            clipped,
                            (composer.l(colorsLocal) as ExchangeColors).cardBackground,
                            f0_2.a,
                        ),
                        cardInset,
                    )
                    // The box built here wraps the whole card; its key hash, locals and modifier
                    // are captured before c0() is called.
                    val boxPolicy: j0_2 = d0.r_2.d(l1.c_2.W, false)
                    // This hash is compared below with composer.M(). setCompoundKeyHash runs only
                    // when composer.O is true or the two values differ.
                    val boxKeyHash = composer.P
                    val boxLocals: h1.l_2 = composer.n()
                    val boxModifier: l1.r_2 = l1.a_2.c(cardModifier, composer)
                    val nodeFactory: a0_2 = j2.i_2.b
                    // The same sequence recurs for every box and column in this file: c0(), then
                    // m(nodeFactory) or m0() depending on composer.O, then the measure policy, the
                    // locals, the key hash and the modifier, always in that order.
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy: j2.h_2 = j2.i_2.e
                    z0.b_2.q(boxPolicy, setMeasurePolicy, composer)
                    val setLocals: j2.h_2 = j2.i_2.d
                    z0.b_2.q(boxLocals, setLocals, composer)
                    val setKeyHash: j2.h_2 = j2.i_2.f
                    if (composer.O || composer.M() != boxKeyHash) {
                        HashUtil.setCompoundKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier: j2.h_2 = j2.i_2.c
                    z0.b_2.q(boxModifier, setModifier, composer)
                    // The scrolling column starts from its own full-width modifier passed with
                    // 0.0f, 480f and 1 to c_2.i, then wrapped by c8.e_2.y with c8.e_2.v(composer)
                    // and true.
                    val scrollModifier = c8.e_2.y(
                        androidx.compose.foundation.layout.c_2.i(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                            0.0f,
                            480f,
                            1,
                        ),
                        c8.e_2.v(composer),
                        true,
                    )
                    // The column setup repeats the box sequence above and reuses the same
                    // nodeFactory and setter values.
                    val columnPolicy: d0.x_2 = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals: h1.l_2 = composer.n()
                    val columnModifier: l1.r_2 = l1.a_2.c(scrollModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(columnPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(columnLocals, setLocals, composer)
                    if (composer.O || composer.M() != columnKeyHash) {
                        HashUtil.setCompoundKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    z0.b_2.q(columnModifier, setModifier, composer)
                    // imageUrl and ctaUrl each switch an optional section on or off. In each pair
                    // of branches, every branch passes its own constant to composer.Y, and the
                    // null branch follows it at once with q(false).
                    val imageUrl = announcement!!.imageUrl
                    val linkUrl = announcement.ctaUrl
                    if (imageUrl == null) {
                        composer.Y(-71853879)
                        composer.q(false)
                    } else {
                        composer.Y(-71853878)
                        val imageModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val imageCorner = 12f
                        // The image gets a full-width modifier clipped with l0.e_2.b(12f);
                        // imageCorner is then passed again to q0_2.s, together with q(false)'s
                        // false argument.
                        k6.o_2.a(imageUrl, null, rq.i_2.F(imageModifier, l0.e_2.b(imageCorner)), composer, 48, 1016)
                        q0_2.s(modifier, imageCorner, composer, false)
                    }
                    // The title is drawn with textPrimary, titleSize and y2.l_2.c0, while the
                    // content below uses textSecondary and bodySize without the y2 argument.
                    r7.b(
                        announcement.title, null, (composer.l(colorsLocal) as ExchangeColors).textPrimary,
                        FeatureTypeMappers.titleSize, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 199680, 0, 131026,
                    )
                    // gap (10f) is passed to c_2.g here and again to q0_2.s after the
                    // call-to-action button. The step after the content uses 18f instead.
                    val gap = 10f
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, gap), composer)
                    r7.b(
                        announcement.content, null, (composer.l(colorsLocal) as ExchangeColors).textSecondary,
                        FeatureTypeMappers.bodySize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058,
                    )
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 18f), composer)
                    if (linkUrl == null) {
                        composer.Y(-71242156)
                        composer.q(false)
                    } else {
                        composer.Y(-71242155)
                        val ctaText = h0_2.C(R.string.announcement_cta, composer)
                        // Boolean or evaluates both sides, so composer.j(context) and
                        // composer.h(linkUrl) are both called every time. A new
                        // ClickAction(context, 0, linkUrl) is built and passed to j0 only when
                        // either returns true or M() yields emptyMarker; otherwise the earlier
                        // object is reused.
                        val invalid = composer.j(context) or composer.h(linkUrl)
                        var openLink = composer.M()
                        if (invalid || openLink === emptyMarker) {
                            openLink = ClickAction(context, 0, linkUrl)
                            composer.j0(openLink)
                        }
                        // The unchecked cast requires the stored or new ClickAction to be a () ->
                        // Unit; any other stored value would throw here.
                        PrimaryButton(ctaText, openLink as () -> Unit)
                        q0_2.s(modifier, gap, composer, false)
                    }
                    val gotItText = h0_2.C(R.string.announcement_got_it, composer)
                    // With a call-to-action present, "Got it" switches to the secondary button color.
                    val gotItColor: s1.q_2?
                    if (linkUrl != null) {
                        composer.Y(-972111794)
                        val color = (composer.l(colorsLocal) as ExchangeColors).secondaryButton
                        composer.q(false)
                        // The color is wrapped in s1.q_2 and read back through .a for
                        // PrimaryButton; without a link gotItColor stays null, so PrimaryButton
                        // receives color = null.
                        gotItColor = s1.q_2(color)
                    } else {
                        composer.Y(-70678855)
                        composer.q(false)
                        gotItColor = null
                    }
                    PrimaryButton(gotItText, onGotIt, color = gotItColor?.a)
                    // These two q(true) calls match in number the two c0() calls made for the box
                    // and the column in this branch.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }

            else -> {
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // fillMaxSize is shared by the outer column, the empty-state box and the
                    // scroll modifier of the inner column.
                    val fillMaxSize: l1.o_2 = androidx.compose.foundation.layout.c_2.c
                    val top: d0.e_2 = d0.k_2.c
                    val start: l1.h_2 = l1.c_2.A0
                    // top and start are reused at the inner content column, so both columns are
                    // created with the same two arguments.
                    val columnPolicy: d0.x_2 = d0.v_2.a(top, start, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals: h1.l_2 = composer.n()
                    val columnModifier: l1.r_2 = l1.a_2.c(fillMaxSize, composer)
                    val nodeFactory: a0_2 = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy: j2.h_2 = j2.i_2.e
                    z0.b_2.q(columnPolicy, setMeasurePolicy, composer)
                    val setLocals: j2.h_2 = j2.i_2.d
                    z0.b_2.q(columnLocals, setLocals, composer)
                    val setKeyHash: j2.h_2 = j2.i_2.f
                    if (composer.O || composer.M() != columnKeyHash) {
                        HashUtil.setCompoundKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier: j2.h_2 = j2.i_2.c
                    z0.b_2.q(columnModifier, setModifier, composer)
                    // title is null when announcement is null or has no title. It then falls back
                    // to the announcement_title resource through q0_2.i; otherwise Y(1162970511)
                    // and q(false) run, so AnnouncementTitle always gets a String.
                    var title: String? = announcement?.title
                    if (title == null) {
                        title = q0_2.i(composer, 1162970883, R.string.announcement_title, composer, false)
                    } else {
                        composer.Y(1162970511)
                        composer.q(false)
                    }
                    // onGotIt is passed to AnnouncementTitle here, so this screen's dismissal goes
                    // through the header rather than through a button at the bottom.
                    AnnouncementTitle(title, onGotIt)
                    // With no announcement, a box built from fillMaxSize and l1.c_2.b0 holds the
                    // announcement_empty text in textTertiary. The box's own c0() is matched by
                    // q(true), and q(false) follows for Y(1692444071).
                    if (announcement == null) {
                        composer.Y(1692444071)
                        val boxPolicy: j0_2 = d0.r_2.d(l1.c_2.b0, false)
                        val boxKeyHash = composer.P
                        val boxLocals: h1.l_2 = composer.n()
                        val boxModifier: l1.r_2 = l1.a_2.c(fillMaxSize, composer)
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        z0.b_2.q(boxPolicy, setMeasurePolicy, composer)
                        z0.b_2.q(boxLocals, setLocals, composer)
                        if (composer.O || composer.M() != boxKeyHash) {
                            HashUtil.setCompoundKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        z0.b_2.q(boxModifier, setModifier, composer)
                        r7.b(
                            h0_2.C(R.string.announcement_empty, composer), null,
                            (composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors).textTertiary,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                        )
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.Y(1692717026)
                        // The inner column modifier is built in layers: fillMaxSize, then c8.e_2.y
                        // with c8.e_2.v(composer), then a_2.m with horizontalPadding (20f) and 8.
                        val scrollModifier = c8.e_2.y(fillMaxSize, c8.e_2.v(composer), true)
                        val horizontalPadding = 20f
                        val paddedModifier = androidx.compose.foundation.layout.a_2.m(scrollModifier, horizontalPadding, 8)
                        val contentPolicy: d0.x_2 = d0.v_2.a(top, start, composer, 0)
                        val contentKeyHash = composer.P
                        val contentLocals: h1.l_2 = composer.n()
                        val contentModifier: l1.r_2 = l1.a_2.c(paddedModifier, composer)
                        composer.c0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        z0.b_2.q(contentPolicy, setMeasurePolicy, composer)
                        z0.b_2.q(contentLocals, setLocals, composer)
                        if (composer.O || composer.M() != contentKeyHash) {
                            HashUtil.setCompoundKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                        }
                        z0.b_2.q(contentModifier, setModifier, composer)
                        val imageUrl = announcement.imageUrl
                        if (imageUrl == null) {
                            composer.Y(-1332703652)
                            composer.q(false)
                        } else {
                            composer.Y(-1332703651)
                            val imageModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                            val imageCorner = 12f
                            k6.o_2.a(imageUrl, null, rq.i_2.F(imageModifier, l0.e_2.b(imageCorner)), composer, 48, 1016)
                            q0_2.s(modifier, imageCorner, composer, false)
                        }
                        // Here the title uses headlineSize instead of the titleSize used by case
                        // 0; a 4f step follows before the timestamp and a 14f step before the
                        // content.
                        val headline = announcement.title
                        val colorsLocal: f2_2<*> = ExchangeColorPresets.ExchangeColorsLocal
                        r7.b(
                            headline, null, (composer.l(colorsLocal) as ExchangeColors).textPrimary,
                            FeatureTypeMappers.headlineSize, y2.l_2.c0, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 199680, 0, 131026,
                        )
                        d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 4f), composer)
                        // publishAt goes through formatTimestamp and is shown in textTertiary with
                        // captionSize.
                        r7.b(
                            formatTimestamp(announcement.publishAt), null,
                            (composer.l(colorsLocal) as ExchangeColors).textTertiary, FeatureTypeMappers.captionSize,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058,
                        )
                        d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 14f), composer)
                        r7.b(
                            announcement.content, null, (composer.l(colorsLocal) as ExchangeColors).textSecondary,
                            FeatureTypeMappers.bodySize, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3072, 0, 131058,
                        )
                        val linkUrl = announcement.ctaUrl
                        // Unlike case 0, neither link branch calls q(false) itself; the single
                        // q(false) after the if serves both. The link branch hands its key
                        // -1331874649 and horizontalPadding to q0_2.n.
                        if (linkUrl == null) {
                            composer.Y(-1331874650)
                        } else {
                            q0_2.n(horizontalPadding, -1331874649, modifier, composer, composer)
                            val ctaText = h0_2.C(R.string.announcement_cta, composer)
                            val invalid = composer.j(context) or composer.h(linkUrl)
                            var openLink = composer.M()
                            if (invalid || openLink === emptyMarker) {
                                // The second ClickAction argument is 1 here and 0 in case 0;
                                // context, linkUrl and the reuse rule are the same in both.
                                openLink = ClickAction(context, 1, linkUrl)
                                composer.j0(openLink)
                            }
                            PrimaryButton(ctaText, openLink as () -> Unit)
                        }
                        // From here the closing calls are q(false) for the link branch, a 24f
                        // step, q(true) for the inner column's c0(), and q(false) for
                        // Y(1692717026); the q(true) further down belongs to the outer column.
                        composer.q(false)
                        d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 24f), composer)
                        composer.q(true)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
        }
    }
}
