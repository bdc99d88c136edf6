// Stand-in for navigation-compose's dialog host effect under R8's name app.navigation.ui.m: while an entry's
// dialog is shown it stays in the host's dispose list; when it leaves, its transition completes
// (the navigator's state, markTransitionComplete) and it leaves the list.
package app.navigation.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry

class m(private val listeners: j1.q_2, private val entry: NavBackStackEntry, private val navigator: t_2, private val kind: Int) :
    kk.l_2 {
    override fun invoke(scope: Any?): Any {
        listeners.add(entry)
        return object : DisposableEffectResult {
            override fun dispose() {
                navigator.b().b(entry)
                listeners.remove(entry)
            }
        }
    }
}
