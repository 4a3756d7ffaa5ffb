/*
 * Pairs a request id with a signed long timestamp, both set once at construction.
 */
package com.facebook.tigon;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonRequestIdInfo {
  public final String requestId;
  public final long timestamp;

  public TigonRequestIdInfo(String requestId, long timestamp) {
    this.requestId = requestId;
    this.timestamp = timestamp;
  }
}
