package credential;

import android.os.Build;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.ui.compose.Cancelled;
import app.ui.compose.ErrorResult;
import app.ui.compose.Success;

/**
 * Posted by the biometric gate when biometrics can't be used on a device with a secure lock: asks
 * for the device credential (PIN, pattern or password) instead and hands the outcome to onResult
 * as Success, Cancelled (codes 10, 13 and 5, as the biometric gate counts them) or ErrorResult.
 */
public final class DeviceCredentialFallback implements Runnable {
    public final FragmentActivity activity;
    public final String title;
    public final String subtitle;
    public final kk.l_2 onResult;
    public final int kind;

    public DeviceCredentialFallback(FragmentActivity activity, String title, String subtitle, kk.l_2 onResult, int kind) {
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), new ks.d_2() {
            @Override
            public void l(int errorCode, CharSequence errString) {
                if (errorCode == 10 || errorCode == 13 || errorCode == 5) {
                    onResult.invoke(Cancelled.INSTANCE);
                } else {
                    onResult.invoke(new ErrorResult(errorCode, String.valueOf(errString)));
                }
            }

            @Override
            public void m(s.s_2 result) {
                onResult.invoke(Success.INSTANCE);
            }
        });
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setAllowedAuthenticators(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? BiometricManager.Authenticators.DEVICE_CREDENTIAL
                        : BiometricManager.Authenticators.BIOMETRIC_WEAK | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                .build());
    }
}
