// Stand-in for R8's merged DisposableEffect results under the invented name effects.IndexedDisposable (kind,
// target): kind 4 clears a lazy layout prefetch state's callback (layout.ItemState).
package effects

import androidx.compose.runtime.DisposableEffectResult

class IndexedDisposable(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 4) (target as layout.ItemState).callback = null
    }
}
