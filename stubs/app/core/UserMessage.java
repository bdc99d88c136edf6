// Stand-in for a Kotlin stdlib string helper that R8 outlined (String.plus) under the invented name
// app.core.UserMessage, as app/ffi/FfiProviderLoader builds its provider class name.
package app.core;

public final class UserMessage {
    private UserMessage() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
