/*
 * Renders fund-password content in one of two modes, picked by which constructor built the object.
 * Mode 0 draws a column with a header, a hint, two password inputs, a rule line, one validation
 * error and an optional message. Mode 1 passes its stored flags and callbacks to
 * SettingsItems.FundPasswordDialog. The same six fields serve both modes with different runtime
 * types, so invoke casts them back according to variant. In mode 0 the three v0_2 fields are read
 * as state holders: the first two as String and the third as a nullable String.
 */
package account.settings

import androidx.datastore.preferences.protobuf.q0_2
import app.presets.CallaViaTheme
import com.probe.phone.R
import d0.v_2
import l1.o_2
import app.chat2.h0_2
import settings.SettingsItems
import state.StateSetter
import t.d0_2
import app.presets.CallaViaColors as AppColors
import app.presets.Dimens
import app.presets.SizeTokens as TextSizes
import v0.r7
import z0.e2_2
import z0.n_2
import z0.v0_2

/**
 * Called with the composer as the first argument and an Int flag word as the second, and always
 * returns Unit.
 */
class FundPasswordSetupContent : (Any?, Any?) -> Any {
    /**
     * Only the constructors set this, to 0 or 1; invoke treats every value other than 0 as the
     * dialog branch.
     */
    val variant: Int
    val enabled: Boolean
    val locked: Boolean
    /**
     * In mode 0 this holds the password state, and in mode 1 the dismiss callback, so its type is
     * known only once variant has been checked.
     */
    val passwordState: Any
    val confirmState: Any
    /**
     * In mode 0 this is the message state, whose non-null value is drawn under the errors; in mode
     * 1 it is the content lambda given to the dialog.
     */
    val onSubmit: Any

    /**
     * Builds mode 1, storing the two callbacks and the content lambda in the fields that mode 0
     * uses for its state holders.
     */
    constructor(
        enabled: Boolean,
        locked: Boolean,
        onDismiss: () -> Any?,
        onConfirm: () -> Any?,
        content: (Any?, Any?) -> Any?,
        changed: Int,
    ) {
        variant = 1
        this.enabled = enabled
        this.locked = locked
        passwordState = onDismiss
        confirmState = onConfirm
        onSubmit = content
    }

    /**
     * Builds mode 0. The setters made from passwordState and confirmState are created once, when
     * the value from M() is the empty marker, with no key check, so later calls are expected to
     * pass the same holders.
     */
    constructor(
        enabled: Boolean,
        locked: Boolean,
        passwordState: v0_2<Any?>,
        confirmState: v0_2<Any?>,
        onSubmit: v0_2<Any?>,
    ) {
        variant = 0
        this.enabled = enabled
        this.locked = locked
        this.passwordState = passwordState
        this.confirmState = confirmState
        this.onSubmit = onSubmit
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (variant) {

            0 -> {
                val passwordState = passwordState as v0_2<Any?>
                val confirmState = confirmState as v0_2<Any?>
                val messageState: e2_2<Any?> = onSubmit as v0_2<Any?>
                val composer = p1 as n_2
                val flags = (p2 as Int)
                // Flag bit 0, and whether the low two bits differ from 2, are passed to P; when it
                // returns false only S runs and nothing is drawn.
                if (composer.P((flags and 1), (flags and 3) != 2)) {
                    val fieldModifier = o_2.a
                    // fieldModifier, taken from o_2.a, is the base for the column and for every
                    // labelled field and spacer below.
                    val modifier = androidx.compose.foundation.layout.c_2.e(fieldModifier, 1.0f)
                    val align = v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val compoundKey = composer.P
                    val localMap = composer.n()
                    val materialized = l1.a_2.c(modifier, composer)
                    val nodeFactory = j2.i_2.b
                    // Emits the column node and applies its measure policy, locals and modifier
                    composer.c0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(align, j2.i_2.e, composer)
                    z0.b_2.q(localMap, j2.i_2.d, composer)
                    val setCompoundKey = j2.i_2.f
                    // The compound key is written when O is set or when the value from M() differs
                    // from the current key.
                    if (composer.O || composer.M() != compoundKey) {
                        d0_2.x(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    z0.b_2.q(materialized, j2.i_2.c, composer)
                    header()
                    // enabled selects the setup hint; otherwise the reset hint is shown.
                    val resId = if (enabled) R.string.fund_pwd_setup_hint else R.string.fund_pwd_reset_hint
                    val lambda = h0_2.C(resId, composer)
                    val colors = CallaViaTheme.ThemeCompositionLocal
                    val hintColor = (composer.l(colors) as AppColors).hintText
                    val textSize = TextSizes.small
                    r7.b(lambda, null, hintColor, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    val spacing = Dimens.padding
                    val newLabel = d0_2.o(spacing, R.string.fund_pwd_new, fieldModifier, composer, composer)
                    val value = passwordState.value as String
                    // A new StateSetter is created and handed to j0 only when M() gives the empty
                    // marker; otherwise the object already returned by M() is reused as the
                    // callback.
                    var shouldOutlet = composer.M()
                    val empty = z0.k_2.a
                    if (shouldOutlet == empty) {
                        shouldOutlet = StateSetter(passwordState, 28)
                        composer.j0(shouldOutlet)
                    }
                    // Receives the current password text and the setter as its one-argument
                    // callback.
                    PasswordField(newLabel, value, shouldOutlet as (String) -> Unit)
                    val confirmLabel = d0_2.o(spacing, R.string.fund_pwd_confirm, fieldModifier, composer, composer)
                    val value2 = confirmState.value as String
                    var shouldEnterOutlet = composer.M()
                    if (shouldEnterOutlet == empty) {
                        shouldEnterOutlet = StateSetter(confirmState, 29)
                        composer.j0(shouldEnterOutlet)
                    }
                    PasswordField(confirmLabel, value2, shouldEnterOutlet as (String) -> Unit)
                    val ruleLabel = d0_2.o(spacing, R.string.fund_pwd_rule, fieldModifier, composer, composer)
                    val weight4 = (composer.l(colors) as AppColors).hintText
                    // Stays null unless one of the checks below assigns a string resource; while
                    // it is null no error line is drawn.
                    var errorText: String? = null
                    r7.b(ruleLabel, null, weight4, textSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    // An empty password produces no error at all, so an untouched form shows only
                    // the rule line.
                    if ((passwordState.value as String).length == 0) {
                        composer.Y(1209920083)
                        composer.q(false)
                    } else {
                        val length = (passwordState.value as String).length
                        // Length is checked before the character classes. A 6-character value gets
                        // the length error, a 10-character value moves on to the class check, and
                        // both 8 and 16 are accepted.
                        if (length in 8..16) {
                            // Needs at least one upper-case letter, one lower-case letter and one digit
                            val hasAllClasses = (passwordState.value as String).any { Character.isUpperCase(it) } &&
                                (passwordState.value as String).any { Character.isLowerCase(it) } &&
                                (passwordState.value as String).any { Character.isDigit(it) }
                            if (!hasAllClasses) {
                                errorText = q0_2.i(composer, 2117249838, R.string.fund_pwd_err_charset, composer, false)
                            } else if ((confirmState.value as String).length > 0 && (confirmState.value as String) != (passwordState.value as String) && !locked) {
                                errorText = q0_2.i(composer, 2117255403, R.string.fund_pwd_mismatch, composer, false)
                            } else {
                                composer.Y(1210499411)
                                composer.q(false)
                            }
                        } else {
                            errorText = q0_2.i(composer, 2117242157, R.string.fund_pwd_err_length, composer, false)
                        }
                    }
                    // Each branch opens its own Y group key, and the q(false) after the branch
                    // serves both.
                    if (errorText == null) {
                        composer.Y(1210550716)
                    } else {
                        composer.Y(1210550717)
                        val errorSize = TextSizes.small
                        r7.b(errorText, null, (composer.l(CallaViaTheme.ThemeCompositionLocal) as AppColors).errorText, errorSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    }
                    composer.q(false)
                    // The third state is a separate message, drawn after a spacer in the error
                    // colour only when its value is non-null.
                    val shouldOutlet7 = messageState.value as String?
                    if (shouldOutlet7 == null) {
                        composer.Y(1210701686)
                    } else {
                        composer.Y(1210701687)
                        d0.d_2.a(androidx.compose.foundation.layout.c_2.g(fieldModifier, Dimens.spacing), composer)
                        val messageSize = TextSizes.small
                        r7.b(shouldOutlet7, null, (composer.l(CallaViaTheme.ThemeCompositionLocal) as AppColors).errorText, messageSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    }
                    composer.q(false)
                    // Pairs with the c0 call above and comes after the last child.
                    composer.q(true)
                } else {
                    composer.S()
                }
                return Unit
            }

            else -> {
                // Mode 1 casts the stored fields back to the callback types the dialog expects and
                // does not read the second argument.
                val onDismiss = passwordState as () -> Any?
                val onConfirm = confirmState as () -> Any?
                val content = onSubmit as (Any?, Any?) -> Any?
                val composer = p1 as n_2
                SettingsItems.FundPasswordDialog(enabled, locked, onDismiss, onConfirm, content)
                return Unit
            }
        }
    }
}
