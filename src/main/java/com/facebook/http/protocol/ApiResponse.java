package com.facebook.http.protocol;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * The server's answer to an ApiRequest. An error is an HTTP status of 400 or more, or a JSON body
 * holding an "error" object ({"error": {"code": n, "message": "..."}}).
 */
public class ApiResponse {
  private static final ObjectMapper MAPPER = new ObjectMapper();

  public final int statusCode;
  private final String body;

  public ApiResponse(int statusCode, String body) {
    this.statusCode = statusCode;
    this.body = body;
  }

  public String getResponseBody() {
    return body;
  }

  public JsonNode getResponseNode() throws IOException {
    return MAPPER.readTree(body);
  }

  public JsonParser getJsonParser() throws IOException {
    JsonParser parser = MAPPER.getFactory().createParser(body);
    parser.setCodec(MAPPER);
    return parser;
  }

  public void throwIfError() throws ApiException {
    JsonNode error = null;
    try {
      JsonNode node = MAPPER.readTree(body);
      error = node == null ? null : node.get("error");
    } catch (IOException e) {
      // A body that is not JSON carries no error object; the status alone decides.
    }
    if (error != null && error.isObject()) {
      throw new ApiException(
          new ApiErrorResult(
              error.path("code").asInt(statusCode), error.path("message").asText(null), error.toString()));
    }
    if (statusCode >= 400) {
      throw new ApiException(new ApiErrorResult(statusCode, "HTTP " + statusCode, body));
    }
  }
}
