/*
 * Renders a bottom-aligned input row made of an optional add button, a text field of up to four
 * lines, a pressable mic icon and a round send button. All state lives in MutableState objects
 * handed in by the caller. The row writes inputState and rangeState, and reads recording to pick
 * the mic icon and tint. The keyboard Send action and the send button pass the same arguments to
 * sendInput. Press handling on the mic is delegated to detectVoiceInput inside a pointerInput
 * block that is keyed on isLoading.
 */
package app.wallet4

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardVoice
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.probe.phone.R
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import kotlinx.coroutines.CoroutineScope
import app.wallet4.SwapViewModel

/**
 * Holds no state of its own: every value it shows or changes belongs to the caller, so other
 * holders of the same MutableState objects see each edit right away.
 */
class BridgeExchangeScreen(
  private val isLoading: Boolean,
  private val focusManager: q1.i_2,
  private val scope: CoroutineScope,
  private val viewModel: SwapViewModel,
  private val context: Context,
  private val amountLimit: Int,
  private val sendLabel: String,
  private val receiveLabel: String,
  private val launcher: g.j_2,
  private val rangeState: MutableState<Boolean>,
  private val inputState: MutableState<String>,
  private val amountState: MutableState<*>,
  private val rateState: MutableState<*>,
  private val feeState: MutableState<*>,
  private val sendFeeState: MutableState<*>,
  private val receiveFeeState: MutableState<*>,
  private val etaState: MutableState<*>,
  private val voiceState: MutableState<*>,
  private val chainState: MutableState<*>,
  private val pressState: z0.b1_2,
  private val recording: MutableState<Boolean>,
) {
  /**
   * Being an operator invoke lets an instance be called like a composable function. The
   * MutableState reads inside it make the row recompose when those values change.
   */
  @Composable
  operator fun invoke() {
    // Bottom alignment keeps the fixed-size buttons on the last line as the text field grows
    // taller.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp, vertical = 8.dp),
      verticalAlignment = Alignment.Bottom,
    ) {
      // While loading, the add button is left out entirely, and the weighted text field takes the
      // freed width.
      if (!isLoading) {
        IconButton(
          onClick = {
            rangeState.value = !rangeState.value
          },
          modifier = Modifier.size(40.dp),
        ) {
          Icon(imageVector = Icons.Filled.Add, contentDescription = null)
        }
      }
      // weight(1f) gives the field whatever width remains after the fixed 40, 40 and 44 dp
      // controls and the add button when it is shown.
      OutlinedTextField(
        value = inputState.value,
        onValueChange = { value ->
          inputState.value = value
        },
        modifier = Modifier.weight(1f),
        textStyle = MaterialTheme.typography.bodyMedium.copy(color = LocalAppColors.current.onSurface),
        placeholder = { Text(text = stringResource(R.string.im_input_hint)) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
        keyboardActions = KeyboardActions(
          onSend = {
            sendInput(
              isLoading, viewModel, amountLimit, focusManager, scope, inputState, amountState, rateState,
              context, feeState, sendFeeState, receiveFeeState, etaState, sendLabel, receiveLabel,
            )
          },
        ),
        maxLines = 4,
        shape = RoundedCornerShape(24.dp),
        colors = OutlinedTextFieldDefaults.colors(
          focusedTextColor = LocalAppColors.current.onSurface,
          unfocusedTextColor = LocalAppColors.current.onSurface,
          focusedContainerColor = LocalAppColors.current.surface,
          unfocusedContainerColor = LocalAppColors.current.surface,
          focusedBorderColor = LocalAppColors.current.primary,
          unfocusedBorderColor = LocalAppColors.current.primary.copy(alpha = 0.5f),
          focusedPlaceholderColor = LocalAppColors.current.outline,
        ),
      )
      // Press handling on the mic icon drives voice input
      Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
          .size(40.dp)
          .pointerInput(isLoading) {
            // The pointerInput block restarts only when isLoading changes. The other values it
            // captures are not keys, so if they change, the running block keeps the ones it
            // started with.
            detectVoiceInput(
              launcher, isLoading, context, voiceState, chainState, pressState, recording, scope,
              amountState, viewModel, rateState, feeState, amountLimit, sendLabel, receiveLabel,
            )
          },
      ) {
        // Switches both the icon and its tint on recording.value, and recomposes whenever the
        // caller updates that flag.
        Icon(
          imageVector = if (recording.value) n7.b_2.k() else Icons.Filled.KeyboardVoice,
          contentDescription = stringResource(R.string.im_voice),
          modifier = Modifier.size(22.dp),
          tint = if (recording.value) LocalAppColors.current.danger else LocalAppColors.current.secondaryText,
        )
      }
      FilledIconButton(
        onClick = {
          sendInput(
            isLoading, viewModel, amountLimit, focusManager, scope, inputState, amountState, rateState,
            context, feeState, sendFeeState, receiveFeeState, etaState, sendLabel, receiveLabel,
          )
        },
        modifier = Modifier.size(44.dp),
        enabled = !inputState.value.isBlank(),
        shape = CircleShape,
        colors = IconButtonDefaults.filledIconButtonColors(
          containerColor = LocalAppColors.current.primary,
          contentColor = Color.White,
          disabledContainerColor = LocalAppColors.current.outline,
          disabledContentColor = LocalAppColors.current.secondaryText,
        ),
      ) {
        // The icon has no content description, so screen readers get no label from this icon.
        Icon(imageVector = Icons.AutoMirrored.Filled.Send, contentDescription = null)
      }
    }
  }
}
