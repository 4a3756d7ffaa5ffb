package com.facebook.crudolib.netengine;

import java.io.InputStream;

import javax.annotation.Nullable;

/** A received response: status line and the body stream (null when the response has none). */
public final class HttpEngineResponse {
  private final int statusCode;
  private final String reasonPhrase;
  private final @Nullable InputStream body;

  public HttpEngineResponse(int statusCode, String reasonPhrase, @Nullable InputStream body) {
    this.statusCode = statusCode;
    this.reasonPhrase = reasonPhrase;
    this.body = body;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public String getReasonPhrase() {
    return reasonPhrase;
  }

  @Nullable
  public InputStream getBody() {
    return body;
  }
}
