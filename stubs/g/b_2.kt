// Stand-in for R8's merged DisposableEffect results under R8's name g.b_2 (kind, target): kind 0 unregisters an
// activity-result launcher holder's launcher (g.a_2), kind 6 disposes a saveable state registry (k2.v1_2), kind 8
// disposes a popup (k3.v_2: removed from its window manager, its composition disposed).
package g

import androidx.compose.runtime.DisposableEffectResult

class b_2(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (target as a_2).a?.unregister()
            6 -> (target as k2.v1_2).a()
            8 -> {
                val popup = target as k3.v_2
                popup.H0.removeViewImmediate(popup)
                popup.d()
            }
        }
    }
}
