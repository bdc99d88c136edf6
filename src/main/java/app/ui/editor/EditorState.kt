package app.ui.editor

import androidx.compose.runtime.mutableStateOf

/** An editor's two texts, primary and secondary. */
class EditorState {
    val primary = mutableStateOf("")
    val secondary = mutableStateOf("")

    fun setPrimary(text: String) {
        primary.value = text
    }

    fun setSecondary(text: String) {
        secondary.value = text
    }
}
