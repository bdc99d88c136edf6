/*
 * Renders one selectable option chip for a row index. The row's triple supplies the value (first
 * element) and the label (third element), and the chip counts as selected when that value equals
 * selected. Clicks go to a PredictionActionCallback built from kind, the view model and the value,
 * cached in the composer. Chip colors are built from the ExchangeColors read from
 * ExchangeColorPresets.ExchangeColorsLocal.
 */
package app.prediction

import app.presets.ExchangeColorPresets
import app.presets.ExchangeColors
import kotlin.jvm.internal.Lambda

class OptionTabLambda(
    val options: List<Triple<String, *, String>>,
    val selected: String,
    val viewModel: PredictionViewModel,
    val kind: Int,
) : Lambda<Unit>(4), (f0.b_2, Int, z0.n_2, Int) -> Unit {
    override fun invoke(scope: f0.b_2, row: Int, composer: z0.n_2, changed: Int) {
        // Compose change flags for the scope and row parameters
        var dirty = changed
        // Same flag merge as for any row: 4 or 2 for the scope and 32 or 16 for the row, each only
        // when the caller left those bits clear.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.h(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(row)) 32 else 16)
        }
        if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
            // The middle element is ignored, and options must have an entry at row.
            val (value, _, label) = options[row]
            composer.Y(if (kind == 0) 1260967387 else -2070391406)
            // Plain string equality, so any options sharing the selected value all show as
            // selected.
            val isSelected = selected == value

            // Remembered click handler, recreated when the view model or value changes
            val invalid = composer.j(viewModel) or composer.h(value)
            var onClick = composer.M()
            // A new callback is built and stored only when viewModel or value changed or the slot
            // holds z0.k_2.a. Otherwise the stored object is reused.
            if (invalid || onClick === z0.k_2.a) {
                onClick = PredictionActionCallback(if (kind == 0) 0 else 1, viewModel, value)
                composer.j0(onClick)
            }

            // The label content gets both the label text and isSelected.
            val label1 = h1.n_2.d(
                if (kind == 0) 21994781 else -1745471098,
                PredictionLabelText(if (kind == 0) 0 else 1, label, isSelected),
                composer,
            )
            val colors = composer.l(ExchangeColorPresets.ExchangeColorsLocal) as ExchangeColors
            // Four colors go in order: chipBg, textSecondary, a value built from 0.18f and orange,
            // then orange itself.
            val colors2 = v0.w1_2.b(
                colors.chipBg,
                colors.textSecondary,
                s1.q_2.c(0.18f, colors.orange),
                colors.orange,
                composer,
                3452,
            )
            // The cast is needed because onClick holds whatever the composer slot returned.
            @Suppress("UNCHECKED_CAST")
            v0.a1_2.b(
                isSelected,
                onClick as () -> Unit,
                label1,
                null,
                false,
                null,
                colors2,
                null,
                null,
                composer,
                384,
                3832,
            )
            composer.q(false)
        } else {
            composer.S()
        }
    }
}
