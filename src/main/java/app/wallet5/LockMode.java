/*
 * Two lock settings, None and BiometricLock, with no data per constant.
 */
package app.wallet5;

public enum LockMode {
    None,
    BiometricLock
}
