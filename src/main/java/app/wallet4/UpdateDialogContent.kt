/*
 * Draws parts of an update dialog from one AppUpdateInfo. Variant 0 shows latestVersionName inside
 * the update_new_version string at SizeTokens.title. Variant 2 builds a column padded by
 * Dimens.contentPadding holding an update_notes label, an itemSpacing-sized element and the
 * releaseNotes text. Variant 1 calls WalletScreens.showAgentPanel, and any variant other than 0, 1
 * or 2 calls WalletScreens.updateInfoCard. Variants 0 and 2 cast p1 to z0.n_2 and p2 to Int and
 * draw only when composer.P passes, otherwise calling S(); every branch returns Unit.
 */
package app.wallet4

import com.probe.phone.R
import app.chat2.StringResources
import app.presets.ColorPalette as ColorTokens
import app.presets.Dimens
import app.presets.SizeTokens

internal class UpdateDialogContent : (Any?, Any?) -> Any? {
    /**
     * Only latestVersionName and releaseNotes are read here; variants 1 and the else branch pass
     * the whole object on.
     */
    private val update: AppUpdateInfo
    private val variant: Int

    constructor(update: AppUpdateInfo, variant: Int) {
        this.variant = variant
        this.update = update
    }

    // The middle argument is accepted but not used
    constructor(update: AppUpdateInfo, tag: Int, variant: Int) {
        this.variant = variant
        this.update = update
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                // Here the mask is 3 and the test value 2: changed = 2 makes the second argument
                // false, while 0, 1 or 3 make it true.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The version name is the single format argument handed to the string
                    // resource.
                    val labelRes2 = StringResources.stringResource(R.string.update_new_version, arrayOf<Any?>(update.latestVersionName), composer)
                    val weight = y2.l_2.c0
                    v0.r7.b(labelRes2, null, 0L, SizeTokens.title, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                } else {
                    composer.S()
                }
                Unit
            }
            1 -> {
                val composer = p1 as z0.n_2
                // This variant ignores p2 and always passes z0.b_2.t(1).
                // showAgentPanel and updateInfoCard are called in their declared form.
                WalletScreens.showAgentPanel(update)
                Unit
            }
            2 -> {
                val composer = p1 as z0.n_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val padding = Dimens.contentPadding
                    val modifier = l1.o_2.a
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, padding)
                    val measurePolicy = d0.v_2.a(d0.k_2.c, l1.c_2.A0, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = l1.a_2.c(columnModifier, composer)
                    val factory = j2.i_2.b
                    // Follows the same column sequence as ChainSelectorContent: c0(), then m or m0
                    // chosen by composer.O, then policy, locals, key hash and modifier written
                    // through z0.b_2.q.
                    composer.c0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.m0()
                    }
                    z0.b_2.q(measurePolicy, j2.i_2.e, composer)
                    z0.b_2.q(locals, j2.i_2.d, composer)
                    val setKeyHash = j2.i_2.f
                    if (composer.O || composer.M() != keyHash) {
                        t.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    z0.b_2.q(materialized, j2.i_2.c, composer)
                    val labelRes3 = StringResources.get(R.string.update_notes, composer)
                    val labelSize = SizeTokens.label
                    val labelWeight = y2.l_2.b0
                    // The label uses ColorTokens.lightAccent, SizeTokens.label and y2.l_2.b0.
                    v0.r7.b(labelRes3, null, ColorTokens.lightAccent, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                    // Sized by Dimens.itemSpacing, it sits between the label and the notes.
                    d0.d_2.a(androidx.compose.foundation.layout.c_2.g(modifier, Dimens.itemSpacing), composer)
                    val notes = update.releaseNotes
                    val notesSize = SizeTokens.body
                    // releaseNotes is drawn as given in ColorTokens.info at SizeTokens.body, with
                    // no trimming or formatting.
                    v0.r7.b(notes, null, ColorTokens.info, notesSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
                    // Matches the c0() above, closing the column that holds the label, the spacing
                    // element and the notes.
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            else -> {
                val composer = p1 as z0.n_2
                // Any variant other than 0, 1 or 2 arrives here, so for example variant 7 also
                // shows updateInfoCard.
                WalletScreens.updateInfoCard(update)
                Unit
            }
        }
    }
}
