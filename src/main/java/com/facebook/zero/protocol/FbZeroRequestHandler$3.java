package com.facebook.zero.protocol;

import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

/**
 * Adapts the operation callback to the caller's ZeroToken callback. Success passes
 * getResultData(); failure passes the throwable unchanged.
 */
class FbZeroRequestHandler$3 implements FutureCallback<OperationResult> {
    final FbZeroRequestHandler handler;
    final FutureCallback callback;

    FbZeroRequestHandler$3(FbZeroRequestHandler fbZeroRequestHandler, FutureCallback futureCallback) {
        this.handler = fbZeroRequestHandler;
        this.callback = futureCallback;
    }

    @Override
    public final void onSuccess(@Nullable OperationResult zeroTokenResult) {
        this.callback.onSuccess(zeroTokenResult.getResultData());
    }

    @Override
    public final void onFailure(Throwable reason) {
        this.callback.onFailure(reason);
    }
}
