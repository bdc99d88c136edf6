/*
 * Draws a claim card for a reward sent by senderName and wires up its claim button. The card holds
 * a centered column with an avatar letter, a formatted title and the subtitle. After that comes
 * one of three bodies: the credited amount with its currency, an error text from errorMessage, or
 * a round claim button. The three z0.v0_2 states pick that body on each invoke and are also handed
 * to ClaimRewardAction, together with scope, context, claimHandler and address. Every rendered
 * pass ends the column with a dismiss button that receives onDismiss.
 */
package app.wallet4

import android.content.Context
import com.probe.phone.R
import kotlinx.coroutines.CoroutineScope

/**
 * Acts as a two-argument function: p1 must be a z0.n_2 and p2 an Int, or the casts in invoke throw
 * ClassCastException. All constructor values are read-only captures, and this class only reads the
 * three states through .value.
 */
class ClaimRewardContent(
    val senderName: String,
    val subtitle: String,
    val currency: String,
    val scope: CoroutineScope,
    val context: Context,
    val claimHandler: app.chat.model.OpenIMManager,
    val address: String,
    val onDismiss: () -> Unit,
    val creditedAmount: z0.v0_2<Any?>,
    val errorMessage: z0.v0_2<Any?>,
    val isClaiming: z0.v0_2<Any?>,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as z0.n_2
        val changed = p2 as Int
        // The second argument is false only when the low two bits of changed equal 2. For changed
        // = 6, changed and 1 is 0 and changed and 3 is 2, so it is false. When composer.P returns
        // false nothing is laid out and only composer.S() runs.
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            val modifier = l1.o_2.a
            val cardModifier = rq.i_2.F(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 32, 0.0f, 2
                ),
                l0.e_2.b(20)
            )
            // baseColor is used for the card background, the avatar letter, the spinner and the
            // open label, so changing it recolors all four.
            val baseColor = RedPacketColors.base
            // rectangle is the shape argument for all three background calls here: card, avatar
            // and button.
            val rectangle = s1.f0_2.a
            val cardBackground = androidx.compose.foundation.a_2.b(cardModifier, baseColor, rectangle)
            // Each nested node follows the same order. First it reads composer.P as the hash,
            // composer.n() as the locals and the materialized modifier, all before composer.c0().
            // Then it sets the measure policy, the locals, the hash and the modifier. The card,
            // column, avatar and button nodes all repeat this, and each is closed later by
            // composer.q(true).
            val cardPolicy = d0.r_2.d(l1.c_2.W, false)
            val cardHash = composer.P
            val cardLocals = composer.n()
            val cardMaterialized = l1.a_2.c(cardBackground, composer)
            val constructor = j2.i_2.b
            composer.c0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = j2.i_2.e
            z0.b_2.q(cardPolicy, setMeasurePolicy, composer)
            val setLocals = j2.i_2.d
            z0.b_2.q(cardLocals, setLocals, composer)
            val setHash = j2.i_2.f
            // The hash is written only on the composer.O path or when composer.M() returns
            // something other than cardHash, so an unchanged hash causes no write.
            if (composer.O || composer.M() != cardHash) {
                t.d0_2.x(cardHash, composer, cardHash, setHash)
            }
            val setModifier = j2.i_2.c
            z0.b_2.q(cardMaterialized, setModifier, composer)

            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val padding = app.presets.Dimens.extraLarge
            val columnModifier = androidx.compose.foundation.layout.a_2.l(fullWidth, padding)
            val centerHorizontally = l1.c_2.F0
            val columnPolicy = d0.v_2.a(d0.k_2.c, centerHorizontally, composer, 48)
            val columnHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = l1.a_2.c(columnModifier, composer)
            composer.c0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.m0()
            }
            z0.b_2.q(columnPolicy, setMeasurePolicy, composer)
            z0.b_2.q(columnLocals, setLocals, composer)
            if (composer.O || composer.M() != columnHash) {
                t.d0_2.x(columnHash, composer, columnHash, setHash)
            }
            z0.b_2.q(columnMaterialized, setModifier, composer)

            // Round avatar showing the first letter of the sender's name
            val avatarSize = androidx.compose.foundation.layout.c_2.m(modifier, 48)
            val circle = l0.e_2.a
            val avatarClipped = rq.i_2.F(avatarSize, circle)
            val accentColor = RedPacketColors.accent
            val avatarModifier = androidx.compose.foundation.a_2.b(avatarClipped, accentColor, rectangle)
            val center = l1.c_2.b0
            val avatarPolicy = d0.r_2.d(center, false)
            val avatarHash = composer.P
            val avatarLocals = composer.n()
            val avatarMaterialized = l1.a_2.c(avatarModifier, composer)
            composer.c0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.m0()
            }
            z0.b_2.q(avatarPolicy, setMeasurePolicy, composer)
            z0.b_2.q(avatarLocals, setLocals, composer)
            if (composer.O || composer.M() != avatarHash) {
                t.d0_2.x(avatarHash, composer, avatarHash, setHash)
            }
            z0.b_2.q(avatarMaterialized, setModifier, composer)
            val name = senderName
            val initial = ym.k_2.Y(name)
            // When ym.k_2.Y yields null for the name, the avatar shows "?".
            val letter = initial?.toString() ?: "?"
            val letterSize = wn.g_2.s(22)
            val bold = y2.l_2.c0
            // formatArgs is built here but consumed by the title below, with senderName as the
            // only argument of rp_claim_from_format.
            val formatArgs = arrayOf<Any>(name)
            v0.r7.b(letter, null, baseColor, letterSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                200064, 0, 131026)
            // Closes the avatar node; the spacer and title that follow belong to the column again.
            composer.q(true)

            d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, app.presets.Dimens.small), composer)
            val title = rq.h0_2.D(R.string.rp_claim_from_format, formatArgs, composer)
            val textColor = s1.q_2.c
            val titleSize = app.presets.SizeTokens.title
            v0.r7.b(title, null, textColor, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                3456, 0, 131058)
            d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, app.presets.Dimens.extraSmall), composer)
            // The subtitle color is derived from textColor with 0.9f, and the credited line below
            // uses 0.85f.
            val subtitleColor = s1.q_2.c(0.9f, textColor)
            val subtitleSize = app.presets.SizeTokens.body
            v0.r7.b(subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 3456, 0, 131058)
            val amountState = creditedAmount
            // The amount body is chosen when the Int? returned by d2.k_2.f, called with the amount
            // state, is non-null. Otherwise errorMessage is checked, and only when it is null too
            // does the claim button appear. Each body sits in a group keyed by its own composer.Y
            // constant and closed by composer.q(false).
            if ((d2.k_2.f(modifier, padding, composer, amountState) as Int?) != null) {
                composer.Y(1596029619)
                val value = amountState.value as Int?
                val amount = value ?: 0
                val amountArgs = arrayOfNulls<Any>(2)
                amountArgs[0] = amount
                amountArgs[1] = currency
                val creditedCurrency = currency
                v0.r7.b(rq.h0_2.D(R.string.rp_claim_amount_format, amountArgs, composer), null, accentColor,
                    wn.g_2.s(32), bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 6), composer)
                // Only the currency goes into rp_claim_credited_format, drawn in the label size.
                v0.r7.b(rq.h0_2.D(R.string.rp_claim_credited_format, arrayOf<Any>(creditedCurrency), composer), null,
                    s1.q_2.c(0.85f, textColor), app.presets.SizeTokens.label, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3456, 0, 131058)
                composer.q(false)
            } else {
                val errorState = errorMessage
                if ((errorState.value as String?) != null) {
                    composer.Y(1596624943)
                    val error = errorState.value as String
                    // The error text uses a fixed color constant and the same size as the title.
                    v0.r7.b(error, null, s1.f0_2.d(4294954450L), titleSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 131058)
                    composer.q(false)
                } else {
                    composer.Y(1596822134)
                    // failedMessage is resolved during composition and reaches ClaimRewardAction
                    // as a plain String.
                    val failedMessage = rq.h0_2.C(R.string.rp_err_claim_failed, composer)
                    val buttonModifier = androidx.compose.foundation.a_2.b(
                        rq.i_2.F(androidx.compose.foundation.layout.c_2.m(modifier, 72), circle), accentColor, rectangle
                    )
                    val claiming = isClaiming
                    // clickable, passed to androidx.compose.foundation.a_2.f, is the negation of
                    // isClaiming. The same state also picks spinner or label inside the button.
                    val clickable = !(claiming.value as Boolean)
                    val coroutineScope = scope
                    val scopeChanged = composer.j(coroutineScope)
                    val appContext = context
                    val contextChanged = scopeChanged or composer.j(appContext)
                    val handler = claimHandler
                    val handlerChanged = contextChanged or composer.j(handler)
                    val claimAddress = address
                    // Every input is compared: composer.j for scope, context and claimHandler,
                    // composer.h for address and failedMessage. Since Kotlin's or does not
                    // short-circuit, all five comparisons run on each pass, and any one reporting
                    // true rebuilds the action.
                    val invalid = handlerChanged or composer.h(claimAddress) or composer.h(failedMessage)
                    var onClaim = composer.M()
                    // The stored action is reused unless an input changed or the slot holds
                    // z0.k_2.a, in which case a new one is stored with composer.j0. It receives
                    // isClaiming, creditedAmount and errorMessage, the same states that choose the
                    // body here.
                    if (invalid || onClaim == z0.k_2.a) {
                        onClaim = ClaimRewardAction(coroutineScope, claiming, appContext, handler, claimAddress,
                            amountState, failedMessage, errorState)
                        composer.j0(onClaim)
                    }
                    val clickableModifier =
                        androidx.compose.foundation.a_2.f(6, null, onClaim as () -> Unit, buttonModifier, clickable)
                    val buttonPolicy = d0.r_2.d(center, false)
                    val buttonHash = composer.P
                    val buttonLocals = composer.n()
                    val buttonMaterialized = l1.a_2.c(clickableModifier, composer)
                    composer.c0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(buttonPolicy, setMeasurePolicy, composer)
                    z0.b_2.q(buttonLocals, setLocals, composer)
                    if (composer.O || composer.M() != buttonHash) {
                        t.d0_2.x(buttonHash, composer, buttonHash, setHash)
                    }
                    z0.b_2.q(buttonMaterialized, setModifier, composer)
                    // While isClaiming is true a size-28 spinner in baseColor replaces the
                    // rp_claim_open label, which is also drawn at 28.
                    if (claiming.value as Boolean) {
                        composer.Y(1533803817)
                        v0.d4_2.a(androidx.compose.foundation.layout.c_2.m(modifier, 28), baseColor, 3, 0L, 0,
                            composer, 438, 24)
                        composer.q(false)
                    } else {
                        composer.Y(1533936187)
                        v0.r7.b(rq.h0_2.C(R.string.rp_claim_open, composer), null, baseColor, wn.g_2.s(28), bold, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                        composer.q(false)
                    }
                    // The first call closes the button node, and the second closes the group
                    // opened with key 1596822134.
                    composer.q(true)
                    composer.q(false)
                }
            }
            // This runs after any of the three bodies: a Dimens.large spacer, then the dismiss
            // button with ClaimRewardComposables.dismissLabel as content.
            d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, app.presets.Dimens.large), composer)
            val dismissContent = ClaimRewardComposables.dismissLabel
            v0.i4_2.l(onDismiss, null, false, null, null, null, dismissContent, composer, 805306368, 510)
            // Closes the column, then the card, in reverse of the order they were opened.
            composer.q(true)
            composer.q(true)
        } else {
            composer.S()
        }
        return Unit
    }
}
