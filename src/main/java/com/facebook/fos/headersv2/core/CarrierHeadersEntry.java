package com.facebook.fos.headersv2.core;

import javax.annotation.Nullable;

/** A carrier header stored for requests: when it was made, its name and value, and its TTL in days. */
public class CarrierHeadersEntry {
  public final long timestampMs;
  @Nullable public final String headerName;
  @Nullable public final String headerValue;
  public final int ttlDays;

  public CarrierHeadersEntry(long timestampMs, @Nullable String headerName, @Nullable String headerValue, int ttlDays) {
    this.timestampMs = timestampMs;
    this.headerName = headerName;
    this.headerValue = headerValue;
    this.ttlDays = ttlDays;
  }
}
