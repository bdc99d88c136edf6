/*
 * Packs one of three button actions into a single no-argument callable, chosen by the constructor
 * that built it and recorded in kind. Each constructor spreads its arguments over the same eight
 * untyped fields, and invoke casts them back according to kind. Kind 0 drives the face-unlock gate
 * through LockScreens, kind 1 validates a form and submits it through the view model, and kind 2
 * clears a state and saves a record in the background. The mapping from argument to field differs
 * per constructor, so a constructor and its invoke branch must be changed together.
 */
package app.security.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import app.result.ErrorResult as FormError
import app.result.FeedbackViewModel as FormViewModel
import kotlin.String
import kotlin.String as FormCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import records.Record
import records.RecordRepository

class LockActions : () -> Unit {
    /**
     * Selects the invoke branch and is set only by the constructors, to 0, 1 or 2; any value other
     * than 0 or 1 falls into the save branch.
     */
    val kind: Int
    val receiver: Any
    val primaryState: MutableState<*>
    val secondaryState: MutableState<*>
    val extra: Any?
    val tertiaryState: MutableState<*>
    val payload: Any?
    val detail: Any?

    constructor(
        context: Context,
        activity: BaseActivity,
        needsLockScreen: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        isAuthenticating: MutableState<Boolean>,
        showGate: MutableState<Boolean>,
        failureCount: MutableState<Int>
    ) {
        kind = 0
        receiver = activity
        primaryState = needsLockScreen
        secondaryState = errorMessage
        extra = context
        tertiaryState = isAuthenticating
        payload = showGate
        detail = failureCount
    }

    /**
     * Kind 2 keeps secondState and thirdState only to pass them on to the repository; invoke never
     * reads them.
     */
    constructor(
        scope: CoroutineScope,
        resetState: MutableState<*>,
        repository: RecordRepository,
        key: String?,
        record: Record,
        secondState: MutableState<*>,
        thirdState: MutableState<*>
    ) {
        kind = 2
        receiver = scope
        primaryState = resetState
        payload = repository
        detail = key
        extra = record
        secondaryState = secondState
        tertiaryState = thirdState
    }

    /**
     * The three texts are stored as given, but the three states are read only when invoke runs, so
     * the values current at tap time get submitted.
     */
    constructor(
        viewModel: FormViewModel,
        firstText: String,
        secondText: String?,
        thirdText: String,
        titleState: MutableState<String>,
        categoryState: MutableState<FormCategory>,
        descriptionState: MutableState<String>
    ) {
        kind = 1
        receiver = viewModel
        payload = firstText
        detail = secondText
        extra = thirdText
        primaryState = titleState
        secondaryState = categoryState
        tertiaryState = descriptionState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = receiver as BaseActivity
                val context = extra as Context
                val showGate = payload as MutableState<Boolean>
                val failureCount = detail as MutableState<Int>
                val needsLockScreen = primaryState as MutableState<Boolean>
                val errorMessage = secondaryState as MutableState<String?>
                // After an attempt that found no lock screen, a tap opens security settings
                // instead of prompting, then replaces the error message with a fixed notice.
                if (needsLockScreen.value) {
                    try {
                        activity.startActivity(
                            Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    } catch (e: Throwable) {
                        // Security settings screen not available on this device
                    }
                    // Reset whether or not settings opened, so the next tap goes back to the
                    // biometric check.
                    needsLockScreen.value = false
                    errorMessage.value = "\u5f00\u542f\u9501\u5c4f\u540e\u8fd4\u56de\uff0c\u70b9\u91cd\u8bd5"
                } else {
                    // Retries with the same states the composable remembers; tertiaryState carries
                    // isAuthenticating here.
                    LockScreens.forceDisableFaceUnlock(
                        context,
                        activity,
                        tertiaryState as MutableState<Boolean>,
                        errorMessage,
                        needsLockScreen,
                        showGate,
                        failureCount
                    )
                }
            }
            1 -> {
                val viewModel = receiver as FormViewModel
                val firstText = payload as String
                val secondText = detail as String?
                val thirdText = extra as String
                val title = primaryState.value as String
                val category = secondaryState.value as FormCategory
                val description = tertiaryState.value as String
                val state = viewModel.state
                // Title is checked first, so a form with both fields blank reports only
                // title_empty. isBlank also rejects whitespace-only text, and neither error
                // launches a submit.
                if (title.isBlank()) {
                    state.value = FormError("title_empty")
                } else if (description.isBlank()) {
                    state.value = FormError("description_empty")
                } else {
                    viewModel.viewModelScope.launch {
                        // Argument order differs from storage order: secondText, firstText, then
                        // thirdText follow the three form values.
                        viewModel.submit(title, category, description, secondText, firstText, thirdText)
                    }
                }
            }
            else -> {
                val scope = receiver as CoroutineScope
                val repository = payload as RecordRepository
                val key = detail as String?
                val record = extra as Record
                (primaryState as MutableState<Any?>).value = null
                scope.launch {
                    repository.save(key, record, secondaryState, tertiaryState)
                }
            }
        }
    }
}
