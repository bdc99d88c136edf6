// Stand-in for the eID card SDK's vendor table (com.veltefen.idocr.device, a vendor SDK the tree holds only in
// part): each handset or POS maker the SDK knows, by its upper-cased Build.MANUFACTURER, with its vendor code
// as a binary string (DeviceId.getVendorCode emits it as hex). The stand-in numbers the makers in order; Other is 0.
package com.veltefen.idocr.device;

public enum GroupRoutes {
    HZRPOS, WANGPOS, SHENGTENGPOS, LIANDIPOS, SUNMI, SAMSUNG, VIVO, HUAWEI, ZTE, OPPO, LG, HTC, Coolpad, CMCC,
    HUIYINGPOS, XIAOMI, MEIZU, Other;

    public String getManufacturer() { return name().toUpperCase(); }

    public String getCode() { return this == Other ? "0" : Integer.toBinaryString(ordinal() + 1); }
}
