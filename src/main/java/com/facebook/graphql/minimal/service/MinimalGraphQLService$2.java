package com.facebook.graphql.minimal.service;

import com.facebook.datafreshness.DataFreshnessResult;
import com.facebook.graphql.minimal.result.MinimalGraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Runs on the caller's executor and delivers exactly one outcome.
 */
class MinimalGraphQLService$2 implements Runnable {
    final Throwable error;
    final DataFreshnessResult freshness;
    final Object graphQLResult;
    final FutureCallback resultCallback;
    final MinimalGraphQLService service;

    MinimalGraphQLService$2(MinimalGraphQLService service, Throwable error, FutureCallback resultCallback, Object graphQLResult, DataFreshnessResult freshness) {
        this.service = service;
        this.error = error;
        this.resultCallback = resultCallback;
        this.graphQLResult = graphQLResult;
        this.freshness = freshness;
    }

    @Override
    public void run() {
        Throwable error = this.error;
        // A non-null error takes precedence; the result and freshness are then ignored.
        if (error != null) {
            this.resultCallback.onFailure(error);
        } else {
            // Wraps the parsed model together with its freshness tag.
            this.resultCallback.onSuccess(new MinimalGraphQLResult(this.graphQLResult, this.freshness));
        }
    }
}
