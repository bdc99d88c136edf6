// Stand-in for BouncyCastle's EncoderException / ASN1 encoding exceptions (R8 merged them) under the
// invented name encoding.EncodingException: a RuntimeException with its message; wrapped = the cause
// the caller sets, answered by getCause(). kind = which of the merged exceptions (1 hex encoding, 2 ASN.1
// encoding).
package encoding;

public class EncodingException extends IllegalStateException {
    public final int kind;
    public Throwable wrapped;

    public EncodingException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable getCause() {
        return wrapped;
    }
}
