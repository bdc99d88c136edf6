// Stand-ins for Jetpack Compose foundation's Indication under the invented package highlight: the
// factory that gives the instance drawing a component's pressed/focused highlight for an interaction
// source (HighlightFactory.create = rememberUpdatedInstance), and the modifier that draws that
// instance (HighlightModifier = IndicationModifier). The stand-in renderer draws no highlight.
package highlight

fun interface HighlightFactory {
    fun create(source: interaction.InteractionTracker, composer: androidx.compose.runtime.Composer): Any?
}

class HighlightModifier(val instance: Any?) : androidx.compose.ui.Modifier.Element
