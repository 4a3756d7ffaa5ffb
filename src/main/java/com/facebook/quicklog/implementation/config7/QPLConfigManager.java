/*
 * Serves sampling specs, metadata bits, pivot ids, blocklist checks and crash resiliency settings
 * from a QPLConfig held in an AtomicReference, falling back to providers or fixed defaults while
 * none is set. The constructor schedules a background load from disk for the logged-in user, and
 * the same reference doubles as the load's stop signal: once a config is set, a running load gives
 * up and a finished one does not replace it. clearConfig and reloadConfig empty the reference, and
 * load timings are kept as signed durations for the analytics listener.
 */
package com.facebook.quicklog.implementation.config7;

import android.annotation.SuppressLint;

import com.facebook.analytics.samplingpolicy.AnalyticsPerfUtils;
import com.facebook.analytics2.logger.LoggedInUserIdProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.AlwaysOffQPLCrashResiliencyConfig;
import com.facebook.quicklog.BackgroundExecution;
import com.facebook.quicklog.BaseQPLConfiguration;
import com.facebook.quicklog.HardcodedSamplingConfig;
import com.facebook.quicklog.MetadataConfig;
import com.facebook.quicklog.MetadataOverride;
import com.facebook.quicklog.QPLCrashResiliencyConfig;
import com.facebook.quicklog.SamplingSpecUtils;
import com.facebook.quicklog.implementation.common.QPLConfigAnalyticsListener;
import com.facebook.quicklog.implementation.common.QPLConfigDiskAccess;
import com.facebook.quicklog.implementation.common.QplFoaConfiguration;
import com.facebook.quicklog.utils.UtilsFactory;

import java.io.IOException;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;
import javax.inject.Provider;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class QPLConfigManager extends BaseQPLConfiguration implements QplFoaConfiguration {
  /**
   * Null until a load succeeds and again after clearConfig or reloadConfig; each lookup reads it
   * with get().
   */
  final AtomicReference<QPLConfig> config = new AtomicReference<>();

  private final BackgroundExecution backgroundExecution;

  final Provider<QPLConfigDiskAccess> diskAccessProvider;
  private final Provider<MetadataConfig> metadataConfigProvider;
  private final Provider<MetadataOverride> metadataOverrideProvider;
  private final Provider<HardcodedSamplingConfig> hardcodedSamplingProvider;

  /**
   * Each is fetched from its provider on first need and cached in a volatile field so other
   * threads see the cached value.
   */
  @Nullable private volatile MetadataConfig defaultMetadataConfig;
  @Nullable private volatile MetadataOverride metadataOverride;
  @Nullable private volatile HardcodedSamplingConfig hardcodedSampling;

  final Provider<FbErrorReporter> errorReporterProvider;
  final LoggedInUserIdProvider userIdProvider;
  final UtilsFactory utilsFactory;
  private final Random random;
  final MonotonicNanoClock clock;

  @Nullable
  volatile QPLConfigAnalyticsListener analyticsListener;

  /**
   * Zero means no result yet; a positive value is a successful duration in nanoseconds and a
   * negative one a failed duration.
   */
  volatile long loadDurationNanos;
  volatile long syncDurationNanos;
  /**
   * Sampling entries plus metadata entries of the loaded config, as counted by their size()
   * methods.
   */
  volatile int configSize;

  public QPLConfigManager(
      BackgroundExecution backgroundExecution,
      Provider<QPLConfigDiskAccess> diskAccessProvider,
      Provider<MetadataConfig> metadataConfigProvider,
      Provider<MetadataOverride> metadataOverrideProvider,
      Provider<HardcodedSamplingConfig> hardcodedSamplingProvider,
      Provider<FbErrorReporter> errorReporterProvider,
      LoggedInUserIdProvider userIdProvider,
      UtilsFactory utilsFactory,
      Random random,
      MonotonicNanoClock clock) {
    this.backgroundExecution = backgroundExecution;
    this.diskAccessProvider = diskAccessProvider;
    this.metadataConfigProvider = metadataConfigProvider;
    this.metadataOverrideProvider = metadataOverrideProvider;
    this.hardcodedSamplingProvider = hardcodedSamplingProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.userIdProvider = userIdProvider;
    this.utilsFactory = utilsFactory;
    this.random = random;
    this.clock = clock;

    scheduleLoad();
  }

  public final void setAnalyticsListener(QPLConfigAnalyticsListener listener) {
    this.analyticsListener = listener;

    // Racing with the load; concurrent store would trigger another notification.
    long loadDuration = this.loadDurationNanos;
    long syncDuration = this.syncDurationNanos;
    int _configSize = this.configSize;
    // Replays a result already recorded, so a listener set after the load still hears of it;
    // Math.abs recovers the duration from the signed value.
    if (loadDuration != 0) {
      boolean success = loadDuration > 0;
      listener.onConfigLoaded(Math.abs(loadDuration), success, _configSize);
    }

    if (syncDuration != 0) {
      boolean success = syncDuration > 0;
      listener.onConfigSynced(Math.abs(syncDuration), success);
    }
  }

  /**
   * Runs from the constructor, so the task may start before the constructor returns and must rely
   * only on fields assigned before the call.
   */
  @SuppressLint("ConstructorMayLeakThis")
  private void scheduleLoad() {
    backgroundExecution.execute(
        () -> {
          long start = clock.nowNanos();
          int metadataSizeInBytes = 0;
          boolean success = true;
          QPLConfig config = null;
          try {
            config =
                QPLConfig.load(
                    diskAccessProvider.get(),
                    userIdProvider.getLoggedInUserId(),
                    QPLConfigManager.this.config,
                    utilsFactory);

            if (config == null) {
              success = false;
            } else {
              // compareAndSet keeps any config set while this load ran, and the freshly loaded one
              // is then dropped.
              QPLConfigManager.this.config.compareAndSet(null, config);
            }
          } catch (Exception e) {
            // Catches what QPLConfig.load does not, such as the IllegalStateException for an
            // unknown metadata tag, and counts the load as failed.
            errorReporterProvider
                .get()
                .reportError("QPLConfig", String.format("Failed to load config: %s", e.getMessage()), 1);

            success = false;
          }

          if (config != null) {
            try {
              // Example: a sampling size of 16 and a metadata size of 20 leave 36 in
              // metadataSizeInBytes, a count of entries.
              int size = config.samplingConfig.size();

              if (config.metadataConfig != null) {
                metadataSizeInBytes = config.metadataConfig.size();
                size += metadataSizeInBytes;
              }

              metadataSizeInBytes = size;
            } catch (Exception e) {
              // The config was loaded; a failure while counting its entries is only reported.
              errorReporterProvider
                  .get()
                  .reportError("QPLConfig", String.format("Failed to load config: %s", e.getMessage()), 1);
            }
          }

          // The elapsed time covers the disk read and the size count, and is sent to a listener
          // already set and stored for one set later.
          long elapsed = clock.nowNanos() - start;
          QPLConfigAnalyticsListener listener = analyticsListener;
          if (listener != null) {
            listener.onConfigLoaded(elapsed, success, metadataSizeInBytes);
          }

          if (success) {
            loadDurationNanos = elapsed;
          } else {
            loadDurationNanos = -elapsed;
          }

          configSize = metadataSizeInBytes;
        });
  }

  /**
   * One fixed event id gets the same spec whatever the config. With no config the rate comes from
   * the hardcoded provider, cached on first use, or is -1 when that provider gives null; with a
   * config the rate comes from its sampling config and the prescale from its overrides, 1 when
   * absent.
   */
  @Override
  public final long getSamplingSpec(int eventId) {
    if (eventId == 27792138) {
      return SamplingSpecUtils.createSamplingSpec(1, 3, 1);
    }

    int samplingRate;
    QPLConfig cfg = this.config.get();
    if (cfg == null) {
      if (hardcodedSampling == null) {
        hardcodedSampling = hardcodedSamplingProvider.get();
        if (hardcodedSampling != null) {
          samplingRate = hardcodedSampling.getSamplingRate(eventId);
          return SamplingSpecUtils.createSamplingSpec(samplingRate, 3, 1);
        } else {
          // Neither a loaded config nor hardcoded sampling is available.
          return SamplingSpecUtils.createSamplingSpec(-1, 5, 1);
        }
      } else {
        samplingRate = hardcodedSampling.getSamplingRate(eventId);
      }

      return SamplingSpecUtils.createSamplingSpec(samplingRate, 3, 1);
    }

    samplingRate = cfg.samplingConfig.getSamplingRate(eventId);
    int prescale = 1;

    if (eventId != 27792138) {
      cfg = this.config.get();
      if (cfg != null && cfg.samplingConfig.overrides != null) {
        // Example: an overrides entry of 10 for this event yields prescale 10; no entry yields 1.
        prescale = cfg.samplingConfig.overrides.get(eventId, 1);
      }
    }

    return SamplingSpecUtils.createSamplingSpec(samplingRate, 6, prescale);
  }

  /**
   * Returns -1, all 64 bits set, for one fixed event id. Otherwise the value from the loaded
   * metadata config, or from the default provider when there is none, is combined bitwise with the
   * override provider's value.
   */
  @Override
  public final long getMetadata(int eventId) {
    if (eventId == 36322981) {
      return -1;
    }

    QPLConfig cfg = config.get();

    long fromGlobalConfig;

    if (metadataOverride == null) {
      metadataOverride = metadataOverrideProvider.get();
    }

    if (cfg == null || cfg.metadataConfig == null) {
      if (defaultMetadataConfig == null) {
        defaultMetadataConfig = metadataConfigProvider.get();
      }

      fromGlobalConfig = defaultMetadataConfig.getMetadata(eventId);
    } else {
      fromGlobalConfig = cfg.metadataConfig.getValue(eventId);
    }

    long fromOverride = metadataOverride.getMetadata(eventId);

    // Example: 0b0101 from the config and 0b0010 from the override give 0b0111; an override can
    // add bits but never clear them.
    return fromGlobalConfig | fromOverride;
  }

  @Override
  public final int getRandomSample(int eventId) {
    return AnalyticsPerfUtils.computeRandomSample(eventId, random);
  }

  /**
   * Returns the id mapped for pivotValue under pivotKey, or pivotKey unchanged when there is no
   * config, no mapping, no rule for the key or no entry for the value.
   */
  @Override
  public final int resolvePivot(int pivotKey, String pivotValue) {
    QPLConfig config = this.config.get();
    if (config == null || config.pivotsMapping == null) {
      return pivotKey;
    }

    PivotsMapping mapping = config.pivotsMapping;
    PivotsMapping.StringToIntMap map = mapping.mappings.get(pivotKey);

    if (map != null) {
      Integer value = map.get(pivotValue);
      if (value != null) {
        return value;
      }
    }

    return pivotKey;
  }

  @Override
  public final boolean isEventBlocked(int eventId) {
    // Arrays.binarySearch needs eventIds sorted ascending and searches the array as stored; with
    // no config nothing is blocked.
    QPLConfig localConfig = this.config.get();
    return localConfig != null
        && Arrays.binarySearch(localConfig.eventBlocklist.eventIds, eventId) >= 0;
  }

  @Override
  public final void clearConfig() {
    // Clearing memory first makes lookups fall back at once, even if emptying the file then fails;
    // that failure is reported, not thrown.
    config.set(null);
    try {
      // Opening the stored file for output empties it, so a later load finds no config.
      diskAccessProvider
          .get()
          .openOutputStream(QPLConfig.sha256(userIdProvider.getLoggedInUserId()))
          .close();
    } catch (IOException e) {
      errorReporterProvider
          .get()
          .reportError("QPLConfig", String.format("Failed to clear config: %s", e.getMessage()), 1);
    }
  }

  @Override
  public final void reloadConfig() {
    // The load only stores its result while no config is set, so clear it first.
    config.set(null);
    scheduleLoad();
  }

  @Override
  public final QPLCrashResiliencyConfig getCrashResiliencyConfig() {
    QPLConfig localConfig = this.config.get();
    // Without a config, or with one that has no crash resiliency section, the always-off instance
    // is returned.
    return (localConfig == null || localConfig.crashResiliencyConfig == null)
        ? AlwaysOffQPLCrashResiliencyConfig.INSTANCE
        : localConfig.crashResiliencyConfig;
  }
}
