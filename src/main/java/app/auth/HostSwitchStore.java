package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the SharedPreferences file used for host switching.
 */
public final class HostSwitchStore {

  public final SharedPreferences prefs;

  public HostSwitchStore(Context context) {
    // MODE_PRIVATE keeps the file readable only by this app.
    this.prefs = context.getSharedPreferences("host_switch_prefs", Context.MODE_PRIVATE);
  }

}
