package security;

/**
 * How KeystoreCipher.getMKey treats a legacy secret; GET reads it.
 */
public enum MKeyApplyMode {
    GET
}
