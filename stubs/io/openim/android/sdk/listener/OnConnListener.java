// Stand-in for the OpenIM SDK's connection listener (io.openim.android.sdk, not served).
package io.openim.android.sdk.listener;

public interface OnConnListener {
    void onConnectFailed(int code, String error);

    void onConnectSuccess();

    void onConnecting();

    void onKickedOffline();

    void onUserTokenExpired();
}
