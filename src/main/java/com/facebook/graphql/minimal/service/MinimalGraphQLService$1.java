package com.facebook.graphql.minimal.service;

import com.facebook.datafreshness.DataFreshnessResult;
import com.facebook.graphql.minimal.service.interfaces.ICallback;
import com.facebook.graphql.minimal.service.interfaces.IResponse;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.google.common.util.concurrent.FutureCallback;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.json.JSONException;

/**
 * Bridges the HTTP client's callback to the caller's FutureCallback. Every outcome is delivered
 * through the executor.
 */
class MinimalGraphQLService$1 implements ICallback {
    final MinimalGraphQLService service;
    final Executor executor;
    final IGraphQLRequest request;
    final FutureCallback resultCallback;

    MinimalGraphQLService$1(MinimalGraphQLService service, FutureCallback resultCallback, Executor executor, IGraphQLRequest request) {
        this.service = service;
        this.resultCallback = resultCallback;
        this.executor = executor;
        this.request = request;
    }

    @Override // com.facebook.graphql.minimal.service.interfaces.ICallback
    public final void onFailure(Exception exc) {
        // Transport failures are reported with NO_DATA.
        this.executor.execute(new MinimalGraphQLService$2(this.service, exc, this.resultCallback, null, DataFreshnessResult.NO_DATA));
    }

    @Override // com.facebook.graphql.minimal.service.interfaces.ICallback
    public final void onResponse(@Nullable IResponse response) {
        Object data;
        try {
            // Parsing runs on the HTTP client's callback thread; only delivery moves to the
            // executor.
            data = MinimalGraphQLService.parseResponse(response.getBody().asString(), this.request, this.request.allowsNonCriticalErrors());
        } catch (IOException | JSONException | IllegalAccessException | NoSuchMethodException | InstantiationException | InvocationTargetException | ResponseErrorException e) {
            this.executor.execute(new MinimalGraphQLService$2(this.service, e, this.resultCallback, null, DataFreshnessResult.NO_DATA));
            return;
        }
        // Marked FROM_SERVER because the model was just parsed from the network reply.
        this.executor.execute(new MinimalGraphQLService$2(this.service, null, this.resultCallback, data, DataFreshnessResult.FROM_SERVER));
    }
}
