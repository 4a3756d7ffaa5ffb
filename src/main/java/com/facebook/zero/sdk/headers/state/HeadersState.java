package com.facebook.zero.sdk.headers.state;

import com.facebook.zero.sdk.core.interfaces.IHeadersState;
import com.facebook.zero.util.ZeroMap;
import javax.annotation.Nullable;

public class HeadersState implements IHeadersState {
  @Nullable public final String token;
  @Nullable public final String secondaryToken;
  @Nullable public final HeadersWifiBannerConfig wifiBannerConfig;
  public final long ttlSeconds;
  @Nullable public final String fosEntryKey;
  @Nullable public final String accountAccessEntryKey;
  private final ZeroMap<String, HeadersEntry> entries;

  public HeadersState(
      @Nullable String token,
      @Nullable String secondaryToken,
      @Nullable HeadersWifiBannerConfig wifiBannerConfig,
      long ttlSeconds,
      @Nullable String fosEntryKey,
      @Nullable String accountAccessEntryKey,
      ZeroMap<String, HeadersEntry> entries) {
    this.token = token;
    this.secondaryToken = secondaryToken;
    this.wifiBannerConfig = wifiBannerConfig;
    this.ttlSeconds = ttlSeconds;
    this.fosEntryKey = fosEntryKey;
    this.accountAccessEntryKey = accountAccessEntryKey;
    this.entries = entries;
  }

  public ZeroMap<String, HeadersEntry> getEntries() {
    return entries;
  }
}
