package app.ui.compose

/**
 * Outcome of a biometric or device-credential prompt as showBiometricPrompt hands it on:
 * Success, Cancelled (the user backed out) or ErrorResult (code and message).
 */
sealed class ResultState

object Success : ResultState()

object Cancelled : ResultState()
