// Stand-in for Jetpack Compose foundation's TextFieldSelectionManager, filed by R8 under
// app.di2.ContextHolder: the selection of a text field (null when nothing is selected).
package app.di2

class ContextHolder {
    private var current: Any? = null

    fun getSelection(): Any? = current
    fun setSelection(value: Any?) { current = value }
}
