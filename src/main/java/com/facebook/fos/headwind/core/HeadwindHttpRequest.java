package com.facebook.fos.headwind.core;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

/** One HTTP request a program asks its host to send. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadwindHttpRequest {
  public final String method;
  public final String url;
  public final boolean expectJson;
  public final boolean expectFbEncrypted;
  public final Map<String, String> headers;
  public final int readTimeoutSeconds;
  public final String body;

  public HeadwindHttpRequest(String method, String url, boolean expectJson,
      boolean expectFbEncrypted, Map<String, String> headers, int readTimeoutSeconds, String body) {
    this.method = method;
    this.url = url;
    this.expectJson = expectJson;
    this.expectFbEncrypted = expectFbEncrypted;
    this.headers = headers;
    this.readTimeoutSeconds = readTimeoutSeconds;
    this.body = body;
  }
}
