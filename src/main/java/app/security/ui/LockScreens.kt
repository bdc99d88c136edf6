/*
 * Builds two full-screen Compose gates, one at entry and one for a locked wallet, plus a helper
 * that wraps the biometric prompt. Each gate remembers its own states, runs a check once on first
 * composition and reruns it from its main button. The check branches on the biometric status
 * ordinal: 0 opens the system prompt and updates states from its callback, 1 handles a missing
 * lock screen, and 2 lets the user straight through. The object-level forcedOff flag outlives the
 * composables, so once the entry gate is passed or skipped it stays hidden until the process
 * restarts.
 */
package app.security.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import base.BaseActivity
import app.ui.compose.PrimaryButton
import app.ui.compose.SecurityPrefs
import app.ui.compose.getBiometricStatus as biometricStatus
import app.ui.compose.showBiometricPrompt
import app.presets.Dimens
import app.presets.SizeTokens as FontSizes
import app.presets.CallaViaTheme.ThemeCompositionLocal as LocalAppColors
import app.presets.Dimens as Spacing

object LockScreens {
    // Once set, the face gate is not shown again for the rest of the process
    var forcedOff: Boolean = false

    @Composable
    fun FaceUnlockContent(activity: BaseActivity, required: Boolean, onFallback: () -> Unit) {
        val context = LocalContext.current
        // Evaluated once per composition: the gate shows only if the preference state is true, the
        // caller requires it and forcedOff is still false. Later changes to those inputs do not
        // reopen it; only showGate itself can hide it.
        val showGate = remember { mutableStateOf(SecurityPrefs.defaultFalseState.value && required && !forcedOff) }
        val failureCount = remember { mutableStateOf(0) }
        val isAuthenticating = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val needsLockScreen = remember { mutableStateOf(false) }
        // Returning before LaunchedEffect means that once the gate is hidden, no check runs and
        // nothing is drawn.
        if (!showGate.value) return

        // Keyed on Unit, so the first check runs once when the gate enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            forceDisableFaceUnlock(context, activity, isAuthenticating, errorMessage, needsLockScreen, showGate, failureCount)
        }

        Box(
            modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(Spacing.extraLarge),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("\ud83c\udfad", color = LocalAppColors.current.accent, fontSize = FontSizes.emoji)
                Spacer(Modifier.height(Spacing.large))
                Text(
                    "\u63a2\u9488\u624b\u673a",
                    color = LocalAppColors.current.textPrimary,
                    fontSize = FontSizes.title,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(Spacing.small))
                Text(
                    "\u9700\u8981\u9a8c\u8bc1\u8eab\u4efd\u624d\u80fd\u8fdb\u5165",
                    color = LocalAppColors.current.textSecondary,
                    fontSize = FontSizes.body,
                    textAlign = TextAlign.Center
                )
                val message = errorMessage.value
                if (message != null) {
                    Spacer(Modifier.height(Spacing.medium))
                    Text(
                        message,
                        color = LocalAppColors.current.error,
                        fontSize = FontSizes.caption,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(Modifier.height(Spacing.extraLarge))
                // The label follows needsLockScreen. The action is remembered per activity and
                // context, so it keeps pointing at these same remembered states.
                PrimaryButton(
                    if (needsLockScreen.value) "\u53bb\u7cfb\u7edf\u8bbe\u7f6e\u5f00\u542f\u9501\u5c4f" else "\u91cd\u8bd5\u9a8c\u8bc1",
                    remember(activity, context) {
                        LockActions(context, activity, needsLockScreen, errorMessage, isAuthenticating, showGate, failureCount)
                    }
                )
                // The fallback appears only after three or more failed prompts, and not while the
                // user is being sent to settings. Tapping it hides the gate and hands control to
                // onFallback.
                if (failureCount.value >= 3 && !needsLockScreen.value) {
                    Spacer(Modifier.height(Spacing.medium))
                    OutlinedButton(
                        onClick = {
                            showGate.value = false
                            onFallback()
                        },
                        modifier = Modifier.width(220.dp).height(Dimens.buttonHeight)
                    ) {
                        Text("\u8fd4\u56de")
                    }
                }
            }
        }
    }

    /**
     * Shared by the first-composition effect and the retry action; results go into the passed
     * states instead of a return value.
     */
    fun forceDisableFaceUnlock(
        context: Context,
        activity: BaseActivity,
        isAuthenticating: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        needsLockScreen: MutableState<Boolean>,
        showGate: MutableState<Boolean>,
        failureCount: MutableState<Int>
    ) {
        // Prevents a second prompt while one is open, for example a tap during the prompt started
        // by LaunchedEffect.
        if (isAuthenticating.value) return
        // Clears the previous message so that a new failure or notice replaces it.
        errorMessage.value = null
        when (biometricStatus(context).ordinal) {
            0 -> {
                isAuthenticating.value = true
                showBiometricPrompt(
                    "\u89e3\u9501\u63a2\u9488\u624b\u673a",
                    "\u9700\u8981\u9a8c\u8bc1\u8eab\u4efd\u4ee5\u7ee7\u7eed",
                    { success: Boolean, message: String? ->
                        isAuthenticating.value = false
                        if (success) {
                            // Success hides the gate for the rest of the process. A failure counts
                            // toward the three-failure fallback and shows the prompt's message; a
                            // null message shows nothing.
                            forcedOff = true
                            showGate.value = false
                        } else {
                            failureCount.value = failureCount.value + 1
                            errorMessage.value = message
                        }
                    },
                    activity,
                    false
                )
            }
            1 -> {
                // Ordinal 1 turns the face-unlock preference off in memory and in stored
                // preferences, sets needsLockScreen, and hides the gate with a notice.
                val enabled = SecurityPrefs.defaultFalseState
                if (enabled.value) {
                    enabled.value = false
                    try {
                        // Written only when the in-memory flag was on, so repeated calls leave
                        // stored preferences alone.
                        val editor = SecurityPrefs.createSecurityPrefs(context).edit()
                        editor.putBoolean("face_unlock_enabled", false)
                        editor.apply()
                        Log.w("FaceUnlockPrefs", "forceDisable: NO_LOCK_SCREEN or UNSUPPORTED, toggle auto-OFF")
                    } catch (e: Throwable) {
                        // A failed preference write must not block the gate
                    }
                }
                needsLockScreen.value = true
                errorMessage.value = "\u9501\u5c4f\u5df2\u5220\uff0c\u4eba\u8138\u8bc6\u522b\u5df2\u81ea\u52a8\u5173\u95ed"
                forcedOff = true
                showGate.value = false
            }
            2 -> {
                // Ordinal 2 skips verification and hides the gate as if it had passed.
                forcedOff = true
                showGate.value = false
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Composable
    fun WalletLockedContent(activity: BaseActivity, lockState: StateHolder) {
        // Collected as Compose state, so the screen disappears on its own once the value turns
        // false; the remembered states and the check exist only while it is true.
        if (!lockState.state.collectAsState().value) return

        val isAuthenticating = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val needsLockScreen = remember { mutableStateOf(false) }

        // Starts the first unlock attempt once when the locked screen appears.
        LaunchedEffect(Unit) {
            handleWalletLock(activity, lockState, isAuthenticating, errorMessage, needsLockScreen)
        }

        Box(
            modifier = Modifier.fillMaxSize().background(LocalAppColors.current.surface),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(Spacing.extraLarge),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("\ud83d\udd12", color = LocalAppColors.current.accent, fontSize = FontSizes.emoji)
                Spacer(Modifier.height(Spacing.large))
                Text(
                    "\u94b1\u5305\u5df2\u9501\u5b9a",
                    color = LocalAppColors.current.textPrimary,
                    fontSize = FontSizes.title,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(Spacing.small))
                Text(
                    "\u9000\u5230\u540e\u53f0\u8d85\u8fc7 5 \u5206\u949f\uff0c\u9700\u91cd\u65b0\u9a8c\u8bc1\u8eab\u4efd",
                    color = LocalAppColors.current.textSecondary,
                    fontSize = FontSizes.body,
                    textAlign = TextAlign.Center
                )
                val message = errorMessage.value
                if (message != null) {
                    Spacer(Modifier.height(Spacing.medium))
                    Text(
                        message,
                        color = LocalAppColors.current.error,
                        fontSize = FontSizes.caption,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(Modifier.height(Spacing.extraLarge))
                // In the settings case, needsLockScreen is cleared so the next tap tries to unlock
                // again; otherwise the tap reruns handleWalletLock.
                PrimaryButton(
                    if (needsLockScreen.value) "\u53bb\u7cfb\u7edf\u8bbe\u7f6e\u5f00\u542f\u9501\u5c4f" else "\u89e3\u9501",
                    {
                        if (needsLockScreen.value) {
                            try {
                                activity.startActivity(
                                    Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                )
                            } catch (e: Throwable) {
                                // Security settings screen not available on this device
                            }
                            needsLockScreen.value = false
                        } else {
                            handleWalletLock(activity, lockState, isAuthenticating, errorMessage, needsLockScreen)
                        }
                    }
                )
            }
        }
    }

    /**
     * Unlocking writes false to lockState.flow and stores the current time in milliseconds in
     * lastUpdated. Ordinal 1 only flags the missing lock screen, which leaves the wallet locked.
     */
    fun handleWalletLock(
        activity: BaseActivity,
        lockState: StateHolder,
        isAuthenticating: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        needsLockScreen: MutableState<Boolean>
    ) {
        // Same guard as the entry gate, so taps during an open prompt are ignored.
        if (isAuthenticating.value) return
        errorMessage.value = null
        when (biometricStatus(activity).ordinal) {
            0 -> {
                isAuthenticating.value = true
                showBiometricPrompt(
                    "\u89e3\u9501\u94b1\u5305",
                    "\u9000\u5230\u540e\u53f0\u8d85\u65f6\uff0c\u8bf7\u9a8c\u8bc1\u8eab\u4efd\u4ee5\u7ee7\u7eed",
                    { success: Boolean, message: String? ->
                        isAuthenticating.value = false
                        if (success) {
                            lockState.flow.value = false
                            lockState.lastUpdated = System.currentTimeMillis()
                        } else {
                            // A failed prompt only shows its message; this gate keeps no failure
                            // count and offers no fallback.
                            errorMessage.value = message
                        }
                    },
                    activity,
                    false
                )
            }
            1 -> {
                needsLockScreen.value = true
                errorMessage.value = "\u672a\u8bbe\u7f6e\u9501\u5c4f / \u6307\u7eb9\uff0c\u65e0\u6cd5\u9a8c\u8bc1\u8eab\u4efd\u3002\u8bf7\u5148\u5230\u7cfb\u7edf\u8bbe\u7f6e\u5f00\u542f\u9501\u5c4f\u540e\u518d\u89e3\u9501\u3002"
            }
            2 -> {
                lockState.flow.value = false
                lockState.lastUpdated = System.currentTimeMillis()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Composable
    fun rememberActivityHost(): (String, () -> Unit) -> Unit {
        val context = LocalContext.current
        // When the context is not a BaseActivity, the returned function does nothing.
        val activity = context as? BaseActivity
        // Remembered per activity, so callers get the same function across recompositions.
        return remember(activity) {
            { title: String, onSuccess: () -> Unit ->
                if (activity != null) {
                    showBiometricPrompt(
                        title,
                        "",
                        { success: Boolean, _: String? -> if (success) onSuccess() },
                        activity,
                        false
                    )
                }
            }
        }
    }
}
