/*
 * Builds the app root GraphQL query from an app id and a string map, executes it through
 * GraphQLUtil, and hands the outcome to GarvoriaResponseCallback, which answers the Garvoria
 * callback with a Success or a Failure. Every response carries a FetchSummary. toFetchSummary
 * derives its code from a result's data freshness. A null result and a transport failure both use
 * the fixed code 3, the same code a FROM_CACHE_HAD_SERVER_ERROR result gets. The response callback
 * captures the Garvoria callback, the fetcher and the config at the moment the request is sent.
 */
package com.lorletix.garvoria.twilight.data;

import android.content.Context;

import com.garvoria.foa.core.data.GarvoriaFetchAction;
import com.facebook.graphql.query.interfaces.IGraphQLRequest;
import com.facebook.graphql.query.interfaces.IGraphQLResult;
import com.dalnera.common.garvoria.fetch.FetchSummary;
import com.dalnera.common.garvoria.fetch.Summary;
import com.lorletix.garvoria.twilight.graphql.TwilightGarvoriaAppRootQueryImpl;
import com.lorletix.garvoria.twilight.graphql.TwilightGarvoriaAppRootQueryResponse;
import com.lorletix.graphql.oculus.calls.GarvoriaAppQueryData;
import com.lorletix.twilight.graphql.GraphQLUtil;

import java.util.Map;

import org.json.JSONObject;
import com.facebook.garvoria.graphql.GarvoriaGraphQLParser;
import com.facebook.debug.log.BLog;
import com.google.common.util.concurrent.FutureCallback;
import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.garvoria.NoOpLogger;
import com.dalnera.common.garvoria.fetch.GarvoriaNetworkResponse;

/**
 * Fetches a Garvoria app bundle through GraphQL and reports the outcome to the Garvoria fetch callback.
 */
public class TwilightGarvoriaDataFetcher
    implements GarvoriaFetchAction.Repository<TwilightAppDataConfig> {

  @Override
  public final void fetch(
      Context context,
      String appId,
      Map<String, String> params,
      TwilightAppDataConfig appDataConfig,
      GarvoriaFetchAction.Callback callback) {
    // The params map is serialized into one JSON object string, so an empty map becomes {} and
    // {a=1} becomes {"a":"1"}. The versioning id is a fixed constant sent with every fetch.
    GarvoriaAppQueryData garvoriaAppQueryData =
            new GarvoriaAppQueryData()
                    .setAppId(appId)
                    .setParams(new JSONObject(params).toString())
                    .setGarvoriaVersioningId(
                            "8586a5b4ec40eb57118f72c600eb635138a897633bec9bc6aa563b4a9dac7e87");

    // newBuilder only exposes params, so params has to be set here before build can be called. The
    // query data passed in is never null, so build's check passes.
    IGraphQLRequest graphQLRequest =
            TwilightGarvoriaAppRootQueryImpl.newBuilder().params(garvoriaAppQueryData).build();
    // Null checks, parsing and failure reporting happen in GarvoriaResponseCallback, not here.
    GraphQLUtil.getInstance(context).execute(graphQLRequest, new GarvoriaResponseCallback(this, callback, appDataConfig));
  }

  /**
   * Groups the freshness states into four codes. For example, a FROM_CACHE_STALE result yields 2,
   * the same as the other cached states, while a cached result that had a server error yields 3.
   * The Summary built alongside is the same in every case.
   */
  static FetchSummary toFetchSummary(IGraphQLResult<TwilightGarvoriaAppRootQueryResponse> response) {
    int dataFreshness;
    switch (response.getDataFreshness()) {
      case NO_DATA:
        dataFreshness = 4;
        break;
      case FROM_SERVER:
      case FROM_DB_NEED_INITIAL_FETCH:
        dataFreshness = 1;
        break;
      case FROM_CACHE_INCOMPLETE:
      case FROM_CACHE_STALE:
      case FROM_CACHE_UP_TO_DATE:
        dataFreshness = 2;
        break;
      case FROM_CACHE_HAD_SERVER_ERROR:
        dataFreshness = 3;
        break;
      // Any freshness value not listed above throws a RuntimeException out of the caller, and
      // onSuccess is one such caller.
      default:
        throw new RuntimeException("Failed to find GraphQL Summary Data");
    }
    return new FetchSummary(dataFreshness, new Summary.SummaryBuilder(false, (byte) 0).build());
  }

    /**
     * Turns each GraphQL outcome into exactly one GarvoriaNetworkResponse and passes it to the Garvoria
     * callback.
     */
    static class GarvoriaResponseCallback implements FutureCallback {
        final TwilightGarvoriaDataFetcher fetcher;
        final GarvoriaFetchAction.Callback callback;
        final TwilightAppDataConfig config;

        GarvoriaResponseCallback(TwilightGarvoriaDataFetcher twilightGarvoriaDataFetcher, GarvoriaFetchAction.Callback callback, TwilightAppDataConfig twilightAppDataConfig) {
            this.fetcher = twilightGarvoriaDataFetcher;
            this.callback = callback;
            this.config = twilightAppDataConfig;
        }

        @Override
        public final void onSuccess(Object result) {
            IGraphQLResult iGraphQLResult = (IGraphQLResult) result;
            GarvoriaNetworkResponse success;
            GarvoriaFetchAction.Callback callback = this.callback;
            // The && chain short-circuits left to right, so each getter runs only after the level
            // above it is known to be non-null. A missing result, app, bundle or bundle tree all
            // lead to this Failure branch.
            if (iGraphQLResult == null || iGraphQLResult.getResult() == null || ((TwilightGarvoriaAppRootQueryResponse) iGraphQLResult.getResult()).getGarvoriaApp() == null || ((TwilightGarvoriaAppRootQueryResponse) iGraphQLResult.getResult()).getGarvoriaApp().getGarvoriaBundle() == null || ((TwilightGarvoriaAppRootQueryResponse) iGraphQLResult.getResult()).getGarvoriaApp().getGarvoriaBundle().getGarvoriaBundleTree() == null) {
                BLog.e("TwilightGarvoriaDataFetcher", "Garvoria payload is null in GraphQL response");
                // When a result exists, even the failure carries the freshness summary derived from it.
                if (iGraphQLResult == null) {
                    success = new GarvoriaNetworkResponse.Failure(new RuntimeException("Garvoria response null"), new FetchSummary(3, new Summary.SummaryBuilder(false, (byte) 0).build()));
                } else {
                    success = new GarvoriaNetworkResponse.Failure(new RuntimeException("Garvoria response null"), TwilightGarvoriaDataFetcher.toFetchSummary(iGraphQLResult));
                }
            } else {
                // This line is reached only with a non-null bundle tree string, which is parsed
                // with a no-op logger. The Success pairs the parse result with the freshness
                // summary of the same GraphQL result.
                GarvoriaParseResult garvoriaBundle = GarvoriaGraphQLParser.parseGarvoriaBundle(((TwilightGarvoriaAppRootQueryResponse) iGraphQLResult.getResult()).getGarvoriaApp().getGarvoriaBundle().getGarvoriaBundleTree(), NoOpLogger.INSTANCE);
                success = new GarvoriaNetworkResponse.Success(garvoriaBundle, TwilightGarvoriaDataFetcher.toFetchSummary(iGraphQLResult));
            }
            // Both branches set the response, so each onSuccess call that gets past toFetchSummary
            // sends exactly one.
            callback.onResponse(success);
        }

        /**
         * A transport failure carries no result, so the summary uses the fixed code 3 instead of
         * toFetchSummary. The throwable becomes the cause of a new RuntimeException.
         */
        @Override
        public final void onFailure(Throwable throwable) {
            throwable.getMessage();
            this.callback.onResponse(new GarvoriaNetworkResponse.Failure(new RuntimeException(throwable), new FetchSummary(3, new Summary.SummaryBuilder(false, (byte) 0).build())));
        }
    }
}
