/*
 * Draws one of two Compose bodies, chosen by purpose: 0 shows an info card with the selected
 * group's notification, and any other value lays out a full-width column holding exactly one
 * button. Each click handler is an ActionClickLambda built from one of the two state holders. It
 * is created only when composer.M() returns z0.k_2.a and is then passed to composer.j0; otherwise
 * the object from composer.M() is reused. When composer.P rejects the call, the body is skipped
 * and composer.S() runs instead.
 */
package app.wallet4

import app.chat.model.GroupInfo
import composeutil.CompositionHelper
import outline.ComposableFieldHelper
import app.presets.ColorPalette as AppColors
import app.presets.Dimens

/**
 * Holds the flag that picks which button appears and the purpose code that picks the body;
 * selectedItemState and actionState are the sources for the click handlers and the card text.
 */
class ComposeBodyLambda(
    val isComposeItem: Boolean,
    val selectedItemState: z0.v0_2<*>,
    val actionState: z0.v0_2<*>,
    val purpose: Int
) : Function3<f0.b_2, z0.n_2, Int, Unit> {

    override fun invoke(scope: f0.b_2, composer: z0.n_2, changed: Int) {
        if (purpose == 0) {
            // The second argument is false only when the 0x01 and 0x10 bits of changed are exactly
            // 0x10. For example, changed = 16 gives 16 and so false, while 17 gives 17 and so
            // true.
            if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                val selected = selectedItemState.value as GroupInfo?
                val text = if (selected != null) selected.notification else ""
                var onClick = composer.M()
                // A new handler is built only when composer.M() yields the z0.k_2.a instance, so
                // later calls reuse the stored one.
                if (onClick === z0.k_2.a) {
                    onClick = ActionClickLambda(actionState, 9)
                    composer.j0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                ChipComposable.showInfoCard(text, isComposeItem, onClick as () -> Unit)
            } else {
                composer.S()
            }
        } else {
            if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                val modifier = l1.o_2.a
                val columnModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16, 0.0f, 2
                )
                // Column layout node
                val measurePolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                val keyHash = composer.P
                val localMap = composer.n()
                val materialized = l1.a_2.c(columnModifier, composer)
                val nodeFactory = j2.i_2.b
                composer.c0()
                // composer.O picks the path: m(nodeFactory) when it is true, m0() when it is
                // false.
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.m0()
                }
                z0.b_2.q(measurePolicy, j2.i_2.e, composer)
                z0.b_2.q(localMap, j2.i_2.d, composer)
                val setKeyHash = j2.i_2.f
                // The key hash is applied when composer.O is true or when composer.M() differs
                // from the value read before the node began.
                if (composer.O || composer.M() != keyHash) {
                    CompositionHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                z0.b_2.q(materialized, j2.i_2.c, composer)
                // Exactly one button is drawn: the confirm button when isComposeItem is false, and
                // the dismiss button when it is true.
                val showSecond = isComposeItem
                val empty = z0.k_2.a
                if (!showSecond) {
                    composer.Y(-1277026517)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val color = AppColors.buttonColor
                    val shape = l0.e_2.b(12)
                    var onClick = composer.M()
                    if (onClick === empty) {
                        // The confirm button's handler wraps selectedItemState, while the dismiss
                        // button's handler wraps actionState.
                        onClick = ActionClickLambda(selectedItemState, 5)
                        composer.j0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    v0.h6_2.b(
                        onClick as () -> Unit, buttonModifier, false, shape, color, 0L, 0.0f, 0.0f, null, null,
                        ButtonStyles.confirmLabel, composer, 24630, 996
                    )
                } else {
                    composer.Y(-1292938476)
                }
                // Each branch above calls Y exactly once before this q(false), so the calls stay
                // paired whichever branch ran.
                composer.q(false)
                if (showSecond) {
                    composer.Y(-1275614064)
                    // Unlike the confirm button, this modifier comes from spacedFullWidth with
                    // Dimens.buttonSpacing rather than a plain full-width call.
                    val buttonModifier = ComposableFieldHelper.spacedFullWidth(
                        modifier, Dimens.buttonSpacing, composer, modifier, 1.0f
                    )
                    val color = AppColors.buttonColor
                    val shape = l0.e_2.b(12)
                    var onClick = composer.M()
                    if (onClick === empty) {
                        onClick = ActionClickLambda(actionState, 6)
                        composer.j0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    v0.h6_2.b(
                        onClick as () -> Unit, buttonModifier, false, shape, color, 0L, 0.0f, 0.0f, null, null,
                        ButtonStyles.dismissLabel, composer, 24630, 996
                    )
                } else {
                    composer.Y(-1292938476)
                }
                composer.q(false)
                composer.q(true)
            } else {
                composer.S()
            }
        }
    }
}
