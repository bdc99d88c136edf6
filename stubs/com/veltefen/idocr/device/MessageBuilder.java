// Stand-in for the eID card SDK's monitor message (com.veltefen.idocr.device, a vendor SDK the tree holds only in
// part): a read's terminal, app, request id, start time, result code, duration, type and flow number joined by '|'.
package com.veltefen.idocr.device;

public final class MessageBuilder {
    private MessageBuilder() { }

    public static String buildMessage(String terminalId, String appId, String reqId, long startTime, int code, long elapsed, String type, String flowNo) {
        return terminalId + "|" + appId + "|" + reqId + "|" + startTime + "|" + code + "|" + elapsed + "|" + type + "|" + flowNo;
    }
}
