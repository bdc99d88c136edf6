/*
 * Reads one boolean, standardization_enabled, from the private wallet_standardization_prefs file.
 * Nothing here writes it, so it reads true until other code stores false.
 */
package app.wallet;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 标准化模式配置，默认 ON。
 */

public final class StandardizationSettings {

    public final SharedPreferences prefs;

    public StandardizationSettings(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("wallet_standardization_prefs", 0);
        this.prefs = sharedPrefs;
    }

    public final boolean isEnabled() {
        return this.prefs.getBoolean("standardization_enabled", true);
    }
}
