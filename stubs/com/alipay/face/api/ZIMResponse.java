// Stand-in for the face verification SDK's result (com.alipay.face.api, not served): the result code
// (1000 passed, 1001 service error, 2002 network error, 2006 not passed) and its reason.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
