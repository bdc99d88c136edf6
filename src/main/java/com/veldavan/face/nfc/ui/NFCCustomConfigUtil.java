/*
 * Supplies the drawables for the NFC reading screens. Each one is built by
 * CustomConfigUtil.getCustomDrawable from a fallback resource id plus a base64 string and a path
 * read from a shared NFCConfig. That NFCConfig is built lazily from CustomConfigUtil.nfcConfig on
 * the first getNFCConfig call and then cached in static fields, so every getter depends on that
 * single parse. release clears the cache, and the next getter parses again.
 */
package com.veldavan.face.nfc.ui;

import android.graphics.drawable.Drawable;

import c7.l_2;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.nfc.R;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.ResourceUtil;

import i7.o_2;

public class NFCCustomConfigUtil {


    /**
     * Set only by getInstance; the instance has no fields of its own and is used here only so
     * release can be called on it.
     */
    private static NFCCustomConfigUtil nfcCustomConfig;
    /**
     * Guards the one-time parse and stays true even after a failed parse, so a failure is not
     * retried until release resets it.
     */
    private static boolean hasParsed = false;
    private static NFCConfig nfcConfig;

    public static Drawable getAnimFingerBitmap() {
        // The fallback id is looked up by resource name at run time instead of through the R
        // class.
        return CustomConfigUtil.getCustomDrawable(ResourceUtil.getResourceID("dtf_finger"), getNFCConfig().getAnimFingerBase64(), getNFCConfig().getAnimFingerPath());
    }

    public static Drawable getAnimIDCardBitmap() {
        return CustomConfigUtil.getCustomDrawable(ResourceUtil.getResourceID("dtf_idcard"), getNFCConfig().getAnimIDCardBase64(), getNFCConfig().getAnimIDCardPath());
    }

    //护照模式
    public static Drawable getAnimPassportPortBitmap() {
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_nfc_passport, getNFCConfig().getAnimPassportBase64(), getNFCConfig().getAnimPassportPath());
    }

    //选择证件受的指示箭头
    public static Drawable getChooseIconBitmap() {
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_right_arrow, getNFCConfig().getChooseIconBase64(), getNFCConfig().getChooseIconPath());
    }

    public static Drawable getConfigExitBitmap() {
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_face_black_close, getNFCConfig().getConfigExitIconBase64(), getNFCConfig().getConfigExitIconPath());
    }

    public static NFCCustomConfigUtil getInstance() {
        if (nfcCustomConfig == null) {
            synchronized (NFCCustomConfigUtil.class) {
                if (nfcCustomConfig == null) {
                    nfcCustomConfig = new NFCCustomConfigUtil();
                }
            }
        }
        return nfcCustomConfig;
    }

    public static Drawable getLoadingIconBitmap() {
        // Uses the overload with no fallback resource id, unlike the other getters here.
        return CustomConfigUtil.getCustomDrawable(getNFCConfig().getVerifyLoadingBase64(), getNFCConfig().getVerifyLoadingPath());
    }

    /**
     * Parses under the class lock on the first call only. Any Throwable, Errors included, is
     * recorded through RecordService and skips the assignment. The null check runs outside the
     * lock, so a failed or null parse still yields an empty NFCConfig instead of null.
     */
    public static NFCConfig getNFCConfig() {
        if (!hasParsed) {
            synchronized (NFCCustomConfigUtil.class) {
                try {
                    nfcConfig = (NFCConfig) o_2.b(CustomConfigUtil.nfcConfig, NFCConfig.class, l_2.t);
                } catch (Throwable th) {
                    RecordService.getInstance().recordException(th);
                }

                hasParsed = true;
            }
        }
        if (nfcConfig == null) {
            nfcConfig = new NFCConfig();
        }
        return nfcConfig;
    }

    /**
     * The fallback image is chosen by the caller through errbpg instead of being fixed here.
     */
    public static Drawable getPositionCloseIconDrawable(int errbpg) {
        return CustomConfigUtil.getCustomDrawable(errbpg,getNFCConfig().getClosePositionHintIconBase64(), getNFCConfig().getClosePositionHintIconPath());
    }

    public static Drawable getPositionEntryDrawable(){
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_nfc_ic_question, getNFCConfig().getPositionEntryBase64(), getNFCConfig().getPositionEntryPath());

    }

    public static Drawable getReadBackIconBitmap() {
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_left_arrow, getNFCConfig().getReadBackIconBase64(), getNFCConfig().getReadBackIconPath());
    }

    public static Drawable getReadDialogErrIconBitmap() {
        return CustomConfigUtil.getCustomDrawable(ResourceUtil.getResourceID("dtf_read_error"), getNFCConfig().getReadDialogErrIconBase64(), getNFCConfig().getReadDialogErrIconPath());
    }

    public static Drawable getReadDialogSuccessIconBitmap() {
        return CustomConfigUtil.getCustomDrawable(ResourceUtil.getResourceID("dtf_read_success"), getNFCConfig().getReadDialogSuccessIconBase64(), getNFCConfig().getReadDialogSuccessIconPath());
    }

    public static Drawable getReadExitIconBitmap() {
        return CustomConfigUtil.getCustomDrawable(R.mipmap.dtf_face_black_close, getNFCConfig().getReadExitIconBase64(), getNFCConfig().getReadExitIconPath());
    }

    public static Drawable getReadingAnimBgBitmap() {
        return CustomConfigUtil.getCustomDrawable(ResourceUtil.getResourceID("dtf_nfc_reading_bg"), getNFCConfig().getReadingAnimBgBase64(), getNFCConfig().getReadingAnimBgPath());
    }

    /**
     * Clears static state, so it affects every caller, not just this instance; the next getter
     * call parses CustomConfigUtil.nfcConfig again and picks up any change made to it since.
     */
    public void release() {
        nfcConfig = null;
        hasParsed = false;
    }
}
