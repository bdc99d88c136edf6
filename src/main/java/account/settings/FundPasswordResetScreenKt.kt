/*
 * Builds the Compose screens for checking and resetting a fund password. FundPasswordVerifyFlow
 * first tries to unlock a password kept in the vault behind a biometric prompt. If that is off or
 * returns nothing, it shows a dialog where the user types the password and may opt in to biometric
 * storage, and its "forgot" button hands over to FundPasswordResetFlow. The reset flow checks the
 * device lock screen through the suspending authenticate helper, then shows a form whose submit
 * calls the repository, clears the vault on success and returns the new password as verified. Each
 * flow keeps its dialog switches in remembered state and hides by returning early when not
 * visible.
 */
@file:JvmName("FundPasswordResetScreenKt")

package account.settings

import android.app.KeyguardManager
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.exchange.ExchangeRepo
import app.ui.compose.BiometricStatus
import app.ui.compose.OptionDialog
import com.probe.phone.R
import dagger.hilt.android.EntryPointAccessors
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors

/**
 * Fund password verification: asks for the current fund password (optionally remembered
 * behind biometrics) and offers a reset flow guarded by the device lock screen.
 */
@Composable
fun FundPasswordVerifyFlow(visible: Boolean, onVerified: (String) -> Unit, onDismiss: () -> Unit) {
    // Returning before any remember call drops showVerify and showReset when hidden, so each new
    // show starts again from the biometric attempt.
    if (!visible) return
    val context = LocalContext.current
    // This is null when the context is not a FragmentActivity, and then biometrics are treated as
    // unusable because BiometricPrompt needs one.
    val activity = context as? FragmentActivity
    val vault = rememberFundPasswordVault()
    // Computed once per entry into composition. A strong biometric counts as available, and so
    // does any device with a secure lock screen, even one without biometric hardware. For example,
    // a phone with a PIN but no enrolled finger gives AVAILABLE.
    val biometricStatus = remember {
        val result = BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        if (result != BiometricManager.BIOMETRIC_SUCCESS) {
            val keyguardManager = context.getSystemService(KeyguardManager::class.java)
            if (keyguardManager == null || !keyguardManager.isDeviceSecure) {
                // With no secure lock screen, missing or unavailable hardware gives UNSUPPORTED.
                // Any other failure, such as nothing enrolled, gives NO_LOCK_SCREEN.
                if (result != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE &&
                    result != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                ) {
                    BiometricStatus.NO_LOCK_SCREEN
                } else {
                    BiometricStatus.UNSUPPORTED
                }
            } else {
                BiometricStatus.AVAILABLE
            }
        } else {
            BiometricStatus.AVAILABLE
        }
    }
    val canUseBiometric = activity != null && biometricStatus == BiometricStatus.AVAILABLE
    var showVerify by remember { mutableStateOf(false) }
    var showReset by remember { mutableStateOf(false) }
    val successMessage = stringResource(R.string.fund_pwd_reset_success)

    // Since the composable returns early when hidden, visible is always true here. The effect
    // therefore runs once each time the flow appears.
    LaunchedEffect(visible) {
        if (canUseBiometric && activity != null && vault.isBiometricEnabled()) {
            // A null result means no stored password or a failed prompt, and it falls through to
            // the typed dialog.
            val password = vault.unlock(activity)
            if (password != null) {
                onVerified(password)
                // Skips showVerify so no dialog flashes after a successful unlock.
                return@LaunchedEffect
            }
        }
        showVerify = true
    }

    if (showVerify) {
        FundPasswordVerifyDialog(
            canUseBiometric = canUseBiometric,
            onDismiss = {
                showVerify = false
                onDismiss()
            },
            onForgot = {
                showVerify = false
                showReset = true
            },
            onConfirm = { password, useBiometric ->
                showVerify = false
                if (useBiometric && activity != null) vault.enableBiometric(activity, password)
                onVerified(password)
            },
        )
    }

    // Always composed, but it shows nothing until showReset is set by the dialog's forgot button.
    FundPasswordResetFlow(
        visible = showReset,
        onReset = { password ->
            Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show()
            showReset = false
            onVerified(password)
        },
        onDismiss = {
            showReset = false
            onDismiss()
        },
    )
}

/** Sets a flag of the flow (the biometric check's request for the reset page). */
fun setFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

/** The fund password dialog's heading. */
@Composable
fun header() {
    Text(stringResource(R.string.fund_pwd_password))
}

/** A dialog's dismiss button label (lowered form: scope, composer, changed). */
val buttonLabel: (Any?, Any?, Any?) -> Unit = { _, _, _ -> Text(stringResource(android.R.string.cancel)) }

/** The fund password field's label. */
val passwordLabel: @Composable () -> Unit = { Text(stringResource(R.string.fund_pwd_password)) }

/**
 * The fund password dialog's frame, shown while [visible]: [onConfirm] confirms, [onDismiss] closes,
 * and [content] (in lowered form) is its body.
 */
@Composable
fun showResetDialog(visible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit, content: (z0.n_2, Int) -> Unit) {
    // Composes nothing while hidden, so the AlertDialog leaves composition.
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        text = { content(androidx.compose.runtime.currentComposer as z0.n_2, 0) },
    )
}

/**
 * Dialog for typing the current fund password. It only collects the text and the biometric choice,
 * and the caller does the checking through onConfirm.
 */
@Composable
fun FundPasswordVerifyDialog(
    canUseBiometric: Boolean,
    onDismiss: () -> Unit,
    onForgot: () -> Unit,
    onConfirm: (String, Boolean) -> Unit,
) {
    var password by remember { mutableStateOf("") }
    // Starts ticked when biometrics are usable. The remembered value is kept even if
    // canUseBiometric later changes.
    var useBiometric by remember { mutableStateOf(canUseBiometric) }
    val colors = LocalAppColors.current

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onConfirm(password, canUseBiometric && useBiometric) },
                enabled = password.isNotEmpty(),
            ) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = { Text(stringResource(R.string.fund_pwd_password)) },
        text = {
            Column {
                PasswordField(stringResource(R.string.fund_pwd_password), password) { password = it }
                // The opt-in row exists only when the biometric store can be used.
                if (canUseBiometric) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(checked = useBiometric, onCheckedChange = { useBiometric = it })
                        Text(stringResource(R.string.fund_pwd_reset_biometric_title))
                    }
                }
                TextButton(onClick = onForgot) {
                    Text(stringResource(R.string.fund_pwd_reset_title))
                }
            }
        },
        containerColor = colors.dialogBackground,
    )
}

/**
 * Form for choosing a new fund password. Submission is delegated: onSubmit receives the password
 * plus setters for the submitting flag and the error text, so the caller drives both while the
 * request runs.
 */
@Composable
fun FundPasswordResetDialog(
    hasFundPassword: Boolean,
    onDismiss: () -> Unit,
    onSubmit: (String, (Boolean) -> Unit, (String?) -> Unit) -> Unit,
) {
    var password by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    var submitting by remember { mutableStateOf(false) }
    // Holds the caller-supplied failure message and is cleared on each new submit.
    var error by remember { mutableStateOf<String?>(null) }

    // 8 to 16 characters with at least one upper-case letter, one lower-case letter and one digit
    val isValid = password.length in 8..16 &&
        password.any { it.isUpperCase() } &&
        password.any { it.isLowerCase() } &&
        password.any { it.isDigit() }
    val matches = password == confirmPassword
    // For example, "Abcdefg1" typed twice can be submitted, while "abcdefg1" fails for lack of an
    // upper-case letter and "Abcdefg1" against "Abcdefg2" fails the match. Submitting also blocks
    // repeat presses.
    val canSubmit = !submitting && isValid && matches
    val colors = LocalAppColors.current

    // While a request is running, tapping outside the dialog and pressing cancel both do nothing.
    AlertDialog(
        onDismissRequest = { if (!submitting) onDismiss() },
        confirmButton = {
            TextButton(
                onClick = {
                    error = null
                    onSubmit(password, { submitting = it }, { error = it })
                },
                enabled = canSubmit,
            ) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !submitting) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = {
            Text(
                stringResource(
                    if (hasFundPassword) R.string.fund_pwd_reset_title else R.string.fund_pwd_set_title
                )
            )
        },
        text = {
            Column {
                // Each PasswordField keeps its own show/hide toggle.
                PasswordField(stringResource(R.string.fund_pwd_password), password) { password = it }
                Spacer(Modifier.height(8.dp))
                PasswordField(stringResource(R.string.fund_pwd_confirm), confirmPassword) { confirmPassword = it }
                // The mismatch hint waits until something is typed in the confirm field. An empty
                // confirm still blocks submit through matches.
                if (confirmPassword.isNotEmpty() && !matches) {
                    Text(stringResource(R.string.fund_pwd_mismatch))
                }
                error?.let { Text(it) }
            }
        },
        containerColor = colors.dialogBackground,
    )
}

/**
 * Reset flow: the device lock screen authorizes the reset; without one the user can go to
 * the security settings or continue directly.
 */
@Composable
fun FundPasswordResetFlow(visible: Boolean, onReset: (String) -> Unit, onDismiss: () -> Unit) {
    // Hiding drops showForm, showNoLock and hasFundPassword, so the next show runs the lock screen
    // check again.
    if (!visible) return
    val context = LocalContext.current
    val activity = context as? FragmentActivity
    val vault = rememberFundPasswordVault()
    val applicationContext = LocalContext.current.applicationContext
    // The repository is looked up through the Hilt entry point on the application context once per
    // entry into composition.
    val repo: ExchangeRepo = remember {
        EntryPointAccessors.fromApplication(applicationContext, ExchangeRepoEntryPoint::class.java)
            .exchangeRepo()
    }
    val scope = rememberCoroutineScope()

    stringResource(R.string.fund_pwd_reset_no_lock)
    val promptTitle = stringResource(R.string.fund_pwd_reset_biometric_title)
    val promptSubtitle = stringResource(R.string.fund_pwd_reset_biometric_subtitle)
    val failedMessage = stringResource(R.string.fund_pwd_reset_failed)

    var showForm by remember { mutableStateOf(false) }
    var showNoLock by remember { mutableStateOf(false) }
    var hasFundPassword by remember { mutableStateOf(false) }

    // Runs alongside the lock screen effect below. Until the repository answers, hasFundPassword
    // stays false and the form title uses the set-password text.
    LaunchedEffect(visible) {
        if (visible) hasFundPassword = repo.hasFundPassword()
    }

    LaunchedEffect(visible) {
        val keyguardManager = context.getSystemService(KeyguardManager::class.java)
        // Without a hosting activity or a secure lock screen there is nothing to prompt, so the
        // no-lock choice dialog is shown instead.
        if (activity == null || keyguardManager == null || !keyguardManager.isDeviceSecure) {
            showNoLock = true
        } else if (activity.authenticate(promptTitle, promptSubtitle)) {
            showForm = true
        } else {
            onDismiss()
        }
    }

    // The first lambda closes everything, the "direct" option opens the form without
    // authentication, and the "goto" option sends the user to the system security settings.
    if (showNoLock) {
        OptionDialog(
            {
                showNoLock = false
                onDismiss()
            },
            stringResource(R.string.fund_pwd_reset_nolock_title),
            stringResource(R.string.fund_pwd_reset_nolock_body),
            stringResource(R.string.fund_pwd_reset_nolock_direct),
            {
                showNoLock = false
                showForm = true
            },
            stringResource(R.string.fund_pwd_reset_nolock_goto),
            {
                showNoLock = false
                context.startActivity(
                    Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                onDismiss()
            },
        )
    }

    if (showForm) {
        FundPasswordResetDialog(
            hasFundPassword = hasFundPassword,
            onDismiss = {
                showForm = false
                onDismiss()
            },
            onSubmit = { password, setSubmitting, setError ->
                scope.launch {
                    // Turning submitting on first disables the dialog's buttons and dismissal
                    // while the repository call runs.
                    setSubmitting(true)
                    val success = repo.resetFundPassword(password)
                    setSubmitting(false)
                    if (success) {
                        // The vault is cleared before closing, so the biometric shortcut in
                        // FundPasswordVerifyFlow is not used for the password that was just
                        // replaced.
                        vault.clear()
                        showForm = false
                        onReset(password)
                    } else {
                        // On failure the form stays open with the message, so the user can retry.
                        setError(failedMessage)
                    }
                }
            },
        )
    }
}

/**
 * Single-line password input with an eye button. The text is masked by
 * PasswordVisualTransformation until the button flips the local visible flag.
 */
@Composable
fun PasswordField(placeholder: String, value: String, onValueChange: (String) -> Unit) {
    var visible by remember { mutableStateOf(false) }
    val colors = LocalAppColors.current

    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(placeholder) },
        trailingIcon = {
            IconButton(onClick = { visible = !visible }) {
                Icon(
                    imageVector = if (visible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                    contentDescription = null,
                )
            }
        },
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        singleLine = true,
        shape = RoundedCornerShape(8.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colors.textPrimary,
            unfocusedTextColor = colors.textPrimary,
            cursorColor = colors.primary,
            focusedBorderColor = colors.primary,
            unfocusedBorderColor = colors.border,
        ),
    )
}

/** Requests focus for the hosting view once on entry. */
@Composable
fun RequestViewFocus() {
    val view = LocalView.current
    // Keyed on Unit, so focus is requested once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        view.requestFocus()
    }
}

/**
 * Fetches the vault from the Hilt entry point on the application context and remembers it, so
 * recompositions reuse one instance per call site.
 */
@Composable
fun rememberFundPasswordVault(): FundPasswordVault {
    val applicationContext = LocalContext.current.applicationContext
    return remember {
        EntryPointAccessors.fromApplication(applicationContext, FundPasswordVaultEntryPoint::class.java)
            .fundPasswordVault()
    }
}

/** Suspends until the user passes the lock screen prompt; false on error or cancel. */
private suspend fun FragmentActivity.authenticate(title: String, subtitle: String): Boolean =
    suspendCancellableCoroutine { continuation ->
        val prompt = BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(this),
            object : BiometricPrompt.AuthenticationCallback() {
                // The isActive guards keep a late callback from resuming a continuation that was
                // already resumed or cancelled.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    if (continuation.isActive) continuation.resume(true)
                }

                // Only errors, including user cancellation, end the wait with false. A mismatched
                // fingerprint leaves the prompt open for another try.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    if (continuation.isActive) continuation.resume(false)
                }
            },
        )
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setAllowedAuthenticators(
                    BiometricManager.Authenticators.BIOMETRIC_WEAK or
                        BiometricManager.Authenticators.DEVICE_CREDENTIAL
                )
                .build()
        )
        // If the calling effect is cancelled, the on-screen prompt is dismissed as well.
        continuation.invokeOnCancellation { prompt.cancelAuthentication() }
    }
