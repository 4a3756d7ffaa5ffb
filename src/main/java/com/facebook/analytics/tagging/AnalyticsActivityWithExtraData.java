package com.facebook.analytics.tagging;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * An {@link com.facebook.analytics.tagging.AnalyticsActivity} that also can provide a list of extra
 * data to append to analytics event
 */
public interface AnalyticsActivityWithExtraData extends AnalyticsActivity {
  /**
   * Returns null when there is no extra data to add to the event.
   */
  @Nullable Map<String, Object> getExtraData();
}
