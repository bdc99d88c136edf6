/*
 * Opens the "vallanor_config" SharedPreferences file once, at construction. Mode 0 is
 * Context.MODE_PRIVATE, so only this app can read it.
 */
package app.vallanor;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigStore {
    public final SharedPreferences prefs;

    public ConfigStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("vallanor_config", 0);
        this.prefs = sharedPreferences;
    }
}
