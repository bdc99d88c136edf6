// Stand-in helpers for Jetpack Compose's Android owners: finds the lifecycle and view-model owners
// of a ComposeView (its Activity), and the LocalViewModelStoreOwner local.
package composestub

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

object Owners {
    @JvmField val LocalViewModelStoreOwner: ProvidableCompositionLocal<ViewModelStoreOwner?> = staticCompositionLocalOf { null }

    private fun <T> find(context: Context?, type: Class<T>): T? {
        var c = context
        while (c != null) {
            if (type.isInstance(c)) return type.cast(c)
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }
    /**
     * Searches the view's context chain; androidx's view-tree lookups read owners tagged on the
     * view or its parents.
     */
    fun lifecycleOwner(view: View): LifecycleOwner? = find(view.context, LifecycleOwner::class.java)
    fun viewModelStoreOwner(view: View): ViewModelStoreOwner? = find(view.context, ViewModelStoreOwner::class.java)
    fun activity(context: Context?): android.app.Activity? = find(context, android.app.Activity::class.java)
}
