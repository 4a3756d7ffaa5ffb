/*
 * Pairs a status code with headers. The headers are exposed only as a read-only view of the given
 * map, which still reflects later changes made through that map.
 */
package com.facebook.tigon;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Collections;
import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class TigonResponse {
  public final int statusCode;
  public final Map<String, String> headers;

  public TigonResponse(int statusCode, Map<String, String> headers) {
    this.statusCode = statusCode;
    this.headers = Collections.unmodifiableMap(headers);
  }
}
