package com.facebook.fos.headersv2.core;

import javax.annotation.Nullable;

/**
 * A carrier header stored for requests: when it was made, its name and value, its TTL in days and
 * the server's signature of it, if any.
 */
public class CarrierHeadersEntry {
  public final long timestampMs;
  @Nullable public final String headerName;
  @Nullable public final String headerValue;
  public final int ttlDays;
  @Nullable public final String signature;

  public CarrierHeadersEntry(long timestampMs, @Nullable String headerName, @Nullable String headerValue, int ttlDays) {
    this(timestampMs, headerName, headerValue, ttlDays, null);
  }

  public CarrierHeadersEntry(
      long timestampMs, @Nullable String headerName, @Nullable String headerValue, int ttlDays, @Nullable String signature) {
    this.timestampMs = timestampMs;
    this.headerName = headerName;
    this.headerValue = headerValue;
    this.ttlDays = ttlDays;
    this.signature = signature;
  }
}
