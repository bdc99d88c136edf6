// Stand-in for core's LocaleListCompat.forLanguageTags under an invented name; hands on to the real one.
package locales;

import androidx.core.os.LocaleListCompat;

public final class LocaleTags {
    private LocaleTags() {
    }

    public static LocaleListCompat parse(String tags) {
        return LocaleListCompat.forLanguageTags(tags);
    }
}
