package settings

import android.content.SharedPreferences

/** One stored setting under [key]. */
class SettingsStore(private val prefs: SharedPreferences, private val key: String) {
    fun save(value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
