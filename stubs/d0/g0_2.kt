// Stand-in for Compose foundation's InsetsListener under R8's name d0.g0_2: a view's window insets (applied, animated
// and on attach) go to its holder's current insets.
package d0

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

open class g0_2 : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE), OnApplyWindowInsetsListener,
    View.OnAttachStateChangeListener {
    @JvmField var insets: WindowInsetsCompat? = null

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        this.insets = insets
        return insets
    }

    override fun onProgress(insets: WindowInsetsCompat, running: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        this.insets = insets
        return insets
    }

    override fun onViewAttachedToWindow(view: View) { ViewCompat.requestApplyInsets(view) }

    override fun onViewDetachedFromWindow(view: View) {}
}
