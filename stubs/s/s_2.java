// Stand-in for androidx BiometricPrompt.AuthenticationResult under R8's name s.s_2: holds the real one.
package s;

import androidx.biometric.BiometricPrompt;

public class s_2 {
    public final BiometricPrompt.AuthenticationResult real;

    public s_2(BiometricPrompt.AuthenticationResult real) {
        this.real = real;
    }
}
