package app.vault;

/**
 * Certificate pinner of the vault client (di.ComponentProvider cases 11 to 13). The tree names no key hash
 * for the vault host, so it pins nothing and the platform's trust decides.
 */
public final class VaultCertificatePins {
    public static final kn.j_2 pinner = kn.j_2.of();

    private VaultCertificatePins() {
    }
}
