@file:JvmName("FundPasswordVaultBiometricsKt")
package account.settings

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shows the biometric prompt and, once it passes, gives the remembered fund password (null when
 * the prompt is cancelled or fails, or nothing readable is stored).
 */
suspend fun FundPasswordVault.unlock(activity: FragmentActivity): String? =
    suspendCancellableCoroutine { continuation ->
        val prompt = BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    if (continuation.isActive) continuation.resume(retrieve())
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    if (continuation.isActive) continuation.resume(null)
                }
            },
        )
        prompt.authenticate(FundPasswordVault.promptInfo(activity))
        continuation.invokeOnCancellation { prompt.cancelAuthentication() }
    }
