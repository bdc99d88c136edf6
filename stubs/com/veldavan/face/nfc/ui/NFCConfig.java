// Stand-in for the face/eID reader SDK's NFC screen configuration (com.veldavan.face, not served): each
// configurable image as a Base64 image or a file path, read from the configured JSON (CustomConfigUtil.nfcConfig).
package com.veldavan.face.nfc.ui;

/**
 * Holds each configurable image of the NFC screen as a pair of public fields, a Base64 string and
 * a file path, and each getter returns its field as set, so any field left unset reads as null.
 */
public class NFCConfig {
    public String animFingerBase64;
    public String animFingerPath;
    public String animIDCardBase64;
    public String animIDCardPath;
    public String animPassportBase64;
    public String animPassportPath;
    public String chooseIconBase64;
    public String chooseIconPath;
    public String closePositionHintIconBase64;
    public String closePositionHintIconPath;
    public String configExitIconBase64;
    public String configExitIconPath;
    public String positionEntryBase64;
    public String positionEntryPath;
    public String readBackIconBase64;
    public String readBackIconPath;
    public String readDialogErrIconBase64;
    public String readDialogErrIconPath;
    public String readDialogSuccessIconBase64;
    public String readDialogSuccessIconPath;
    public String readExitIconBase64;
    public String readExitIconPath;
    public String readingAnimBgBase64;
    public String readingAnimBgPath;
    public String verifyLoadingBase64;
    public String verifyLoadingPath;

    public String getAnimFingerBase64() { return animFingerBase64; }
    public String getAnimFingerPath() { return animFingerPath; }
    public String getAnimIDCardBase64() { return animIDCardBase64; }
    public String getAnimIDCardPath() { return animIDCardPath; }
    public String getAnimPassportBase64() { return animPassportBase64; }
    public String getAnimPassportPath() { return animPassportPath; }
    public String getChooseIconBase64() { return chooseIconBase64; }
    public String getChooseIconPath() { return chooseIconPath; }
    public String getClosePositionHintIconBase64() { return closePositionHintIconBase64; }
    public String getClosePositionHintIconPath() { return closePositionHintIconPath; }
    public String getConfigExitIconBase64() { return configExitIconBase64; }
    public String getConfigExitIconPath() { return configExitIconPath; }
    public String getPositionEntryBase64() { return positionEntryBase64; }
    public String getPositionEntryPath() { return positionEntryPath; }
    public String getReadBackIconBase64() { return readBackIconBase64; }
    public String getReadBackIconPath() { return readBackIconPath; }
    public String getReadDialogErrIconBase64() { return readDialogErrIconBase64; }
    public String getReadDialogErrIconPath() { return readDialogErrIconPath; }
    public String getReadDialogSuccessIconBase64() { return readDialogSuccessIconBase64; }
    public String getReadDialogSuccessIconPath() { return readDialogSuccessIconPath; }
    public String getReadExitIconBase64() { return readExitIconBase64; }
    public String getReadExitIconPath() { return readExitIconPath; }
    public String getReadingAnimBgBase64() { return readingAnimBgBase64; }
    public String getReadingAnimBgPath() { return readingAnimBgPath; }
    public String getVerifyLoadingBase64() { return verifyLoadingBase64; }
    public String getVerifyLoadingPath() { return verifyLoadingPath; }
}
