package app.prediction

import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

/** The label of one option tab (OptionTabLambda), bold on the selected tab; kind tells the two tab rows apart. */
class PredictionLabelText(
    @JvmField val kind: Int,
    private val label: String,
    private val selected: Boolean,
) : Lambda<Unit>(2), (z0.n_2, Int) -> Unit {
    override fun invoke(composer: z0.n_2, changed: Int) {
        Text(label, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
    }
}
