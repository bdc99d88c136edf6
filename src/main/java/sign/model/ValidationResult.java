/*
 * Three outcomes, VALID, INVALID and UNKNOWN, with ordinals 0, 1 and 2.
 */
package sign.model;

public enum ValidationResult {
    VALID,
    INVALID,
    UNKNOWN
}
