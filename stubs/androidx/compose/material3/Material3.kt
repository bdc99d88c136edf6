// Stand-in for androidx.compose.material3 (Jetpack Compose Material 3): Text, buttons, fields,
// icons, surfaces, dialogs, sheets, menus, tabs, progress, as nodes of the stand-in tree; theme
// values (ColorScheme v0.b1_2, Typography v0.w7_2) as plain holders.
@file:JvmName("Material3Kt")
@file:Suppress("UNUSED_PARAMETER")
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import composestub.Ui

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.EXPRESSION, AnnotationTarget.FILE)
@Retention(AnnotationRetention.SOURCE)
annotation class ExperimentalMaterial3Api

// ---- text ----
fun Text(text: String, modifier: Modifier = Modifier, color: Color = 16L, fontSize: TextUnit = 0L, fontStyle: FontStyle? = null,
         fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: TextUnit = 0L, textDecoration: TextDecoration? = null,
         textAlign: TextAlign? = null, lineHeight: TextUnit = 0L, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
         maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = TextStyle.Default) {
    // Only the text and modifier reach the tree; color, style, maxLines and overflow are ignored,
    // and onTextLayout is never called, while Compose applies them and reports each layout.
    Ui.text(text, modifier)
}
fun Text(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = 16L, fontSize: TextUnit = 0L, fontStyle: FontStyle? = null,
         fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: TextUnit = 0L, textDecoration: TextDecoration? = null,
         textAlign: TextAlign? = null, lineHeight: TextUnit = 0L, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
         maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, inlineContent: Map<String, Any> = emptyMap(),
         onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = TextStyle.Default) {
    // Keeps only the plain text; span styles and inlineContent are dropped, which Compose would
    // render.
    Ui.text(text.text, modifier)
}
@JvmField val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf { TextStyle.Default }
@JvmField val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { 0xFF000000L shl 32 }
/**
 * Runs content without providing anything, so LocalTextStyle keeps its old value; Compose merges
 * value into the current LocalTextStyle for the content.
 */
fun ProvideTextStyle(value: TextStyle, content: () -> Unit) = content()

// ---- icons and images ----
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = 16L) {
    // With no contentDescription the node is labelled with the vector's name, whereas Compose
    // gives an icon with a null description no accessibility label at all.
    Ui.node("image", modifier, { it.label = contentDescription ?: imageVector.name })
}
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = 16L) {
    Ui.node("image", modifier, { it.label = contentDescription })
}
fun Icon(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = 16L) {
    Ui.node("image", modifier, { it.label = contentDescription })
}

// ---- buttons ----
class ButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)
class ButtonElevation
class IconButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)
object ButtonDefaults {
    @JvmField val ContentPadding: PaddingValues = androidx.compose.foundation.layout.PaddingValues(24f, 8f)
    @JvmField val TextButtonContentPadding: PaddingValues = androidx.compose.foundation.layout.PaddingValues(12f, 8f)
    @JvmField val MinHeight: Dp = 40f
    val shape: Shape get() = androidx.compose.foundation.shape.CircleShape
    val outlinedButtonBorder: BorderStroke get() = androidx.compose.foundation.BorderStroke(1f, 16L)
    fun outlinedButtonBorder(enabled: Boolean = true): BorderStroke = androidx.compose.foundation.BorderStroke(1f, 16L)
    fun buttonColors(containerColor: Color = 16L, contentColor: Color = 16L, disabledContainerColor: Color = 16L, disabledContentColor: Color = 16L) =
        ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    fun outlinedButtonColors(containerColor: Color = 16L, contentColor: Color = 16L, disabledContainerColor: Color = 16L, disabledContentColor: Color = 16L) =
        ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    fun textButtonColors(containerColor: Color = 16L, contentColor: Color = 16L, disabledContainerColor: Color = 16L, disabledContentColor: Color = 16L) =
        ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    fun filledTonalButtonColors(containerColor: Color = 16L, contentColor: Color = 16L, disabledContainerColor: Color = 16L, disabledContentColor: Color = 16L) =
        ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    fun buttonElevation(defaultElevation: Dp = 0f, pressedElevation: Dp = 0f, focusedElevation: Dp = 0f, hoveredElevation: Dp = 0f, disabledElevation: Dp = 0f) = ButtonElevation()
}
object IconButtonDefaults {
    fun iconButtonColors(containerColor: Color = 16L, contentColor: Color = 16L, disabledContainerColor: Color = 16L, disabledContentColor: Color = 16L) =
        IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
    fun filledIconButtonColors(containerColor: Color = 16L, contentColor: Color = 16L, disabledContainerColor: Color = 16L, disabledContentColor: Color = 16L) =
        IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

/**
 * Every button kind funnels through here, so shape, colors, border, elevation and contentPadding
 * are ignored and all of them become the same clickable node, unlike Compose, where each kind
 * draws differently.
 */
fun button(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: () -> Unit) {
    Ui.node("button", modifier, { it.onClick = onClick; it.enabled = enabled }, content)
}
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
           elevation: ButtonElevation? = null, border: BorderStroke? = null, contentPadding: PaddingValues? = null, interactionSource: Any? = null,
           content: RowScope.() -> Unit) = button(onClick, modifier, enabled) { RowScopeInstance.content() }
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
                   elevation: ButtonElevation? = null, border: BorderStroke? = null, contentPadding: PaddingValues? = null, interactionSource: Any? = null,
                   content: RowScope.() -> Unit) = button(onClick, modifier, enabled) { RowScopeInstance.content() }
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
               elevation: ButtonElevation? = null, border: BorderStroke? = null, contentPadding: PaddingValues? = null, interactionSource: Any? = null,
               content: RowScope.() -> Unit) = button(onClick, modifier, enabled) { RowScopeInstance.content() }
fun FilledTonalButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
                      elevation: ButtonElevation? = null, border: BorderStroke? = null, contentPadding: PaddingValues? = null, interactionSource: Any? = null,
                      content: RowScope.() -> Unit) = button(onClick, modifier, enabled) { RowScopeInstance.content() }
fun ElevatedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
                   elevation: ButtonElevation? = null, border: BorderStroke? = null, contentPadding: PaddingValues? = null, interactionSource: Any? = null,
                   content: RowScope.() -> Unit) = button(onClick, modifier, enabled) { RowScopeInstance.content() }
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, colors: IconButtonColors? = null,
               interactionSource: Any? = null, content: () -> Unit) = button(onClick, modifier, enabled, content)
fun FilledIconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: IconButtonColors? = null,
                     interactionSource: Any? = null, content: () -> Unit) = button(onClick, modifier, enabled, content)
fun FloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, shape: Shape? = null, containerColor: Color = 16L,
                         contentColor: Color = 16L, elevation: Any? = null, interactionSource: Any? = null, content: () -> Unit) =
    button(onClick, modifier, true, content)

// ---- selection controls ----
class CheckboxColors
class RadioButtonColors
class SwitchColors
class SliderColors
class SelectableChipColors
object CheckboxDefaults { fun colors(checkedColor: Color = 16L, uncheckedColor: Color = 16L, checkmarkColor: Color = 16L, disabledCheckedColor: Color = 16L, disabledUncheckedColor: Color = 16L) = CheckboxColors() }
object RadioButtonDefaults { fun colors(selectedColor: Color = 16L, unselectedColor: Color = 16L, disabledSelectedColor: Color = 16L, disabledUnselectedColor: Color = 16L) = RadioButtonColors() }
object SwitchDefaults {
    fun colors(checkedThumbColor: Color = 16L, checkedTrackColor: Color = 16L, checkedBorderColor: Color = 16L, checkedIconColor: Color = 16L,
               uncheckedThumbColor: Color = 16L, uncheckedTrackColor: Color = 16L, uncheckedBorderColor: Color = 16L, uncheckedIconColor: Color = 16L) = SwitchColors()
}
object SliderDefaults { fun colors(thumbColor: Color = 16L, activeTrackColor: Color = 16L, inactiveTrackColor: Color = 16L) = SliderColors() }
object FilterChipDefaults {
    fun filterChipColors(containerColor: Color = 16L, labelColor: Color = 16L, iconColor: Color = 16L, selectedContainerColor: Color = 16L,
                         selectedLabelColor: Color = 16L, selectedLeadingIconColor: Color = 16L, selectedTrailingIconColor: Color = 16L) = SelectableChipColors()
    fun filterChipBorder(enabled: Boolean, selected: Boolean, borderColor: Color = 16L, selectedBorderColor: Color = 16L,
                         borderWidth: Dp = 1f, selectedBorderWidth: Dp = 1f): BorderStroke? = null
}

fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
             colors: CheckboxColors? = null, interactionSource: Any? = null) {
    Ui.node("checkbox", modifier, { n -> n.value = checked.toString(); n.enabled = enabled; onCheckedChange?.let { f -> n.onClick = { f(!checked) } } })
}
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, thumbContent: (() -> Unit)? = null,
           enabled: Boolean = true, colors: SwitchColors? = null, interactionSource: Any? = null) {
    Ui.node("switch", modifier, { n -> n.value = checked.toString(); n.enabled = enabled; onCheckedChange?.let { f -> n.onClick = { f(!checked) } } })
}
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
                colors: RadioButtonColors? = null, interactionSource: Any? = null) {
    Ui.node("radio", modifier, { n -> n.value = selected.toString(); n.enabled = enabled; n.onClick = onClick })
}
fun Slider(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
           valueRange: ClosedFloatingPointRange<Float> = 0f..1f, steps: Int = 0, onValueChangeFinished: (() -> Unit)? = null,
           colors: SliderColors? = null, interactionSource: Any? = null) {
    // The node takes its value as text and drops input that does not parse as a float; valueRange
    // and steps never clamp or snap it and onValueChangeFinished is never called, all of which
    // Compose's Slider does.
    Ui.node("slider", modifier, { n -> n.value = value.toString(); n.enabled = enabled; n.onValueChange = { s -> s.toFloatOrNull()?.let(onValueChange) } })
}
fun FilterChip(selected: Boolean, onClick: () -> Unit, label: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
               leadingIcon: (() -> Unit)? = null, trailingIcon: (() -> Unit)? = null, shape: Shape? = null, colors: SelectableChipColors? = null,
               elevation: Any? = null, border: BorderStroke? = null, interactionSource: Any? = null) {
    Ui.node("button", modifier, { it.onClick = onClick; it.enabled = enabled; it.value = selected.toString() }) { leadingIcon?.invoke(); label(); trailingIcon?.invoke() }
}
fun AssistChip(onClick: () -> Unit, label: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
               leadingIcon: (() -> Unit)? = null, trailingIcon: (() -> Unit)? = null, shape: Shape? = null, colors: Any? = null,
               elevation: Any? = null, border: BorderStroke? = null, interactionSource: Any? = null) {
    Ui.node("button", modifier, { it.onClick = onClick; it.enabled = enabled }) { leadingIcon?.invoke(); label(); trailingIcon?.invoke() }
}

// ---- text fields ----
class TextFieldColors
object TextFieldDefaults {
    fun colors(focusedTextColor: Color = 16L, unfocusedTextColor: Color = 16L, disabledTextColor: Color = 16L, errorTextColor: Color = 16L,
               focusedContainerColor: Color = 16L, unfocusedContainerColor: Color = 16L, disabledContainerColor: Color = 16L, errorContainerColor: Color = 16L,
               cursorColor: Color = 16L, errorCursorColor: Color = 16L, focusedIndicatorColor: Color = 16L, unfocusedIndicatorColor: Color = 16L,
               disabledIndicatorColor: Color = 16L, errorIndicatorColor: Color = 16L, focusedLabelColor: Color = 16L, unfocusedLabelColor: Color = 16L,
               focusedPlaceholderColor: Color = 16L, unfocusedPlaceholderColor: Color = 16L, focusedLeadingIconColor: Color = 16L,
               unfocusedLeadingIconColor: Color = 16L, focusedTrailingIconColor: Color = 16L, unfocusedTrailingIconColor: Color = 16L) = TextFieldColors()
    /**
     * All four corners are rounded here, while Compose's filled text field rounds only its top two
     * corners and keeps the bottom square.
     */
    @JvmField val shape: Shape = androidx.compose.foundation.shape.RoundedCornerShape(4f)
}
object OutlinedTextFieldDefaults {
    fun colors(focusedTextColor: Color = 16L, unfocusedTextColor: Color = 16L, disabledTextColor: Color = 16L, errorTextColor: Color = 16L,
               focusedContainerColor: Color = 16L, unfocusedContainerColor: Color = 16L, disabledContainerColor: Color = 16L, errorContainerColor: Color = 16L,
               cursorColor: Color = 16L, errorCursorColor: Color = 16L, focusedBorderColor: Color = 16L, unfocusedBorderColor: Color = 16L,
               disabledBorderColor: Color = 16L, errorBorderColor: Color = 16L, focusedLabelColor: Color = 16L, unfocusedLabelColor: Color = 16L,
               focusedPlaceholderColor: Color = 16L, unfocusedPlaceholderColor: Color = 16L, focusedLeadingIconColor: Color = 16L,
               unfocusedLeadingIconColor: Color = 16L, focusedTrailingIconColor: Color = 16L, unfocusedTrailingIconColor: Color = 16L) = TextFieldColors()
    @JvmField val shape: Shape = androidx.compose.foundation.shape.RoundedCornerShape(4f)
}

fun field(value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
          label: (() -> Unit)?, placeholder: (() -> Unit)?, leadingIcon: (() -> Unit)?, trailingIcon: (() -> Unit)?,
          shown: VisualTransformation = VisualTransformation.None) {
    Ui.node("field", modifier, { n ->
        // The value as the field draws it (a password field's dots).
        n.value = shown.filter(AnnotatedString(value)).text.text
        // A read-only field counts as disabled and takes no edits; in Compose it stays enabled and
        // focusable, only not editable. isError, supportingText, prefix, suffix and the keyboard
        // options and actions are ignored here.
        n.enabled = enabled && !readOnly
        n.label = Ui.textsOf(label) ?: Ui.textsOf(placeholder)
        if (!readOnly) n.onValueChange = onValueChange
    }) { leadingIcon?.invoke(); trailingIcon?.invoke() }
}
fun TextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, readOnly: Boolean = false,
              textStyle: TextStyle? = null, label: (() -> Unit)? = null, placeholder: (() -> Unit)? = null, leadingIcon: (() -> Unit)? = null,
              trailingIcon: (() -> Unit)? = null, prefix: (() -> Unit)? = null, suffix: (() -> Unit)? = null, supportingText: (() -> Unit)? = null,
              isError: Boolean = false, visualTransformation: VisualTransformation = VisualTransformation.None,
              keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions.Default,
              singleLine: Boolean = false, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, interactionSource: Any? = null,
              shape: Shape? = null, colors: TextFieldColors? = null) =
    field(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, visualTransformation)
fun OutlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, readOnly: Boolean = false,
                      textStyle: TextStyle? = null, label: (() -> Unit)? = null, placeholder: (() -> Unit)? = null, leadingIcon: (() -> Unit)? = null,
                      trailingIcon: (() -> Unit)? = null, prefix: (() -> Unit)? = null, suffix: (() -> Unit)? = null, supportingText: (() -> Unit)? = null,
                      isError: Boolean = false, visualTransformation: VisualTransformation = VisualTransformation.None,
                      keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions.Default,
                      singleLine: Boolean = false, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, interactionSource: Any? = null,
                      shape: Shape? = null, colors: TextFieldColors? = null) =
    field(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, visualTransformation)
/**
 * Edits are rebuilt from the text alone, so selection and composition are lost, where Compose
 * passes back the full edited value.
 */
fun OutlinedTextField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                      readOnly: Boolean = false, textStyle: TextStyle? = null, label: (() -> Unit)? = null, placeholder: (() -> Unit)? = null,
                      leadingIcon: (() -> Unit)? = null, trailingIcon: (() -> Unit)? = null, supportingText: (() -> Unit)? = null,
                      isError: Boolean = false, visualTransformation: VisualTransformation = VisualTransformation.None,
                      keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions.Default,
                      singleLine: Boolean = false, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, interactionSource: Any? = null,
                      shape: Shape? = null, colors: TextFieldColors? = null) =
    field(value.text, { onValueChange(TextFieldValue(it)) }, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, visualTransformation)

// ---- containers ----
class CardColors
class CardElevation
object CardDefaults {
    fun cardColors(containerColor: Color = 16L, contentColor: Color = 16L, disabledContainerColor: Color = 16L, disabledContentColor: Color = 16L) = CardColors()
    fun cardElevation(defaultElevation: Dp = 0f, pressedElevation: Dp = 0f, focusedElevation: Dp = 0f, hoveredElevation: Dp = 0f,
                      draggedElevation: Dp = 0f, disabledElevation: Dp = 0f) = CardElevation()
    fun outlinedCardColors(containerColor: Color = 16L, contentColor: Color = 16L) = CardColors()
    @JvmField val shape: Shape = androidx.compose.foundation.shape.RoundedCornerShape(12f)
}
/**
 * Draws nothing: color, shape, elevation and border are ignored, and contentColor is not provided
 * to the content as Compose's Surface does.
 */
fun Surface(modifier: Modifier = Modifier, shape: Shape? = null, color: Color = 16L, contentColor: Color = 16L, tonalElevation: Dp = 0f,
            shadowElevation: Dp = 0f, border: BorderStroke? = null, content: () -> Unit) = Ui.node("box", modifier, {}, content)
fun Surface(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, color: Color = 16L,
            contentColor: Color = 16L, tonalElevation: Dp = 0f, shadowElevation: Dp = 0f, border: BorderStroke? = null,
            interactionSource: Any? = null, content: () -> Unit) = button(onClick, modifier, enabled, content)
fun Card(modifier: Modifier = Modifier, shape: Shape? = null, colors: CardColors? = null, elevation: CardElevation? = null,
         border: BorderStroke? = null, content: ColumnScope.() -> Unit) = Ui.node("column", modifier, {}) { ColumnScopeInstance.content() }
fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null, colors: CardColors? = null,
         elevation: CardElevation? = null, border: BorderStroke? = null, interactionSource: Any? = null, content: ColumnScope.() -> Unit) =
    button(onClick, modifier, enabled) { ColumnScopeInstance.content() }
fun OutlinedCard(modifier: Modifier = Modifier, shape: Shape? = null, colors: CardColors? = null, elevation: CardElevation? = null,
                 border: BorderStroke? = null, content: ColumnScope.() -> Unit) = Ui.node("column", modifier, {}) { ColumnScopeInstance.content() }

fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1f, color: Color = 16L) { Ui.node("divider", modifier) }
fun VerticalDivider(modifier: Modifier = Modifier, thickness: Dp = 1f, color: Color = 16L) { Ui.node("divider", modifier) }
fun Divider(modifier: Modifier = Modifier, thickness: Dp = 1f, color: Color = 16L) { Ui.node("divider", modifier) }

fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = 16L, strokeWidth: Dp = 4f, trackColor: Color = 16L, strokeCap: Any? = null) {
    Ui.node("progress", modifier)
}
fun CircularProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = 16L, strokeWidth: Dp = 4f, trackColor: Color = 16L, strokeCap: Any? = null) {
    Ui.node("progress", modifier, { it.value = progress().toString() })
}
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = 16L, trackColor: Color = 16L, strokeCap: Any? = null) { Ui.node("progress", modifier) }
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = 16L, trackColor: Color = 16L, strokeCap: Any? = null) {
    Ui.node("progress", modifier, { it.value = progress().toString() })
}
fun LinearProgressIndicator(progress: Float, modifier: Modifier = Modifier, color: Color = 16L, trackColor: Color = 16L, strokeCap: Any? = null) {
    Ui.node("progress", modifier, { it.value = progress.toString() })
}

// ---- scaffold and bars ----
fun Scaffold(modifier: Modifier = Modifier, topBar: () -> Unit = {}, bottomBar: () -> Unit = {}, snackbarHost: () -> Unit = {},
             floatingActionButton: () -> Unit = {}, floatingActionButtonPosition: Any? = null, containerColor: Color = 16L,
             contentColor: Color = 16L, contentWindowInsets: Any? = null, content: (PaddingValues) -> Unit) {
    // Content always gets zero padding, whereas Compose measures the bars and passes their heights
    // as padding; the slots are laid out as one column in the order top bar, content, bottom bar,
    // button, snackbars.
    Ui.node("column", modifier, {}) { topBar(); content(androidx.compose.foundation.layout.PaddingValues(0f)); bottomBar(); floatingActionButton(); snackbarHost() }
}
class TopAppBarColors
object TopAppBarDefaults {
    fun topAppBarColors(containerColor: Color = 16L, scrolledContainerColor: Color = 16L, navigationIconContentColor: Color = 16L,
                        titleContentColor: Color = 16L, actionIconContentColor: Color = 16L) = TopAppBarColors()
    fun centerAlignedTopAppBarColors(containerColor: Color = 16L, scrolledContainerColor: Color = 16L, navigationIconContentColor: Color = 16L,
                                     titleContentColor: Color = 16L, actionIconContentColor: Color = 16L) = TopAppBarColors()
}
fun TopAppBar(title: () -> Unit, modifier: Modifier = Modifier, navigationIcon: () -> Unit = {}, actions: RowScope.() -> Unit = {},
              windowInsets: Any? = null, colors: TopAppBarColors? = null, scrollBehavior: Any? = null) {
    Ui.node("row", modifier, {}) { navigationIcon(); title(); RowScopeInstance.actions() }
}
fun CenterAlignedTopAppBar(title: () -> Unit, modifier: Modifier = Modifier, navigationIcon: () -> Unit = {}, actions: RowScope.() -> Unit = {},
                           windowInsets: Any? = null, colors: TopAppBarColors? = null, scrollBehavior: Any? = null) =
    TopAppBar(title, modifier, navigationIcon, actions, windowInsets, colors, scrollBehavior)
fun NavigationBar(modifier: Modifier = Modifier, containerColor: Color = 16L, contentColor: Color = 16L, tonalElevation: Dp = 0f,
                  windowInsets: Any? = null, content: RowScope.() -> Unit) = Ui.node("row", modifier, {}) { RowScopeInstance.content() }
class NavigationBarItemColors
object NavigationBarItemDefaults {
    fun colors(selectedIconColor: Color = 16L, selectedTextColor: Color = 16L, indicatorColor: Color = 16L, unselectedIconColor: Color = 16L,
               unselectedTextColor: Color = 16L) = NavigationBarItemColors()
}
fun RowScope.NavigationBarItem(selected: Boolean, onClick: () -> Unit, icon: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                               label: (() -> Unit)? = null, alwaysShowLabel: Boolean = true, colors: NavigationBarItemColors? = null, interactionSource: Any? = null) {
    // alwaysShowLabel is ignored and the label is always shown; Compose hides it on unselected
    // items when that flag is false.
    Ui.node("button", modifier, { it.onClick = onClick; it.enabled = enabled; it.value = selected.toString() }) { icon(); label?.invoke() }
}

// ---- tabs ----
class TabPosition(val left: Dp, val width: Dp)
object TabRowDefaults {
    fun Indicator(modifier: Modifier = Modifier, height: Dp = 3f, color: Color = 16L) { Ui.node("divider", modifier) }
    fun SecondaryIndicator(modifier: Modifier = Modifier, height: Dp = 3f, color: Color = 16L) { Ui.node("divider", modifier) }
    fun PrimaryIndicator(modifier: Modifier = Modifier, width: Dp = 24f, height: Dp = 3f, color: Color = 16L, shape: Shape? = null) { Ui.node("divider", modifier) }
    /**
     * Only marks the modifier; no offset or width is applied, where Compose moves the indicator
     * under the given tab.
     */
    fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): l1.o_2 = composestub.Mods.mark(this, "tabIndicatorOffset")
}
/**
 * indicator and divider are never invoked and selectedTabIndex is unused, so no indicator appears;
 * Compose draws both under the tabs.
 */
fun TabRow(selectedTabIndex: Int, modifier: Modifier = Modifier, containerColor: Color = 16L, contentColor: Color = 16L,
           indicator: (List<TabPosition>) -> Unit = {}, divider: () -> Unit = {}, tabs: () -> Unit) {
    Ui.node("row", modifier, {}, tabs)
}
fun ScrollableTabRow(selectedTabIndex: Int, modifier: Modifier = Modifier, containerColor: Color = 16L, contentColor: Color = 16L,
                     edgePadding: Dp = 52f, indicator: (List<TabPosition>) -> Unit = {}, divider: () -> Unit = {}, tabs: () -> Unit) {
    Ui.node("row", modifier, {}, tabs)
}
fun Tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, text: (() -> Unit)? = null,
        icon: (() -> Unit)? = null, selectedContentColor: Color = 16L, unselectedContentColor: Color = 16L, interactionSource: Any? = null) {
    Ui.node("button", modifier, { it.onClick = onClick; it.enabled = enabled; it.value = selected.toString() }) { icon?.invoke(); text?.invoke() }
}
fun Tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, selectedContentColor: Color = 16L,
        unselectedContentColor: Color = 16L, interactionSource: Any? = null, content: ColumnScope.() -> Unit) {
    Ui.node("button", modifier, { it.onClick = onClick; it.enabled = enabled; it.value = selected.toString() }) { ColumnScopeInstance.content() }
}

// ---- dialogs, sheets, menus, snackbars ----
fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: () -> Unit, modifier: Modifier = Modifier, dismissButton: (() -> Unit)? = null,
                icon: (() -> Unit)? = null, title: (() -> Unit)? = null, text: (() -> Unit)? = null, shape: Shape? = null,
                containerColor: Color = 16L, iconContentColor: Color = 16L, titleContentColor: Color = 16L, textContentColor: Color = 16L,
                tonalElevation: Dp = 0f, properties: androidx.compose.ui.window.DialogProperties? = null) {
    // Children come confirm before dismiss, while Compose's dialog places dismissButton ahead of
    // confirmButton in its button row; properties are ignored.
    composestub.Overlays.dialog("dialog", onDismissRequest, modifier) { icon?.invoke(); title?.invoke(); text?.invoke(); confirmButton(); dismissButton?.invoke() }
}
fun BasicAlertDialog(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, properties: androidx.compose.ui.window.DialogProperties? = null,
                     content: () -> Unit) = composestub.Overlays.dialog("dialog", onDismissRequest, modifier, content)

/**
 * isVisible starts true and is a plain field, not snapshot state, so changes here trigger no
 * recomposition; Compose's sheet state starts Hidden, is observable and animates. expand and
 * partialExpand both just make it visible, so PartiallyExpanded is never reported and
 * skipPartiallyExpanded has no effect.
 */
class SheetState(val skipPartiallyExpanded: Boolean) {
    var isVisible: Boolean = true; private set
    val currentValue: SheetValue get() = if (isVisible) SheetValue.Expanded else SheetValue.Hidden
    val targetValue: SheetValue get() = currentValue
    suspend fun hide() { isVisible = false }
    suspend fun show() { isVisible = true }
    suspend fun expand() { isVisible = true }
    suspend fun partialExpand() { isVisible = true }
}
enum class SheetValue { Hidden, Expanded, PartiallyExpanded }
/**
 * confirmValueChange is ignored, so no change can be vetoed as it can in Compose.
 */
fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false, confirmValueChange: (SheetValue) -> Boolean = { true }): SheetState =
    androidx.compose.runtime.remember { SheetState(skipPartiallyExpanded) }
object BottomSheetDefaults {
    fun DragHandle(modifier: Modifier = Modifier, width: Dp = 32f, height: Dp = 4f, shape: Shape? = null, color: Color = 16L) { Ui.node("divider", modifier) }
    val ExpandedShape: Shape get() = androidx.compose.foundation.shape.RoundedCornerShape(28f)
    val ContainerColor: Color get() = 16L
}
fun ModalBottomSheet(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, sheetState: SheetState? = null, sheetMaxWidth: Dp = 640f,
                     shape: Shape? = null, containerColor: Color = 16L, contentColor: Color = 16L, tonalElevation: Dp = 0f,
                     scrimColor: Color = 16L, dragHandle: (() -> Unit)? = null, windowInsets: Any? = null, properties: Any? = null,
                     content: ColumnScope.() -> Unit) {
    // sheetState and dragHandle are ignored: the sheet shows whenever it is composed and hide()
    // does not take it off screen, where Compose slides the sheet out.
    composestub.Overlays.dialog("sheet", onDismissRequest, modifier) { ColumnScopeInstance.content() }
}
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, offset: androidx.compose.ui.unit.DpOffset? = null,
                 scrollState: Any? = null, properties: Any? = null, shape: Shape? = null, containerColor: Color = 16L, tonalElevation: Dp = 0f,
                 shadowElevation: Dp = 0f, border: BorderStroke? = null, content: ColumnScope.() -> Unit) {
    if (expanded) composestub.Overlays.dialog("menu", onDismissRequest, modifier) { ColumnScopeInstance.content() }
}
fun DropdownMenuItem(text: () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier, leadingIcon: (() -> Unit)? = null,
                     trailingIcon: (() -> Unit)? = null, enabled: Boolean = true, colors: Any? = null, contentPadding: PaddingValues? = null,
                     interactionSource: Any? = null) {
    Ui.node("button", modifier, { it.onClick = onClick; it.enabled = enabled }) { leadingIcon?.invoke(); text(); trailingIcon?.invoke() }
}

enum class SnackbarDuration { Short, Long, Indefinite }
enum class SnackbarResult { Dismissed, ActionPerformed }
interface SnackbarData {
    val visuals: SnackbarVisuals
    fun performAction()
    fun dismiss()
}
interface SnackbarVisuals { val message: String; val actionLabel: String?; val withDismissAction: Boolean; val duration: SnackbarDuration }
open class SnackbarHostState {
    var currentSnackbarData: SnackbarData? by androidx.compose.runtime.mutableStateOf<SnackbarData?>(null); private set
    suspend fun showSnackbar(message: String, actionLabel: String? = null, withDismissAction: Boolean = false,
                             duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite): SnackbarResult {
        val result = kotlinx.coroutines.CompletableDeferred<SnackbarResult>()
        val v = object : SnackbarVisuals { override val message = message; override val actionLabel = actionLabel; override val withDismissAction = withDismissAction; override val duration = duration }
        val data = object : SnackbarData {
            override val visuals = v
            override fun performAction() { result.complete(SnackbarResult.ActionPerformed) }
            override fun dismiss() { result.complete(SnackbarResult.Dismissed) }
        }
        // A new call replaces the shown snackbar at once, while Compose's host queues calls behind
        // a lock so each waits its turn. A replaced call keeps waiting for its own result until
        // its timeout, or until cancelled when Indefinite, since nothing shown can complete it.
        currentSnackbarData = data
        try {
            if (duration == SnackbarDuration.Indefinite) return result.await()
            return kotlinx.coroutines.withTimeoutOrNull(if (duration == SnackbarDuration.Short) 4000L else 10000L) { result.await() } ?: SnackbarResult.Dismissed
        } finally { if (currentSnackbarData === data) currentSnackbarData = null }
    }
}
/**
 * Calls snackbar straight on the current data, with none of the fade Compose runs when data comes
 * and goes.
 */
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, snackbar: (SnackbarData) -> Unit = { Snackbar(it) }) {
    hostState.currentSnackbarData?.let { snackbar(it) }
}
fun Snackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier, actionOnNewLine: Boolean = false, shape: Shape? = null,
             containerColor: Color = 16L, contentColor: Color = 16L, actionColor: Color = 16L, actionContentColor: Color = 16L,
             dismissActionContentColor: Color = 16L) {
    Ui.node("snackbar", modifier, {}) {
        Text(snackbarData.visuals.message)
        // withDismissAction is ignored, so no dismiss button is shown; Compose adds one when it is
        // set.
        snackbarData.visuals.actionLabel?.let { l -> button({ snackbarData.performAction() }, Modifier, true) { Text(l) } }
    }
}
fun Snackbar(modifier: Modifier = Modifier, action: (() -> Unit)? = null, dismissAction: (() -> Unit)? = null, actionOnNewLine: Boolean = false,
             shape: Shape? = null, containerColor: Color = 16L, contentColor: Color = 16L, actionContentColor: Color = 16L,
             dismissActionContentColor: Color = 16L, content: () -> Unit) {
    Ui.node("snackbar", modifier, {}) { content(); action?.invoke(); dismissAction?.invoke() }
}

// ---- theme ----
object MaterialTheme {
    val colorScheme: ColorScheme get() = LocalColorScheme.current
    val typography: Typography get() = LocalTypography.current
    val shapes: Shapes get() = LocalShapes.current
}
@JvmField val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { lightColorScheme() }
@JvmField val LocalTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography().copy() }
@JvmField val LocalShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { Shapes() }
/**
 * Only the three locals are provided; Compose's MaterialTheme also sets LocalTextStyle to
 * typography.bodyLarge, so text here does not pick up the theme's body style.
 */
fun MaterialTheme(colorScheme: ColorScheme = MaterialTheme.colorScheme, shapes: Shapes = MaterialTheme.shapes,
                  typography: Typography = MaterialTheme.typography, content: () -> Unit) {
    androidx.compose.runtime.CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalTypography provides typography,
        LocalShapes provides shapes, content = content)
}
open class Shapes(val extraSmall: Shape = androidx.compose.foundation.shape.RoundedCornerShape(4f),
                  val small: Shape = androidx.compose.foundation.shape.RoundedCornerShape(8f),
                  val medium: Shape = androidx.compose.foundation.shape.RoundedCornerShape(12f),
                  val large: Shape = androidx.compose.foundation.shape.RoundedCornerShape(16f),
                  val extraLarge: Shape = androidx.compose.foundation.shape.RoundedCornerShape(28f))
