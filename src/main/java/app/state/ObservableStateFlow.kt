/*
 * Wraps a MutableStateFlow and delegates its interface, adding tracked reads and writes. A read
 * records this flow in ReentryTracker.current when tracking is on. A write swaps the value and
 * passes the new and old values to onChange.
 */
package app.state

import kotlinx.coroutines.flow.MutableStateFlow
import qk.FlowSignal

class ObservableStateFlow<T>(
  private val delegate: MutableStateFlow<T>,
  private val onChange: ((newValue: T, oldValue: T) -> Unit)?,
) : MutableStateFlow<T> by delegate {

  @Suppress("unused")
  fun readTracked(@Suppress("UNUSED_PARAMETER") e: FlowSignal): T {
    if (ReentryTracker.tracking.get() == true) {
      ReentryTracker.current.set(this)
    }
    return delegate.value
  }

  @Suppress("unused")
  fun writeTracked(
    @Suppress("UNUSED_PARAMETER") e: FlowSignal,
    newValue: T,
  ) {
    // The old value is captured first so the callback receives both values; it runs even when they
    // are equal.
    val old = delegate.value
    delegate.value = newValue
    onChange?.invoke(newValue, old)
  }
}
