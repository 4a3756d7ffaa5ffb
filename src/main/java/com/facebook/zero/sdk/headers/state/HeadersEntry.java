package com.facebook.zero.sdk.headers.state;

import javax.annotation.Nullable;

public class HeadersEntry {
  public final long timestampMs;
  @Nullable public final String headerName;
  @Nullable public final String headerValue;
  @Nullable public final String signature;

  public HeadersEntry(long timestampMs, @Nullable String headerName, @Nullable String headerValue, @Nullable String signature) {
    this.timestampMs = timestampMs;
    this.headerName = headerName;
    this.headerValue = headerValue;
    this.signature = signature;
  }
}
