// Stand-in for androidx.core's WindowInsetsControllerCompat status-bar appearance (its API 30 and
// API 35 implementations) under the invented name the files use: light status bar = dark icons.
package compat;

import android.view.Window;
import android.view.WindowInsetsController;

public final class StatusBarCompat {
    private StatusBarCompat() {
    }

    public static void applyApi35(Window window, boolean isLight) {
        applyApi30(window, isLight);
    }

    public static void applyApi30(Window window, boolean isLight) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            controller.setSystemBarsAppearance(isLight ? mask : 0, mask);
        }
    }
}
