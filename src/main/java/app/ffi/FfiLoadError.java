package app.ffi;

import app.json.codec.Cause;

/**
 * This represents a failure to load an FFI provider.
 */
public final class FfiLoadError {

    /**
     * The underlying error that caused the failure.
     */
    public final Cause error;

    /**
     * Constructs a FfiLoadError with the given message and cause.
     *
     * @param msg   The error message.
     * @param cause The underlying throwable that caused the failure.
     */
    public FfiLoadError(final String msg, Throwable cause) {
        // The message and cause are kept together in a Cause, and this class holds no other state.
        error = new Cause(msg, cause);
    }
}
