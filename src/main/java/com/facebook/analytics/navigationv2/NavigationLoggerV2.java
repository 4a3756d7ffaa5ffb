package com.facebook.analytics.navigationv2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.tagging.AnalyticsModuleProvider;
import com.facebook.analytics.tagging.AnalyticsModuleProviderWithExtraData;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

/** Resolves a visible fragment's analytics module, extra data and navigation session id. */
public final class NavigationLoggerV2 {
  private static final Map<Object, String> sessionIds = new WeakHashMap<>();

  private NavigationLoggerV2() {}

  /** One id per destination object, the same for as long as the object lives. */
  public static synchronized String getSessionId(Object destination) {
    String sessionId = sessionIds.get(destination);
    if (sessionId == null) {
      sessionId = UUID.randomUUID().toString();
      sessionIds.put(destination, sessionId);
    }
    return sessionId;
  }

  /** The fragment itself, else its nearest parent, else its activity, that names a module. */
  @Nullable
  public static AnalyticsModuleProvider findAnalyticsModuleProvider(Fragment fragment) {
    if (fragment instanceof AnalyticsModuleProvider) {
      return (AnalyticsModuleProvider) fragment;
    }
    for (Fragment f : NavigationLoggerV2Util.getFragmentChain(fragment)) {
      if (f instanceof AnalyticsModuleProvider) {
        return (AnalyticsModuleProvider) f;
      }
    }
    Activity activity = fragment.getActivity();
    return activity instanceof AnalyticsModuleProvider ? (AnalyticsModuleProvider) activity : null;
  }

  @Nullable
  public static String getAnalyticsModule(AnalyticsModuleProvider provider, String sessionId) {
    return provider.getModuleName();
  }

  @Nullable
  public static Map<String, Object> getModuleExtraData(
      AnalyticsModuleProviderWithExtraData provider, String sessionId) {
    return provider.getExtraData();
  }
}
