// Stand-in for kotlin.text.StringsKt__StringsJVMKt / StringNumberConversionsKt (Kotlin stdlib)
// under the name R8 gave it.
package ym;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    /** equals(other, ignoreCase); two nulls are equal. */
    public static boolean I(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** toIntOrNull(). */
    public static Integer P(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull(radix). */
    public static Long Q(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }
}
