// Stand-in for Jetpack Compose ui's AbstractComposeView under R8's name k2.a_2: a(changed, composer) is
// its Content, which a subclass writes.
package k2

import android.content.Context

abstract class a_2(context: Context) : androidx.compose.ui.platform.ComposeView(context) {
    abstract fun a(changed: Int, composer: z0.n_2)
}
