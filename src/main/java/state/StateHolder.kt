package state

import androidx.compose.runtime.MutableState

/** A screen's state value as LaunchSummaryAction and SubmitValueAction hand it on (loading flag, shown text, error). */
typealias StateHolder = MutableState<Any?>
