/*
 * Records a deeplink's scheme, path, authority and app name on a wrapped TypedEvent. Every setter
 * accepts null, writes one snake_case field through setField and returns the same object, so the
 * fields can be set in any order. log and isSampled defer to TypedEventBase.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;

import javax.annotation.Nullable;

public final class AndroidSecurityDeeplinkHandlerBlacklistedDeeplinkImpl<T> extends TypedEventBase implements AndroidSecurityDeeplinkHandlerBlacklistedDeeplink {
  public AndroidSecurityDeeplinkHandlerBlacklistedDeeplinkImpl(TypedEvent base) {
    super(base);
  }

  @Override
  public final boolean isSampled() {
    return super.isSampled();
  }

  @Override
  public final void log() {
    super.log();
  }

  @Override
  public final AndroidSecurityDeeplinkHandlerBlacklistedDeeplink setScheme(
    @Nullable String scheme
  ) {
    // The stored key is the fixed string scheme, so renaming the Java method does not change the
    // logged field name.
    this.setField("scheme", scheme);
    return this;
  }

  @Override
  public final AndroidSecurityDeeplinkHandlerBlacklistedDeeplink setPath(
    @Nullable String path
  ) {
    this.setField("path", path);
    return this;
  }

  @Override
  public final AndroidSecurityDeeplinkHandlerBlacklistedDeeplink setAuthority(
    @Nullable String authority
  ) {
    this.setField("authority", authority);
    return this;
  }

  @Override
  public final AndroidSecurityDeeplinkHandlerBlacklistedDeeplink setAppName(
    @Nullable String appName
  ) {
    this.setField("app_name", appName);
    return this;
  }
}
