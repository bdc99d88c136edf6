// Stand-in for androidx.compose.foundation.text (Jetpack Compose foundation): keyboard options and
// actions, BasicText and BasicTextField as nodes of the stand-in tree.
@file:JvmName("BasicTextFieldKt")
package androidx.compose.foundation.text

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import composestub.Ui

open class KeyboardOptions(val capitalization: KeyboardCapitalization = KeyboardCapitalization.None, val autoCorrect: Boolean = true,
                      val keyboardType: KeyboardType = KeyboardType.Text, val imeAction: ImeAction = ImeAction.Default) {
    fun copy(capitalization: KeyboardCapitalization = this.capitalization, autoCorrect: Boolean = this.autoCorrect,
             keyboardType: KeyboardType = this.keyboardType, imeAction: ImeAction = this.imeAction) =
        KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction)
    companion object { @JvmField val Default = KeyboardOptions() }
}
interface KeyboardActionScope { fun defaultKeyboardAction(imeAction: ImeAction) }
class KeyboardActions(val onDone: (KeyboardActionScope.() -> Unit)? = null, val onGo: (KeyboardActionScope.() -> Unit)? = null,
                      val onNext: (KeyboardActionScope.() -> Unit)? = null, val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
                      val onSearch: (KeyboardActionScope.() -> Unit)? = null, val onSend: (KeyboardActionScope.() -> Unit)? = null) {
    companion object { @JvmField val Default = KeyboardActions() }
}
fun KeyboardActions(onAny: KeyboardActionScope.() -> Unit): KeyboardActions = KeyboardActions(onAny, onAny, onAny, onAny, onAny, onAny)

fun BasicText(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default, onTextLayout: Any? = null,
              overflow: Any? = null, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1) { Ui.text(text, modifier) }

fun BasicTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                   readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default, keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
                   keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false, maxLines: Int = Int.MAX_VALUE,
                   minLines: Int = 1, visualTransformation: VisualTransformation = VisualTransformation.None, onTextLayout: Any? = null,
                   interactionSource: Any? = null, cursorBrush: Any? = null, decorationBox: ((innerTextField: () -> Unit) -> Unit)? = null) {
    // A read-only field is marked disabled here, while Compose keeps it enabled and focusable,
    // only not editable; the decoration box gets an inner text field that draws nothing, where
    // Compose's places the text.
    Ui.node("field", modifier, { n ->
        n.value = value; n.enabled = enabled && !readOnly
        if (!readOnly) n.onValueChange = onValueChange
    }) { decorationBox?.invoke {} }
    composestub.Ui.labelFieldFromDecoration()
}
/**
 * Edits come back as a value rebuilt from the text alone, so the caller's selection and
 * composition are lost; Compose hands back the full edited value.
 */
fun BasicTextField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                   readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default, keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
                   keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false, maxLines: Int = Int.MAX_VALUE,
                   minLines: Int = 1, visualTransformation: VisualTransformation = VisualTransformation.None, onTextLayout: Any? = null,
                   interactionSource: Any? = null, cursorBrush: Any? = null, decorationBox: ((innerTextField: () -> Unit) -> Unit)? = null) =
    BasicTextField(value.text, { onValueChange(TextFieldValue(it)) }, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
        singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox)
