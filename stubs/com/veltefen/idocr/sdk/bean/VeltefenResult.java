// Stand-in for the eID card SDK's read result (com.veltefen.idocr.sdk.bean, a vendor SDK the tree holds only in
// part): the request code a successful read was made under.
package com.veltefen.idocr.sdk.bean;

public class VeltefenResult {
    public final String requestCode;

    public VeltefenResult(String requestCode) { this.requestCode = requestCode; }
}
