/*
 * Writes one preference update into SharedPreferences. The put is chosen by the value's runtime
 * type, and any type not matched below is stored as its toString.
 */
package storage

import android.content.SharedPreferences
import preferences.PreferenceUpdate

/** Stored preferences that take one update at a time. */
class PreferenceStore(private val prefs: SharedPreferences) {
    fun applyUpdate(update: PreferenceUpdate) {
        val editor = prefs.edit()
        when (val value = update.value) {
            // Null deletes the key.
            null -> editor.remove(update.key)
            is Boolean -> editor.putBoolean(update.key, value)
            is Int -> editor.putInt(update.key, value)
            is Long -> editor.putLong(update.key, value)
            is Float -> editor.putFloat(update.key, value)
            else -> editor.putString(update.key, value.toString())
        }
        // apply() writes asynchronously.
        editor.apply()
    }
}
