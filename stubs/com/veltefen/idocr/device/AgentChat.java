// Stand-in for the eID card SDK's settings holder (com.veltefen.idocr.device, a vendor SDK the tree holds only
// in part): how DeviceId builds the device code and request id, and what it leaves for the next call (the
// id's source, date and the 17-character device id). The app sets context before a read.
package com.veltefen.idocr.device;

import android.content.Context;

public final class AgentChat {
    public static Context context;
    /** 0 = the device's own id, 1 = the stored id, 2 = the stored id under a custom one, 3 = the device id under a custom one. */
    public static int idSource;
    public static String idDate = "";
    public static String deviceImei = "";
    /** 1 reads the secondary device id, -1 the stored one when useFallbackId is set; else the primary. */
    public static int idMode;
    public static boolean localIdMode;
    public static boolean hasPrefixPadding;
    public static boolean useDeviceId;
    public static boolean useFallbackId;
    public static String customId = "";

    private AgentChat() { }

    /** The length of the device code's prefix (vendor code + product code) before the 17-character id. */
    public static int prefixLength() {
        return DeviceId.getVendorCode().length() + ProductInfo.getProductCode().length();
    }
}
