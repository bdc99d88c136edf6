// Stand-in for the OpenIM SDK's result callback (io.openim.android.sdk, not served): onSuccess
// with the call's data, or onError with a code and text.
package io.openim.android.sdk.listener;

public interface OnBase<T> {
    void onError(int code, String error);

    void onSuccess(T data);
}
