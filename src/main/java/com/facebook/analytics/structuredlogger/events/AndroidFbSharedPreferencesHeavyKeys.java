/*
 * Defines a structured event whose single field, node_stats, must be set before the event is typed
 * as loggable. create asks the Logger for an event named android_fb_shared_preferences_heavy_keys
 * and wraps it in the Impl, and setNodeStats returns that same object under the Loggable type.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;
import com.facebook.analytics.structuredlogger.structs.AndroidFbSharedPreferencesHeavyKeysNodeStatsImpl;

import java.util.List;

import javax.annotation.Nonnull;

/**
* ANDROID_FB_SHARED_PREFERENCES_HEAVY_KEYS
*/
public interface AndroidFbSharedPreferencesHeavyKeys extends SampleableEvent {

  static AndroidFbSharedPreferencesHeavyKeys create(Logger logger) {
    return new AndroidFbSharedPreferencesHeavyKeysImpl<>(
        logger.createEvent("android_fb_shared_preferences_heavy_keys"));
  }

  /**
  * ANDROID_FB_SHARED_PREFERENCES_HEAVY_KEYS_NODE_STATS
  */
  AndroidFbSharedPreferencesHeavyKeys.Loggable setNodeStats(
    @Nonnull List<AndroidFbSharedPreferencesHeavyKeysNodeStatsImpl> nodeStats
  );


  /**
   * Adds no methods; the caller reaches this logging view only through setNodeStats.
   */
  public interface Loggable extends StructuredEventLoggable<AndroidFbSharedPreferencesHeavyKeys> {
  }

}
