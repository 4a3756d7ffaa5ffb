package com.facebook.analytics.tagging;

import java.util.Map;

import javax.annotation.Nullable;

/** An {@link AnalyticsModuleProvider} that also gives extra data for the navigation event. */
public interface AnalyticsModuleProviderWithExtraData extends AnalyticsModuleProvider {
  @Nullable
  Map<String, Object> getExtraData();
}
