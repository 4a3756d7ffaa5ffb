/*
 * Backs both the event type and its Loggable view with one object. It stores node_stats on the
 * wrapped TypedEvent through setField and passes sampling and logging straight to the base class.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;
import com.facebook.analytics.structuredlogger.structs.AndroidFbSharedPreferencesHeavyKeysNodeStatsImpl;

import java.util.List;

import javax.annotation.Nonnull;

public final class AndroidFbSharedPreferencesHeavyKeysImpl<T> extends TypedEventBase implements AndroidFbSharedPreferencesHeavyKeys, AndroidFbSharedPreferencesHeavyKeys.Loggable {
  public AndroidFbSharedPreferencesHeavyKeysImpl(TypedEvent base) {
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
  public final Loggable setNodeStats(
    @Nonnull List<AndroidFbSharedPreferencesHeavyKeysNodeStatsImpl> nodeStats
  ) {
    // Returning this hands the caller the same object under the Loggable type, so no copy or cast
    // is needed.
    this.setField("node_stats", nodeStats);
    return this;
  }
}
