// Stand-in for the state check R8 outlined (check(ok) { format.format(arg) }) under the name the
// files use: throws IllegalStateException with the formatted message when ok is false.
package checks;

public final class ChatStateFactory {
    private ChatStateFactory() {
    }

    public static void check(String format, Object arg, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(String.format(format, arg));
        }
    }
}
