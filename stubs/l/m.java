// Stand-in for AppCompat's per-app locales under R8's name l.m: b() is
// AppCompatDelegate.getApplicationLocales(), and the LocaleListCompat it gives answers c() (isEmpty)
// and b(index) (get).
package l;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public final class m {
    private final LocaleListCompat locales;

    private m(LocaleListCompat locales) {
        this.locales = locales;
    }

    public static m b() {
        return new m(AppCompatDelegate.getApplicationLocales());
    }

    public boolean c() {
        return locales.isEmpty();
    }

    public Locale b(int index) {
        return locales.get(index);
    }
}
