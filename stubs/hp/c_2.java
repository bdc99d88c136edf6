// Stand-in for kotlin.collections.CollectionsKt (listOf) (Kotlin stdlib) under the name R8 gave
// it (R8 merged other helpers and icon getters into the same class: w/e are hex decode/encode).
package hp;

import java.util.List;

public class c_2 {
    /** For the second role's kinds (va.i_2, va.d_2). */
    protected c_2() {
    }

    /** Icons.Filled.ContentPaste (the send page's paste icon). */
    public static y1.e_2 n() { return androidx.compose.material.icons.IconsKt.icon("Filled.ContentPaste"); }

    /** listOf(elements). */
    public static List y(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** throwIndexOverflow() (forEachIndexed's overflow check). */
    public static void F() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** listOf(element). */
    public static List x(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** Hex text (with or without 0x) to bytes (web3j's Numeric.hexStringToByteArray). */
    public static byte[] w(String hex) {
        return org.web3j.utils.Numeric.hexStringToByteArray(hex);
    }

    /** Bytes to 0x-prefixed hex text (web3j's Numeric.toHexString). */
    public static String e(byte[] bytes) {
        return org.web3j.utils.Numeric.toHexString(bytes);
    }
}
