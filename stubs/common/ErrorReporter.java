// Stand-in for BouncyCastle's null-argument check under the invented name common.ErrorReporter:
// report(message) throws a NullPointerException with that message (the ASN.1 constructors' "... cannot
// be null").
package common;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }
}
