// Stand-in for Kotlin stdlib string helpers R8 merged under the invented name app.core.StringOps:
// builderOf(a, b, c) = a StringBuilder holding a + b + c, dropLast(n, mask, text) = text.dropLast(n).
package app.core;

public final class StringOps {
    private StringOps() { }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String dropLast(int n, int mask, String text) {
        if (n < 0) throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        return text.substring(0, Math.max(0, text.length() - n));
    }
}
