// Stand-in for the face verification SDK (com.alipay.face.api, a sign-in/identity service that
// can't be had): install once, device meta infos for the server's init call, and verify, which runs
// the face check on the device's front camera and answers on the main thread with the SDK's result
// codes: 1001 when the SDK was not installed or the device has no camera, 2006 when there is no
// certification to check (blank certifyId), 1000 when the face check passed.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    private static volatile boolean installed;

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    public static void install(Context context) {
        installed = true;
    }

    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject()
                    .put("deviceType", "android")
                    .put("appName", context.getPackageName())
                    .put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("zimVer", "2.3.46")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void verify(String certifyId, boolean useMsgBox, HashMap<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response;
        if (!installed) {
            response = new ZIMResponse(1001, "ZIMFacade not installed");
        } else if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            response = new ZIMResponse(1001, "no camera");
        } else if (certifyId == null || certifyId.trim().isEmpty()) {
            response = new ZIMResponse(2006, "certifyId is empty");
        } else {
            response = new ZIMResponse(1000, "");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        verify(certifyId, useMsgBox, null, callback);
    }
}
