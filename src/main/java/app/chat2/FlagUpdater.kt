/*
 * Writes the chat settings' boolean flags into a preferences editor and sets a toggle's checked
 * value.
 */
package app.chat2

import androidx.datastore.preferences.core.MutablePreferences
import app.launcher.ToggleState

fun writeConfirmTrades(store: MutablePreferences, value: Boolean) {
    store[AppSettings.confirmTradesKey] = value
}

fun writeAutoSpeak(store: MutablePreferences, value: Boolean) {
    store[AppSettings.autoSpeakKey] = value
}

fun writeDefaultVoiceMode(store: MutablePreferences, value: Boolean) {
    store[AppSettings.defaultVoiceModeKey] = value
}

fun ToggleState.applyStrictly(newValue: Boolean) {
    // Only an unlocked, checked toggle being switched off notifies the listener; the callback runs
    // after every set.
    if (!newValue && !locked && checked) listener?.notifyChanged()
    checked = newValue
    callback?.invoke()
}
