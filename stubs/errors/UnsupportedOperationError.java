// Stand-in for a library's "operation not supported" error under the invented name
// errors.UnsupportedOperationError, as app.ui.CryptoHelpers.createNamedSpec builds it: the kind of
// operation and whether it may be retried.
package errors;

public class UnsupportedOperationError extends UnsupportedOperationException {
    public final int kind;
    public final boolean retryable;

    public UnsupportedOperationError(int kind, boolean retryable) {
        super("unsupported operation (" + kind + ")");
        this.kind = kind;
        this.retryable = retryable;
    }
}
