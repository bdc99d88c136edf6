/*
 * Packs several wallet screen pieces into one two-argument function object: six untyped slots plus
 * a variant number decide, in invoke, how the slots are cast and what runs. Variants 0, 4 and 5
 * pass their slots to WalletCards or WalletScreens functions. Variant 3 hides a dialog and
 * launches an address-submit coroutine. The rest emit layout directly: a confirm card with a code
 * box (1), a bridge from/to row (2), the address card (6), the AI provider form (7) and a coin
 * transfer form (any other number). Each secondary constructor sets a slot order that its invoke
 * branch must cast back identically.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import androidx.compose.foundation.layout.LayoutWeightElement
import app.presets.CallaViaTheme
import app.actions.CallbackAction
import app.address.AddressBook
import app.address.AddressRecord
import app.address.SubmitAddressTask
import app.ai.AiProvider
import app.bridge.BridgeChain
import app.buttons.ButtonLabel
import wallet.C2CUiState as C2cBalance
import app.c2c.C2cFields
import app.detail.DetailInfo
import app.fields.TextFieldContent
import app.home.HomeState
import app.send.SendViewModel
import app.presets.CallaViaColors as AppColors
import app.presets.Dimens
import app.presets.ColorPalette as Palette
import app.presets.SizeTokens as TextSizes
import app.toggles.VisibilityToggle
import app.ui.Modifiers
import common.Strings
import app.wallet.AddressSaveAction
import app.wallet.AmountTrailingContent
import app.wallet.BridgeAsset
import app.wallet.BridgeUi
import app.wallet.InvokeAction
import app.wallet.ProviderChipLabel
import app.wallet.ProviderFieldLabels
import app.wallet.SaveAddressHandler
import app.wallet.StateTextSetter
import app.wallet4.WalletScreens
import com.probe.phone.R
import d0.c1_2
import d0.v_2
import d0.z0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l1.o_2
import app.conversation.a1_2
import s1.q_2
import u2.l0_2
import v0.e7_2
import v0.i2_2
import v0.i4_2
import v0.k3_2
import v0.r3_2
import v0.r7
import v0.w1_2
import v0.w7_2
import v0.x7_2
import v0.y_2
import y2.u_2
import z0.e2_2
import z0.n_2
import z0.r0
import z0.v0_2
import z2.g0_2
import z2.s_2

/** Composable lambdas of the wallet screens; [variant] selects the one that [invoke] runs. */
class WalletComposableLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val variant: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Variant 1 (confirm card). Slots are filled as first=onClose, second=onConfirm,
     * third=message, fourth=title, fifth=code, sixth=confirmLabel, which is exactly the order
     * branch 1 of invoke casts back, so reordering either side makes those casts fail.
     */
    constructor(
        message: String,
        title: String,
        onClose: () -> Unit,
        code: String,
        onConfirm: () -> Unit,
        confirmLabel: String
    ) : this(onClose, onConfirm, message, title, code, confirmLabel, 1)

    /**
     * Variant 5 (details section). Slots become first=onBack, second=title, third=values,
     * fourth=labels, fifth=info, sixth=items. The tag argument does not reach any slot, so
     * whatever value a caller passes, invoke always takes branch 5.
     */
    constructor(
        title: String,
        values: Map<*, *>,
        labels: Map<*, *>,
        info: DetailInfo,
        items: List<*>,
        onBack: () -> Unit,
        tag: Int
    ) : this(onBack, title, values, labels, info, items, 5)

    /**
     * Variant 0 (wallet sheet). The content lambda goes into the fifth slot and the four callbacks
     * fill the first four in the order onClose, onPrimary, onSecondary, onDismiss. homeState goes
     * sixth. Branch 0 of invoke reads them back in that same arrangement, and the tag argument is
     * not stored.
     */
    constructor(
        onClose: () -> Unit,
        content: Function2<Any?, Any?, Any?>,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        onDismiss: () -> Unit,
        homeState: HomeState,
        tag: Int
    ) : this(onClose, onPrimary, onSecondary, onDismiss, content, homeState, 0)

    /**
     * Variant 4 (actions section). Slots become first=onBack, second=onSubmit, third=onOpen,
     * fourth=onClose, fifth=onValueChange, sixth=onSelect. The two String-taking callbacks
     * therefore sit in the last two slots, while branch 4 passes all six on in the parameter order
     * of this constructor.
     */
    constructor(
        onValueChange: (String) -> Unit,
        onBack: () -> Unit,
        onSubmit: () -> Unit,
        onSelect: (String) -> Unit,
        onOpen: () -> Unit,
        onClose: () -> Unit,
        tag: Int
    ) : this(onBack, onSubmit, onOpen, onClose, onValueChange, onSelect, 4)

    /**
     * Variant 6 (address card). onScan goes first and the remaining arguments follow in
     * declaration order, so second=addressText, third=record, fourth=addressBook,
     * fifth=saveHandler, sixth=validity. Variants 2, 3, 7 and the transfer form have no
     * constructor here and are built through the primary one.
     */
    constructor(
        addressText: v0_2<*>,
        record: AddressRecord?,
        addressBook: AddressBook,
        saveHandler: SaveAddressHandler,
        validity: v0_2<*>,
        onScan: () -> Unit
    ) : this(onScan, addressText, record, addressBook, saveHandler, validity, 6)

    /** Address input with its validation status line and the paste / scan icons. */
    private fun addressCardContent(composerArg: Any?, flagsArg: Any?): Any? {
        // These casts rely on the slot order fixed by the variant 6 constructor. An instance built
        // through the primary constructor with variant 6 and a different arrangement throws
        // ClassCastException here, before anything is emitted.
        val addressText = second as v0_2<*>
        val record = third as AddressRecord?
        val addressBook = fourth as AddressBook
        val saveHandler = fifth as SaveAddressHandler
        // validity holds a nullable Boolean that picks the status line below: true gives the valid
        // line with a save link, false gives the invalid-format line, and null gives the paste
        // hint. A verified record overrides all three.
        val validity: e2_2<*> = sixth as v0_2<*>
        val onScan = first as () -> Unit
        val composer = composerArg as n_2
        val flags = flagsArg as Int
        // The whole card is emitted only when composer.P returns true; otherwise composer.S() runs
        // instead. Worked example: flags 3 gives P(1, true) because 3 and 3 is 3, not 2; flags 2
        // gives P(0, false) because 2 and 3 is 2.
        if (composer.P(flags and 1, (flags and 3) != 2)) {
            // The 14f value sets both the card padding just below and the gap between the paste
            // and scan icons further down. Changing it moves both.
            val cardSpacing = 14f
            val base = o_2.a
            val cardModifier = androidx.compose.foundation.layout.a_2.l(base, cardSpacing)
            val columnPolicy = v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
            // The key read here is compared further down with composer.M(); setKey is applied when
            // they differ or when composer.O is true. Each nested node below keeps this
            // read-then-compare order.
            val columnKey = composer.P
            val columnLocals = composer.n()
            val columnModifier = l1.a_2.c(cardModifier, composer)
            val nodeFactory = j2.i_2.b
            // emit the layout node
            composer.c0()
            // Each node starts with c0, then chooses m(nodeFactory) or m0() by composer.O, then
            // applies the policy, locals, key and modifier setters in that order. Every row and
            // box below repeats this sequence and is closed later by a q(true).
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            val setPolicy = j2.i_2.e
            z0.b_2.q(columnPolicy, setPolicy, composer)
            val setLocals = j2.i_2.d
            z0.b_2.q(columnLocals, setLocals, composer)
            val setKey = j2.i_2.f
            if (composer.O || composer.M() != columnKey) {
                t.d0_2.x(columnKey, composer, columnKey, setKey)
            }
            val setModifier = j2.i_2.c
            z0.b_2.q(columnModifier, setModifier, composer)
            // The text is read from addressText on every pass. Edits flow back only through the
            // StateTextSetter built below, so the field shows whatever that state holds.
            val address = addressText.value as String
            l0_2.d
            val textColor = CallaViaTheme.ThemeCompositionLocal.current.textPrimary
            val fontSize = wn.g_2.s(14)
            val lineHeight = wn.g_2.s(20)
            val monospace = u_2.c
            // The address is drawn in the monospace family u_2.c at 14 sp with a 20 sp line height
            // in the theme's primary text colour. The remaining arguments are passed through
            // unchanged.
            val textStyle = l0_2(textColor, fontSize, null, monospace, 0L, 0, lineHeight, 16646108)
            val keyboardOptions = a1_2(2, 0, 123)
            val fillWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            // The setter is created only when composer.M() returns the shared z0.k_2.a instance,
            // and it is then stored with j0. No input is compared, so the same setter object is
            // reused on every later pass.
            var onAddressChange = composer.M()
            val empty = z0.k_2.a
            if (onAddressChange === empty) {
                onAddressChange = StateTextSetter(addressText, 0)
                composer.j0(onAddressChange)
            }
            // The decoration slot gets a lambda wrapping TextFieldContent(addressText, 20), so the
            // decoration reads the same state that the field edits.
            m0.m.a(address, onAddressChange as (String) -> Unit, fillWidth, false, textStyle, keyboardOptions, null,
                    false, 0, 0, null, null, null, null,
                    h1.n_2.d(-568894358, TextFieldContent(addressText, 20), composer), composer, 102236592, 196608,
                    32408)
            val gap = 10f
            // A 10f spacer and a divider in the theme divider colour separate the input from the
            // status row. The same gap value is then reused for the status row modifier.
            d0.d_2.a(androidx.compose.foundation.layout.c_2.g(base, gap), composer)
            i4_2.d(null, 1f, CallaViaTheme.ThemeCompositionLocal.current.divider, composer, 48)
            val statusRowModifier = d2.k_2.q(base, gap, composer, base, 1.0f)
            val centerVertically = l1.c_2.h0
            val start = d0.k_2.a
            val statusRowPolicy = z0_2.a(start, centerVertically, composer, 48)
            val statusRowKey = composer.P
            val statusRowLocals = composer.n()
            val statusRowNodeModifier = l1.a_2.c(statusRowModifier, composer)
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            z0.b_2.q(statusRowPolicy, setPolicy, composer)
            z0.b_2.q(statusRowLocals, setLocals, composer)
            if (composer.O || composer.M() != statusRowKey) {
                t.d0_2.x(statusRowKey, composer, statusRowKey, setKey)
            }
            z0.b_2.q(statusRowNodeModifier, setModifier, composer)
            // weight argument check
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            // The inner status group gets weight 1 with fill true inside the status row. It
            // therefore takes all width the icon row does not use, which pushes the icons to the
            // end of the row.
            val weight = LayoutWeightElement(1.0f, true)
            val statusPolicy = z0_2.a(start, centerVertically, composer, 48)
            val statusKey = composer.P
            val statusLocals = composer.n()
            val statusModifier = l1.a_2.c(weight, composer)
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            z0.b_2.q(statusPolicy, setPolicy, composer)
            z0.b_2.q(statusLocals, setLocals, composer)
            if (composer.O || composer.M() != statusKey) {
                t.d0_2.x(statusKey, composer, statusKey, setKey)
            }
            z0.b_2.q(statusModifier, setModifier, composer)
            // A verified record is checked before validity. Example: a verified record with
            // validity false still shows the verified line, and the invalid-format text is never
            // reached.
            if (record != null && record.verified) {
                // Every Y(key) call in these branches is matched by a q(false) in the same branch,
                // with a different key for each branch. Adding or removing one without its partner
                // breaks the pairing.
                composer.Y(1762101208)
                r7.b("\u25cf ", null, CallaViaTheme.ThemeCompositionLocal.current.success, wn.g_2.s(12), y2.l_2.c0, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 199686, 0, 131026)
                r7.b(Strings.text(R.string.send_addr_verified, composer), null, CallaViaTheme.ThemeCompositionLocal.current.success,
                        wn.g_2.s(12), y2.l_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                val isDefault = record.isDefault
                val alias = record.alias
                // The alias suffix is left out only when the record is not default and
                // ym.k_2.e0(alias) is true. A default record always gets the suffix, using
                // send_addr_default_alias whenever ym.k_2.e0(alias) is true.
                if (!isDefault && ym.k_2.e0(alias)) {
                    composer.Y(1751720269)
                    composer.q(false)
                } else {
                    composer.Y(1762498845)
                    // This nested group wraps only the choice of displayed alias and is closed
                    // right after the choice, before the suffix text is drawn.
                    composer.Y(-358783535)
                    val shownAlias = if (ym.k_2.e0(alias)) Strings.text(R.string.send_addr_default_alias, composer) else alias
                    composer.q(false)
                    r7.b(" \u00b7 " + shownAlias, null, CallaViaTheme.ThemeCompositionLocal.current.textSecondary, wn.g_2.s(12), null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    composer.q(false)
                }
                composer.q(false)
            } else if ((validity.value as Boolean?) == true) {
                composer.Y(1763042213)
                r7.b("\u25cf ", null, CallaViaTheme.ThemeCompositionLocal.current.success, wn.g_2.s(12), y2.l_2.c0, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 199686, 0, 131026)
                val validText = Strings.text(R.string.send_addr_valid, composer)
                val successColor = CallaViaTheme.ThemeCompositionLocal.current.success
                val captionSize = wn.g_2.s(12)
                val medium = y2.l_2.b0
                r7.b(validText, null, successColor, captionSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131026)
                val saveHint = Strings.text(R.string.send_addr_save_hint, composer)
                val accentColor = CallaViaTheme.ThemeCompositionLocal.current.accent
                val saveHintSize = wn.g_2.s(12)
                // Kotlin's or on Booleans does not short-circuit, so both composer.j(addressBook)
                // and composer.h(saveHandler) run on every pass. The save action is rebuilt when
                // either returns true or when nothing is stored yet.
                val changed = composer.j(addressBook) or composer.h(saveHandler)
                var onSave = composer.M()
                if (changed || onSave === empty) {
                    // The save action captures addressBook, saveHandler and addressText. It
                    // therefore works on whatever address the state holds at click time, not the
                    // address shown when the action was built.
                    onSave = AddressSaveAction(addressBook, saveHandler, addressText, 3)
                    composer.j0(onSave)
                }
                r7.b(saveHint, androidx.compose.foundation.a_2.f(7, null, onSave as () -> Unit, base, false),
                        accentColor, saveHintSize, medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680,
                        0, 131024)
                composer.q(false)
            } else if ((validity.value as Boolean?) == false) {
                composer.Y(1764044815)
                r7.b("\u25cf ", null, CallaViaTheme.ThemeCompositionLocal.current.error, wn.g_2.s(12), y2.l_2.c0, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 199686, 0, 131026)
                r7.b(Strings.text(R.string.send_addr_invalid_format, composer), null, CallaViaTheme.ThemeCompositionLocal.current.error,
                        wn.g_2.s(12), y2.l_2.b0, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                composer.q(false)
            } else {
                // This branch runs only when validity holds null, meaning no check result is
                // present. The text is the paste hint in the theme hint colour, with no dot.
                composer.Y(-358724925)
                r7.b(Strings.text(R.string.send_addr_paste_hint, composer), null, CallaViaTheme.ThemeCompositionLocal.current.hint,
                        wn.g_2.s(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                composer.q(false)
            }
            // This closes only the inner weighted status group. The status row stays open, so the
            // icon row opened next is nested inside it, after the status text.
            composer.q(true)
            val iconRowPolicy = z0_2.a(d0.k_2.h(cardSpacing), l1.c_2.g0, composer, 6)
            val iconRowKey = composer.P
            val iconRowLocals = composer.n()
            val iconRowModifier = l1.a_2.c(base, composer)
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            z0.b_2.q(iconRowPolicy, setPolicy, composer)
            z0.b_2.q(iconRowLocals, setLocals, composer)
            if (composer.O || composer.M() != iconRowKey) {
                t.d0_2.x(iconRowKey, composer, iconRowKey, setKey)
            }
            z0.b_2.q(iconRowModifier, setModifier, composer)
            val pasteIcon = hp.c_2.n()
            val pasteTint = CallaViaTheme.ThemeCompositionLocal.current.textSecondary
            val iconSize = 16f
            val pasteModifier = androidx.compose.foundation.layout.c_2.m(base, iconSize)
            // The paste action is created once, when composer.M() returns the shared empty
            // instance. No input is compared, so it is never rebuilt afterwards.
            var onPaste = composer.M()
            if (onPaste === empty) {
                onPaste = com.valtatix.android.pulse.domain.a_2(20)
                composer.j0(onPaste)
            }
            i2_2.b(pasteIcon, "paste", androidx.compose.foundation.a_2.f(7, null, onPaste as () -> Unit, pasteModifier,
                    false), pasteTint, composer, 48, 0)
            val scanIcon = a.a_2.p()
            val scanTint = CallaViaTheme.ThemeCompositionLocal.current.textSecondary
            val scanModifier = androidx.compose.foundation.layout.c_2.m(base, iconSize)
            // The scan click wrapper is rebuilt when composer.h(onScan) reports true, so a new
            // onScan passed in through the constructor reaches the icon.
            val scanChanged = composer.h(onScan)
            var onScanClick = composer.M()
            if (scanChanged || onScanClick === empty) {
                onScanClick = InvokeAction(1, onScan)
                composer.j0(onScanClick)
            }
            i2_2.b(scanIcon, "scan", androidx.compose.foundation.a_2.f(7, null, onScanClick as () -> Unit, scanModifier,
                    false), scanTint, composer, 48, 0)
            // Three nodes are still open at this point, namely the column, the status row and the
            // icon row, matching the three true arguments passed here.
            lq.c_2.w(composer, true, true, true)
        } else {
            composer.S()
        }
        return Unit
    }

    /** Provider chips and the four provider settings fields. */
    private fun providerFormContent(composerArg: Any?, flagsArg: Any?): Any? {
        // Variant 7 has no secondary constructor, so the primary one must fill the slots as
        // first=selected provider, second=base URL, third=model, fourth=name, fifth=API key,
        // sixth=key visibility. The fields are drawn in a different order: name, base URL, API
        // key, model.
        val selectedProvider: e2_2<*> = first as v0_2<*>
        val baseUrlText = second as v0_2<*>
        val modelText = third as v0_2<*>
        val nameText = fourth as v0_2<*>
        val apiKeyText = fifth as v0_2<*>
        val keyVisible = sixth as v0_2<*>
        val composer = composerArg as n_2
        val flags = flagsArg as Int
        if (composer.P(flags and 1, (flags and 3) != 2)) {
            val columnPolicy = v_2.a(d0.k_2.h(8f), l1.c_2.A0, composer, 6)
            val columnKey = composer.P
            val columnLocals = composer.n()
            val base = o_2.a
            val columnModifier = l1.a_2.c(base, composer)
            val nodeFactory = j2.i_2.b
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            val setPolicy = j2.i_2.e
            z0.b_2.q(columnPolicy, setPolicy, composer)
            val setLocals = j2.i_2.d
            z0.b_2.q(columnLocals, setLocals, composer)
            val setKey = j2.i_2.f
            if (composer.O || composer.M() != columnKey) {
                t.d0_2.x(columnKey, composer, columnKey, setKey)
            }
            val setModifier = j2.i_2.c
            z0.b_2.q(columnModifier, setModifier, composer)
            // The "Type" label is a fixed string, not a resource. Its style comes from the n
            // member of the w7_2 value read through composer.l(x7_2.a).
            r7.b("Type", null, Palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.l(x7_2.a) as w7_2).n, composer, 390, 0, 65530)
            val chipRowPolicy = z0_2.a(d0.k_2.h(6f), l1.c_2.g0, composer, 6)
            val chipRowKey = composer.P
            val chipRowLocals = composer.n()
            val chipRowModifier = l1.a_2.c(base, composer)
            composer.c0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.m0()
            }
            z0.b_2.q(chipRowPolicy, setPolicy, composer)
            z0.b_2.q(chipRowLocals, setLocals, composer)
            if (composer.O || composer.M() != chipRowKey) {
                t.d0_2.x(chipRowKey, composer, chipRowKey, setKey)
            }
            z0.b_2.q(chipRowModifier, setModifier, composer)
            // This group, closed by q(false) after the loop, wraps all chips. Its contents
            // therefore change with the number of providers iterated.
            composer.Y(-796125568)
            // The chip list is fixed to three providers in this order. A provider added to
            // AiProvider appears only if it is added to this array.
            val iterator = (hp.c_2.y(arrayOf(AiProvider.OPENAI, AiProvider.CLAUDE,
                    AiProvider.OPENAI_COMPATIBLE)) as Iterable<*>).iterator()
            var empty: r0
            while (true) {
                val hasNext = iterator.hasNext()
                // empty is assigned inside the loop before the hasNext test, so it is set even
                // when the list yields nothing. The field setters after the loop compare against
                // it.
                empty = z0.k_2.a
                if (!hasNext) {
                    break
                }
                val provider = iterator.next() as AiProvider
                // A chip is selected when the state's provider equals this one. When the state
                // holds null, no chip is selected.
                val selected = (selectedProvider.value as AiProvider?) == provider
                // The select action is rebuilt when composer.f(provider.ordinal) reports true or
                // when nothing is stored yet. It receives the provider plus the selected, base
                // URL, model and name states, but not the API key or visibility states.
                val providerChanged = composer.f(provider.ordinal)
                var onSelect = composer.M()
                if (providerChanged || onSelect === empty) {
                    val select = com.valtatix.android.pairing.engine.domain.b_2(provider, selectedProvider, baseUrlText,
                            modelText, nameText, 6)
                    composer.j0(select)
                    onSelect = select
                }
                val onClick = onSelect as () -> Unit
                val chipLabel = h1.n_2.d(1642859752, ProviderChipLabel(0, provider), composer)
                w1_2.a
                val chipAccent = Palette.accent
                // Each chip gets selected, its click action and a label lambda wrapping
                // ProviderChipLabel. Its colours are built from Palette.accent, including a value
                // derived with 0.2f.
                v0.a1_2.b(selected, onClick, chipLabel, null, false, null,
                        w1_2.b(0L, 0L, q_2.c(0.2f, chipAccent), chipAccent, composer, 3455), null, null, composer,
                        384, 3832)
            }
            // The first q(false) closes the chip loop group and the second, q(true), closes the
            // chip row. The fields that follow are placed directly in the column.
            composer.q(false)
            composer.q(true)
            val name = nameText.value as String
            var onNameChange = composer.M()
            if (onNameChange === empty) {
                // Each field setter is built once, when the stored value is the empty instance,
                // and carries its own tag (3 name, 4 base URL, 5 API key, 6 model) together with
                // the state it writes.
                onNameChange = StateTextSetter(nameText, 3)
                composer.j0(onNameChange)
            }
            val onName = onNameChange as (String) -> Unit
            val nameLabel = ProviderFieldLabels.nameLabel
            k3_2.a
            val accent = Palette.accent
            // The border colour for the focused state comes from q_2.c(0.5f, accent), and text
            // uses Palette.textPrimary in both states. The same colour set is rebuilt for each of
            // the four fields.
            val focusedBorder = q_2.c(0.5f, accent)
            val border = Palette.border
            val textColor = Palette.textPrimary
            r3_2.a(name, onName, null, false, null, nameLabel, null, null, null, null, null, false, null, null, null,
                    true, 0, 0, null,
                    k3_2.c(textColor, textColor, 0L, 0L, 0L, 0L, 0L, focusedBorder, border, 0L, 0L, 0L, 0L, composer,
                            2147477500), composer, 1572912, 12582912, 4063164)
            val baseUrl = baseUrlText.value as String
            var onBaseUrlChange = composer.M()
            if (onBaseUrlChange === empty) {
                onBaseUrlChange = StateTextSetter(baseUrlText, 4)
                composer.j0(onBaseUrlChange)
            }
            r3_2.a(baseUrl, onBaseUrlChange as (String) -> Unit, null, false, null, ProviderFieldLabels.baseUrlLabel,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                    k3_2.c(textColor, textColor, 0L, 0L, 0L, 0L, 0L, q_2.c(0.5f, accent), border, 0L, 0L, 0L, 0L,
                            composer, 2147477500), composer, 1572912, 12582912, 4063164)
            val apiKey = apiKeyText.value as String
            // keyVisible must hold a non-null Boolean, because the non-null cast throws otherwise.
            // true selects z2.f0_2.W and false builds a new s_2 on every pass.
            val transformation: g0_2 = if (keyVisible.value as Boolean) z2.f0_2.W else s_2()
            val apiKeyColors = k3_2.c(textColor, textColor, 0L, 0L, 0L, 0L, 0L, q_2.c(0.5f, accent), border, 0L, 0L,
                    0L, 0L, composer, 2147477500)
            var onApiKeyChange = composer.M()
            if (onApiKeyChange === empty) {
                onApiKeyChange = StateTextSetter(apiKeyText, 5)
                composer.j0(onApiKeyChange)
            }
            // The API key field is the only one with a trailing lambda, built from
            // VisibilityToggle over keyVisible, and the only one given the transformation chosen
            // above.
            r3_2.a(apiKey, onApiKeyChange as (String) -> Unit, null, false, null, ProviderFieldLabels.apiKeyLabel, null,
                    null, h1.n_2.d(1122453716, VisibilityToggle(keyVisible, 25), composer), null, null, false,
                    transformation, null, null, true, 0, 0, null, apiKeyColors, composer, 806879280, 12582912, 4046268)
            val model = modelText.value as String
            var onModelChange = composer.M()
            if (onModelChange === empty) {
                onModelChange = StateTextSetter(modelText, 6)
                composer.j0(onModelChange)
            }
            r3_2.a(model, onModelChange as (String) -> Unit, null, false, null, ProviderFieldLabels.modelLabel, null,
                    null, null, null, null, false, null, null, null, true, 0, 0, null,
                    k3_2.c(textColor, textColor, 0L, 0L, 0L, 0L, 0L, q_2.c(0.5f, accent), border, 0L, 0L, 0L, 0L,
                            composer, 2147477500), composer, 1572912, 12582912, 4063164)
            // This closes the form column opened at the start of this method.
            composer.q(true)
        } else {
            composer.S()
        }
        return Unit
    }

    /**
     * p1 and p2 mean different things per variant. Composable branches take a composer and an Int
     * flag word, while variant 3 takes two Strings. Any variant outside 0–7, negatives included,
     * falls through to the transfer form.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = variant
        val empty = z0.k_2.a
        // The slots are copied into locals once here, so each branch casts from the same snapshot
        // of the fields.
        val rectangle = s1.f0_2.a
        val base = o_2.a
        val sixthValue = sixth
        val fifthValue = fifth
        val fourthValue = fourth
        val thirdValue = third
        val secondValue = second
        val firstValue = first
        when (kind) {
            0 -> {
                val onClose = firstValue as () -> Unit
                val content = fifthValue as Function2<Any?, Any?, Any?>
                val onPrimary = secondValue as () -> Unit
                val onSecondary = thirdValue as () -> Unit
                val onDismiss = fourthValue as () -> Unit
                val homeState = sixthValue as HomeState
                val composer = p1 as n_2
                // Only the six slot values are passed on to walletSheet. p2 is not read in this
                // branch.
                WalletCards.walletSheet(onClose, content, onPrimary, onSecondary, onDismiss, homeState)
                return Unit
            }
            1 -> {
                val message = thirdValue as String
                val title = fourthValue as String
                val onClose = firstValue as () -> Unit
                val code = fifthValue as String
                val onConfirm = secondValue as () -> Unit
                val confirmLabel = sixthValue as String
                val composer = p1 as n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    val cardPadding = 20f
                    // The card is clipped with l0.e_2.b(20f), filled with the theme surface colour
                    // and padded by 20f. The same 20f is passed again after the code box.
                    val cardModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(
                            Modifiers.clipTo(base, l0.e_2.b(cardPadding)), CallaViaTheme.ThemeCompositionLocal.current.surface, rectangle),
                            cardPadding)
                    val columnPolicy = v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = l1.a_2.c(cardModifier, composer)
                    val nodeFactory = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setPolicy = j2.i_2.e
                    z0.b_2.q(columnPolicy, setPolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(columnLocals, setLocals, composer)
                    val setKey = j2.i_2.f
                    if (composer.O || composer.M() != columnKey) {
                        t.d0_2.x(columnKey, composer, columnKey, setKey)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(columnModifier, setModifier, composer)
                    val centerVertically = l1.c_2.h0
                    val headerPolicy = z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                    val headerKey = composer.P
                    val headerLocals = composer.n()
                    val headerModifier = l1.a_2.c(base, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(headerPolicy, setPolicy, composer)
                    z0.b_2.q(headerLocals, setLocals, composer)
                    if (composer.O || composer.M() != headerKey) {
                        t.d0_2.x(headerKey, composer, headerKey, setKey)
                    }
                    z0.b_2.q(headerModifier, setModifier, composer)
                    val titleColor = CallaViaTheme.ThemeCompositionLocal.current.textPrimary
                    val titleSize = wn.g_2.s(18)
                    val bold = y2.l_2.c0
                    val rowScope = c1_2.a
                    // The title takes weight 1 in the header row, so the 28f close button stays at
                    // the row's end however long the title is.
                    r7.b(title, c1_2.a(rowScope, 1.0f), titleColor, titleSize, bold, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 199680, 0, 131024)
                    val closeSize = androidx.compose.foundation.layout.c_2.m(base, 28f)
                    val iconSize = 14f
                    val closeBackground = androidx.compose.foundation.a_2.b(Modifiers.clipTo(closeSize,
                            l0.e_2.b(iconSize)), CallaViaTheme.ThemeCompositionLocal.current.surface, rectangle)
                    // The close wrapper CallbackAction(8, onClose) is rebuilt when
                    // composer.h(onClose) reports true. The cancel button below uses onClose
                    // directly, so both the close icon and the cancel button end in onClose.
                    val closeChanged = composer.h(onClose)
                    var onCloseClick = composer.M()
                    if (closeChanged || onCloseClick === empty) {
                        onCloseClick = CallbackAction(8, onClose)
                        composer.j0(onCloseClick)
                    }
                    val closeModifier = androidx.compose.foundation.a_2.f(7, null, onCloseClick as () -> Unit,
                            closeBackground, false)
                    val closeBoxPolicy = d0.r_2.d(l1.c_2.b0, false)
                    val closeBoxKey = composer.P
                    val closeBoxLocals = composer.n()
                    val closeBoxModifier = l1.a_2.c(closeModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(closeBoxPolicy, setPolicy, composer)
                    z0.b_2.q(closeBoxLocals, setLocals, composer)
                    if (composer.O || composer.M() != closeBoxKey) {
                        t.d0_2.x(closeBoxKey, composer, closeBoxKey, setKey)
                    }
                    z0.b_2.q(closeBoxModifier, setModifier, composer)
                    val closeIcon = e7.d_2.h()
                    val closeTint = CallaViaTheme.ThemeCompositionLocal.current.textSecondary
                    i2_2.b(closeIcon, null, androidx.compose.foundation.layout.c_2.m(base, iconSize), closeTint,
                            composer, 432, 0)
                    // These two calls close the close-button box and then the header row, in that
                    // order, before the message is drawn in the card column.
                    composer.q(true)
                    composer.q(true)
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(base, 8f), composer)
                    r7.b(message, null, CallaViaTheme.ThemeCompositionLocal.current.textSecondary, wn.g_2.s(13), null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 3072, 0, 131058)
                    val codeWidth = d2.k_2.q(base, 16f, composer, base, 1.0f)
                    val codeCorner = 12f
                    // The code box is clipped and bordered with the same 12f corner, bordered 1f
                    // in the divider colour, and padded by 14f, which is the icon size value.
                    val codeModifier = androidx.compose.foundation.layout.a_2.l(wn.g_2.a(
                            androidx.compose.foundation.a_2.b(Modifiers.clipTo(codeWidth, l0.e_2.b(codeCorner)),
                                    CallaViaTheme.ThemeCompositionLocal.current.surface, rectangle), 1f, CallaViaTheme.ThemeCompositionLocal.current.divider,
                            l0.e_2.b(codeCorner)), iconSize)
                    val codeBoxPolicy = d0.r_2.d(l1.c_2.W, false)
                    val codeBoxKey = composer.P
                    val codeBoxLocals = composer.n()
                    val codeBoxModifier = l1.a_2.c(codeModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(codeBoxPolicy, setPolicy, composer)
                    z0.b_2.q(codeBoxLocals, setLocals, composer)
                    if (composer.O || composer.M() != codeBoxKey) {
                        t.d0_2.x(codeBoxKey, composer, codeBoxKey, setKey)
                    }
                    z0.b_2.q(codeBoxModifier, setModifier, composer)
                    // The code is drawn in the u_2.c family at 13 sp, the same family used for the
                    // address input, so its characters line up.
                    r7.b(code, null, CallaViaTheme.ThemeCompositionLocal.current.textPrimary, wn.g_2.s(13), null, u_2.c, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 3072, 0, 130994)
                    d2.k_2.y(composer, true, base, cardPadding, composer)
                    val buttonRowPolicy = z0_2.a(d0.k_2.h(10f), l1.c_2.g0, composer, 6)
                    val buttonRowKey = composer.P
                    val buttonRowLocals = composer.n()
                    val buttonRowModifier = l1.a_2.c(base, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(buttonRowPolicy, setPolicy, composer)
                    z0.b_2.q(buttonRowLocals, setLocals, composer)
                    if (composer.O || composer.M() != buttonRowKey) {
                        t.d0_2.x(buttonRowKey, composer, buttonRowKey, setKey)
                    }
                    z0.b_2.q(buttonRowModifier, setModifier, composer)
                    // Both buttons take weight 1 in a row spaced 10f, so they share the width
                    // equally. Only the confirm button gets the accent colours and a label from
                    // ButtonLabel(confirmLabel, 4).
                    i4_2.j(onClose, c1_2.a(rowScope, 1.0f), false, null, null, null, null,
                            WalletScreens.cancelButtonContent, composer, 805306368, 508)
                    val confirmWeight = c1_2.a(rowScope, 1.0f)
                    y_2.a
                    i4_2.b(onConfirm, confirmWeight, false, null,
                            y_2.a(CallaViaTheme.ThemeCompositionLocal.current.accent, q_2.c, 0L, 0L, composer, 12), null, null, null,
                            h1.n_2.d(1950634871, ButtonLabel(confirmLabel, 4), composer), composer, 805306368, 492)
                    // The two closes end the button row and then the card column.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.S()
                }
                return Unit
            }
            2 -> {
                val fromChain = firstValue as BridgeChain
                val fromAmount = secondValue as String
                // eta and toChain are nullable. Each null case shows an em dash in place of the
                // ETA text, the destination badge and the destination name.
                val eta = thirdValue as Int?
                val toChain = fourthValue as BridgeChain?
                val toAmount = fifthValue as String
                val asset = sixthValue as BridgeAsset
                val composer = p1 as n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    val centerVertically = l1.c_2.h0
                    val rowPolicy = z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                    val rowKey = composer.P
                    val rowLocals = composer.n()
                    val rowModifier = l1.a_2.c(base, composer)
                    val nodeFactory = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setPolicy = j2.i_2.e
                    z0.b_2.q(rowPolicy, setPolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(rowLocals, setLocals, composer)
                    val setKey = j2.i_2.f
                    if (composer.O || composer.M() != rowKey) {
                        t.d0_2.x(rowKey, composer, rowKey, setKey)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(rowModifier, setModifier, composer)
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // From and to columns both get weight 1 and the arrow column gets none, so the
                    // arrow keeps its own width while the two sides split the rest evenly.
                    val fromWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val centerHorizontally = l1.c_2.F0
                    val top = d0.k_2.c
                    val fromPolicy = v_2.a(top, centerHorizontally, composer, 48)
                    val fromKey = composer.P
                    val fromLocals = composer.n()
                    val fromModifier = l1.a_2.c(fromWeight, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(fromPolicy, setPolicy, composer)
                    z0.b_2.q(fromLocals, setLocals, composer)
                    if (composer.O || composer.M() != fromKey) {
                        t.d0_2.x(fromKey, composer, fromKey, setKey)
                    }
                    z0.b_2.q(fromModifier, setModifier, composer)
                    // The badge text is BridgeUi.shortName of the chain name, and the full name is
                    // shown below it in bold at 15 sp.
                    val fromSymbol = BridgeUi.shortName(fromChain.name)
                    val badgeSize = 56f
                    BridgeUi.ChainBadge(fromSymbol, badgeSize)
                    val labelGap = 8f
                    r7.b(t.d0_2.o(labelGap, R.string.bridge_from, base, composer, composer), null,
                            BridgeUi.secondaryTextColor(composer), wn.g_2.s(11), null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 3072, 0, 131058)
                    val nameGap = 2f
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(base, nameGap), composer)
                    val fromName = fromChain.name
                    val fromNameColor = BridgeUi.primaryTextColor(composer)
                    val nameSize = wn.g_2.s(15)
                    val bold = y2.l_2.c0
                    r7.b(fromName, null, fromNameColor, nameSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 199680, 0, 131026)
                    val amountGap = 6f
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(base, amountGap), composer)
                    val fromAmountColor = BridgeUi.primaryTextColor(composer)
                    val amountSize = wn.g_2.s(18)
                    val medium = y2.l_2.b0
                    val monospace = u_2.c
                    r7.b(fromAmount, null, fromAmountColor, amountSize, medium, monospace, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 199680, 0, 130962)
                    r7.b(fromChain.network.label, null, BridgeUi.secondaryTextColor(composer), wn.g_2.s(11), null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    // This closes the from column. The arrow column that follows sits between the
                    // two weighted columns.
                    composer.q(true)
                    val arrowPolicy = v_2.a(top, centerHorizontally, composer, 48)
                    val arrowKey = composer.P
                    val arrowLocals = composer.n()
                    val arrowModifier = l1.a_2.c(base, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(arrowPolicy, setPolicy, composer)
                    z0.b_2.q(arrowLocals, setLocals, composer)
                    if (composer.O || composer.M() != arrowKey) {
                        t.d0_2.x(arrowKey, composer, arrowKey, setKey)
                    }
                    z0.b_2.q(arrowModifier, setModifier, composer)
                    val arrowCircle = Modifiers.clipTo(androidx.compose.foundation.layout.c_2.m(base, 36f), l0.e_2.a)
                    val localColors = CallaViaTheme.ThemeCompositionLocal
                    val arrowBackground = androidx.compose.foundation.a_2.b(arrowCircle,
                            (composer.l(localColors) as AppColors).iconBackground, rectangle)
                    val arrowBoxPolicy = d0.r_2.d(l1.c_2.b0, false)
                    val arrowBoxKey = composer.P
                    val arrowBoxLocals = composer.n()
                    val arrowBoxModifier = l1.a_2.c(arrowBackground, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(arrowBoxPolicy, setPolicy, composer)
                    z0.b_2.q(arrowBoxLocals, setLocals, composer)
                    if (composer.O || composer.M() != arrowBoxKey) {
                        t.d0_2.x(arrowBoxKey, composer, arrowBoxKey, setKey)
                    }
                    z0.b_2.q(arrowBoxModifier, setModifier, composer)
                    val arrowIcon = n7.c_2.v()
                    val arrowTint = (composer.l(localColors) as AppColors).iconTint
                    i2_2.b(arrowIcon, null, androidx.compose.foundation.layout.c_2.m(base, 18f), arrowTint, composer,
                            432, 0)
                    composer.q(true)
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(base, 4f), composer)
                    val dash = "\u2014"
                    val etaText: String
                    // With an ETA the text comes from R.string.bridge_eta_short formatted with the
                    // value; without one it is the em dash. Each case opens its own Y group and
                    // closes it with q(false).
                    if (eta != null) {
                        composer.Y(663372364)
                        etaText = Strings.format(R.string.bridge_eta_short, arrayOf<Any?>(eta), composer)
                        composer.q(false)
                    } else {
                        composer.Y(-910234733)
                        composer.q(false)
                        etaText = "\u2014"
                    }
                    r7.b(etaText, null, BridgeUi.secondaryTextColor(composer), wn.g_2.s(9), medium, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 199680, 0, 131026)
                    // This closes the arrow column, which holds the arrow box and the ETA text.
                    composer.q(true)
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val toWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val toPolicy = v_2.a(top, centerHorizontally, composer, 48)
                    val toKey = composer.P
                    val toLocals = composer.n()
                    val toModifier = l1.a_2.c(toWeight, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(toPolicy, setPolicy, composer)
                    z0.b_2.q(toLocals, setLocals, composer)
                    if (composer.O || composer.M() != toKey) {
                        t.d0_2.x(toKey, composer, toKey, setKey)
                    }
                    z0.b_2.q(toModifier, setModifier, composer)
                    BridgeUi.ChainBadge(BridgeUi.shortName(if (toChain != null) toChain.name else "\u2014"), badgeSize)
                    r7.b(t.d0_2.o(labelGap, R.string.bridge_to, base, composer, composer), null,
                            BridgeUi.secondaryTextColor(composer), wn.g_2.s(11), null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 3072, 0, 131058)
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(base, nameGap), composer)
                    r7.b(if (toChain != null) toChain.name else dash, null, BridgeUi.primaryTextColor(composer),
                            wn.g_2.s(15), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(base, amountGap), composer)
                    r7.b(toAmount, null, BridgeUi.primaryTextColor(composer), wn.g_2.s(18), medium, monospace, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130962)
                    // The asset line gains " (short name)" only when the destination chain is
                    // present and its id differs from the source's. Example: symbol S from chain
                    // id 1 to chain id 2 named N gives "S (shortName(N))", while the same id gives
                    // just "S".
                    r7.b(asset.symbol + (if (toChain != null && toChain.id != fromChain.id) a5.d0_2.C(" (",
                            BridgeUi.shortName(toChain.name), ")") else ""), null,
                            BridgeUi.secondaryTextColor(composer), wn.g_2.s(11), null, null, 0L, null, 0L, 2, false, 1,
                            0, null, composer, 3072, 3120, 120818)
                    // These close the to column and then the row, the last two nodes still open in
                    // this branch.
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.S()
                }
                return Unit
            }
            // Variant 3 is not composable: p1 and p2 arrive as the label and note Strings. It
            // needs a live CoroutineScope in the first slot.
            3 -> {
                val scope = firstValue as CoroutineScope
                val dialogVisible = secondValue as v0_2<Any?>
                val viewModel = thirdValue as SendViewModel
                val address = fourthValue as String
                val savingState = fifthValue as v0_2<*>
                val errorState = sixthValue as v0_2<*>
                val label = p1 as String
                val note = p2 as String
                // The dialog is hidden before the launch, so it closes at once even if the submit
                // later fails. launch returns without waiting for SubmitAddressTask, which
                // receives the saving and error states.
                dialogVisible.value = false
                scope.launch(block = (SubmitAddressTask(viewModel, address, label, note, savingState, errorState, null)
                        as suspend CoroutineScope.() -> Unit))
                return Unit
            }
            4 -> {
                val onValueChange = fifthValue as (String) -> Unit
                val onBack = firstValue as () -> Unit
                val onSubmit = secondValue as () -> Unit
                val onSelect = sixthValue as (String) -> Unit
                val onOpen = thirdValue as () -> Unit
                val onClose = fourthValue as () -> Unit
                val composer = p1 as n_2
                // The six callbacks are passed in the order of the variant 4 constructor, not in
                // slot order. p2 is not read.
                WalletScreens.ActionsSection(onValueChange, onBack, onSubmit, onSelect, onOpen, onClose)
                return Unit
            }
            5 -> {
                val title = secondValue as String
                val values = thirdValue as Map<*, *>
                val labels = fourthValue as Map<*, *>
                val info = fifthValue as DetailInfo
                val items = sixthValue as List<*>
                val onBack = firstValue as () -> Unit
                val composer = p1 as n_2
                // Values, labels, info and items are passed through unchanged after their casts.
                WalletScreens.DetailsSection(title, values, labels, info, items, onBack)
                return Unit
            }
            6 -> return addressCardContent(p1, p2)
            7 -> return providerFormContent(p1, p2)
            else -> {
                // The transfer form reads first=field colours, second=coin, third=amount text,
                // fourth=balance state, fifth=recipient text, sixth=remark text. All three text
                // fields share the field colours and the 8f corner.
                val fieldColors = firstValue as e7_2
                val coin = secondValue as String
                val amountText = thirdValue as v0_2<*>
                val balance: e2_2<*> = fourthValue as v0_2<*>
                val recipientText = fifthValue as v0_2<*>
                val remarkText = sixthValue as v0_2<*>
                val composer = p1 as n_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    // The column gets Dimens.screenPadding and spaces its children by
                    // Dimens.spacing. The coin row reuses spacing for both of its padding values.
                    val formModifier = androidx.compose.foundation.layout.a_2.l(base, Dimens.screenPadding)
                    d0.k_2.a
                    val spacing = Dimens.spacing
                    val columnPolicy = v_2.a(d0.k_2.h(spacing), l1.c_2.A0, composer, 6)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnModifier = l1.a_2.c(formModifier, composer)
                    val nodeFactory = j2.i_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setPolicy = j2.i_2.e
                    z0.b_2.q(columnPolicy, setPolicy, composer)
                    val setLocals = j2.i_2.d
                    z0.b_2.q(columnLocals, setLocals, composer)
                    val setKey = j2.i_2.f
                    if (composer.O || composer.M() != columnKey) {
                        t.d0_2.x(columnKey, composer, columnKey, setKey)
                    }
                    val setModifier = j2.i_2.c
                    z0.b_2.q(columnModifier, setModifier, composer)
                    C2cFields.SectionLabel(Strings.text(R.string.c2c_coin_label, composer))
                    val coinWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val corner = 8f
                    val coinClip = Modifiers.clipTo(coinWidth, l0.e_2.b(corner))
                    val localColors = CallaViaTheme.ThemeCompositionLocal
                    val coinModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(
                            coinClip, (composer.l(localColors) as AppColors).inputBackground, rectangle), spacing,
                            spacing)
                    val centerVertically = l1.c_2.h0
                    val coinRowPolicy = z0_2.a(d0.k_2.a, centerVertically, composer, 48)
                    val coinRowKey = composer.P
                    val coinRowLocals = composer.n()
                    val coinRowModifier = l1.a_2.c(coinModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(coinRowPolicy, setPolicy, composer)
                    z0.b_2.q(coinRowLocals, setLocals, composer)
                    if (composer.O || composer.M() != coinRowKey) {
                        t.d0_2.x(coinRowKey, composer, coinRowKey, setKey)
                    }
                    z0.b_2.q(coinRowModifier, setModifier, composer)
                    val titleSize = TextSizes.title
                    val bold = y2.l_2.c0
                    // The coin name is read-only text in the coin row, shown in bold at
                    // TextSizes.title. No callback changes it here.
                    r7.b(coin, null, (composer.l(localColors) as AppColors).textPrimary, titleSize, bold, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    composer.q(true)
                    C2cFields.SectionLabel(Strings.text(R.string.c2c_amount_label, composer))
                    val amount = amountText.value as String
                    val amountShape = l0.e_2.b(corner)
                    val amountKeyboard = a1_2(9, 0, 123)
                    val amountWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    var onAmountChange = composer.M()
                    if (onAmountChange === empty) {
                        // Amount, recipient and remark setters are built once each, with tags 14,
                        // 15 and 16 and their own states. The amount's trailing lambda wraps
                        // AmountTrailingContent with coin, balance and amountText.
                        onAmountChange = StateTextSetter(amountText, 14)
                        composer.j0(onAmountChange)
                    }
                    r3_2.a(amount, onAmountChange as (String) -> Unit, amountWidth, false, null, null,
                            C2cFields.amountPlaceholder, null, null,
                            h1.n_2.d(-1040462767, AmountTrailingContent(coin, balance, amountText, 6), composer), null,
                            false, null, amountKeyboard, null, true, 0, 0, amountShape, fieldColors, composer, 12583344,
                            12779568, 1931128)
                    val infoWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val infoRowPolicy = z0_2.a(d0.k_2.g, l1.c_2.g0, composer, 6)
                    val infoRowKey = composer.P
                    val infoRowLocals = composer.n()
                    val infoRowModifier = l1.a_2.c(infoWidth, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(infoRowPolicy, setPolicy, composer)
                    z0.b_2.q(infoRowLocals, setLocals, composer)
                    if (composer.O || composer.M() != infoRowKey) {
                        t.d0_2.x(infoRowKey, composer, infoRowKey, setKey)
                    }
                    z0.b_2.q(infoRowModifier, setModifier, composer)
                    // balance must hold a C2cBalance, because the non-null cast throws on null.
                    // The text is R.string.c2c_available_format filled with availableBalance then
                    // coin; the fee text beside it is a fixed resource.
                    val availableText = Strings.format(R.string.c2c_available_format,
                            arrayOf<Any?>((balance.value as C2cBalance).availableBalance, coin), composer)
                    val captionSize = TextSizes.caption
                    r7.b(availableText, null, (composer.l(localColors) as AppColors).textSecondary, captionSize, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    r7.b(Strings.text(R.string.c2c_fee_zero, composer), null,
                            (composer.l(localColors) as AppColors).textSecondary, captionSize, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 3072, 0, 131058)
                    // This closes the info row, so the recipient label and the fields after it go
                    // back into the form column.
                    composer.q(true)
                    C2cFields.SectionLabel(Strings.text(R.string.c2c_recipient_label, composer))
                    val recipient = recipientText.value as String
                    val recipientShape = l0.e_2.b(corner)
                    val recipientKeyboard = a1_2(3, 0, 123)
                    val recipientWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    var onRecipientChange = composer.M()
                    if (onRecipientChange === empty) {
                        onRecipientChange = StateTextSetter(recipientText, 15)
                        composer.j0(onRecipientChange)
                    }
                    r3_2.a(recipient, onRecipientChange as (String) -> Unit, recipientWidth, false, null, null,
                            C2cFields.recipientPlaceholder, null, null, null, null, false, null, recipientKeyboard, null,
                            true, 0, 0, recipientShape, fieldColors, composer, 12583344, 12779520, 1933176)
                    C2cFields.SectionLabel(Strings.text(R.string.c2c_remark_label, composer))
                    val remark = remarkText.value as String
                    val remarkShape = l0.e_2.b(corner)
                    val remarkWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    var onRemarkChange = composer.M()
                    if (onRemarkChange === empty) {
                        onRemarkChange = StateTextSetter(remarkText, 16)
                        composer.j0(onRemarkChange)
                    }
                    // The remark field is the only one passed false and 3 in these positions and
                    // the only one without keyboard options. The amount and recipient fields take
                    // true and 0 there.
                    r3_2.a(remark, onRemarkChange as (String) -> Unit, remarkWidth, false, null, null,
                            C2cFields.remarkPlaceholder, null, null, null, null, false, null, null, null, false, 3, 0,
                            remarkShape, fieldColors, composer, 12583344, 100663296, 1834872)
                    // This closes the form column opened at the start of this branch.
                    composer.q(true)
                } else {
                    composer.S()
                }
                return Unit
            }
        }
    }
}
