package com.facebook.graphql.protocol;

import com.facebook.graphql.query.TypedGraphQLQueryString;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponseType;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builds the API request of a persisted query: a POST to the graphql path with the query's
 * persisted id and its variables as JSON; the response is read with a JSON parser.
 */
public class GraphQLProtocolHelper {
  public static final String GRAPHQL_PATH = "graphql";

  public ApiRequest buildRequest(TypedGraphQLQueryString<?> queryString) {
    Map<String, Object> params = new LinkedHashMap<>();
    params.put("doc_id", queryString.queryId);
    params.put("variables", new JSONObject(queryString.paramSet.getParamsMap()).toString());
    return ApiRequest.newBuilder()
        .setFriendlyName(queryString.operationName)
        .setMethod("POST")
        .setPath(GRAPHQL_PATH)
        .setParameters(params)
        .setResponseType(ApiResponseType.JSONPARSER)
        .build();
  }
}
