package com.facebook.analytics.structuredlogger.structs;

import java.util.HashMap;

import javax.annotation.Nullable;

/** One node_stats entry of the heavy-keys event: a map of its fields, logged as a nested object. */
public final class AndroidFbSharedPreferencesHeavyKeysNodeStatsImpl extends HashMap<String, Object> {
  public AndroidFbSharedPreferencesHeavyKeysNodeStatsImpl setKey(@Nullable String key) {
    put("key", key);
    return this;
  }

  public AndroidFbSharedPreferencesHeavyKeysNodeStatsImpl setExclusiveCount(@Nullable Long value) {
    put("exclusive_count", value);
    return this;
  }

  public AndroidFbSharedPreferencesHeavyKeysNodeStatsImpl setExclusiveSize(@Nullable Long value) {
    put("exclusive_size", value);
    return this;
  }

  public AndroidFbSharedPreferencesHeavyKeysNodeStatsImpl setInclusiveCount(@Nullable Long value) {
    put("inclusive_count", value);
    return this;
  }

  public AndroidFbSharedPreferencesHeavyKeysNodeStatsImpl setInclusiveSize(@Nullable Long value) {
    put("inclusive_size", value);
    return this;
  }
}
