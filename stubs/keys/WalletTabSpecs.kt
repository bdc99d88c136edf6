// Stand-in for Jetpack Compose ui's KeyEvent.key under the invented name keys.WalletTabSpecs: keyOf gives
// the key of a platform key event (its key code).
package keys

import android.view.KeyEvent

object WalletTabSpecs {
    @JvmStatic
    fun keyOf(event: KeyEvent): Long = event.keyCode.toLong()
}
