package com.facebook.zero.sdk.headers.state;

import javax.annotation.Nullable;

public class HeadersWifiBannerConfig {
  @Nullable public final String text;
  @Nullable public final String url;

  public HeadersWifiBannerConfig(@Nullable String text, @Nullable String url) {
    this.text = text;
    this.url = url;
  }
}
