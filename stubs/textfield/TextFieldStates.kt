// Stand-ins for Jetpack Compose foundation's text field and selection nodes under invented names in textfield: each keeps a
// cached layout state, cleared when its input changes.
package textfield

class TextFieldState {
    @JvmField var cachedState: Any? = null
}

class SelectionState {
    @JvmField var cachedState: Any? = null
}
