package com.facebook.auth.protocol;

import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiRequestBuilder;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/** Request and answer forms shared by the auth methods; they sign in, so no user token is sent. */
final class AuthRequests {
  private AuthRequests() {}

  /** A POST of the given name/value pairs; pairs whose value is null are left out. */
  static ApiRequest post(String name, String path, Object... namesAndValues) {
    return post(name, path, null, namesAndValues);
  }

  static ApiRequest post(String name, String path, @Nullable Map<String, String> extra, Object... namesAndValues) {
    List<NameValuePair> parameters = new ArrayList<>();
    for (int i = 0; i < namesAndValues.length; i += 2) {
      Object value = namesAndValues[i + 1];
      if (value != null) {
        parameters.add(new BasicNameValuePair((String) namesAndValues[i], String.valueOf(value)));
      }
    }
    if (extra != null) {
      for (Map.Entry<String, String> entry : extra.entrySet()) {
        parameters.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
      }
    }
    ApiRequestBuilder builder = ApiRequest.newBuilder();
    builder.name = name;
    builder.relativeUri = path;
    builder.method = "POST";
    builder.responseType = ApiResponseType.JSON;
    builder.parameters = parameters;
    builder.skipUserAuth = true;
    return builder.build();
  }

  /** A bare JSON boolean, or the "success" field of an object. */
  static boolean success(ApiResponse response) throws Exception {
    response.throwIfError();
    JsonNode node = response.getResponseNode();
    return node.isBoolean() ? node.asBoolean() : node.path("success").asBoolean();
  }
}
