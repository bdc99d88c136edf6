// Stand-ins for Jetpack Compose ui-text's font resolution under invented names: FontResolver
// (FontFamily.Resolver: resolve gives the typeface as a State; y2.f_2 implements it), ResolvedTypeface
// (TypefaceResult.Immutable: a typeface resolved once for all) and FontWeightRef (FontWeight.Companion,
// the same as font.FontWeight).
package font

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily

interface FontResolver {
    /** The typeface of [fontFamily] at [weight], style and synthesis given by their values. */
    fun resolve(fontFamily: FontFamily?, weight: androidx.compose.ui.text.font.FontWeight, style: Int, synthesis: Int): State<Any>
}

class ResolvedTypeface(override val value: Any) : State<Any>

typealias FontWeightRef = FontWeight
