// Stand-in for the eID card SDK's state and digest helper (com.veltefen.idocr.device, a vendor SDK the tree holds
// only in part): the reader's settings and the state of the current read (EcCardReader, TcpManager); the eID
// server is this machine unless the app points serverIp elsewhere. digestHex is the SHA-256 digest in lower-case hex.
package com.veltefen.idocr.device;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AppState {
    public static String appId = "";
    public static String serverIp = "127.0.0.1";
    public static int serverPort = 9700;
    public static String deviceIp = "";
    public static String terminalId = "";
    public static String version = "01";
    public static boolean debugMode;
    /** The session key's "none" value: without a session key no status data is sent. */
    public static final String noSessionKey = "";
    public static String sessionKey = noSessionKey;
    public static String sessionPrefix = "";
    public static String cryptoKey = "";
    public static String requestCode = "";
    public static String reqId = "";
    public static String flowNo = "";
    public static String didTime = "";
    public static String extraData = "";
    public static String cardPayload = "";
    public static String tagAddress = "";
    public static boolean tagEnabled;
    public static boolean readPhoto;
    public static boolean cardMatched;
    public static long lastTime;
    public static int dataLength;
    public static Object cardData;
    public static boolean readInProgress;
    public static boolean hasError;
    public static int readRetryCount;
    public static long readStartTime;
    public static int readStep;

    /** The frame's closing bytes: the terminal id's hex and the end mark. */
    public static String getTrailer() { return HexUtil.stringToHex(terminalId) + "FEFE"; }

    private AppState() { }

    public static String digestHex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) sb.append(String.format("%02x", b & 0xFF));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
