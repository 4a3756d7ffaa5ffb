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

/**
 * Fetches a Garvoria app bundle through GraphQL and reports the outcome to the Garvoria fetch callback.
 */
public class TwilightGarvoriaDataFetcher
    implements GarvoriaFetchAction.Repository<TwilightAppDataConfig> {

  @Override
  public final void fetch(
      Context context,
      String str,
      Map<String, String> map,
      TwilightAppDataConfig appDataConfig,
      GarvoriaFetchAction.Callback callback) {
    // The params map is sent as one JSON string, e.g. {id=5} becomes "{"id":"5"}". The versioning
    // id is the same fixed value on every request.
    GarvoriaAppQueryData garvoriaAppQueryData =
            new GarvoriaAppQueryData()
                    .setAppId(str)
                    .setParams(new JSONObject(map).toString())
                    .setGarvoriaVersioningId(
                            "8586a5b4ec40eb57118f72c600eb635138a897633bec9bc6aa563b4a9dac7e87");

    IGraphQLRequest graphQLRequest =
            TwilightGarvoriaAppRootQueryImpl.newBuilder().params(garvoriaAppQueryData).build();
    // Null checks, parsing and failure reporting happen in TwilightGarvoriaDataFetcher$1, not here.
    GraphQLUtil.getInstance(context).execute(graphQLRequest, new TwilightGarvoriaDataFetcher$1(this, callback, appDataConfig));
  }

  /**
   * Maps the result source to a freshness code: 1 for server or a first DB load, 2 for any cache
   * state, 3 for cache after a server error, 4 for no data. Any other source throws.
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
      default:
        throw new RuntimeException("Failed to find GraphQL Summary Data");
    }
    return new FetchSummary(dataFreshness, new Summary.SummaryBuilder(false, (byte) 0).build());
  }
}
