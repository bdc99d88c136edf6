// Stand-in for kotlin.text.StringsKt (Kotlin stdlib) under the invented name app.util.StringUtils:
// the called members only, handing on to the real stdlib.
package app.util;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
