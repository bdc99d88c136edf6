// Stand-in for the eID card SDK's upload callback (com.veltefen.idocr.device, a vendor SDK the tree holds only in
// part).
package com.veltefen.idocr.device;

public interface UploadCallback {
    void onError(String result);

    void onSuccess(String code, String result);
}
