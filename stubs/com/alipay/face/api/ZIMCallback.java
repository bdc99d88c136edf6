// Stand-in for the face verification SDK's callback (com.alipay.face.api, not served): the SDK hands
// the result of a verify call to response.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
