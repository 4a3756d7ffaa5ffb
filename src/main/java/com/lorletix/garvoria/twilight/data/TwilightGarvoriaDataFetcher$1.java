package com.lorletix.garvoria.twilight.data;

import com.garvoria.foa.core.data.GarvoriaFetchAction;
import com.facebook.garvoria.graphql.GarvoriaGraphQLParser;
import com.facebook.debug.log.BLog;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.garvoria.NoOpLogger;
import com.dalnera.common.garvoria.fetch.GarvoriaNetworkResponse;
import com.dalnera.common.garvoria.fetch.FetchSummary;
import com.dalnera.common.garvoria.fetch.Summary;
import com.lorletix.garvoria.twilight.graphql.TwilightGarvoriaAppRootQueryResponse;

/**
 * Turns each GraphQL outcome into exactly one GarvoriaNetworkResponse and passes it to the Garvoria
 * callback.
 */
class TwilightGarvoriaDataFetcher$1 implements FutureCallback {
    final TwilightGarvoriaDataFetcher fetcher;
    final GarvoriaFetchAction.Callback callback;
    final TwilightAppDataConfig config;

    TwilightGarvoriaDataFetcher$1(TwilightGarvoriaDataFetcher twilightGarvoriaDataFetcher, GarvoriaFetchAction.Callback callback, TwilightAppDataConfig twilightAppDataConfig) {
        this.fetcher = twilightGarvoriaDataFetcher;
        this.callback = callback;
        this.config = twilightAppDataConfig;
    }

    @Override
    public final void onSuccess(Object o) {
        IGraphQLResult iGraphQLResult = (IGraphQLResult) o;
        GarvoriaNetworkResponse success;
        GarvoriaFetchAction.Callback callback = this.callback;
        // A missing level anywhere from the result down to the bundle tree string counts as
        // failure, so the parser only ever gets a non-null tree.
        if (iGraphQLResult == null || iGraphQLResult.getResult() == null || ((TwilightGarvoriaAppRootQueryResponse) iGraphQLResult.getResult()).getGarvoriaApp() == null || ((TwilightGarvoriaAppRootQueryResponse) iGraphQLResult.getResult()).getGarvoriaApp().getGarvoriaBundle() == null || ((TwilightGarvoriaAppRootQueryResponse) iGraphQLResult.getResult()).getGarvoriaApp().getGarvoriaBundle().getGarvoriaBundleTree() == null) {
            BLog.b("TwilightGarvoriaDataFetcher", "Garvoria payload is null in GraphQL response");
            // When a result exists, even the failure carries the freshness summary derived from it.
            if (iGraphQLResult == null) {
                success = new GarvoriaNetworkResponse.Failure(new RuntimeException("Garvoria response null"), new FetchSummary(3, new Summary.SummaryBuilder(false, (byte) 0).build()));
            } else {
                success = new GarvoriaNetworkResponse.Failure(new RuntimeException("Garvoria response null"), TwilightGarvoriaDataFetcher.toFetchSummary(iGraphQLResult));
            }
        } else {
            GarvoriaParseResult garvoriaBundle = GarvoriaGraphQLParser.parseGarvoriaBundle(((TwilightGarvoriaAppRootQueryResponse) iGraphQLResult.getResult()).getGarvoriaApp().getGarvoriaBundle().getGarvoriaBundleTree(), NoOpLogger.INSTANCE);
            success = new GarvoriaNetworkResponse.Success(garvoriaBundle, TwilightGarvoriaDataFetcher.toFetchSummary(iGraphQLResult));
        }
        callback.onResponse(success);
    }

    @Override
    public final void onFailure(Throwable th) {
        th.getMessage();
        // Request errors are wrapped and reported with freshness 3, the same code used for a cache
        // read after a server error.
        this.callback.onResponse(new GarvoriaNetworkResponse.Failure(new RuntimeException(th), new FetchSummary(3, new Summary.SummaryBuilder(false, (byte) 0).build())));
    }
}
