package com.facebook.storage.config.stale;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/** When entries of one storage directory count as stale: unused for staleAgeSeconds (0: never). */
public class StaleConfig {
  public final long staleAgeSeconds;
  public final boolean removeStaleEntries;
  public final boolean intentToStale;
  public final boolean disabled;

  StaleConfig(Builder builder) {
    this.staleAgeSeconds = builder.staleAgeSeconds;
    this.removeStaleEntries = builder.removeStaleEntries;
    this.intentToStale = builder.intentToStale;
    this.disabled = builder.disabled;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /** No stale age: nothing is removed for being old. */
  public static StaleConfig defaultConfig() {
    return newBuilder().build();
  }

  /** Entries unused for the given number of days are stale and removed. */
  public static StaleConfig create(int days) {
    Builder builder = newBuilder();
    builder.staleAgeSeconds = TimeUnit.DAYS.toSeconds(days);
    builder.removeStaleEntries = true;
    return builder.build();
  }

  /** Reads what toJson writes; null when the object holds no stale age. */
  @Nullable
  public static StaleConfig fromJson(JSONObject json) {
    if (!json.has("sAS")) {
      return null;
    }
    Builder builder = newBuilder();
    builder.staleAgeSeconds = json.optLong("sAS");
    builder.removeStaleEntries = json.optBoolean("rSE");
    builder.intentToStale = json.optBoolean("itSt");
    builder.disabled = json.optBoolean("d");
    return builder.build();
  }

  public JSONObject toJson() throws JSONException {
    return new JSONObject()
        .put("sAS", staleAgeSeconds)
        .put("rSE", removeStaleEntries)
        .put("itSt", intentToStale)
        .put("d", disabled);
  }

  public static class Builder {
    public long staleAgeSeconds;
    public boolean removeStaleEntries;
    public boolean intentToStale;
    public boolean disabled;

    public StaleConfig build() {
      return new StaleConfig(this);
    }
  }
}
