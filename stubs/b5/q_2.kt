// Stand-in for Compose's DisposableEffect results that R8 merged under the name b5.q_2 (app.core.DispatchLambda):
// kind 1 completes the transitions of the visible entries (state) on the navigator; 2 releases a view's window insets
// listeners when its last user leaves (WindowInsetsHolder.decrementAccessors); 3 marks a saveable key composed again
// (it is added back to the holder's keys); 4 and 5 unregister the component callbacks from the application context.
package b5

import android.content.ComponentCallbacks
import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat

class q_2(private val kind: Int, private val first: Any?, private val second: Any?) : z0.d0_2 {
    override fun dispose() {
        when (kind) {
            1 -> ((first as z0.e2_2<*>).value as? Iterable<*>)?.forEach { (second as i_2).onTransitionComplete(it) }
            2 -> {
                val insets = first as d0.i1_2
                val view = second as View
                insets.t--
                if (insets.t == 0) {
                    ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    ViewCompat.setWindowInsetsAnimationCallback(view, null)
                    view.removeOnAttachStateChangeListener(insets.u)
                }
            }
            3 -> (first as h0.y0_2).c.a(second)
            else -> (first as Context).applicationContext.unregisterComponentCallbacks(second as ComponentCallbacks)
        }
    }
}
