// Stand-in for core's ContextCompat.checkSelfPermission under an invented name; hands on to the real one.
package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class Permissions {
    private Permissions() {
    }

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
