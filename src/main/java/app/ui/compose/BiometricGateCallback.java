/*
 * Receives the outcome of a biometric prompt and turns it into one value for onResult: Success
 * from m, and Cancelled or ErrorResult from l. When allowCredential is false and the device has a
 * secure lock, certain error codes post a DeviceCredentialFallback instead, built from the same
 * title, subtitle and onResult, and l reports nothing itself in that case.
 */
package app.ui.compose;

import android.app.KeyguardManager;
import android.util.Log;

import credential.DeviceCredentialFallback;

import androidx.fragment.app.FragmentActivity;

/**
 * 將 BiometricPrompt 的驗證結果轉交給 onResult。
 */
public final class BiometricGateCallback extends ks.d_2 {

    /**
     * The only output channel: l and m each call it at most once, and the fallback path passes it
     * to DeviceCredentialFallback instead.
     */
    public final kk.l_2 onResult;
    public final boolean allowCredential;
    public final FragmentActivity activity;
    public final String title;
    public final String subtitle;

    public BiometricGateCallback(
            final String title,
            final String subtitle,
            final kk.l_2 onResult,
            final FragmentActivity activity,
            final boolean allowCredential) {
        this.onResult = onResult;
        this.allowCredential = allowCredential;
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
        }

    /** onError。未允許 device credential 時，若裝置已設安全鎖且錯誤碼屬可保底者，
     *  改以應用內 device credential 驗證；否則回報取消或失敗。 */
    @Override
    public void l(final int errorCode, final CharSequence errString) {
        // 裝置有安全鎖時改用 device credential 保底
        if (!allowCredential) {
            final FragmentActivity act = activity;
            final KeyguardManager km = act.getSystemService(KeyguardManager.class);
            // km may be null, so the fallback needs both a KeyguardManager and a secure device.
            // For example, code 7 on a secure device falls back, while on an unsecured device it
            // becomes ErrorResult(7, text).
            if (km != null && km.isDeviceSecure()
                    && (errorCode == 13
                        || xj.o_2.X(new Integer[]{7, 9, 1, 2, 11, 12}).contains(errorCode))) {
                Log.w("BiometricGate", "biometric unusable/switch (code=" + errorCode
                        + ") → fallback to device credential");
                // Posting runs the fallback on a later turn of the UI thread's queue, after this
                // callback has returned.
                act.getWindow().getDecorView().post(
                        new DeviceCredentialFallback(act, title, subtitle, onResult, 1));
                return;
            }
        }
        // 10、13、5 視同取消，不當失敗
        switch (errorCode) {
            case 10:
                onResult.invoke(Cancelled.INSTANCE);
                break;
            case 13:
                onResult.invoke(Cancelled.INSTANCE);
                break;
            case 5:
                onResult.invoke(Cancelled.INSTANCE);
                break;
            default:
                // errString must be non-null for codes other than 10, 13 and 5, since toString is
                // called on it.
                onResult.invoke(new ErrorResult(errorCode, errString.toString()));
                break;
        }
    }

    // 驗證成功
    @Override
    public void m(final s.s_2 result) {
        onResult.invoke(Success.INSTANCE);
    }
}
