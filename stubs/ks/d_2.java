// Stand-in for androidx BiometricPrompt.AuthenticationCallback under R8's name ks.d_2: the real
// callback; l(code, message) is onAuthenticationError, m(result) onAuthenticationSucceeded.
package ks;

import androidx.biometric.BiometricPrompt;

public abstract class d_2 extends BiometricPrompt.AuthenticationCallback {
    /** The theme row's dark-mode icon, built once (Filled.DarkMode); R8 keeps this cache here. */
    public static y1.e_2 d;

    /** The disconnect-wallet row's icon (R8 merged the getter here). */
    /** The membership tier card's icon (R8 merged the getter here). */
    public static y1.e_2 i() { return androidx.compose.material.icons.IconsKt.icon("Filled.WorkspacePremium"); }

    public static y1.e_2 g() { return androidx.compose.material.icons.IconsKt.icon("Filled.AccountBalanceWallet"); }

    public void l(int errorCode, CharSequence errString) {
    }

    public void m(s.s_2 result) {
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        l(errorCode, errString);
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        m(new s.s_2(result));
    }
}
