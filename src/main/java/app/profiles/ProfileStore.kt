package app.profiles

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow

/** The saved profiles ([profiles]), kept as JSON in [prefs]; save() writes the current list. */
class ProfileStore(private val prefs: SharedPreferences) {
    val profiles = MutableStateFlow<List<Profile>>(
        prefs.getString(KEY, null)?.let { Gson().fromJson<List<Profile>>(it, object : TypeToken<List<Profile>>() {}.type) } ?: emptyList()
    )

    fun save() = prefs.edit().putString(KEY, Gson().toJson(profiles.value)).apply()

    private companion object { const val KEY = "profiles" }
}
