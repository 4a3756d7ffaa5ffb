/*
 * Handles one sampling-policy JSON payload. Only a payload whose version is "v7" and that carries
 * a checksum is processed. If the checksum matches the current config's ID, the call succeeds
 * without further work; otherwise the text fields are pulled out and passed to QPLConfigParser. A
 * parsed config is made live in memory when its cache key matches the logged-in user, and is saved
 * to disk in every case. The save is timed and reported to the manager's analytics listener and
 * its syncDurationNanos. The config manager is reached only through the provider, and only after a
 * v7 checksum is found.
 */
package com.facebook.quicklog.implementation.config7;

import androidx.annotation.Nullable;

import com.facebook.analytics.samplingpolicy.CustomSamplingConfigHandler;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.infer.annotation.Assertions;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.implementation.common.QPLConfigAnalyticsListener;
import com.facebook.quicklog.utils.UtilsFactory;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.databind.JsonNode;

import javax.inject.Provider;

/**
 * Handles the config payload delivered from the sampling policy. Parses payload using
 * QPLConfigParser and updates the active config and cache file accordingly.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class QPLSamplingConfigHandler implements CustomSamplingConfigHandler {

  private final QPLConfigParser configParser;
  private final Provider<QPLConfigManager> configManagerProvider;

  public QPLSamplingConfigHandler(
      final Provider<JsonFactory> jsonFactory,
      final Provider<QPLConfigManager> configManagerProvider,
      FbErrorReporter errorReporter,
      final UtilsFactory utilsFactory) {
    this.configParser = new QPLConfigParser(jsonFactory, errorReporter, utilsFactory);
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public final boolean handleConfig(JsonNode jsonNode, @Nullable String configName) {
    // checksum stays null unless the version is exactly "v7", so any other payload falls through
    // to return false.
    String checksum = null;
    if ("v7".equals(getJsonString(jsonNode, "version"))) {
      checksum = (String) Assertions.a(getJsonString(jsonNode, "checksum"));
    }

    if (checksum != null) {
      final QPLConfig latestConfig = configManagerProvider.get().config.get();
      // A match means this payload was already applied, so the call reports success without
      // parsing or saving.
      if ((latestConfig == null ? "" : latestConfig.configId).equals(checksum)) {
        // the config has already been updated
        return true;
      }

      String version = getJsonString(jsonNode, "version");
      String sampling = getJsonString(jsonNode, "sampling");
      String metadata = getJsonString(jsonNode, "metadata");
      String pivotPolicies = getJsonString(jsonNode, "pivots");
      String eventBlocklist = getJsonString(jsonNode, "event_blocklist");
      String samplingMethod = getJsonString(jsonNode, "sampling_method");
      String crashResiliencyConfig = getJsonString(jsonNode, "crash_resiliency");

      // Version, sampling, metadata, pivots and event blocklist are required, and a missing one
      // returns false. Sampling method and crash resiliency are optional.
      if (version != null
          && sampling != null
          && metadata != null
          && pivotPolicies != null
          && checksum != null
          && eventBlocklist != null) {
        // Fall back to an empty sampling method object.
        if (samplingMethod == null) {
          samplingMethod = "{}";
        }

        QPLConfig parsedConfig =
            configParser.parse(
                version,
                sampling,
                samplingMethod,
                metadata,
                pivotPolicies,
                eventBlocklist,
                checksum,
                configName,
                crashResiliencyConfig);

        // A null from the parser leads to return false with nothing applied or saved.
        if (parsedConfig != null) {
          QPLConfigManager configManager = configManagerProvider.get();

          final String currentUser = configManager.userIdProvider.getUserId();
          final String cacheKey = parsedConfig.cacheKey;

          // Both null counts as a match. User "42" with cache key "42" applies the config; user
          // null with key "42" does not, but the save below still runs.
          if ((currentUser == null) ? (cacheKey == null) : (currentUser.equals(cacheKey))) {
            // Make the config in-memory available regardless of file persistence result
            configManager.config.set(parsedConfig);
          }

          // Only the disk save is timed, not the parse or the in-memory update.
          final long start = configManager.clock.nowNanos();
          final boolean saved = QPLConfig.save(configManager.diskAccessProvider.get(), parsedConfig);
          final long duration = configManager.clock.nowNanos() - start;

          final QPLConfigAnalyticsListener listener = configManager.analyticsListener;
          if (listener != null) {
            listener.onConfigSaved(duration, saved);
          }

          // The sign records the outcome: a 5000 ns save stores 5000 on success and -5000 on
          // failure.
          configManager.syncDurationNanos = saved ? duration : -duration;
          // Returns true even when the save failed or the user didn't match, because the payload
          // was parsed.
          return true;
        }
      }
    }

    return false;
  }

  @javax.annotation.Nullable
  private static String getJsonString(final JsonNode jsonNode, final String fieldName) {
    JsonNode match = jsonNode.a(fieldName);
    if (match != null) {
      return match.w();
    }
    return null;
  }

  @Override
  public final String[] getConfigNames() {
    // A single config name, "perf", is declared.
    return new String[] {"perf"};
  }
}
