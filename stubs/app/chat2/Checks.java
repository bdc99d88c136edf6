// Stand-in for androidx.core's Preconditions under the invented name app.chat2.Checks (emoji2's config
// code that R8 put in AppUtils2): checkNotNull(value, message) hands on to Preconditions.
package app.chat2;

final class Checks {
    private Checks() { }

    static <T> T checkNotNull(T value, Object message) {
        return androidx.core.util.Preconditions.checkNotNull(value, message);
    }
}
