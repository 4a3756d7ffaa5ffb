/*
 * Executes GraphQL requests over a plain HTTP client, using persisted query IDs. execute looks up
 * the persisted ID for the operation name and fails the callback at once if there is none.
 * Otherwise it posts the ID and the JSON-encoded variables through the client. ResponseCallback
 * turns the HTTP outcome into a parsed model or an exception, and ResultDelivery hands either one
 * to the caller's FutureCallback on the chosen executor. Parsing checks the top-level errors
 * before it reads data, then builds the model reflectively from the request's model class.
 */
package com.facebook.graphql.minimal.service;

import android.annotation.SuppressLint;
import android.os.Build;

import com.facebook.datafreshness.DataFreshnessResult;
import com.facebook.graphql.error.interfaces.IGraphQLError;
import com.facebook.graphql.minimal.result.MinimalGraphQLResult;
import com.facebook.graphql.minimal.service.interfaces.ICallback;
import com.facebook.graphql.minimal.service.interfaces.IHttpClient;
import com.facebook.graphql.minimal.service.interfaces.IResponse;
import com.facebook.graphql.query.interfaces.IGraphQLQueryExecutor;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.facebook.graphql.query.interfaces.IPersistedQueryProvider;
import com.facebook.graphql.query.interfaces.MissingPersistIDException;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.FutureCallback;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MinimalGraphQLService implements IGraphQLQueryExecutor {
    protected final IPersistedQueryProvider persistedQueryProvider;
    protected final IHttpClient httpClient;

    public MinimalGraphQLService(IHttpClient httpClient, IPersistedQueryProvider persistedQueryProvider) {
        this.persistedQueryProvider = persistedQueryProvider;
        this.httpClient = httpClient;
    }

    @SuppressLint({"FutureCallbackAsParameter"})
    @Override // com.facebook.graphql.query.interfaces.IGraphQLQueryExecutor
    public final <T> void execute(IGraphQLRequest<T> request, FutureCallback<IGraphQLResult<T>> callback, Executor executor) {
        PersistedIDs persistedIDs;
        // The operation name is the lookup key; no HTTP request is sent when it has no persisted
        // ID.
        String persistedId = this.persistedQueryProvider.getPersistedId(request.getOperationName());
        if (persistedId == null) {
            // This failure is delivered synchronously on the calling thread, not through the
            // executor.
            callback.onFailure(new MissingPersistIDException("No Persist ID found for operation " + request.getOperationName()));
            persistedIDs = null;
        } else {
            persistedIDs = new PersistedIDs(persistedId);
        }
        if (persistedIDs != null) {
            IHttpClient client = this.httpClient;
            ImmutableMap.Builder builder = new ImmutableMap.Builder();
            // The request carries only the persisted ID and the variables, not the query text.
            builder.put("client_doc_id", persistedIDs.persistedId);
            // All query parameters are serialized into one JSON string sent as a single form
            // value.
            builder.put("variables", new JSONObject(request.getQueryParams().toMap()).toString());
            ImmutableMap params = builder.build();
            ImmutableMap.Builder headersBuilder = new ImmutableMap.Builder();
            headersBuilder.put("x-graphql-client-library", "minimal");
            // The callback keeps the executor, so every later outcome is delivered through it.
            client.createRequest(params, headersBuilder.build()).enqueue(new ResponseCallback(this, callback, executor, request));
        }
    }

    @SuppressLint({"FutureCallbackAsParameter"})
    @Override // com.facebook.graphql.query.interfaces.IGraphQLQueryExecutor
    public final <T> void execute(IGraphQLRequest<T> request, FutureCallback<IGraphQLResult<T>> callback) {
        // The direct executor runs the callback on whatever thread the HTTP client completes on.
        execute(request, callback, MoreExecutors.directExecutor());
    }

    /**
     * Returns true as soon as any error's message equals "CRITICAL", which in effect tests each
     * error's severity field.
     */
    private static boolean hasCriticalError(@Nullable List<IGraphQLError> list) {
        for (IGraphQLError error : list) {
            if ("CRITICAL".equals(error.getMessage())) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public static <T> T parseResponse(String responseBody, IGraphQLRequest<T> request, boolean allowNonCriticalErrors) throws ResponseErrorException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
        Class<?> modelClass = request.getModelClass();
        JSONObject response;
        try {
            response = new JSONObject(responseBody);
        } catch (JSONException e) {
            // On API 27 and later, the exception is rewrapped with the raw body in its message,
            // using the constructor with a cause that only exists from that level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                throw new JSONException("Invalid JSON response from server: ".concat(String.valueOf(responseBody)), e);
            }
            throw e;
        }
        // A single top-level error object always fails the request as critical, whatever
        // allowNonCriticalErrors says.
        JSONObject error = response.optJSONObject("error");
        if (error != null) {
            throw new ResponseErrorException(request.getOperationName() + " Response Error: " + error.toString() + " in response: " + response.toString(), ImmutableList.of(new MinimalGraphQLError(error)), true);
        }
        JSONArray errors = response.optJSONArray("errors");
        // An empty errors array is treated the same as no errors.
        if (errors != null && errors.length() > 0) {
            ArrayList errorList = new ArrayList();
            for (int i = 0; i < errors.length(); i++) {
                errorList.add(new MinimalGraphQLError(errors.getJSONObject(i)));
            }
            boolean isCriticalError = hasCriticalError(errorList);
            // Non-critical errors are only tolerated when the request allows them.
            if (!allowNonCriticalErrors || isCriticalError) {
                // For example, severities WARNING and CRITICAL throw with isCriticalError true
                // even when non-critical errors are allowed, while two WARNING entries pass only
                // when they are allowed.
                throw new ResponseErrorException(request.getOperationName() + " Response Errors: " + errors.toString(), errorList, isCriticalError);
            }
        }
        JSONObject data = response.optJSONObject("data");
        if (data == null) {
            // Missing data fails as critical with an empty error list, even after errors were
            // tolerated above.
            throw new ResponseErrorException(request.getOperationName() + " Response Error: missing or invalid 'data' in response: " + response.toString(), ImmutableList.of(), true);
        }
        // The model class must have a public constructor that takes the data object; the unchecked
        // cast assumes the class matches T.
        return (T) modelClass.getConstructor(JSONObject.class).newInstance(data);
    }

    /**
     * Bridges the HTTP client's callback to the caller's FutureCallback, keeping the service,
     * executor and request it needs to parse and deliver the result.
     */
    static class ResponseCallback implements ICallback {
        final MinimalGraphQLService service;
        final Executor executor;
        final IGraphQLRequest request;
        final FutureCallback resultCallback;

        ResponseCallback(MinimalGraphQLService service, FutureCallback resultCallback, Executor executor, IGraphQLRequest request) {
            this.service = service;
            this.resultCallback = resultCallback;
            this.executor = executor;
            this.request = request;
        }

        @Override // com.facebook.graphql.minimal.service.interfaces.ICallback
        public final void onFailure(Exception exc) {
            // A transport failure is reported with no data and NO_DATA freshness.
            this.executor.execute(new ResultDelivery(this.service, exc, this.resultCallback, null, DataFreshnessResult.NO_DATA));
        }

        @Override // com.facebook.graphql.minimal.service.interfaces.ICallback
        public final void onResponse(@Nullable IResponse response) {
            Object data;
            try {
                // Reading the body can throw IOException, which is caught below along with the
                // parse errors.
                data = MinimalGraphQLService.parseResponse(response.getBody().asString(), this.request, this.request.allowsNonCriticalErrors());
            } catch (IOException | JSONException | IllegalAccessException | NoSuchMethodException | InstantiationException | InvocationTargetException | ResponseErrorException e) {
                // Any parse or error-response exception goes to onFailure, so the caller never
                // receives partial data.
                this.executor.execute(new ResultDelivery(this.service, e, this.resultCallback, null, DataFreshnessResult.NO_DATA));
                return;
            }
            // Data that parsed successfully is marked as fresh from the server.
            this.executor.execute(new ResultDelivery(this.service, null, this.resultCallback, data, DataFreshnessResult.FROM_SERVER));
        }
    }

    /**
     * Runnable that makes exactly one callback: onFailure when an error is set, otherwise
     * onSuccess wrapping the model and its freshness.
     */
    static class ResultDelivery implements Runnable {
        final Throwable error;
        final DataFreshnessResult freshness;
        final Object graphQLResult;
        final FutureCallback resultCallback;
        final MinimalGraphQLService service;

        ResultDelivery(MinimalGraphQLService service, Throwable error, FutureCallback resultCallback, Object graphQLResult, DataFreshnessResult freshness) {
            this.service = service;
            this.error = error;
            this.resultCallback = resultCallback;
            this.graphQLResult = graphQLResult;
            this.freshness = freshness;
        }

        @Override
        public void run() {
            Throwable error = this.error;
            if (error != null) {
                this.resultCallback.onFailure(error);
            } else {
                this.resultCallback.onSuccess(new MinimalGraphQLResult(this.graphQLResult, this.freshness));
            }
        }
    }
}
