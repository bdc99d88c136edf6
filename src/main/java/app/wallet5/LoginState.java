/*
 * Three login states; EnumSwitchMaps maps ordinals 0 to 2 to cases 1 to 3.
 */
package app.wallet5;

public enum LoginState {
    NotLoggedIn,
    NotKyc,
    Verified
}
