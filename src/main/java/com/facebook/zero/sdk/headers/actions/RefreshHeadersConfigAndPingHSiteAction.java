/*
 * Defines an immutable action object carrying a site URL and an optional referrer.
 */
package com.facebook.zero.sdk.headers.actions;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.zero.sdk.core.ZeroAction;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class RefreshHeadersConfigAndPingHSiteAction extends ZeroAction {
  /**
   * Fixed by their initializers; no constructor changes them.
   */
  public final boolean forceRefresh = false;
  public final long pingTimeout = 0;
  public final String siteUrl;
  @Nullable public final String referrer;

  private RefreshHeadersConfigAndPingHSiteAction(String siteUrl, @Nullable String referrer) {
    this.siteUrl = siteUrl;
    this.referrer = referrer;
  }

  /**
   * This is the only public way to build the action, so referrer is always null.
   */
  public RefreshHeadersConfigAndPingHSiteAction(String siteUrl) {
    this(siteUrl, null);
  }}
