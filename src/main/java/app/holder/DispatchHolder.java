package app.holder;

/**
 * Holder merged over several uses; kind says which one, and state holds that use's value.
 * Kind 15 is the hook every base HTTP client shares (CertificatePins.requestCache); it holds nothing.
 */
public final class DispatchHolder {
    public final int kind;
    public Object state;

    public DispatchHolder(int kind) {
        this.kind = kind;
    }
}
