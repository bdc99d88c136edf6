// Stand-in for the eID card SDK's read task (com.veltefen.idocr.device, a vendor SDK the tree holds only in part;
// a device): start runs the card read on its own thread — the EC card reader's request for the app's eID code.
package com.veltefen.idocr.device;

public final class ReadTaskManager {
    private static final ReadTaskManager INSTANCE = new ReadTaskManager();

    private ReadTaskManager() { }

    public static ReadTaskManager getInstance() { return INSTANCE; }

    public void start() { EcCardReader.getInstance().requestAppeidCode(); }
}
