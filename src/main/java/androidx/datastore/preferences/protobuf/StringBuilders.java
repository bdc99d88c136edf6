package androidx.datastore.preferences.protobuf;

/** The app's outlined toString start that R8 filed under this package. */
public final class StringBuilders {
    private StringBuilders() {}

    /** first + firstValue + second + secondValue */
    public static StringBuilder begin(String first, String second, Object firstValue, Object secondValue) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue);
    }
}
