/*
 * Accepts downloaded configs of the perf type and turns them into the active QPLConfig.
 * applyConfig reads string fields from the JSON root and parses them with QPLConfigParser. It
 * installs the result in the manager's configRef when the config belongs to the logged-in user,
 * then saves it to disk and records the save time on the manager. The manager comes from a
 * provider, so calling applyConfig can be what creates it.
 */
package com.facebook.quicklog.implementation.config6;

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

@Nullsafe(Nullsafe.Mode.LOCAL)
class QPLSamplingConfigHandler implements CustomSamplingConfigHandler {

  /**
   * Fetched on each applyConfig call instead of being held, so a lazily created manager is only
   * created once a config arrives.
   */
  private final Provider<QPLConfigManager> managerProvider;

  private final QPLConfigParser configParser;

  public QPLSamplingConfigHandler(
      Provider<JsonFactory> jsonFactoryProvider,
      Provider<QPLConfigManager> configManagerProvider,
      FbErrorReporter errorReporter,
      UtilsFactory utilsFactory) {
    configParser = new QPLConfigParser(jsonFactoryProvider, errorReporter, utilsFactory);
    managerProvider = configManagerProvider;
  }

  @Override
  public final String[] getSupportedTypes() {
    return new String[] {"perf"};
  }

  @Override
  public final boolean applyConfig(JsonNode rootNode, @Nullable String filePath) {
    // Get config
    QPLConfigManager configManager = managerProvider.get();
    // Only a v6 root yields a checksum; any other version leaves it null, and the method returns
    // false without parsing.
    String checksum = null;
    if ("v6".equals(getStringField(rootNode, "version"))) {
      checksum = Assertions.a(getStringField(rootNode, "checksum"));
    }
    if (checksum != null) {
      QPLConfig prevConfig = configManager.configRef.get();
      String prevChecksum = prevConfig == null ? "" : prevConfig.checksum;
      // A checksum equal to the active config's means this payload is already applied, so the
      // method returns true without parsing or saving. With no active config, the comparison is
      // against an empty string.
      if (prevChecksum.equals(checksum)) {
        return true;
      }

      String version = getStringField(rootNode, "version");
      String sampling = getStringField(rootNode, "sampling");
      @Nullable String samplingMethod = getStringField(rootNode, "sampling_method");
      String metadata = getStringField(rootNode, "metadata");
      String pivots = getStringField(rootNode, "pivots");
      String blocklist = getStringField(rootNode, "event_blocklist");

      // Every field except sampling_method must be present, or the config is rejected with false.
      if ((version != null)
          && (sampling != null)
          && (metadata != null)
          && (pivots != null)
          && (checksum != null)
          && (blocklist != null)) {
        // A missing sampling_method key is treated as an empty object.
        if (samplingMethod == null) {
          samplingMethod = "{}";
        }
        QPLConfig config =
            configParser.parse(
                version, sampling, samplingMethod, metadata, pivots, blocklist, checksum, filePath);
        // A null parse result falls through to return false.
        if (config != null) {
          // Save config
          String currentUser = configManager.userIdProvider.getLoggedInUserId();
          // A config for another user, or one with a user id when nobody is logged in, is not made
          // active but is still saved to disk.
          boolean sameUser =
              (currentUser == null) ? (config.userId == null) : currentUser.equals(config.userId);
          if (sameUser) {
            configManager.configRef.set(config);
          }
          long startTimeNanos = configManager.clock.nowNanos();
          boolean success = QPLConfig.saveToDisk(configManager.diskAccessProvider.get(), config);
          long durationNano = configManager.clock.nowNanos() - startTimeNanos;
          QPLConfigAnalyticsListener listener = configManager.analyticsListener;
          if (listener != null) {
            listener.onConfigSaved(durationNano, success);
          }
          // The save duration is stored signed on the manager, negative on failure, so it can be
          // replayed to a listener attached later.
          if (success) {
            configManager.configCheckNanos = durationNano;
          } else {
            configManager.configCheckNanos = -durationNano;
          }
          // Returns true once parsing succeeds, even if the save failed or the config was not made
          // active.
          return true;
        }
      }
    }
    return false;
  }

  private static @javax.annotation.Nullable String getStringField(JsonNode node, String fieldName) {
    JsonNode value = node.a(fieldName);
    return (value == null) ? null : value.w();
  }
}
