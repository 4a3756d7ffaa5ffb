package com.facebook.account.common.protocol;

import android.os.Bundle;

import com.facebook.account.common.model.ContactPointSuggestions;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiRequestBuilder;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * GET /contact_point_suggestions with the operation's parameters; the answer is
 * {"data":["a@example.org", ...]}. Sent before sign-in, so without a user token. The tree names
 * only the operation type: the method, path and answer shape are a choice.
 */
public class ContactPointSuggestionsMethod
    implements ApiMethod<OperationParams, ContactPointSuggestions> {

  public static ContactPointSuggestionsMethod getInstance(InjectorLike injectorLike) {
    return new ContactPointSuggestionsMethod();
  }

  @Override
  public ApiRequest createRequest(OperationParams params) {
    return request("contactPointSuggestions", "GET", "/contact_point_suggestions", params.bundle);
  }

  @Override
  public ContactPointSuggestions parseResponse(OperationParams params, ApiResponse response)
      throws Exception {
    response.throwIfError();
    List<String> contactPoints = new ArrayList<>();
    for (JsonNode contactPoint : response.getResponseNode().path("data")) {
      contactPoints.add(contactPoint.asText());
    }
    return new ContactPointSuggestions(contactPoints);
  }

  /** A request carrying each of the bundle's values as a parameter of the same name. */
  static ApiRequest request(String name, String method, String path, Bundle bundle) {
    List<NameValuePair> parameters = new ArrayList<>();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value != null) {
        parameters.add(new BasicNameValuePair(key, String.valueOf(value)));
      }
    }
    ApiRequestBuilder builder = ApiRequest.newBuilder();
    builder.name = name;
    builder.method = method;
    builder.relativeUri = path;
    builder.parameters = parameters;
    builder.skipUserAuth = true;
    return builder.build();
  }
}
