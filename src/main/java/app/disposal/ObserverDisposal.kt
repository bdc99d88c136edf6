package app.disposal

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.u_2

/** A lifecycle observer's effect ending (kinds 12 and 14): the observer leaves the owner's lifecycle. */
class ObserverDisposal(val kind: Int, val owner: u_2, val observer: LifecycleObserver) : DisposableEffectResult {
    override fun dispose() {
        owner.i().k(observer)
    }
}
