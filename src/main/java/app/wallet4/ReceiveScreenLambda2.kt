/*
 * Draws one of two composable layouts, chosen by variant, when invoked with a composer and change
 * flags. Each constructor fixes variant and stores its arguments in the shared slots state and
 * first through sixth. invoke casts those slots back according to variant, so the slot each
 * constructor fills must match what the matching branch reads. Variant 0 builds a column with a
 * header row (back button, title, weighted spacer, friend count), a query field bound to state,
 * and a tab row whose pages come from two item lists. Any other variant builds a receive column
 * with a coin chip, a QR box, the address, an optional amount line and a row of two buttons.
 */
package app.wallet4

import actions.ContextTextAction as ContextAction
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.LayoutWeightElement
import buttons.StateButtonLabel
import app.chains.Token as CoinOption
import com.probe.phone.R
import fields.StateSlot
import input.TextChangeHandler as StateUpdate
import pages.TabPages
import tabs.TabSlot

// Two composable bodies share this class: variant 0 draws the friends header with search field and tabs,
// variant 1 draws the receive card with the QR code and the two action buttons.
class ReceiveScreenLambda2 : kk.p_2 {
    /**
     * Selects the branch in invoke: 0 gives the friends layout and any other value gives the
     * receive layout. The constructors set it to 0 and 1 respectively.
     */
    val variant: Int
    /**
     * The meaning of first depends on variant: it holds the back callback in variant 0 and the
     * address string in variant 1.
     */
    val first: Any?
    val state: z0.v0_2<Any?>
    /**
     * Like first, second through sixth change meaning with variant, so read the constructor for
     * the same variant before changing a cast in invoke. For example, second holds the friends
     * list in variant 0 and the nullable QR bitmap in variant 1.
     */
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(
        address: String,
        selectedCoin: z0.v0_2<Any?>,
        qrBitmap: Bitmap?,
        amount: z0.v0_2<Any?>,
        context: Context,
        shareText: String,
        actionState: z0.v0_2<Any?>,
    ) {
        // The receive constructor puts selectedCoin in state, so in this branch state carries the
        // coin rather than a query. The amount and action states go into third and sixth.
        variant = 1
        first = address
        state = selectedCoin
        second = qrBitmap
        third = amount
        fourth = context
        fifth = shareText
        sixth = actionState
    }

    /**
     * p1 is cast to the composer and p2 to an Int of flags in both branches, and unit is returned
     * whatever was drawn. With flags 2, composer.P gets 0 and false; with flags 3, it gets 1 and
     * true.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val emptyModifier = l1.o_2.a
        val unit = wj.z_2.a
        // When composer.M() returns this marker by identity, a handler is built and stored with
        // composer.j0 instead of being reused.
        val empty = z0.k_2.a
        when (variant) {
            0 -> {
                // These casts follow the variant-0 constructor: tabState sits in fifth, the tab
                // titles in sixth, and the two item lists in third and fourth, not in parameter
                // order.
                val onBack = first as kk.a_2
                val friends = second as j1.q_2
                val tabState = fifth as z0.a1_2
                val tabTitles = sixth as List<*>
                val firstTabItems = third as j1.q_2
                val secondTabItems = fourth as j1.q_2
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                // When composer.P returns false, the whole body is skipped and only composer.S()
                // runs in the else branch.
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    // Policy, key, locals and modifier for the column are all gathered before the
                    // node is started, because they are applied to it immediately after.
                    val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = l1.a_2.c(emptyModifier, composer)
                    val constructor = j2.i_2.b
                    // Emit the layout node: create it while inserting, otherwise reuse the existing one
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    // Each property goes through z0.b_2.q with its setter from j2.i_2, in the
                    // order policy, locals, key, modifier. The same sequence repeats for every row
                    // and box below.
                    val setMeasurePolicy = j2.i_2.e
                    z0.b_2.q(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(columnLocals, setLocals, composer)
                    val setKey = j2.i_2.f
                    // The key setter runs only when composer.O is true or the value from
                    // composer.M() differs from columnKey, so an unchanged key is not set again.
                    if (composer.O || composer.M() != columnKey) {
                        t.d0_2.x(columnKey, composer, columnKey, setKey)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(columnModifier, setModifier, composer)
                    // The header row spans the full width, is padded with 4f and 8f, and centres
                    // its children vertically.
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f)
                    val smallPadding = 4f
                    val headerModifier = androidx.compose.foundation.layout.a_2.m(fillWidth, smallPadding, 8f)
                    val centerVertically = l1.c_2.h0
                    val rowPolicy = d0.z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = l1.a_2.c(headerModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(rowPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(rowLocals, setLocals, composer)
                    if (composer.O || composer.M() != rowKey) {
                        t.d0_2.x(rowKey, composer, rowKey, setKey)
                    }
                    z0.b_2.q(rowModifier, setModifier, composer)
                    // The back button receives onBack directly, so tapping it runs the callback
                    // supplied to the variant-0 constructor.
                    v0.i4_2.h(onBack, null, false, null, ScreenSlots.iconButtonContent, composer, 196608, 30)
                    val title = rq.h0_2.C(R.string.friends, composer)
                    val typography = v0.x7_2.a
                    val titleStyle = (composer.l(typography) as v0.w7_2).i
                    val textColor = zr.a_2.E
                    v0.r7.b(title, null, textColor, 0L, y2.l_2.b0, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196992, 0,
                        65498)
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // This weighted spacer takes whatever width the back button, the title and the
                    // count leave, which pushes the count to the end of the row.
                    d0.d_2.a(LayoutWeightElement(1.0f, true), composer)
                    // The count shows the list size as plain text, so a list of 12 friends shows
                    // "12".
                    val count = friends.size.toString()
                    val countStyle = (composer.l(typography) as v0.w7_2).l
                    v0.r7.b(count, null, zr.a_2.G, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 384, 0, 65530)
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.q(emptyModifier, zr.d_2.e), composer)
                    // This closes the header row, so the query field and tabs that follow are
                    // emitted into the column.
                    composer.q(true)
                    // In this branch state must hold a String, because the field reads it as the
                    // current query.
                    val query = state.value as String
                    val fieldModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(emptyModifier,
                        1.0f), 12f, smallPadding)
                    val fieldShape = l0.e_2.b(24f)
                    val highlightColor = zr.a_2.C
                    val fadedHighlight = s1.q_2.c(0.5f, highlightColor)
                    val mutedColor = zr.a_2.B
                    val containerColor = zr.a_2.z
                    val fieldColors = v0.k3_2.c(textColor, textColor, 0L, containerColor, containerColor, 0L, highlightColor, fadedHighlight,
                        mutedColor, 0L, 0L, 0L, 0L, composer, 2147477196)
                    val fieldTextStyle = u2.l0_2.a((composer.l(typography) as v0.w7_2).l, textColor, 0L, null, null, 0L, 0L, null, 16777214)
                    // The change handler is created only on a pass where composer.M() yields the
                    // marker, and is then stored. Later passes reuse the same StateUpdate over
                    // state, so the field writes back into the state it reads.
                    var onQueryChange = composer.M()
                    if (onQueryChange === empty) {
                        onQueryChange = StateUpdate(state, 10)
                        composer.j0(onQueryChange)
                    }
                    // The field's trailing slot is built from StateSlot over the same state, so
                    // that slot and the text stay tied to one value. The shape has a 24f radius.
                    v0.r3_2.a(query, onQueryChange as (String) -> Unit, fieldModifier, false, fieldTextStyle, null, ScreenSlots.textFieldPlaceholder,
                        ScreenSlots.textFieldLeadingIcon, h1.n_2.d(-737546499, StateSlot(state, 14), composer), null, null, false, null,
                        null, null, true, 0, 0, fieldShape, fieldColors, composer, 918553008, 12582912, 1965144)
                    // The tab row and its pages both receive tabState. The pages also get the
                    // titles and the two item lists, in the order the constructor stored them.
                    v0.c7_2.c(tabState.f(), null, zr.a_2.A, highlightColor, h1.n_2.d(-1715902660, TabSlot(tabState, 3), composer), null,
                        h1.n_2.d(281015612, TabPages(tabTitles, firstTabItems, secondTabItems, tabState, 13), composer), composer,
                        1600896, 34)
                    composer.q(true)
                } else {
                    composer.S()
                }
                return unit
            }
            else -> {
                // These casts follow the variant-1 constructor: the amount must be a String-valued
                // state, and state must hold a CoinOption for the chip and the amount line.
                val address = first as String
                val qrBitmap = second as Bitmap?
                val amountState: z0.e2_2<Any?> = third as z0.v0_2<Any?>
                val context = fourth as Context
                val shareText = fifth as String
                val actionState = sixth as z0.v0_2<Any?>
                val composer = p1 as z0.n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    // The outer column is full width with 24f padding and centres its children
                    // horizontally.
                    val outerModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.e(emptyModifier,
                        1.0f), 24f)
                    val centerHorizontally = l1.c_2.F0
                    val columnPolicy = d0.v_2.a(d0.k_2.c, centerHorizontally, composer, 48)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = l1.a_2.c(outerModifier, composer)
                    val constructor = j2.i_2.b
                    // Emit the layout node: create it while inserting, otherwise reuse the existing one
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = j2.i_2.e
                    z0.b_2.q(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(columnLocals, setLocals, composer)
                    val setKey = j2.i_2.f
                    if (composer.O || composer.M() != columnKey) {
                        t.d0_2.x(columnKey, composer, columnKey, setKey)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(columnModifier, setModifier, composer)
                    // The coin chip has a 999f corner radius, which rounds it fully at chip
                    // height. It is padded 10f and 4f and holds an 8f accent-coloured dot, a 6f
                    // gap and the network label.
                    val chipClip = rq.i_2.F(emptyModifier, l0.e_2.b(999f))
                    val chipColor = rq.g_2.j(composer).c
                    val backgroundShape = s1.f0_2.a
                    val chipBackground = androidx.compose.foundation.a_2.b(chipClip, chipColor, backgroundShape)
                    val chipHorizontalPadding = 10f
                    val smallGap = 4f
                    val chipModifier = androidx.compose.foundation.layout.a_2.m(chipBackground, chipHorizontalPadding, smallGap)
                    val centerVertically = l1.c_2.h0
                    val horizontalStart = d0.k_2.a
                    val coinState: z0.e2_2<Any?> = state
                    val rowPolicy = d0.z0_2.a(horizontalStart, centerVertically, composer, 48)
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = l1.a_2.c(chipModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(rowPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(rowLocals, setLocals, composer)
                    if (composer.O || composer.M() != rowKey) {
                        t.d0_2.x(rowKey, composer, rowKey, setKey)
                    }
                    z0.b_2.q(rowModifier, setModifier, composer)
                    d0.r_2.a(androidx.compose.foundation.a_2.b(rq.i_2.F(androidx.compose.foundation.layout.c_2.m(emptyModifier,
                        8f), l0.e_2.a), rq.g_2.j(composer).b, backgroundShape), composer, 0)
                    val smallSpacing = 6f
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.q(emptyModifier, smallSpacing), composer)
                    // The label is built from the coin's name, a middle-dot separator, its symbol
                    // and the mainnet suffix resource. It is read fresh from state on each pass,
                    // so selecting another coin changes the label.
                    val networkLabel = a5.d0_2.D((coinState.value as CoinOption).name, " \u00b7 ", (coinState.value as CoinOption).symbol,
                        rq.h0_2.C(R.string.receive_mainnet_suffix, composer))
                    val accentColor = rq.g_2.j(composer).b
                    val labelSize = wn.g_2.s(11)
                    val labelWeight = y2.l_2.b0
                    v0.r7.b(networkLabel, null, accentColor, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        199680, 0, 131026)
                    composer.q(true)
                    // The value 14f is used in three places: as the gap below the chip, as the
                    // padding inside the QR box and as the corner radius of both buttons.
                    val cardPadding = 14f
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(emptyModifier, cardPadding), composer)
                    // The QR box is 232f square with an 18f clip, a 1f border and 14f inner
                    // padding applied last, so the image area is 232 - 2 × 14 = 204.
                    val qrSize = androidx.compose.foundation.layout.c_2.m(emptyModifier, 232f)
                    val qrCorner = 18f
                    val qrClip = rq.i_2.F(qrSize, l0.e_2.b(qrCorner))
                    val baseColor = s1.q_2.c
                    val qrBackground = androidx.compose.foundation.a_2.b(qrClip, baseColor, backgroundShape)
                    val borderWidth = 1f
                    val qrModifier = androidx.compose.foundation.layout.a_2.l(wn.g_2.a(qrBackground, borderWidth, rq.g_2.j(composer).m,
                        l0.e_2.b(qrCorner)), cardPadding)
                    val boxPolicy = d0.r_2.d(l1.c_2.b0, false)
                    val boxKey = composer.P
                    val boxLocals = composer.n()
                    val boxModifier = l1.a_2.c(qrModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(boxPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(boxLocals, setLocals, composer)
                    if (composer.O || composer.M() != boxKey) {
                        t.d0_2.x(boxKey, composer, boxKey, setKey)
                    }
                    z0.b_2.q(boxModifier, setModifier, composer)
                    // Show the QR image when available, otherwise a progress indicator
                    val shown: Unit?
                    if (qrBitmap == null) {
                        composer.Y(-532313602)
                        composer.q(false)
                        shown = null
                    } else {
                        composer.Y(-532313601)
                        c7.h_2.b(s1.e_2(qrBitmap), "qr", null, composer, 48, 252)
                        composer.q(false)
                        shown = unit
                    }
                    if (shown == null) {
                        composer.Y(1645400766)
                        v0.d4_2.a(null, rq.g_2.j(composer).b, 0.0f, 0L, 0, composer, 0, 29)
                        composer.q(false)
                    } else {
                        composer.Y(1645396333)
                        composer.q(false)
                    }
                    composer.q(true)
                    val sectionGap = 16f
                    // The caption sits 16f below the QR box in size 12. The address follows 4f
                    // lower in size 14, padded 12f on the sides.
                    v0.r7.b(t.d0_2.o(sectionGap, R.string.receive_wallet_address, emptyModifier, composer, composer), null,
                        rq.g_2.j(composer).q, wn.g_2.s(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(emptyModifier, smallGap), composer)
                    val addressColor = rq.g_2.j(composer).p
                    val addressSize = wn.g_2.s(14)
                    val addressWeight = y2.l_2.a0
                    v0.r7.b(address, androidx.compose.foundation.layout.a_2.n(emptyModifier, 12f, 0.0f, 2), addressColor, addressSize,
                        addressWeight, y2.u_2.c, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 130960)
                    // The amount line is added only when ym.k_2.e0 returns false for the amount
                    // text. Its format resource gets two arguments, for example amount "0.5" and
                    // the coin's symbol.
                    if (!ym.k_2.e0(amountState.value as String)) {
                        androidx.datastore.preferences.protobuf.q0_2.n(smallSpacing, -637168244, emptyModifier, composer, composer)
                        v0.r7.b(rq.h0_2.D(R.string.receive_specify_amount_fmt,
                            arrayOf<Any?>(amountState.value as String, (coinState.value as CoinOption).symbol), composer), null,
                            rq.g_2.j(composer).b, wn.g_2.s(12), labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            199680, 0, 131026)
                    } else {
                        composer.Y(-649285338)
                    }
                    composer.q(false)
                    // The buttons row starts 16f below the address, spans the full width and
                    // places its buttons 10f apart.
                    val buttonsModifier = d2.k_2.q(emptyModifier, sectionGap, composer, emptyModifier, 1.0f)
                    val buttonsPolicy = d0.z0_2.a(d0.k_2.h(chipHorizontalPadding), l1.c_2.g0, composer, 6)
                    val buttonsKey = composer.P
                    val buttonsLocals = composer.n()
                    val buttonsRowModifier = l1.a_2.c(buttonsModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(buttonsPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(buttonsLocals, setLocals, composer)
                    if (composer.O || composer.M() != buttonsKey) {
                        t.d0_2.x(buttonsKey, composer, buttonsKey, setKey)
                    }
                    z0.b_2.q(buttonsRowModifier, setModifier, composer)
                    // The copy-style action is rebuilt when context or address changes, or on the
                    // first pass. It shares actionState with StateButtonLabel, so the button label
                    // can reflect what the action sets.
                    val primaryChanged = composer.j(context) or composer.h(address)
                    var primaryAction = composer.M()
                    if (primaryChanged || primaryAction === empty) {
                        primaryAction = AddressAction(context, address, actionState, 1)
                        composer.j0(primaryAction)
                    }
                    val onPrimaryClick = primaryAction as kk.a_2
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    var weightLimit = Float.MAX_VALUE
                    val primaryWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val buttonHeight = 44f
                    val primaryModifier = androidx.compose.foundation.layout.c_2.g(primaryWeight, buttonHeight)
                    val buttonShape = l0.e_2.b(cardPadding)
                    v0.i4_2.b(onPrimaryClick, primaryModifier, false, buttonShape, v0.y_2.a(rq.g_2.j(composer).b, baseColor, 0L, 0L,
                        composer, 12), null, null, null, h1.n_2.d(-1663629081, StateButtonLabel(actionState, 19), composer), composer,
                        805306368, 484)
                    // The share action is rebuilt when context or shareText changes, or on the
                    // first pass. It is handed the context, 4 and the share text.
                    val secondaryChanged = composer.j(context) or composer.h(shareText)
                    var secondaryAction = composer.M()
                    if (secondaryChanged || secondaryAction === empty) {
                        secondaryAction = ContextAction(context, 4, shareText)
                        composer.j0(secondaryAction)
                    }
                    val onSecondaryClick = secondaryAction as () -> Unit
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    weightLimit = if (!(1.0f > Float.MAX_VALUE)) 1.0f else weightLimit
                    v0.i4_2.j(onSecondaryClick,
                        androidx.compose.foundation.layout.c_2.g(LayoutWeightElement(weightLimit, true), buttonHeight), false,
                        l0.e_2.b(cardPadding), v0.y_2.e(rq.g_2.j(composer).j, rq.g_2.j(composer).p, composer, 12),
                        xb.b_2.a(borderWidth, rq.g_2.j(composer).m), null, ScreenSlots.outlinedButtonContent, composer, 805306368, 420)
                    // The first call closes the buttons row and the second closes the outer
                    // column.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.S()
                }
                return unit
            }
        }
    }

    /**
     * The friends constructor puts the query state in state and fills the slots in a different
     * order from its parameters. For example, tabState goes to fifth while the item lists go to
     * third and fourth.
     */
    constructor(
        onBack: kk.a_2,
        friends: j1.q_2,
        query: z0.v0_2<Any?>,
        tabState: z0.a1_2,
        tabTitles: List<*>,
        firstTabItems: j1.q_2,
        secondTabItems: j1.q_2,
    ) {
        variant = 0
        first = onBack
        second = friends
        state = query
        fifth = tabState
        sixth = tabTitles
        third = firstTabItems
        fourth = secondTabItems
    }
}
