/*
 * Gives the document-capture screens their images, their error-dialog settings and optional
 * replacement fragment classes. The images come from CustomConfigUtil.getCustomDrawable or
 * getCustomUIBitmap, each fed a base64 string and a path from one DocConfig. getDocConfig builds
 * that DocConfig lazily from CustomConfigUtil.docConfig and caches it in static fields. The
 * fragment classes live on the singleton returned by getInstance and are set through two setters
 * that also log a customization event. release empties both the cached DocConfig and the fragment
 * classes, so the next getter parses again.
 */
package com.veldavan.face.ocr;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c7.l_2;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ui.custom.DocConfig;
import com.veldavan.face.utils.CustomConfigUtil;

import i7.o_2;

public class OCRCustomConfigUtil {
    /**
     * Becomes true after the first parse attempt, whether it succeeded or not; only release sets
     * it back to false.
     */
    private static boolean hasParsed = false;
    private static DocConfig docConfig;
    private static OCRCustomConfigUtil ocrCustomConfig;
    /**
     * Instance fields, unlike the static config, so they are reachable only through the
     * getInstance singleton; null means no replacement class was set.
     */
    private Class<? extends Fragment> ocrContentFragment;
    private Class<? extends Fragment> ocrTakePhotoFragment;

    /**
     * Passes no fallback resource id; every image getter in this class uses the overload without
     * one.
     */
    public static Drawable getChooseEnterIconBitmap() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getChooseEnterIconBase64(),getDocConfig().getChooseEnterIconPath());
    }

    /**
     * If o_2.b throws, the exception is caught and the result is treated as null; hasParsed is set
     * either way, so the parse is not repeated. A null result is replaced by an empty DocConfig,
     * so callers never see null.
     */
    public static DocConfig getDocConfig() {
        if (!hasParsed) {
            synchronized (OCRCustomConfigUtil.class) {
                // Only Exception is caught. An Error from the parse propagates and skips the
                // hasParsed assignment, so the next call tries the parse again.
                try {
                    docConfig = (DocConfig) o_2.b(CustomConfigUtil.docConfig, DocConfig.class, l_2.t);
                } catch (Exception e) {
                    docConfig = null;
                }
                hasParsed = true;
            }
        }
        if (docConfig == null) {
            docConfig = new DocConfig();
        }
        return docConfig;
    }

    /**
     * Maps an error code to the matching dialog settings from the DocConfig, with Z1042 and Z1028
     * sharing the network-error dialog. Because the literal is the receiver of equals, a null
     * errorCode is allowed. Like any unmatched code such as Z9999, it gets the freshly built empty
     * DialogConfig. The context is passed straight to the chosen DocConfig getter.
     */
    public static CustomConfigUtil.DialogConfig getDocDialogConfig(Context context, String errorCode) {
        // Built before the checks but returned only when no code matches.
        CustomConfigUtil.DialogConfig config = new CustomConfigUtil.DialogConfig();
        if ("Z1042".equals(errorCode) || "Z1028".equals(errorCode)) {
            return getDocConfig().getDialogNetworkErrConfig(context);
        }
        if ("Z1008".equals(errorCode)) {
            return getDocConfig().getDialogExitConfig(context);
        }
        if ("Z6001".equals(errorCode)) {
            return getDocConfig().getDialogFailTooManyConfig(context);
        }
        if ("Z1019".equals(errorCode)) {
            return getDocConfig().getDialogNoPermissionConfig(context);
        }
        return config;
    }

    public static OCRCustomConfigUtil getInstance() {
        if (ocrCustomConfig == null) {
            synchronized (OCRCustomConfigUtil.class) {
                if (ocrCustomConfig == null) {
                    ocrCustomConfig = new OCRCustomConfigUtil();
                }
            }
        }
        return ocrCustomConfig;
    }

    /**
     * Bitmap getters use getCustomUIBitmap instead of getCustomDrawable, so callers get a raw
     * Bitmap rather than a Drawable.
     */
    public static Bitmap getLivenessGuideImg() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getLivenessImgBase64(), getDocConfig().getLivenessImgPath());
    }

    public static Drawable getOCRBackDefaultBitmap() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getBackDefaultImgBase64(), getDocConfig().getBackDefaultImgPath());
    }

    public static Drawable getOCRConfirmIcon() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getPhotoConfirmIconBase64(), getDocConfig().getPhotoConfirmIconPath());
    }

    public static Drawable getOCRFlashOffIcon() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getFlashOffIconBase64(), getDocConfig().getFlashOffIconPath());
    }

    public static Drawable getOCRFlashOnIcon() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getFlashOnIconBase64(), getDocConfig().getFlashOnIconPath());
    }

    public static Drawable getOCRFrontDefaultBitmap() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getFrontDefaultImgBase64(), getDocConfig().getFrontDefaultImgPath());
    }

    public static Bitmap getOCRIdentifyFailCloseIcon() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getDialogIdentifyFailExitIconBase64(), getDocConfig().getDialogIdentifyFailExitIconPath());
    }

    public static Bitmap getOCRIdentifyFailImgBitmap() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getDialogIdentifyFailImgBase64(), getDocConfig().getDialogIdentifyFailImgPath());
    }

    public static Drawable getOCRInfoCleanIcon() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getCleanIconBase64(), getDocConfig().getCleanIconPath());
    }

    public static Bitmap getOCRInfoExitIcon() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getExitIconBase64(), getDocConfig().getExitIconPath());
    }

    public static Drawable getOCRInfoNoticeIcon() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getInfoNoticeIconBase64(), getDocConfig().getInfoNoticeIconPath());
    }

    public static Bitmap getOCRLivenessLoadingBitmap() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getLivenessLoadingImgBase64(), getDocConfig().getLivenessLoadingImgPath());
    }

    public static Bitmap getOCRRequireCloseIcon() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getTakeRequestExitIconBase64(), getDocConfig().getTakeRequestExitIconPath());
    }

    public static Bitmap getOCRRequireImgBitmap() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getTakeRequestImgBase64(), getDocConfig().getTakeRequestImgPath());
    }

    public static Drawable getOCRRetakeTakeIcon() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getPhotoRetakeIconBase64(), getDocConfig().getPhotoRetakeIconPath());
    }

    public static Drawable getOCRStageDefault() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getStageDefaultBgBase64(), getDocConfig().getStageDefaultBgPath());
    }

    public static Drawable getOCRStageDone() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getStageDoneBgBase64(), getDocConfig().getStageDoneBgPath());
    }

    public static Drawable getOCRStageSelected() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getStageSelectedBgBase64(), getDocConfig().getStageSelectedBgPath());
    }

    public static Drawable getOCRTakePhotoExitIcon() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getTakePhotoExitIconBase64(), getDocConfig().getTakePhotoExitIconPath());
    }

    public static Drawable getOCRTakePhotoIcon() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getTakePhotoIconBase64(), getDocConfig().getTakePhotoIconPath());
    }

    public static Drawable getTakePhotoEnterIconBitmap() {
        return CustomConfigUtil.getCustomDrawable(getDocConfig().getTakeEnterIconBase64(),getDocConfig().getTakeEnterIconPath());
    }

    /**
     * Returns null until setOcrContentFragment is given a class, and again after release.
     */
    public Class<? extends Fragment> getOcrContentFragment() {
        return this.ocrContentFragment;
    }

    public Class<? extends Fragment> getOcrTakePhotoFragment() {
        return this.ocrTakePhotoFragment;
    }

    /**
     * Clears the per-instance fragment classes as well as the static DocConfig. After this call,
     * the next getDocConfig parses CustomConfigUtil.docConfig again.
     */
    public void release() {
        this.ocrContentFragment = null;
        this.ocrTakePhotoFragment = null;
        docConfig = null;
        hasParsed = false;
    }

    public void setOcrContentFragment(Class<? extends Fragment> ocrContentFragment) {
        this.ocrContentFragment = ocrContentFragment;
        // A null argument clears the class without logging. A non-null one records a customContent
        // event, with 2 as the first argument and the class name attached.
        if (ocrContentFragment != null) {
            RecordService.getInstance().recordEvent(2, "customContent", "type", "doc", "msg", "ocrContent", "className", ocrContentFragment.getName());
        }
    }

    public void setOcrTakePhotoFragment(Class<? extends Fragment> ocrTakePhotoFragment) {
        this.ocrTakePhotoFragment = ocrTakePhotoFragment;
        // Same logging rule as setOcrContentFragment, but tagged ocrTakePhoto instead of
        // ocrContent.
        if (ocrTakePhotoFragment != null) {
            RecordService.getInstance().recordEvent(2, "customContent", "type", "doc", "msg", "ocrTakePhoto", "className", ocrTakePhotoFragment.getName());
        }
    }
}
