package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;

import javax.annotation.Nullable;

/**
* ANDROID_SECURITY_DEEPLINK_HANDLER_BLACKLISTED_DEEPLINK
*/
public interface AndroidSecurityDeeplinkHandlerBlacklistedDeeplink extends SampleableEvent, StructuredEventLoggable<AndroidSecurityDeeplinkHandlerBlacklistedDeeplink> {

  /**
  * ANDROID_SECURITY_DEEPLINK_HANDLER_BLACKLISTED_DEEPLINK_APP_NAME
  */
  AndroidSecurityDeeplinkHandlerBlacklistedDeeplink setAppName(
    @Nullable String appName
  );

  /**
  * ANDROID_SECURITY_DEEPLINK_HANDLER_BLACKLISTED_DEEPLINK_AUTHORITY
  */
  AndroidSecurityDeeplinkHandlerBlacklistedDeeplink setAuthority(
    @Nullable String authority
  );

  /**
  * ANDROID_SECURITY_DEEPLINK_HANDLER_BLACKLISTED_DEEPLINK_PATH
  */
  AndroidSecurityDeeplinkHandlerBlacklistedDeeplink setPath(
    @Nullable String path
  );

  /**
  * ANDROID_SECURITY_DEEPLINK_HANDLER_BLACKLISTED_DEEPLINK_SCHEME
  */
  AndroidSecurityDeeplinkHandlerBlacklistedDeeplink setScheme(
    @Nullable String scheme
  );

}
