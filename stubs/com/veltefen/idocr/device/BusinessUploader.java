// Stand-in for the eID card SDK's business-data upload (com.veltefen.idocr.device, a vendor SDK the tree holds
// only in part): the eID business server can't be had, so an upload is refused through the callback's onError.
package com.veltefen.idocr.device;

import com.veltefen.idocr.sdk.bean.BusinessDataBean;

public final class BusinessUploader {
    private BusinessUploader() { }

    public static void upload(BusinessDataBean bean, UploadCallback callback) {
        callback.onError("no eID business server for flag " + bean.getFlag());
    }
}
