/*
 * Two login states, None and NotLoggedIn; StateMapping sizes a table by their count.
 */
package app.quant;

public enum LoginState {
    None,
    NotLoggedIn;

    LoginState() {}
}
