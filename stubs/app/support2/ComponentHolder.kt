// Stand-in for Compose UI's stylus handwriting host (R8-merged into app.flow.EventCollector kind 4): the
// input method manager and the view that handwriting starts on.
package app.support2

import android.view.inputmethod.InputMethodManager

class ComponentHolder(@JvmField val inputMethodManager: InputMethodManager, @JvmField val primary: Any?)
