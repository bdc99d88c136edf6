// Stand-in for Jetpack Compose ui-text's TypefaceDirtyTrackerLinkedList under the invented name
// util.ValueLink: a resolved typeface's state and the links before it; value is the typeface it
// had when linked.
package util

import androidx.compose.runtime.State

class ValueLink(@JvmField val result: State<Any>, @JvmField val next: ValueLink?) {
    @JvmField val value: Any = result.value
}
