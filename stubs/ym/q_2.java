// Stand-in for kotlin.text.StringsKt__StringNumberConversionsJVMKt (Kotlin stdlib) under the name
// R8 gave it.
package ym;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    /** toBigDecimalOrNull. */
    public static BigDecimal E(String text) {
        return StringsKt.toBigDecimalOrNull(text);
    }

    /** toDoubleOrNull. */
    public static Double G(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
