package com.facebook.zero.protocol;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.zero.common.ZeroToken;
import com.google.common.base.Function;

/**
 * Unwraps the OperationResult into the ZeroToken returned by fetchZeroToken on the blue service
 * path.
 */
class FbZeroRequestHandler$4 implements Function<OperationResult, ZeroToken> {
    final FbZeroRequestHandler handler;

    FbZeroRequestHandler$4(FbZeroRequestHandler fbZeroRequestHandler) {
        this.handler = fbZeroRequestHandler;
    }

    @Override
    public ZeroToken apply(OperationResult input) {
        return input.getResultData();
    }
}
