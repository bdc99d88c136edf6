// Stand-in for Jetpack Compose ui's AndroidComposeView as a platform text-input host under the
// invented name platform.HostView: the view itself, and running an input/toolbar session on it until
// the session's coroutine is cancelled.
package platform

import android.content.Context
import android.view.View

open class HostView(context: Context) : View(context) {
    var session: Any? = null
        private set

    val view: View get() = this

    suspend fun runSession(session: Any?): Nothing {
        this.session = session
        try {
            kotlinx.coroutines.awaitCancellation()
        } finally {
            this.session = null
        }
    }
}
