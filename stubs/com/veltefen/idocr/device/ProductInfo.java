// Stand-in for the eID card SDK's product info (com.veltefen.idocr.device, a vendor SDK the tree holds only in
// part): the code of this SDK product in the device code.
package com.veltefen.idocr.device;

public final class ProductInfo {
    private ProductInfo() { }

    public static String getProductCode() { return "01"; }
}
