// Stand-in for the eID card SDK's read callback base (com.veltefen.idocr.device, a vendor SDK the tree holds
// only in part): a reader reports its outcome here; the app's listener, when set, is told it.
package com.veltefen.idocr.device;

import com.veltefen.idocr.sdk.bean.VeltefenResult;

public class CardCallback {
    /** What the app hears: the result of a read, or its error code. */
    public interface Listener {
        void onSuccess(VeltefenResult result);

        void onFailed(int code);
    }

    public volatile Listener listener;

    public void onSuccess(VeltefenResult result) {
        Listener l = listener;
        if (l != null) l.onSuccess(result);
    }

    public void onFailed(int code) {
        Listener l = listener;
        if (l != null) l.onFailed(code);
    }
}
