/*
 * Declares one Preferences DataStore named proaiPrefs as a Context extension, plus the keys for
 * three boolean settings and one string setting kept in it; reads and writes must go through these
 * same keys to meet the same entries.
 */
package app.chat2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

val Context.proaiPrefs: DataStore<Preferences> by preferencesDataStore(name = "proaiPrefs")

object AppSettings {
    val autoSpeakKey = booleanPreferencesKey("auto_speak")
    val defaultVoiceModeKey = booleanPreferencesKey("default_voice_mode")
    val confirmTradesKey = booleanPreferencesKey("confirm_trades")
    val aiModelKey = stringPreferencesKey("ai_model")
}
