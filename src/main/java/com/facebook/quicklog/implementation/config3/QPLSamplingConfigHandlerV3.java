/*
 * Applies a JSON sampling config to a QPLConfigManagerV3 and accepts it only when its "version"
 * field is "v3". A checksum that equals the manager's current config id stops the work early.
 * Otherwise the string fields are parsed into a QPLConfigV3. The result goes into the manager's
 * currentConfig only when its user id matches the logged-in user. It is then saved to disk, and
 * the signed save time is written back into the manager.
 */
package com.facebook.quicklog.implementation.config3;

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
class QPLSamplingConfigHandlerV3 implements CustomSamplingConfigHandler {
  /**
   * Built from the injected JSON factory provider, error reporter and utils factory; used only by
   * applyConfig.
   */
  private final QPLConfigParserV3 parser;
  private final QPLConfigManagerV3 configManager;

  public QPLSamplingConfigHandlerV3(
      Provider<JsonFactory> jsonFactoryProvider,
      QPLConfigManagerV3 configManager,
      FbErrorReporter errorReporter,
      UtilsFactory utilsFactory) {
    parser = new QPLConfigParserV3(jsonFactoryProvider, errorReporter, utilsFactory);
    this.configManager = configManager;
  }

  @javax.annotation.Nullable
  private static String getStringField(JsonNode configJson, String name) {
    final JsonNode value = configJson.a(name);
    return value != null ? value.y() : null;
  }

  @Override
  public final boolean applyConfig(JsonNode configJson, @Nullable final String groupName) {
    // Any other version, or a missing one, leaves checksum null, and the method then returns false
    // without parsing.
    final String checksum =
        "v3".equals(getStringField(configJson, "version"))
            ? Assertions.a(getStringField(configJson, "checksum"))
            : null;
    if (checksum != null) {
      final QPLConfigV3 oldv3Config = configManager.currentConfig.get();
      // A checksum equal to the id of the config already in memory counts as applied, and true is
      // returned without parsing or saving.
      if (((oldv3Config == null) ? "" : oldv3Config.configId).equals(checksum)) {
        return true;
      }

      final String version = getStringField(configJson, "version");
      final String sampling = getStringField(configJson, "sampling");
      final String metadata = getStringField(configJson, "metadata");
      // Each of the three fields must be present; a missing one makes the call return false.
      if (version != null && sampling != null && metadata != null) {
        final QPLConfigV3 v3Config = parser.parse(version, sampling, metadata, checksum, groupName);
        if (v3Config != null) {
          // Set up the config in memory asap.
          final boolean changed;
          final String prevUserId = configManager.userIdProvider.getLoggedInUserId();
          final String newUserId = v3Config.userId;
          // The config goes into memory only when its user id matches the logged-in user: both
          // null, or equal strings. It is still saved to disk when they differ.
          if (prevUserId == null) {
            changed = null == newUserId;
          } else {
            changed = prevUserId.equals(newUserId);
          }
          if (changed) {
            configManager.currentConfig.set(v3Config);
          }

          // Persist the config and record how long saving took.
          final long time = configManager.clock.nowNanos();
          final boolean success =
              QPLConfigV3.save(configManager.diskAccessProvider.get(), v3Config);
          // Measured with the manager's monotonic clock, so the difference is not affected by
          // wall-clock changes.
          final long duration = (configManager.clock.nowNanos() - time);
          @Nullable
          QPLConfigAnalyticsListener analytics = configManager.analyticsListener;
          if (success) {
            // The sign carries the outcome: a positive duration means the save succeeded, a
            // negated one means it failed. For example, a failed save that took 2,000,000 ns is
            // stored as -2,000,000.
            configManager.lastRefreshNanos = duration;
          } else {
            configManager.lastRefreshNanos = -duration;
          }
          // True is returned once parsing succeeds, even if the config was kept out of memory or
          // the save failed.
          return true;
        }
      }
    }
    // Not a usable config; nothing is reported here.
    return false;
  }

  @Override
  public final String[] getSupportedTags() {
    // A new array on each call, holding just the single tag this handler accepts.
    return new String[] {"perf"};
  }
}
