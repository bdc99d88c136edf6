package app.wallet.binding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.probe.phone.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The account-link screens (address_binding, unbind_wallet) under the holder name their callers use. */
object BindWalletScreensKt {
    /** The binding screens' app bar contents in lowered form (composer, changed): titles and back icons. */
    @JvmField val bindTitle: (Any?, Any?) -> Unit = { _, _ -> Text(stringResource(R.string.binding_screen_title)) }
    @JvmField val confirmTitle: (Any?, Any?) -> Unit = { _, _ -> Text(stringResource(R.string.unbind_screen_title)) }
    @JvmField val bindBackIcon: (Any?, Any?) -> Unit = { _, _ -> Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
    @JvmField val confirmBackIcon: (Any?, Any?) -> Unit = { _, _ -> Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }

    /** The filtered accounts' entry (ActionDispatcher's default): [label] with the button row of ChatComponents.showTextButton. */
    @Composable
    @JvmStatic
    fun FilteredAccountList(label: String, onSelect: () -> Any?, onAction: (Any?) -> Any?) = app.wallet4.ChatComponents.showTextButton(label, onSelect, onAction)

    /** A choice of the binding form (phone or email): [selected] marks the chosen one, a tap picks it. */
    @Composable
    @JvmStatic
    fun BindingChip(title: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
        TextButton(onClick = onClick, modifier = modifier) { Text(if (selected) "[$title]" else title) }
    }

    /**
     * The address_binding route: links an exchange account (mobile or email) to the wallet with a
     * verification code (BindingAction's send, bind, error and type kinds); the bound account shows
     * once the link is made, and [onDone] leaves from there; [onBack] leaves at any time.
     */
    @Composable
    @JvmStatic
    fun BindWalletScreen(onBack: () -> Unit, onDone: () -> Unit, viewModel: AddressBindingViewModel = hiltViewModel()) {
        val state = viewModel.uiState.collectAsState().value
        CodeCountdown(state.codeCountdown, viewModel.state) { s, n -> s.copy(codeCountdown = n) }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(stringResource(R.string.binding_screen_title))
            val result = state.boundResult
            if (result != null) {
                BindSuccessContent(result)
                Button(onClick = onDone) { Text(stringResource(R.string.wc_confirm)) }
                return@Column
            }
            Row {
                TextButton(onClick = BindingAction(viewModel, 3)) { Text(stringResource(R.string.binding_mobile_placeholder)) }
                TextButton(onClick = BindingAction(viewModel, 4)) { Text(stringResource(R.string.binding_email_placeholder)) }
            }
            AccountCodeFields(
                state.accountType, state.account, { viewModel.setAccount(it) },
                state.verifyCode, { code -> viewModel.state.update { it.copy(verifyCode = code.trim()) } },
                state.codeCountdown, state.isSendingCode, BindingAction(viewModel, 2),
            )
            Button(onClick = BindingAction(viewModel, 0), enabled = state.canSubmit) { Text(stringResource(R.string.binding_screen_title)) }
            state.errorMsg?.let { message -> TextButton(onClick = BindingAction(viewModel, 1)) { Text(message) } }
        }
    }

    /**
     * The unbind_wallet route: unlinks the exchange account with a verification code sent to it
     * (UnbindAction's send, submit and error kinds); the unlinked wallet shows once done, and [onDone]
     * goes on from there; [onBack] leaves at any time.
     */
    @Composable
    @JvmStatic
    fun BindWalletActionScreen(onBack: () -> Unit, onDone: () -> Unit, viewModel: UnbindViewModel = hiltViewModel()) {
        val state = viewModel.state.collectAsState().value
        CodeCountdown(state.codeCountdown, viewModel.mutableState) { s, n -> s.copy(codeCountdown = n) }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.feedback_back)) }
            Text(stringResource(R.string.unbind_screen_title))
            val result = state.result
            if (result != null) {
                UnbindSuccessScreen(result)
                Button(onClick = onDone) { Text(stringResource(R.string.binding_screen_title)) }
                return@Column
            }
            Row {
                AccountType.values().forEach { type ->
                    TextButton(onClick = { viewModel.mutableState.update { it.copy(accountType = type, account = "", verifyCode = "", errorMsg = null) } }) {
                        Text(stringResource(if (type == AccountType.Mobile) R.string.binding_mobile_placeholder else R.string.binding_email_placeholder))
                    }
                }
            }
            AccountCodeFields(
                state.accountType, state.account, { value -> viewModel.mutableState.update { it.copy(account = value.trim(), errorMsg = null) } },
                state.verifyCode, { code -> viewModel.mutableState.update { it.copy(verifyCode = code.trim()) } },
                state.codeCountdown, state.isSendingCode, UnbindAction(viewModel, 1),
            )
            Button(onClick = UnbindAction(viewModel, 2), enabled = state.canSubmit()) { Text(stringResource(R.string.unbind_screen_title)) }
            state.errorMsg?.let { message -> TextButton(onClick = UnbindAction(viewModel, 0)) { Text(message) } }
        }
    }

    /** The send-code button (SendCodeContent): its label is SendCodeButton's (progress, the [countdown] or the send word); while [enabled] and not [loading] a tap runs [onSend]. */
    @Composable
    @JvmStatic
    fun SendCodeButton(countdown: Int, enabled: Boolean, loading: Boolean, onSend: () -> Any?) {
        Button(onClick = { onSend() }, enabled = enabled && !loading) { app.wallet.binding.SendCodeButton(loading, countdown).invoke(this, currentComposer, 0) }
    }

    /** A field of [value] under its [label] (DeferredCallContent kind 1); each edit goes to [onValueChange]. */
    @Composable
    @JvmStatic
    fun LabeledInputField(label: String, onValueChange: (String) -> Any?, value: String, inputType: Int, enabled: Boolean, modifier: Modifier) {
        OutlinedTextField(value = value, onValueChange = { onValueChange(it) }, modifier = modifier, enabled = enabled, label = { Text(label) })
    }

    /** The account and code fields of both forms, with the send button or its resend countdown. */
    @Composable
    private fun AccountCodeFields(
        type: AccountType, account: String, onAccount: (String) -> Unit,
        code: String, onCode: (String) -> Unit,
        countdown: Int, sending: Boolean, onSend: () -> Unit,
    ) {
        val hint = if (type == AccountType.Mobile) R.string.binding_mobile_placeholder else R.string.binding_email_placeholder
        OutlinedTextField(value = account, onValueChange = onAccount, label = { Text(stringResource(hint)) })
        OutlinedTextField(value = code, onValueChange = onCode, label = { Text(stringResource(R.string.binding_code_placeholder)) })
        Button(onClick = onSend, enabled = countdown == 0 && !sending) {
            Text(if (countdown > 0) stringResource(R.string.binding_code_countdown, countdown) else stringResource(R.string.binding_code_send))
        }
    }

    /** The resend countdown: set to 60 when a code goes out, it ticks down once a second to 0. */
    @Composable
    private fun <S> CodeCountdown(countdown: Int, state: MutableStateFlow<S>, copy: (S, Int) -> S) {
        LaunchedEffect(countdown) {
            if (countdown > 0) {
                delay(1000)
                state.update { copy(it, countdown - 1) }
            }
        }
    }
}
