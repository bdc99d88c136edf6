/*
 * Five verification levels; ordinal() follows declaration order, UNVERIFIED 0 to ELITE 4.
 */
package app.chains2;

public enum VerificationLevel {
    UNVERIFIED,
    BASIC,
    VERIFIED,
    HIGH,
    ELITE
}
