// Stand-in for the face/eID reader SDK's document (OCR) screen configuration (com.veldavan.face, not served):
// each configurable image as a Base64 image or a file path, and the dialogs configured for an error, read
// from the configured JSON (CustomConfigUtil.docConfig); a dialog that is not configured has the defaults.
package com.veldavan.face.ocr.ui.custom;

import android.content.Context;
import com.veldavan.face.utils.CustomConfigUtil.DialogConfig;

/**
 * Holds each configurable image of the document screen as a pair of Base64 and path fields with
 * getters that return them as set, plus four dialog configurations. Each dialog getter goes
 * through orDefault, so a dialog field left null yields a new default-constructed DialogConfig on
 * every call. That returned object is not stored back into the field, so changes made to it are
 * lost on the next call.
 */
public class DocConfig {
    public DialogConfig dialogNetworkErr;
    public DialogConfig dialogExit;
    public DialogConfig dialogFailTooMany;
    public DialogConfig dialogNoPermission;
    public String backDefaultImgBase64;
    public String backDefaultImgPath;
    public String chooseEnterIconBase64;
    public String chooseEnterIconPath;
    public String cleanIconBase64;
    public String cleanIconPath;
    public String dialogIdentifyFailExitIconBase64;
    public String dialogIdentifyFailExitIconPath;
    public String dialogIdentifyFailImgBase64;
    public String dialogIdentifyFailImgPath;
    public String exitIconBase64;
    public String exitIconPath;
    public String flashOffIconBase64;
    public String flashOffIconPath;
    public String flashOnIconBase64;
    public String flashOnIconPath;
    public String frontDefaultImgBase64;
    public String frontDefaultImgPath;
    public String infoNoticeIconBase64;
    public String infoNoticeIconPath;
    public String livenessImgBase64;
    public String livenessImgPath;
    public String livenessLoadingImgBase64;
    public String livenessLoadingImgPath;
    public String photoConfirmIconBase64;
    public String photoConfirmIconPath;
    public String photoRetakeIconBase64;
    public String photoRetakeIconPath;
    public String stageDefaultBgBase64;
    public String stageDefaultBgPath;
    public String stageDoneBgBase64;
    public String stageDoneBgPath;
    public String stageSelectedBgBase64;
    public String stageSelectedBgPath;
    public String takeEnterIconBase64;
    public String takeEnterIconPath;
    public String takePhotoExitIconBase64;
    public String takePhotoExitIconPath;
    public String takePhotoIconBase64;
    public String takePhotoIconPath;
    public String takeRequestExitIconBase64;
    public String takeRequestExitIconPath;
    public String takeRequestImgBase64;
    public String takeRequestImgPath;

    public String getBackDefaultImgBase64() { return backDefaultImgBase64; }
    public String getBackDefaultImgPath() { return backDefaultImgPath; }
    public String getChooseEnterIconBase64() { return chooseEnterIconBase64; }
    public String getChooseEnterIconPath() { return chooseEnterIconPath; }
    public String getCleanIconBase64() { return cleanIconBase64; }
    public String getCleanIconPath() { return cleanIconPath; }
    public String getDialogIdentifyFailExitIconBase64() { return dialogIdentifyFailExitIconBase64; }
    public String getDialogIdentifyFailExitIconPath() { return dialogIdentifyFailExitIconPath; }
    public String getDialogIdentifyFailImgBase64() { return dialogIdentifyFailImgBase64; }
    public String getDialogIdentifyFailImgPath() { return dialogIdentifyFailImgPath; }
    public String getExitIconBase64() { return exitIconBase64; }
    public String getExitIconPath() { return exitIconPath; }
    public String getFlashOffIconBase64() { return flashOffIconBase64; }
    public String getFlashOffIconPath() { return flashOffIconPath; }
    public String getFlashOnIconBase64() { return flashOnIconBase64; }
    public String getFlashOnIconPath() { return flashOnIconPath; }
    public String getFrontDefaultImgBase64() { return frontDefaultImgBase64; }
    public String getFrontDefaultImgPath() { return frontDefaultImgPath; }
    public String getInfoNoticeIconBase64() { return infoNoticeIconBase64; }
    public String getInfoNoticeIconPath() { return infoNoticeIconPath; }
    public String getLivenessImgBase64() { return livenessImgBase64; }
    public String getLivenessImgPath() { return livenessImgPath; }
    public String getLivenessLoadingImgBase64() { return livenessLoadingImgBase64; }
    public String getLivenessLoadingImgPath() { return livenessLoadingImgPath; }
    public String getPhotoConfirmIconBase64() { return photoConfirmIconBase64; }
    public String getPhotoConfirmIconPath() { return photoConfirmIconPath; }
    public String getPhotoRetakeIconBase64() { return photoRetakeIconBase64; }
    public String getPhotoRetakeIconPath() { return photoRetakeIconPath; }
    public String getStageDefaultBgBase64() { return stageDefaultBgBase64; }
    public String getStageDefaultBgPath() { return stageDefaultBgPath; }
    public String getStageDoneBgBase64() { return stageDoneBgBase64; }
    public String getStageDoneBgPath() { return stageDoneBgPath; }
    public String getStageSelectedBgBase64() { return stageSelectedBgBase64; }
    public String getStageSelectedBgPath() { return stageSelectedBgPath; }
    public String getTakeEnterIconBase64() { return takeEnterIconBase64; }
    public String getTakeEnterIconPath() { return takeEnterIconPath; }
    public String getTakePhotoExitIconBase64() { return takePhotoExitIconBase64; }
    public String getTakePhotoExitIconPath() { return takePhotoExitIconPath; }
    public String getTakePhotoIconBase64() { return takePhotoIconBase64; }
    public String getTakePhotoIconPath() { return takePhotoIconPath; }
    public String getTakeRequestExitIconBase64() { return takeRequestExitIconBase64; }
    public String getTakeRequestExitIconPath() { return takeRequestExitIconPath; }
    public String getTakeRequestImgBase64() { return takeRequestImgBase64; }
    public String getTakeRequestImgPath() { return takeRequestImgPath; }

    public DialogConfig getDialogNetworkErrConfig(Context context) { return orDefault(dialogNetworkErr); }
    public DialogConfig getDialogExitConfig(Context context) { return orDefault(dialogExit); }
    public DialogConfig getDialogFailTooManyConfig(Context context) { return orDefault(dialogFailTooMany); }
    public DialogConfig getDialogNoPermissionConfig(Context context) { return orDefault(dialogNoPermission); }

    private static DialogConfig orDefault(DialogConfig config) { return config != null ? config : new DialogConfig(); }
}
