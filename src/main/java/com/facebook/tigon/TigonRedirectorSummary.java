/*
 * Records the URL a redirect chain ended at, the redirect count and the headers. The headers are
 * kept behind a read-only view, so a null map fails at construction.
 */
package com.facebook.tigon;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Collections;
import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonRedirectorSummary {
  private final String url;
  public final int redirectCount;
  private final Map<String, String> headers;

  public TigonRedirectorSummary(String url, int redirectCount, Map<String, String> headers) {
    this.url = url;
    this.redirectCount = redirectCount;
    this.headers = Collections.unmodifiableMap(headers);
  }
}
