package com.facebook.fbreactmodules.network;

import com.facebook.tigon.TigonErrorException;
import com.facebook.tigon.TigonResponse;

/**
 * The receiver of decoded Tigon request events, each tagged with the request id given to
 * FBTigonRequest, so a single receiver can serve many requests.
 */
interface FBTigonRequestCallbacks {
    void onResponse(int requestId, TigonResponse response);
    void onBody(int requestId, String body);
    /**
     * In streaming mode, bytesRead and totalBytesRead both carry the running count of raw bytes
     * received.
     */
    void onPartialBody(int requestId, int bytesRead, int totalBytesRead, String body);
    void onError(int requestId, TigonErrorException error);
    void onComplete(int requestId);
}
