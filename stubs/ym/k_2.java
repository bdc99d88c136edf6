// Stand-in for kotlin.text.StringsKt (Kotlin stdlib) under the name R8 gave it: the called
// members only, handing on to the real stdlib. Where R8 folded a constant argument into the
// method (the pad character, a default mask), the constant is written here.
package ym;

import java.util.List;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    /** contains(char). */
    public static boolean U(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** contains(CharSequence, ignoreCase). */
    public static boolean T(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** firstOrNull: the first character, or null when empty. */
    public static Character Y(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    /** indexOf(char) from startIndex. */
    public static int b0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** indexOfAny(chars). */
    public static int d0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** isBlank. */
    public static boolean e0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndexOf(string) with the default start and case. */
    public static int g0(int mask, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** padStart with '0'. */
    public static String j0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** removePrefix. */
    public static String l0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix. */
    public static String m0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** split with the default case and limit. */
    public static List s0(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringBefore. */
    public static String y0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take: the first n characters. */
    public static String A0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** takeLast: the last n characters. */
    public static String B0(int n, String text) {
        return StringsKt.takeLast(text, n);
    }

    /** trim. */
    public static CharSequence C0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
