package com.facebook.tigon.iface;

public class RedirectRequestInfo {
  public final boolean followRedirects;
  public final int maxRedirects;

  public RedirectRequestInfo(boolean followRedirects, int maxRedirects) {
    this.followRedirects = followRedirects;
    this.maxRedirects = maxRedirects;
  }
}
