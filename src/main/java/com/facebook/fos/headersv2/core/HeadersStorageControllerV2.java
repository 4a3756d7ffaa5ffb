package com.facebook.fos.headersv2.core;

import com.facebook.common.time.Clock;
import com.facebook.infer.annotation.Nullsafe;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the carrier's headers config and the header entries in storage. An entry lives for the
 * config's TTL in days from the time it was stored; an expired entry reads as null.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class HeadersStorageControllerV2 {
  static final String ENABLED_KEY = "enabled";
  static final String CARRIER_ID_KEY = "carrier_id";
  static final String CARRIER_NAME_KEY = "carrier_name";
  static final String TTL_DAYS_KEY = "ttl_days";
  static final String CONFIG_TIME_KEY = "config_time_ms";
  static final String RETRY_COUNT_KEY = "retry_count";
  static final String ENTRIES_KEY = "entries";

  private final HeadersErrorReporter errorReporter;
  private final IHeadersStorageProvider storage;
  private final Clock clock;

  HeadersStorageControllerV2(
      HeadersErrorReporter errorReporter,
      IHeadersStorageProvider storage,
      Clock clock,
      InternalHeadersFunnelLogger funnelLogger) {
    this.errorReporter = errorReporter;
    this.storage = storage;
    this.clock = clock;
  }

  @Nullable
  final synchronized CarrierHeadersEntry getEntry(String key) {
    JSONObject entry = readEntries().optJSONObject(key);
    if (entry == null) {
      return null;
    }
    long timestampMs = entry.optLong("timestamp_ms");
    int ttlDays = entry.optInt("ttl_days");
    if (clock.now() >= timestampMs + TimeUnit.DAYS.toMillis(ttlDays)) {
      return null;
    }
    return new CarrierHeadersEntry(
        timestampMs,
        entry.optString("header_name", null),
        entry.optString("header_value", null),
        ttlDays,
        entry.optString("signature", null));
  }

  @Nullable
  final String getCarrierId() {
    return storage.getString(CARRIER_ID_KEY);
  }

  @Nullable
  final String getCarrierName() {
    return storage.getString(CARRIER_NAME_KEY);
  }

  final int getRetryCount() {
    return (int) storage.getLong(RETRY_COUNT_KEY, 0);
  }

  final synchronized int getEntryCount() {
    return readEntries().length();
  }

  final boolean isHeadersEnabled() {
    return storage.getLong(ENABLED_KEY, 0) != 0;
  }

  /** True with no entries stored, or once the config is older than its TTL. */
  final boolean shouldRefresh() {
    long configTimeMs = storage.getLong(CONFIG_TIME_KEY, -1);
    long ttlMs = TimeUnit.DAYS.toMillis(storage.getLong(TTL_DAYS_KEY, 0));
    return getEntryCount() == 0 || configTimeMs < 0 || clock.now() >= configTimeMs + ttlMs;
  }

  final void storeConfig(boolean enabled, String carrierId, String carrierName, int ttlDays) {
    storage.putLong(ENABLED_KEY, enabled ? 1 : 0);
    storage.putString(CARRIER_ID_KEY, carrierId);
    storage.putString(CARRIER_NAME_KEY, carrierName);
    storage.putLong(TTL_DAYS_KEY, ttlDays);
    storage.putLong(CONFIG_TIME_KEY, clock.now());
  }

  /** Stores each entry of the ping response, stamped now and kept for the config's TTL. */
  final synchronized void storeEntries(JSONObject response) throws JSONException {
    JSONObject entries = readEntries();
    long now = clock.now();
    int ttlDays = (int) storage.getLong(TTL_DAYS_KEY, 0);
    for (Iterator<String> keys = response.keys(); keys.hasNext(); ) {
      String key = keys.next();
      JSONObject value = response.getJSONObject(key);
      JSONObject entry = new JSONObject();
      entry.put("timestamp_ms", now);
      entry.put("ttl_days", ttlDays);
      entry.put("header_name", value.optString("header_name", null));
      entry.put("header_value", value.optString("header_value", null));
      entry.put("signature", value.optString("signature", null));
      entries.put(key, entry);
    }
    storage.putString(ENTRIES_KEY, entries.toString());
    storage.putLong(RETRY_COUNT_KEY, 0);
  }

  final void recordFailure() {
    storage.putLong(RETRY_COUNT_KEY, storage.getLong(RETRY_COUNT_KEY, 0) + 1);
  }

  private JSONObject readEntries() {
    String json = storage.getString(ENTRIES_KEY);
    if (json == null) {
      return new JSONObject();
    }
    try {
      return new JSONObject(json);
    } catch (JSONException e) {
      errorReporter.reportError("HeadersStorageControllerV2", "Stored entries are not JSON", e);
      storage.putString(ENTRIES_KEY, null);
      return new JSONObject();
    }
  }
}
