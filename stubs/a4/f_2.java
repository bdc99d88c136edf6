// Stand-in for androidx.core's SdkExtensions helper under R8's name a4.f_2: b() is the R extension
// version of the device (android.os.ext.SdkExtensions from API 30, else 0).
package a4;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class f_2 {
    private f_2() { }

    public static int b() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) : 0;
    }
}
