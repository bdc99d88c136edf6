/*
 * Names three biometric availability states, with no data or behaviour attached.
 */
package app.ui.compose;

public enum BiometricStatus {
    AVAILABLE,
    NO_LOCK_SCREEN,
    UNSUPPORTED
}
