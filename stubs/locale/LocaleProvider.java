// Stand-in for AppCompat's per-app locales under an invented name: localeList() is
// AppCompatDelegate.getApplicationLocales() (empty when the app follows the system), setLocales(list)
// (and setAppLocales) is AppCompatDelegate.setApplicationLocales(list).
package locale;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

public final class LocaleProvider {
    private LocaleProvider() {
    }

    public static LocaleListCompat localeList() {
        return AppCompatDelegate.getApplicationLocales();
    }

    public static void setLocales(LocaleListCompat locales) {
        AppCompatDelegate.setApplicationLocales(locales);
    }

    /** MainActivity's name for setLocales. */
    public static void setAppLocales(LocaleListCompat locales) {
        setLocales(locales);
    }
}
