/*
 * Builds the device code and request id for this module: a hex vendor code, a product code, an
 * optional "00000" block, then a 17-character device id. buildDeviceCode picks that id from the
 * login ids, a stored id, a random id or a fixed fallback string, and the helpers it calls record
 * where the id came from in AgentChat.idSource. parseRequestId must read idSource only after
 * buildDeviceCode has run, because it uses that value to keep the id, swap in customId, or
 * SM4-decrypt it into AgentChat.deviceImei and AgentChat.idDate.
 */
package com.veltefen.idocr.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.veltefen.jni.EIDReadCardJNI;

import java.util.UUID;

public class DeviceId {
    /**
     * Maps the upper-cased Build.MANUFACTURER to its GroupRoutes entry, with Other for any maker
     * not listed. It then returns that entry's binary code as lowercase hex without leading zeros;
     * a code of "1010" parses to 10 and returns "a".
     */
    public static String getVendorCode() {
        String upperCase = Build.MANUFACTURER.toUpperCase();
        String code;

        if (upperCase.equals(GroupRoutes.HZRPOS.getManufacturer())) {
            code = GroupRoutes.HZRPOS.getCode();
        } else if (upperCase.equals(GroupRoutes.WANGPOS.getManufacturer())) {
            code = GroupRoutes.WANGPOS.getCode();
        } else if (upperCase.equals(GroupRoutes.SHENGTENGPOS.getManufacturer())) {
            code = GroupRoutes.SHENGTENGPOS.getCode();
        } else if (upperCase.equals(GroupRoutes.LIANDIPOS.getManufacturer())) {
            code = GroupRoutes.LIANDIPOS.getCode();
        } else if (upperCase.equals(GroupRoutes.SUNMI.getManufacturer())) {
            code = GroupRoutes.SUNMI.getCode();
        } else if (upperCase.equals(GroupRoutes.SAMSUNG.getManufacturer())) {
            code = GroupRoutes.SAMSUNG.getCode();
        } else if (upperCase.equals(GroupRoutes.VIVO.getManufacturer())) {
            code = GroupRoutes.VIVO.getCode();
        } else if (upperCase.equals(GroupRoutes.HUAWEI.getManufacturer())) {
            code = GroupRoutes.HUAWEI.getCode();
        } else if (upperCase.equals(GroupRoutes.ZTE.getManufacturer())) {
            code = GroupRoutes.ZTE.getCode();
        } else if (upperCase.equals(GroupRoutes.OPPO.getManufacturer())) {
            code = GroupRoutes.OPPO.getCode();
        } else if (upperCase.equals(GroupRoutes.LG.getManufacturer())) {
            code = GroupRoutes.LG.getCode();
        } else if (upperCase.equals(GroupRoutes.HTC.getManufacturer())) {
            code = GroupRoutes.HTC.getCode();
        } else if (upperCase.equals(GroupRoutes.Coolpad.getManufacturer())) {
            code = GroupRoutes.Coolpad.getCode();
        } else if (upperCase.equals(GroupRoutes.CMCC.getManufacturer())) {
            code = GroupRoutes.CMCC.getCode();
        } else if (upperCase.equals(GroupRoutes.HUIYINGPOS.getManufacturer())) {
            code = GroupRoutes.HUIYINGPOS.getCode();
        } else if (upperCase.equals(GroupRoutes.XIAOMI.getManufacturer())) {
            code = GroupRoutes.XIAOMI.getCode();
        } else {
            // The last match is folded into a ternary, so any unmatched maker falls through to
            // Other's code.
            code = upperCase.equals(GroupRoutes.MEIZU.getManufacturer()) ? GroupRoutes.MEIZU.getCode() : GroupRoutes.Other.getCode();
        }
        // The vendor code is a binary string, emitted as hex
        return Integer.toHexString(Integer.parseInt(code, 2));
    }

    /**
     * Returns the login id normalised to exactly 17 characters, taking the secondary id when
     * AgentChat.idMode is 1 and the primary id otherwise; returns null when the id is empty or
     * reads as unknown.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        StringBuilder sb = new StringBuilder();
        String id = AgentChat.idMode == 1 ? LoginState.getSecondaryId() : LoginState.getPrimaryId();
        if (TextUtils.isEmpty(id) || id.contains("unknown") || id.toUpperCase().contains("UNKNOWN")) {
            return null;
        }
        if (id.length() == 17) {
            return id;
        }
        // A 20-character id keeps its last 17 characters, so the substring starts at index 3; a
        // 12-character id instead gets padding(5) appended below.
        if (id.length() > 17) {
            return id.substring(id.length() - 17);
        }
        return sb.append(id).append(AccountState.padding(17 - id.length())).toString();
    }

    /**
     * Concatenates the vendor hex, the product code, an optional "00000" block and a 17-character
     * id, returning null only when the non-local path finds no id. As a side effect it sets
     * AgentChat.idSource, which parseRequestId reads next.
     */
    public static String buildDeviceCode(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(getVendorCode());
        sb.append(ProductInfo.getProductCode());
        // parseRequestId adds 5 to the prefix length under this same condition, so the two checks
        // must change together.
        if (!AgentChat.localIdMode && AgentChat.hasPrefixPadding) {
            sb.append("00000");
        }
        // In local mode the id source is always 0, and a random padded id stands in when device
        // ids are off or getImei returns nothing.
        if (AgentChat.localIdMode) {
            AgentChat.idSource = 0;
            if (AgentChat.useDeviceId) {
                String imei = getImei(context);
                if (TextUtils.isEmpty(imei)) {
                    sb.append(createPaddedId());
                } else {
                    sb.append(imei);
                }
            } else {
                sb.append(createPaddedId());
            }
        } else {
            String fallbackId;
            // The stored-id path is taken only when useFallbackId is set and idMode is exactly -1;
            // every other combination goes through getHardwareId.
            if (!AgentChat.useFallbackId || AgentChat.idMode != -1) {
                fallbackId = getHardwareId();
            } else {
                fallbackId = getFallbackId();
            }
            // getHardwareId returns null for an unknown secondary id, and the whole device code is
            // then dropped.
            if (TextUtils.isEmpty(fallbackId)) {
                return null;
            }
            sb.append(fallbackId);
        }
        return sb.toString();
    }

    /**
     * Marks the id source as 1 and returns the stored id, or the fixed fallback string when none
     * is stored.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getFallbackId() {
        AgentChat.idSource = 1;
        String storedId = ChatMessage2.getStoredId();
        if (TextUtils.isEmpty(storedId)) {
            return "FABFABFABFABFABFA";
        }
        return storedId;
    }

    /**
     * Chooses the id from AgentChat.customId and idMode and records the choice in idSource. The
     * value is 0 for a login id and 1 for a stored id when customId is empty, and 3 for a login id
     * and 2 for a stored id when customId is set.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getHardwareId() {
        String imei;

        if (TextUtils.isEmpty(AgentChat.customId)) {
            StringBuilder sb = new StringBuilder();
            // Outside idMode 1 the primary id is padded to 17 characters when present; otherwise
            // the stored id or the fixed fallback string is used.
            if (AgentChat.idMode != 1) {
                imei = LoginState.getPrimaryId();
                if (!TextUtils.isEmpty(imei)) {
                    AgentChat.idSource = 0;
                    sb.append(imei).append(AccountState.padding(17 - imei.length()));
                    return sb.toString();
                } else {
                    AgentChat.idSource = 1;
                    String hid = ChatMessage2.getStoredId();
                    if (TextUtils.isEmpty(hid)) {
                        return "FABFABFABFABFABFA";
                    }
                    return hid;
                }
            } else {
                // idMode 1 treats the secondary id as getImei does: an unknown id yields null and
                // a longer id keeps its last 17 characters.
                AgentChat.idSource = 0;
                imei = LoginState.getSecondaryId();
                if (TextUtils.isEmpty(imei) || imei.contains("unknown") || imei.toUpperCase().equals("UNKNOWN")) {
                    return null;
                }

                if (imei.length() == 17) {
                    return imei;
                }

                if (imei.length() > 17) {
                    return imei.substring(imei.length() - 17);
                }

                sb.append(imei).append(AccountState.padding(17 - imei.length()));
                return sb.toString();
            }
        }
        // With customId set, either login id counts, and the primary id wins when both are
        // present.
        imei = LoginState.getPrimaryId();
        if (TextUtils.isEmpty(imei)) {
            imei = LoginState.getSecondaryId();
        }
        if (!TextUtils.isEmpty(imei)) {
            AgentChat.idSource = 3;
            return imei + AccountState.padding(17 - imei.length());
        }
        AgentChat.idSource = 2;
        String hid = ChatMessage2.getStoredId();
        if (TextUtils.isEmpty(hid)) {
            return "FABFABFABFABFABFA";
        }
        return hid;
    }

    // Builds the request id; ids from a stored source carry an SM4-encrypted id and date after the prefix
    public static String parseRequestId() {
        // c is the length of the prefix before the 17-character id; 5 is added for the "00000"
        // block that buildDeviceCode inserts under the same condition.
        String reqID = "";
        int c = AgentChat.prefixLength();
        if (!AgentChat.localIdMode && AgentChat.hasPrefixPadding) {
            c += 5;
        }
        try {
            ChatController.log("splitReqID   mimei  " + AgentChat.deviceImei, ChatController.logLevel);
            String deviceCode = buildDeviceCode(AgentChat.context);
            ChatController.log("splitReqID   reqid  " + deviceCode, ChatController.logLevel);
            ChatController.log("splitReqID   mimei  " + AgentChat.deviceImei, ChatController.logLevel);
            if (TextUtils.isEmpty(deviceCode)) {
                return null;
            }
            // idSource was set inside the buildDeviceCode call just above, so it describes the id
            // now held in deviceCode.
            int idSource = AgentChat.idSource;
            if (idSource == 0 || idSource == 3) {
                AgentChat.idDate = "19700101";
                // For source 3 the id part is replaced by customId, cut to its last 17 characters
                // or padded to 17; a 3-character customId gets padding(14).
                if (idSource == 3) {
                    StringBuilder sb2 = new StringBuilder();
                    if (AgentChat.customId.length() > 17) {
                        reqID = deviceCode.substring(0, c) + sb2.append(AgentChat.customId.substring(AgentChat.customId.length() - 17));
                    } else {
                        reqID = deviceCode.substring(0, c) + sb2.append(AgentChat.customId).append(AccountState.padding(17 - AgentChat.customId.length()));
                    }
                } else {
                    reqID = deviceCode;
                }
                // deviceImei keeps only the id after the prefix.
                AgentChat.deviceImei = reqID.substring(c);
                ChatController.log("ParamsManager mimei" + AgentChat.deviceImei, ChatController.logLevel);
            } else if (deviceCode.contains("FABFABFABFABFABFA")) {
                AgentChat.idDate = "19700101";
                AgentChat.deviceImei = "FABFABFABFABFABFA";
                if (TextUtils.isEmpty(AgentChat.customId)) {
                    return deviceCode;
                }
                StringBuilder sb3 = new StringBuilder();
                if (AgentChat.customId.length() > 17) {
                    return deviceCode.substring(0, c) + sb3.append(AgentChat.customId.substring(AgentChat.customId.length() - 17));
                }
                return deviceCode.substring(0, c) + sb3.append(AgentChat.customId).append(AccountState.padding(17 - AgentChat.customId.length()));
            } else {
                ChatController.log("  splitReqID \u89e3\u5bc6\u524d    " + deviceCode.substring(c), ChatController.logLevel);
                // The part after the prefix is SM4-decrypted. The plain text holds the
                // 17-character device id first, then the date, then one trailing character that is
                // dropped.
                String decrypted = AccountState.toText(EIDReadCardJNI.getInstance().SM4DecryptJNI(deviceCode.substring(c), 1));
                ChatController.log("  splitReqID \u89e3\u5bc6\u6587\u4ef6\u6570\u636e 1 " + decrypted, ChatController.logLevel);
                ChatController.log("  splitReqID \u89e3\u5bc6\u6587\u4ef6\u6570\u636e 2 " + decrypted.substring(0, decrypted.length() - 1), ChatController.logLevel);
                // Plain text under 18 characters throws here, and the catch below then returns
                // reqID while it is still empty.
                AgentChat.deviceImei = decrypted.substring(0, 17);
                AgentChat.idDate = decrypted.substring(17, decrypted.length() - 1);
                if (TextUtils.isEmpty(AgentChat.customId)) {
                    return deviceCode.substring(0, c) + AgentChat.deviceImei;
                }

                StringBuilder sb4 = new StringBuilder();
                if (AgentChat.customId.length() > 17) {
                    reqID = deviceCode.substring(0, c) + sb4.append(AgentChat.customId.substring(AgentChat.customId.length() - 17));
                } else {
                    reqID = deviceCode.substring(0, c) + sb4.append(AgentChat.customId).append(AccountState.padding(17 - AgentChat.customId.length()));
                }
            }
            return reqID;
        } catch (Exception e) {
            // Any failure is logged and reqID is returned as it stands, which is empty if the
            // failure came before it was assigned.
            ChatController.logException(e);
            return reqID;
        }
    }

    /**
     * Hashes the current millisecond time joined with a dash-free UUID, then keeps characters 8
     * through 24 of the digest hex, giving a 17-character lowercase id.
     */
    public static String generateRandomId() {
        String timestamp = "" + System.currentTimeMillis();
        String id = AppState.digestHex((timestamp + UUID.randomUUID().toString().replace("-", "")).trim().getBytes()).substring(8, 25).toLowerCase();
        return id;
    }

    /**
     * Pads the random id to 17 characters, so a 17-character id gets padding(0); a dash-free UUID
     * is used only when the random id comes back empty.
     */
    public static String createPaddedId() {
        StringBuilder sb = new StringBuilder();
        String generateRandomId = generateRandomId();
        if (TextUtils.isEmpty(generateRandomId)) {
            generateRandomId = UUID.randomUUID().toString().replace("-", "");
        }
        sb.append(generateRandomId).append(AccountState.padding(17 - generateRandomId.length()));
        return sb.toString();
    }
}
