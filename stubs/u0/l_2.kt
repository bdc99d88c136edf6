// Stand-in for material3's state-layer update coroutine under R8's name u0.l_2 (state layer, interaction,
// completion, kind): shows the interaction on the state layer.
package u0

import kotlinx.coroutines.CoroutineScope

class l_2(
    private val stateLayer: v0.b2_2,
    private val interaction: b0.i_2?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateLayer.handleInteraction(interaction)
    }
}
