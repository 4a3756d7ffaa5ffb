package com.facebook.zero.protocol;

import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.zero.protocol.graphql.SingleZeroRatingAPIResponse;
import com.facebook.zero.sdk.token.constants.ZeroTokenType;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Observer for the SingleZeroRatingAPI query that completes the SettableFuture returned by
 * fetchSingleZeroRatingApi.
 */
class FbZeroRequestHandler$5 implements FutureCallback {
    final FbZeroRequestHandler handler;
    final SettableFuture future;
    final boolean fromCache;
    final ZeroTokenType tokenType;

    FbZeroRequestHandler$5(FbZeroRequestHandler fbZeroRequestHandler, SettableFuture settableFuture, boolean z, ZeroTokenType zeroTokenType) {
        this.handler = fbZeroRequestHandler;
        this.future = settableFuture;
        this.fromCache = z;
        this.tokenType = zeroTokenType;
    }

    @Override
    public final void onSuccess(Object input) {
        IGraphQLResult r = (IGraphQLResult) input;
        this.future.set((SingleZeroRatingAPIResponse) r.getResult());
    }

    @Override
    public final void onFailure(Throwable t) {
        // Cache-read failures are soft-reported with sampling frequency 1000. Network failures are
        // reported every time. Either way the future fails with the same throwable.
        if (this.fromCache) {
            this.handler.errorReporter.get().softReportDetailed("FbZeroRequestHandler", "Failed to fetch SingleZeroRatingAPI from cache for token type: " + this.tokenType, t, 1000);
        } else {
            this.handler.errorReporter.get().softReport("FbZeroRequestHandler", "Error fetching SingleZeroRatingAPI for token of type: " + this.tokenType, t);
        }
        this.future.setException(t);
    }
}
