package com.facebook.analytics.tagging;

import javax.annotation.Nullable;

/** A screen that names itself for analytics events. */
public interface AnalyticsActivity {
  @Nullable
  String getAnalyticsName();
}
