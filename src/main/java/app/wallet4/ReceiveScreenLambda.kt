/*
 * Draws one of two screens through a single two-argument function object. Variant 0 lays out a
 * receive view: a header row, a network selector with a drop-down, a QR card, a warning row, an
 * optional network text card and an expandable details section. Any other variant lays out a send
 * form: option chips, three text fields, an optional error line, a send button and a button that
 * calls onDismiss. Each constructor packs its arguments into the same untyped fields, and invoke
 * casts them back according to variant. Click and text handlers are stored through M and j0 and
 * rebuilt only when the values they capture are reported changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.wallet4

import actions.ContextTextAction
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.LayoutWeightElement
import buttons.ButtonContent
import cards.TextCardContent
import com.probe.phone.R
import data.WalletRepository
import input.TextChangeHandler
import kotlinx.coroutines.CoroutineScope
import labels.StateLabelContent
import model.Network
import selection.SelectAction
import app.presets.Dimens
import app.presets.SizeTokens as FontSizes

// Variant 0 renders the receive screen, any other variant renders the send dialog.
class ReceiveScreenLambda : (Any?, Any?) -> Any? {
    /**
     * Set to 0 by the first constructor and 1 by the second. invoke tests only for 0, so every
     * other value takes the send-form branch.
     */
    val variant: Int
    val onDismiss: () -> Unit
    val context: Context
    /**
     * The first constructor uses this as the text handed to ContextTextAction and QrCardContent.
     * The second uses it as the address passed to SendRedPacketAction.
     */
    val address: String
    /**
     * Holds the network-name Map in variant 0 and the WalletRepository in variant 1. invoke casts
     * it to the type of its own branch, so pairing a variant with the other constructor's data
     * throws ClassCastException.
     */
    val extra: Any
    /**
     * In variant 0 its value is read as a Boolean that opens the network menu. In variant 1 it is
     * read as a String? naming the chosen option, where null matches no chip.
     */
    val selectionState: z0.v0_2<Any?>
    /**
     * Variant 0 reads its value as a Network, and a null or non-Network value throws at the cast.
     * Variant 1 passes it as the amount field's state.
     */
    val valueState: z0.v0_2<Any?>
    /**
     * Holds the network List shown in the drop-down for variant 0, and the onSent callback, kept
     * as Function2<*, *, *>, for variant 1.
     */
    val options: Any
    /**
     * Holds the QR text String in variant 0 and the CoroutineScope in variant 1. The scope is
     * handed to SendRedPacketAction and is also one of the values whose change forces that action
     * to be rebuilt.
     */
    val payload: Any
    /**
     * Holds the Bitmap shown in the QR card for variant 0. For variant 1 it holds the sending
     * state, whose Boolean value turns the send button off.
     */
    val content: Any
    /**
     * Variant 0 passes this to the QR card and both details cards. Variant 1 uses it as the count
     * text field's state.
     */
    val countState: z0.v0_2<Any?>
    val messageState: z0.v0_2<Any?>
    /**
     * Variant 0 reads its value as a Boolean that expands the details section. Variant 1 reads it
     * as a String? error message, and null means no error line is drawn.
     */
    val statusState: z0.v0_2<Any?>

    /**
     * Builds the receive-screen variant. The map, list, payload String and bitmap are stored in
     * the shared untyped fields, which invoke later casts back to these same types.
     */
    constructor(
        onDismiss: () -> Unit,
        context: Context,
        address: String,
        extra: Map<*, *>,
        selectionState: z0.v0_2<Any?>,
        valueState: z0.v0_2<Any?>,
        options: List<*>,
        payload: String,
        bitmap: Bitmap,
        countState: z0.v0_2<Any?>,
        messageState: z0.v0_2<Any?>,
        statusState: z0.v0_2<Any?>,
    ) {
        // A value of 0 selects the receive branch of invoke.
        variant = 0
        this.onDismiss = onDismiss
        this.context = context
        this.address = address
        this.extra = extra
        this.selectionState = selectionState
        this.valueState = valueState
        this.options = options
        this.payload = payload
        // The bitmap goes into content, the slot that the second constructor fills with the
        // sending state.
        content = bitmap
        this.countState = countState
        this.messageState = messageState
        this.statusState = statusState
    }

    /**
     * Builds the send-dialog variant. The scope, repository and onSent callback go into payload,
     * extra and options, and sendingState goes into content.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        repository: WalletRepository,
        address: String,
        onSent: Function2<*, *, *>,
        onDismiss: () -> Unit,
        selectionState: z0.v0_2<Any?>,
        valueState: z0.v0_2<Any?>,
        countState: z0.v0_2<Any?>,
        messageState: z0.v0_2<Any?>,
        statusState: z0.v0_2<Any?>,
        sendingState: z0.v0_2<Any?>,
    ) {
        // Any non-zero variant selects the send branch. 1 is the value this constructor uses.
        variant = 1
        payload = scope
        this.context = context
        extra = repository
        this.address = address
        options = onSent
        this.onDismiss = onDismiss
        this.selectionState = selectionState
        this.valueState = valueState
        this.countState = countState
        this.messageState = messageState
        this.statusState = statusState
        content = sendingState
    }

    /**
     * p1 must be a z0.n_2 and p2 an Int, and both branches cast them without checks. Each branch
     * returns Unit whether or not it emits its body. The three values read first are shared by
     * every node in both branches.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each cached handler below is compared by identity (===) with this marker. When the slot
        // read by M equals it, a new handler is built and stored with j0.
        val emptyMarker = z0.k_2.a
        val baseModifier = l1.o_2.a
        val backgroundShape = s1.f0_2.a
        when (variant) {
            0 -> {
                // These four casts undo the packing done by the first constructor. They are only
                // valid when variant is 0.
                val networkNames = extra as Map<Any?, *>
                val networks = options as List<*>
                val qrText = payload as String
                val bitmap = content as Bitmap
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                // Bit 0 of changed and whether its low two bits equal 2 are passed to P. For
                // example, changed = 2 gives (0, false) and changed = 3 gives (1, true). When P
                // returns false the whole body is skipped and S is called at the end instead.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val fillModifier = androidx.compose.foundation.layout.c_2.c
                    val verticalArrangement = d0.k_2.c
                    val horizontalAlignment = l1.c_2.A0
                    // The root column uses the same arrangement and alignment that the scrolling
                    // body column reuses further down.
                    val rootColumnPolicy = d0.v_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val rootHash = composer.P
                    val rootLocals = composer.n()
                    val rootModifier = l1.a_2.c(fillModifier, composer)
                    val nodeFactory = j2.i_2.b
                    // Every node in this file follows the same order. First the policy is built,
                    // P, n and the materialized modifier are read, and c0 is called. Then
                    // m(nodeFactory) is called when O is true and m0 otherwise. Finally the
                    // policy, locals, hash and modifier are applied through z0.b_2.q. Reordering
                    // these steps would break the pairing with the q(true) call that closes the
                    // node.
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = j2.i_2.e
                    z0.b_2.q(rootColumnPolicy, setMeasurePolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(rootLocals, setLocals, composer)
                    val setHash = j2.i_2.f
                    // The hash setter runs only when O is true or when the value read back from M
                    // differs from the hash read before the node was opened. Otherwise this step
                    // is skipped.
                    if (composer.O || composer.M() != rootHash) {
                        t.d0_2.x(rootHash, composer, rootHash, setHash)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(rootModifier, setModifier, composer)
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    val size16 = 16f
                    val size12 = 12f
                    // The header row starts from the full-width modifier, with 16f and 12f passed
                    // to a_2.m.
                    val headerModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, size16, size12)
                    val centerVertically = l1.c_2.h0
                    val startArrangement = d0.k_2.a
                    val headerRowPolicy = d0.z0_2.a(startArrangement, centerVertically, composer, 48)
                    val headerHash = composer.P
                    val headerLocals = composer.n()
                    val headerMaterialized = l1.a_2.c(headerModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(headerRowPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(headerLocals, setLocals, composer)
                    if (composer.O || composer.M() != headerHash) {
                        t.d0_2.x(headerHash, composer, headerHash, setHash)
                    }
                    z0.b_2.q(headerMaterialized, setModifier, composer)
                    val backIcon = WalletComposables.backIcon
                    // The back icon button calls onDismiss directly, the same callback the first
                    // constructor received.
                    v0.i4_2.h(onDismiss, null, false, null, backIcon, composer, 196608, 30)
                    val title = rq.h0_2.C(R.string.receive_title, composer)
                    val titleColor = rq.g_2.j(composer).p
                    val titleSize = wn.g_2.s(18)
                    val titleWeight = y2.l_2.b0
                    // The weight checked here is the literal 1.0f, so the message is not raised.
                    // Likewise the clamp below keeps 1.0f, because it is under Float.MAX_VALUE.
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // With weight 1 and fill set to true, the title takes all the row width left
                    // after the back button and the 36f share box, pushing the share box to the
                    // row's end.
                    v0.r7.b(title, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), titleColor,
                            titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131024)
                    val shareBackground = androidx.compose.foundation.a_2.b(rq.i_2.F(androidx.compose.foundation.layout.c_2.m(baseModifier,
                            36f), l0.e_2.b(size12)), rq.g_2.j(composer).j, backgroundShape)
                    val borderWidth = 1f
                    // The 1f borderWidth and the 12f value used for the background are reused
                    // here, so the border follows the same outline as the fill.
                    val shareBorder = wn.g_2.a(shareBackground, borderWidth, rq.g_2.j(composer).m, l0.e_2.b(size12))
                    val ctx = context
                    // The share handler depends on the context and the address. It is rebuilt when
                    // j reports the context changed, when h reports the address changed, or when
                    // the stored slot is still the empty marker.
                    val contextChanged = composer.j(ctx)
                    val shareText = address
                    val shareChanged = contextChanged or composer.h(shareText)
                    var shareAction = composer.M()
                    if (shareChanged || shareAction === emptyMarker) {
                        // ContextTextAction is built with the context, the tag 6 and the address.
                        // It is stored with j0 so later passes can reuse it.
                        shareAction = ContextTextAction(ctx, 6, shareText)
                        composer.j0(shareAction)
                    }
                    // The cached action is cast to () -> Unit for a_2.f. The cast holds only if
                    // ContextTextAction is a function of no arguments.
                    val shareModifier = androidx.compose.foundation.a_2.f(7, null, shareAction as () -> Unit, shareBorder, false)
                    val shareBoxPolicy = d0.r_2.d(l1.c_2.b0, false)
                    val shareHash = composer.P
                    val shareLocals = composer.n()
                    val shareMaterialized = l1.a_2.c(shareModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(shareBoxPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(shareLocals, setLocals, composer)
                    if (composer.O || composer.M() != shareHash) {
                        t.d0_2.x(shareHash, composer, shareHash, setHash)
                    }
                    z0.b_2.q(shareMaterialized, setModifier, composer)
                    val shareIcon = e7.m.q()
                    val shareIconColor = rq.g_2.j(composer).p
                    val iconSize = 18f
                    // The share icon is drawn at 18f, the same iconSize later used for the warning
                    // icon and the details card shapes.
                    v0.i2_2.b(shareIcon, "share", androidx.compose.foundation.layout.c_2.m(baseModifier, iconSize), shareIconColor,
                            composer, 432, 0)
                    // Two q(true) calls close the share box and the header row, matching the two
                    // c0 calls opened for them.
                    composer.q(true)
                    composer.q(true)
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill lets this scrolling body take all the column height below
                    // the header. The header keeps its own measured height.
                    val scrollModifier = c8.e_2.y(LayoutWeightElement(1.0f, true), c8.e_2.v(composer), true)
                    val size20 = 20f
                    val bodyModifier = androidx.compose.foundation.layout.a_2.n(scrollModifier, size20, 0.0f, 2)
                    val bodyColumnPolicy = d0.v_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val bodyHash = composer.P
                    val bodyLocals = composer.n()
                    val bodyMaterialized = l1.a_2.c(bodyModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(bodyColumnPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(bodyLocals, setLocals, composer)
                    if (composer.O || composer.M() != bodyHash) {
                        t.d0_2.x(bodyHash, composer, bodyHash, setHash)
                    }
                    z0.b_2.q(bodyMaterialized, setModifier, composer)
                    // The selector box is full width, and 4f is passed to a_2.n.
                    val selectorBase = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.e(baseModifier,
                            1.0f), 0.0f, 4f, 1)
                    val size8 = 8f
                    val selectorBorder = wn.g_2.a(androidx.compose.foundation.a_2.b(rq.i_2.F(selectorBase, l0.e_2.b(size8)),
                            rq.g_2.j(composer).j, backgroundShape), 0.5f, rq.g_2.j(composer).m, l0.e_2.b(size8))
                    // This handler captures only selectionState, so it is built once when the slot
                    // is empty and never rebuilt. StateAction gets tag 13 here, 14 for closing the
                    // menu and 15 for the details toggle.
                    var openMenu = composer.M()
                    val menuExpanded = selectionState
                    if (openMenu === emptyMarker) {
                        openMenu = StateAction(menuExpanded, 13)
                        composer.j0(openMenu)
                    }
                    val selectorModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(7,
                            null, openMenu as () -> Unit, selectorBorder, false), size12, size12)
                    val selectorRowPolicy = d0.z0_2.a(startArrangement, centerVertically, composer, 48)
                    val selectorHash = composer.P
                    val selectorLocals = composer.n()
                    val selectorMaterialized = l1.a_2.c(selectorModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(selectorRowPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(selectorLocals, setLocals, composer)
                    if (composer.O || composer.M() != selectorHash) {
                        t.d0_2.x(selectorHash, composer, selectorHash, setHash)
                    }
                    z0.b_2.q(selectorMaterialized, setModifier, composer)
                    val selectedNetwork = valueState
                    // The selected network's name fills the selector row. Weight 1 pushes the
                    // trailing icon to the row's end.
                    val networkName = (selectedNetwork.value as Network).name
                    val networkNameColor = rq.g_2.j(composer).p
                    val networkNameSize = wn.g_2.s(14)
                    val networkNameWeight = y2.l_2.a0
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    v0.r7.b(networkName, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                            networkNameColor, networkNameSize, networkNameWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 199680, 0, 131024)
                    v0.i2_2.b(b2.c_2.j(), null, null, rq.g_2.j(composer).q, composer, 48, 4)
                    // Closes the selector row before the drop-down is conditionally added, so the
                    // menu is not a child of that row.
                    composer.q(true)
                    // Both branches call Y with their own key before the shared q(false) below.
                    // This keeps the Y/q(false) count the same whether the menu is open or closed.
                    if (menuExpanded.value as Boolean) {
                        composer.Y(-49023800)
                        var closeMenu = composer.M()
                        if (closeMenu === emptyMarker) {
                            // The close handler is cached independently of openMenu because it is
                            // a different StateAction, tag 14, on the same expanded state.
                            closeMenu = StateAction(menuExpanded, 14)
                            composer.j0(closeMenu)
                        }
                        // NetworkMenuContent receives the full network list, the selected-network
                        // state and the expanded state. Choosing an entry can therefore both
                        // change valueState and close the menu.
                        v0.g3_2.a(closeMenu as () -> Unit, null, null, 0.0f, null, rq.g_2.j(composer).j, 0L, 0.0f, 0L, null,
                                null, null, h1.n_2.d(1617283689, NetworkMenuContent(networks, selectedNetwork, menuExpanded, 1),
                                composer), composer, 6, 4062)
                    } else {
                        composer.Y(-55813823)
                    }
                    composer.q(false)
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, size12), composer)
                    val qrCardColor = rq.g_2.j(composer).j
                    val qrCardShape = l0.e_2.b(size20)
                    val qrState = countState
                    // The QR card gets the QR text, the selected network, the bitmap, countState,
                    // the context, the address and messageState through QrCardContent. Card and
                    // border are full width with a 20f shape.
                    v0.h6_2.a(wn.g_2.a(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), borderWidth,
                            rq.g_2.j(composer).m, l0.e_2.b(size20)), qrCardShape, qrCardColor, 0L, 0.0f, 0.0f, null,
                            h1.n_2.d(-345099802,
                            QrCardContent(qrText, selectedNetwork, bitmap, qrState, ctx, shareText, messageState), composer),
                            composer, 12582912, 120)
                    val warningBase = d2.k_2.q(baseModifier, size16, composer, baseModifier, 1.0f)
                    val size14 = 14f
                    // The warning box uses color c as its fill and draws its border with color b
                    // at 0.35f, which is the same color b the warning icon uses at full strength.
                    val warningModifier = androidx.compose.foundation.layout.a_2.l(wn.g_2.a(androidx.compose.foundation.a_2.b(rq.i_2.F(warningBase,
                            l0.e_2.b(size14)), rq.g_2.j(composer).c, backgroundShape), borderWidth,
                            s1.q_2.c(0.35f, rq.g_2.j(composer).b), l0.e_2.b(size14)), size14)
                    val warningRowPolicy = d0.z0_2.a(startArrangement, l1.c_2.g0, composer, 48)
                    val warningHash = composer.P
                    val warningLocals = composer.n()
                    val warningMaterialized = l1.a_2.c(warningModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(warningRowPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(warningLocals, setLocals, composer)
                    if (composer.O || composer.M() != warningHash) {
                        t.d0_2.x(warningHash, composer, warningHash, setHash)
                    }
                    z0.b_2.q(warningMaterialized, setModifier, composer)
                    val warningIcon = a.a_2.m()
                    val warningIconColor = rq.g_2.j(composer).b
                    // 1f from borderWidth is passed to a_2.p as an offset for the icon, and 18f
                    // sets its size.
                    v0.i2_2.b(warningIcon, null,
                            androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.m(baseModifier,
                            iconSize), 0.0f, borderWidth, 0.0f, 0.0f, 13), warningIconColor, composer, 432, 0)
                    val size10 = 10f
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.q(baseModifier, size10), composer)
                    // The warning text is built between this Y call and the q(false) below. The
                    // two calls form a group around the string resources read for the prefix and
                    // suffix.
                    composer.Y(-737797727)
                    // The text is the prefix resource, then the selected network's name, then the
                    // suffix resource, joined with no added spaces. For a network named X the
                    // result is prefix + "X" + suffix.
                    val warningText = rq.h0_2.C(R.string.receive_warn_prefix, composer) + (selectedNetwork.value as Network).name +
                            rq.h0_2.C(R.string.receive_warn_suffix, composer)
                    composer.q(false)
                    v0.r7.b(warningText, null, rq.g_2.j(composer).p, wn.g_2.s(12), null, null, 0L, null, wn.g_2.s(18), 0, false,
                            0, 0, null, composer, 3072, 6, 130034)
                    // Closes the warning row, so the optional network text card that follows sits
                    // directly in the body column.
                    composer.q(true)
                    // The map is looked up by the selected Network's id. An id with no entry, or
                    // an entry mapped to null, gives null, and only the empty Y key is called, so
                    // no card is drawn.
                    val networkText = networkNames[(selectedNetwork.value as Network).id] as String?
                    if (networkText == null) {
                        composer.Y(-38925892)
                    } else {
                        // 16f and the key -38925891 go to q0_2.n before the card, while the null
                        // branch uses -38925892. The two keys differ, and both branches end at the
                        // same q(false).
                        androidx.datastore.preferences.protobuf.q0_2.n(size16, -38925891, baseModifier, composer, composer)
                        val textCardColor = rq.g_2.j(composer).j
                        val textCardShape = l0.e_2.b(iconSize)
                        v0.h6_2.a(wn.g_2.a(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), borderWidth,
                                rq.g_2.j(composer).m, l0.e_2.b(iconSize)), textCardShape, textCardColor, 0L, 0.0f, 0.0f, null,
                                h1.n_2.d(-1755263814, TextCardContent(14, networkText, ctx), composer), composer, 12582912, 120)
                    }
                    composer.q(false)
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, size16), composer)
                    val detailsColor = rq.g_2.j(composer).j
                    val detailsShape = l0.e_2.b(iconSize)
                    val detailsBorder = wn.g_2.a(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), borderWidth,
                            rq.g_2.j(composer).m, l0.e_2.b(iconSize))
                    var toggleDetails = composer.M()
                    // In this branch statusState is the details-expanded Boolean, not the error
                    // text it holds in the send branch.
                    val detailsExpanded = statusState
                    if (toggleDetails === emptyMarker) {
                        // The toggle handler is built once when the slot is empty. It captures
                        // only the expanded state, so no change check is needed.
                        toggleDetails = StateAction(detailsExpanded, 15)
                        composer.j0(toggleDetails)
                    }
                    // The whole details header card is clickable through a_2.f with toggleDetails.
                    // DetailsHeaderContent receives the expanded state, so it can show the open or
                    // closed form.
                    v0.h6_2.a(androidx.compose.foundation.a_2.f(7, null, toggleDetails as () -> Unit, detailsBorder, false),
                            detailsShape, detailsColor, 0L, 0.0f, 0.0f, null,
                            h1.n_2.d(1735490319, DetailsHeaderContent(qrState, selectedNetwork, detailsExpanded, 0), composer),
                            composer, 12582912, 120)
                    // The details body is drawn only while the expanded value is true. Otherwise Y
                    // is called with the same key as the closed-menu branch.
                    if (detailsExpanded.value as Boolean) {
                        androidx.datastore.preferences.protobuf.q0_2.n(size10, -33985886, baseModifier, composer, composer)
                        val detailsBodyColor = rq.g_2.j(composer).j
                        val detailsBodyShape = l0.e_2.b(iconSize)
                        v0.h6_2.a(wn.g_2.a(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), borderWidth,
                                rq.g_2.j(composer).m, l0.e_2.b(iconSize)), detailsBodyShape, detailsBodyColor, 0L, 0.0f, 0.0f,
                                null, h1.n_2.d(-1915089068, DetailsBodyContent(qrState, selectedNetwork, 3), composer), composer,
                                12582912, 120)
                    } else {
                        composer.Y(-55813823)
                    }
                    composer.q(false)
                    // A 24f spacer ends the scrolling column, then two q(true) calls close the
                    // body column and the root column.
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, 24f), composer)
                    composer.q(true)
                    composer.q(true)
                } else {
                    // Reached when P returned false for the given changed bits, so none of the
                    // receive layout is emitted on this pass.
                    composer.S()
                }
                return Unit
            }
            else -> {
                // These casts undo the second constructor's packing. They are valid only for
                // instances built with the scope and repository.
                val scope = payload as CoroutineScope
                val repository = extra as WalletRepository
                val onSent = options as Function2<*, *, *>
                val sendingState = content as z0.v0_2<Any?>
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The dialog box is full width, with 24f passed to a_2.n and 20f used for its
                    // shape. It is filled with RedPacketDialogDefaults.backgroundColor.
                    val dialogModifier = androidx.compose.foundation.a_2.b(rq.i_2.F(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.e(baseModifier,
                            1.0f), 24f, 0.0f, 2), l0.e_2.b(20f)), RedPacketDialogDefaults.backgroundColor, backgroundShape)
                    val dialogBoxPolicy = d0.r_2.d(l1.c_2.W, false)
                    val dialogHash = composer.P
                    val dialogLocals = composer.n()
                    val dialogMaterialized = l1.a_2.c(dialogModifier, composer)
                    val nodeFactory = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = j2.i_2.e
                    z0.b_2.q(dialogBoxPolicy, setMeasurePolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(dialogLocals, setLocals, composer)
                    val setHash = j2.i_2.f
                    if (composer.O || composer.M() != dialogHash) {
                        t.d0_2.x(dialogHash, composer, dialogHash, setHash)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(dialogMaterialized, setModifier, composer)
                    // The inner column is padded by Dimens.dialogPadding and reuses the same
                    // arrangement and alignment values as the receive screen's columns.
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, Dimens.dialogPadding)
                    val columnPolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.n()
                    val columnMaterialized = l1.a_2.c(columnModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(columnPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(columnLocals, setLocals, composer)
                    if (composer.O || composer.M() != columnHash) {
                        t.d0_2.x(columnHash, composer, columnHash, setHash)
                    }
                    z0.b_2.q(columnMaterialized, setModifier, composer)
                    val title = rq.h0_2.C(R.string.rp_send_dialog_title, composer)
                    val textColor = s1.q_2.c
                    v0.r7.b(title, null, textColor, wn.g_2.s(20), y2.l_2.c0, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            200064, 0, 131026)
                    // The subtitle's text comes from t.d0_2.o, which also receives
                    // Dimens.titleSpacing. It is drawn at 0.85f of the title color with
                    // FontSizes.body.
                    v0.r7.b(t.d0_2.o(Dimens.titleSpacing, R.string.rp_send_dialog_subtitle, baseModifier, composer, composer), null,
                            s1.q_2.c(0.85f, textColor), FontSizes.body, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            3456, 0, 131058)
                    val optionsRowModifier = d2.k_2.q(baseModifier, Dimens.sectionSpacing, composer, baseModifier, 1.0f)
                    val size8 = 8f
                    // The chip row puts 8f between chips, so with n options the row loses (n - 1)
                    // × 8f before the chips split the rest.
                    val optionsRowPolicy = d0.z0_2.a(d0.k_2.h(size8), l1.c_2.g0, composer, 6)
                    val optionsRowHash = composer.P
                    val optionsRowLocals = composer.n()
                    val optionsRowMaterialized = l1.a_2.c(optionsRowModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(optionsRowPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(optionsRowLocals, setLocals, composer)
                    if (composer.O || composer.M() != optionsRowHash) {
                        t.d0_2.x(optionsRowHash, composer, optionsRowHash, setHash)
                    }
                    z0.b_2.q(optionsRowMaterialized, setModifier, composer)
                    // The Y call here and the q(false) after the loop wrap every chip, so the
                    // group stays balanced for any number of options, including zero.
                    composer.Y(314692784)
                    // Each element of RedPacketDialogDefaults.options is cast to String, so a
                    // non-String element throws inside composition.
                    val optionIterator = (RedPacketDialogDefaults.options as Iterable<*>).iterator()
                    val selected = selectionState
                    while (optionIterator.hasNext()) {
                        val option = optionIterator.next() as String
                        // The selected value is compared by string equality. A null selection
                        // matches no option, and duplicate option strings would all show as
                        // selected together.
                        val isSelected = option == (selected.value as String?)
                        if (!(1.0f > 0.0)) {
                            e0.a_2.a("invalid weight; must be greater than zero")
                        }
                        // Every chip has weight 1 with fill, so n options split the row evenly.
                        // For example, 3 options each get a third of what remains after two 8f
                        // gaps.
                        val weightElement = LayoutWeightElement(1.0f, true)
                        val size14 = 14f
                        val chipModifier = wn.g_2.a(androidx.compose.foundation.a_2.b(rq.i_2.F(weightElement, l0.e_2.b(size14)),
                                if (isSelected) RedPacketDialogDefaults.accentColor else s1.q_2.c(0.18f, s1.q_2.c), backgroundShape),
                                1f, if (isSelected) RedPacketDialogDefaults.accentBorderColor else s1.q_2.f, l0.e_2.b(size14))
                        // Each chip's SelectAction is rebuilt when h reports that this iteration's
                        // option changed. The new action captures the option string and the shared
                        // selection state.
                        val optionChanged = composer.h(option)
                        var selectOption = composer.M()
                        if (optionChanged || selectOption === emptyMarker) {
                            selectOption = SelectAction(2, option, selected)
                            composer.j0(selectOption)
                        }
                        val chipClickable = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.f(7,
                                null, selectOption as () -> Unit, chipModifier, false), 0.0f, size8, 1)
                        val chipPolicy = d0.r_2.d(l1.c_2.b0, false)
                        val chipHash = composer.P
                        val chipLocals = composer.n()
                        val chipMaterialized = l1.a_2.c(chipClickable, composer)
                        val chipNodeFactory = j2.i_2.b
                        composer.c0()
                        if (composer.O) {
                            composer.m(chipNodeFactory)
                        } else {
                            composer.m0()
                        }
                        z0.b_2.q(chipPolicy, j2.i_2.e, composer)
                        z0.b_2.q(chipLocals, j2.i_2.d, composer)
                        val chipSetHash = j2.i_2.f
                        if (composer.O || composer.M() != chipHash) {
                            t.d0_2.x(chipHash, composer, chipHash, chipSetHash)
                        }
                        z0.b_2.q(chipMaterialized, j2.i_2.c, composer)
                        // A selected chip uses accentTextColor and weight c0. An unselected one
                        // uses color c and weight Z.
                        v0.r7.b(option, null, if (isSelected) RedPacketDialogDefaults.accentTextColor else s1.q_2.c, FontSizes.chip,
                                if (isSelected) y2.l_2.c0 else y2.l_2.Z, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072,
                                0, 131026)
                        // Closes this chip's box. The single q(true) matches the c0 called for it
                        // at the start of the iteration.
                        composer.q(true)
                    }
                    composer.q(false)
                    composer.q(true)
                    val amountState = valueState
                    // The amount text is read through d2.k_2.f from amountState and cast to
                    // String. A non-String value throws here.
                    val amountText = d2.k_2.f(baseModifier, 14f, composer, amountState) as String
                    // The amount and count fields use the same a1_2(3, 0, 123) options. The
                    // message field passes null in that position.
                    val amountKeyboard = m0.a1_2(3, 0, 123)
                    val accentColor = RedPacketDialogDefaults.accentColor
                    val fieldTextColor = s1.q_2.c
                    val amountColors = v0.k3_2.c(fieldTextColor, fieldTextColor, 0L, 0L, 0L, 0L, accentColor, accentColor,
                            s1.q_2.c(0.5f, fieldTextColor), 0L, 0L, 0L, 0L, composer, 2147477244)
                    val amountModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    // The amount, count and message handlers carry tags 27, 28 and 29. Each
                    // captures only its own state and is built once when its slot is empty.
                    var onAmountChange = composer.M()
                    if (onAmountChange === emptyMarker) {
                        onAmountChange = TextChangeHandler(amountState, 27)
                        composer.j0(onAmountChange)
                    }
                    // The amount field's label is StateLabelContent built from the selected-option
                    // state, so the label can follow whichever chip is active.
                    v0.r3_2.a(amountText, onAmountChange as (String) -> Unit, amountModifier, false, null,
                            h1.n_2.d(-738832802, StateLabelContent(selected, 21), composer), null, null, null, null, null, false,
                            null, amountKeyboard, null, true, 0, 0, null, amountColors, composer, 1573296, 12779520, 4030392)
                    val fieldSpacing = Dimens.fieldSpacing
                    val countInput = countState
                    val countText = d2.k_2.f(baseModifier, fieldSpacing, composer, countInput) as String
                    val countKeyboard = m0.a1_2(3, 0, 123)
                    val countColors = v0.k3_2.c(fieldTextColor, fieldTextColor, 0L, 0L, 0L, 0L, accentColor, accentColor,
                            s1.q_2.c(0.5f, fieldTextColor), 0L, 0L, 0L, 0L, composer, 2147477244)
                    val countModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    var onCountChange = composer.M()
                    if (onCountChange === emptyMarker) {
                        // onCountChange writes to countInput, the same state object later handed
                        // to SendRedPacketAction.
                        onCountChange = TextChangeHandler(countInput, 28)
                        composer.j0(onCountChange)
                    }
                    v0.r3_2.a(countText, onCountChange as (String) -> Unit, countModifier, false, null, WalletComposables.countLabel,
                            null, null, null, null, null, false, null, countKeyboard, null, true, 0, 0, null, countColors, composer,
                            1573296, 12779520, 4030392)
                    val messageInput = messageState
                    val messageText = d2.k_2.f(baseModifier, fieldSpacing, composer, messageInput) as String
                    val messageColors = v0.k3_2.c(fieldTextColor, fieldTextColor, 0L, 0L, 0L, 0L, accentColor, accentColor,
                            s1.q_2.c(0.5f, fieldTextColor), 0L, 0L, 0L, 0L, composer, 2147477244)
                    val messageModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                    var onMessageChange = composer.M()
                    if (onMessageChange === emptyMarker) {
                        onMessageChange = TextChangeHandler(messageInput, 29)
                        composer.j0(onMessageChange)
                    }
                    v0.r3_2.a(messageText, onMessageChange as (String) -> Unit, messageModifier, false, null,
                            WalletComposables.messageLabel, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                            messageColors, composer, 1573296, 12582912, 4063160)
                    val errorState = statusState
                    // The error line is drawn only when the error state holds a non-null String.
                    // It is drawn at FontSizes.body after a fieldSpacing gap.
                    val errorText = errorState.value as String?
                    if (errorText == null) {
                        composer.Y(1967158625)
                    } else {
                        androidx.datastore.preferences.protobuf.q0_2.n(fieldSpacing, 1967158626, baseModifier, composer, composer)
                        v0.r7.b(errorText, null, s1.f0_2.d(4294954450L), FontSizes.body, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, composer, 3456, 0, 131058)
                    }
                    composer.q(false)
                    // All three error messages are read from resources here, during composition,
                    // and passed as plain Strings into SendRedPacketAction.
                    val invalidCountMessage = rq.h0_2.C(R.string.rp_err_invalid_count, composer)
                    val totalTooSmallMessage = rq.h0_2.C(R.string.rp_err_total_lt_count, composer)
                    val sendFailedMessage = rq.h0_2.C(R.string.rp_err_send_failed, composer)
                    // Sending state is read as a Boolean and negated. While it is true, the send
                    // button is disabled.
                    val sendEnabled = !(d2.k_2.f(baseModifier, 18f, composer, sendingState) as Boolean)
                    val sendColors = v0.y_2.a(accentColor, RedPacketDialogDefaults.accentTextColor, s1.q_2.c(0.5f, accentColor),
                            0L, composer, 8)
                    val sendModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(baseModifier,
                            1.0f), 48f)
                    // The send action is rebuilt when any of these values is reported changed: the
                    // three messages, the scope, the context, the repository, the address, onSent
                    // or dismiss. It is also built when the slot holds the empty marker. The state
                    // holders it also receives are not part of this check.
                    val messagesChanged = composer.h(invalidCountMessage) or composer.h(totalTooSmallMessage) or composer.j(scope)
                    val ctx = context
                    val targetChanged = messagesChanged or composer.j(ctx) or composer.j(repository)
                    val sendAddress = address
                    val callbackChanged = targetChanged or composer.h(sendAddress) or composer.h(onSent)
                    val dismiss = onDismiss
                    val sendChanged = callbackChanged or composer.h(dismiss) or composer.h(sendFailedMessage)
                    var sendAction = composer.M()
                    if (sendChanged || sendAction === emptyMarker) {
                        // SendRedPacketAction receives every input the send needs: the messages,
                        // the scope, the amount, count, error and sending states, the context, the
                        // repository, the address, the selection, the message state, onSent and
                        // dismiss.
                        sendAction = SendRedPacketAction(invalidCountMessage, totalTooSmallMessage, scope, amountState, countInput,
                                errorState, sendingState, ctx, repository, sendAddress, selected, messageInput, onSent, dismiss,
                                sendFailedMessage)
                        composer.j0(sendAction)
                    }
                    // ButtonContent receives the sending state and the selection, so the button's
                    // inner content can change while a send is in progress.
                    v0.i4_2.b(sendAction as () -> Unit, sendModifier, sendEnabled, null, sendColors, null, null, null,
                            h1.n_2.d(775433140, ButtonContent(sendingState, selected, 3), composer), composer, 805306416, 488)
                    // The second button calls the same dismiss callback captured by the send
                    // action. It sits below a fieldSpacing gap, and its label is
                    // WalletComposables.cancelLabel.
                    v0.i4_2.l(dismiss, d2.k_2.q(baseModifier, fieldSpacing, composer, baseModifier, 1.0f), false, null, null, null,
                            WalletComposables.cancelLabel, composer, 805306416, 508)
                    // These two q(true) calls close the inner column and the dialog box, in
                    // reverse of the order they were opened.
                    composer.q(true)
                    composer.q(true)
                } else {
                    // Reached when P returned false for the given changed bits, so none of the
                    // dialog is emitted on this pass.
                    composer.S()
                }
                return Unit
            }
        }
    }
}
