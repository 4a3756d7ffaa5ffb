/*
 * Describes a GET call to messenger_ip_msite_match. createRequest builds the request with no
 * parameters and expects a JSON reply. parseResponse reads that JSON into a
 * GetIpMatchSignalResult. Neither method uses its input argument.
 */
package com.facebook.auth.protocol;

import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiRequestBuilder;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;

/**
 * Requests the IP matching signal and reads its "is_matched" flag.
 */
@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class GetIpMatchSignalMethod
    implements ApiMethod {

  @Inject
  public GetIpMatchSignalMethod() {
  }

  @Override
  public final Object parseResponse(Object input, ApiResponse response) throws Exception {
    // A missing "is_matched" field gives null here and is read as false. A field that is present
    // goes through Jackson's asBoolean, which returns false for values it cannot treat as boolean.
    JsonNode isMatched = response.getResponseNode().get("is_matched");

    return new GetIpMatchSignalResult(isMatched != null ? isMatched.asBoolean() : false);
  }

  @Override
  public final ApiRequest createRequest(Object input) {
    ApiRequestBuilder builder = new ApiRequestBuilder();
    builder.name = "get_ip_matching_signal";
    builder.method = "GET";
    builder.relativeUri = "messenger_ip_msite_match";
    // An empty list rather than null, so the request carries no parameters.
    builder.parameters = new ArrayList<>();
    builder.responseType = ApiResponseType.JSON;
    return builder.build();
  }
}
