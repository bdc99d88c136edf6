package app.connectivity;

import android.content.SharedPreferences;

/**
 * Holds the preferences that the account index registry reads and writes.
 */
public final class ConnectivityService {
    public final SharedPreferences sharedPrefs;

    public ConnectivityService(SharedPreferences sharedPrefs) {
        this.sharedPrefs = sharedPrefs;
    }
}
