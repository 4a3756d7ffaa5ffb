package com.facebook.quicklog.implementation.config3;

import android.annotation.SuppressLint;

import com.facebook.analytics.samplingpolicy.AnalyticsPerfUtils;
import com.facebook.analytics2.logger.LoggedInUserIdProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.BackgroundExecution;
import com.facebook.quicklog.HardcodedSamplingConfig;
import com.facebook.quicklog.MetadataConfig;
import com.facebook.quicklog.MetadataOverride;
import com.facebook.quicklog.QPLConfiguration;
import com.facebook.quicklog.implementation.common.QPLConfigAnalyticsListener;
import com.facebook.quicklog.implementation.common.QPLConfigDiskAccess;
import com.facebook.quicklog.utils.UtilsFactory;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * QPL Config Manager implementation that uses raw bytes stored in custom maps
 * (mentioned below) to deserialise QPL config. The config is loaded from disk
 * on a background thread.
 *
 *
 * For determining sampling rates
 * We store sampling rates in 2 different maps. A Short -> Int map which
 * maps a 2-byte identifier (high 16-bit of event_id) to a sampling rate. A
 * regular Int -> Int map maps a 4-byte identifier to a sampling rate.
 *
 *
 * For retrieving metadata flags
 * Metadata flags are read from the loaded config, or from the default
 * metadata config while none is loaded, and combined with the metadata
 * override.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class QPLConfigManagerV3 implements QPLConfiguration {

  private final BackgroundExecution backgroundExecution;
  private final Provider<MetadataConfig> metadataConfigProvider;
  private final Provider<MetadataOverride> metadataOverrideProvider;
  private final Provider<HardcodedSamplingConfig>
      hardcodedSamplingConfigProvider;
  private final Random random;
  final Provider<QPLConfigDiskAccess> diskAccessProvider;
  final Provider<FbErrorReporter> errorReporterProvider;
  final AtomicReference<QPLConfigV3>
      currentConfig = new AtomicReference<QPLConfigV3>();
  final LoggedInUserIdProvider userIdProvider;
  @Nullable volatile QPLConfigAnalyticsListener analyticsListener;
  @Nullable private volatile MetadataConfig metadataConfig;
  @Nullable private volatile MetadataOverride metadataOverride;
  @Nullable private volatile HardcodedSamplingConfig hardcodedSamplingConfig;
  volatile long lastRefreshNanos;
  volatile long loadDurationNanos;
  volatile int loadedEntryCount;
  final MonotonicNanoClock clock;
  final UtilsFactory utilsFactory;

  public QPLConfigManagerV3(
      BackgroundExecution backgroundExecution,
      Provider<QPLConfigDiskAccess> diskAccessProvider,
      Provider<MetadataConfig> metadataConfigProvider,
      Provider<MetadataOverride> metadataOverrideProvider,
      Provider<HardcodedSamplingConfig> hardcodedSamplingConfigProvider,
      Provider<FbErrorReporter> errorReporterProvider,
      LoggedInUserIdProvider userIdProvider,
      UtilsFactory utilsFactory,
      Random random,
      MonotonicNanoClock clock) {
    this.backgroundExecution = backgroundExecution;
    this.diskAccessProvider = diskAccessProvider;
    this.metadataConfigProvider = metadataConfigProvider;
    this.metadataOverrideProvider = metadataOverrideProvider;
    this.hardcodedSamplingConfigProvider = hardcodedSamplingConfigProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.userIdProvider = userIdProvider;
    this.utilsFactory = utilsFactory;
    this.random = random;
    this.clock = clock;
    // This call must stay last because the background task reads the fields assigned above and may
    // start before the constructor returns.
    scheduleLoad();
  }

  @SuppressLint("ConstructorMayLeakThis")
  private void scheduleLoad() {
    backgroundExecution.execute(
        new Runnable() {
          @Override
          public void run() {
            long loadStartNanos = clock.nowNanos();
            boolean success = false;
            int entryCount = 0;
            try {
              // currentConfig doubles as the cancellation token. Once any config is set, the load
              // stops early and returns null.
              AtomicReference<QPLConfigV3>
                  cancellationToken = currentConfig;
              QPLConfigV3 loaded = QPLConfigV3.load(
                  diskAccessProvider.get(),
                  userIdProvider.getLoggedInUserId(),
                  cancellationToken,
                  utilsFactory);
              if (loaded != null) {
                // The config is installed only when nothing was set meanwhile, so a newer config
                // is not overwritten. success and the counts still describe this read.
                currentConfig.compareAndSet(null, loaded);
                success = true;
                entryCount = loaded.samplingConfig.entryCount();
                if (loaded.metadataConfig != null) {
                  entryCount += loaded.metadataConfig.entryCount();
                }
              }
            } catch (Exception e) {
              // Exceptions, including the IllegalStateException for an unknown metadata type, are
              // reported here and leave currentConfig unchanged.
              errorReporterProvider.get().reportError("QPLConfig", "Failed to load config", e);
              entryCount = 0;
            }

            long loadDuration = clock.nowNanos() - loadStartNanos;
            QPLConfigAnalyticsListener analyticsListener =
                QPLConfigManagerV3.this.analyticsListener;
            if (success) {
              loadDurationNanos = loadDuration;
            } else {
              // A negative duration records a failed or cancelled load; its magnitude is still the
              // elapsed time.
              loadDurationNanos = -loadDuration;
            }
            loadedEntryCount = entryCount;
          }
        });
  }

  /**
   * If the QPL config is not loaded yet, the sampling rate is read from the
   * hardcoded sampling config instead.
   */
  @Override
  public final int samplingRateFor(int eventId) {
    // This marker is always sampled.
    if (eventId == 27792138) {
      return 1;
    }

    final QPLConfigV3 config = currentConfig.get();
    // Until a config loads, rates come from the hardcoded config. It is cached once non-null, and
    // a null provider result is retried on the next call.
    if (config == null) {
      // If we're missing the config, we should look up for hardcoded
      // sampling config and read sampling rate from there.
      if (hardcodedSamplingConfig == null) {
        hardcodedSamplingConfig = hardcodedSamplingConfigProvider.get();
        if (hardcodedSamplingConfig != null) {
          return hardcodedSamplingConfig.samplingRateFor(eventId);
        }

        // If we have tried to fetch hardcoded sampling config and it has not
        // been set, then return -1.
        return -1;
      }
      return hardcodedSamplingConfig.samplingRateFor(eventId);
    }

    return config.samplingConfig.valueFor(eventId);
  }

  @Override
  public final int defaultValueFor(int marker) {
    // open question:
    // what's the sane default value we should be using in here?
    return 1;
  }

  @Override
  public final long metadataFlagsFor(int eventId) {
    // This marker always gets all metadata flags set.
    if (eventId == 36322981) {
      // -1 as a long has all 64 flag bits set.
      return -1;
    }

    final QPLConfigV3 config = currentConfig.get();
    long value;

    // The override is fetched once and ORed in on both paths, so it can only add flags and never
    // clear them.
    if (metadataOverride == null) {
      metadataOverride = metadataOverrideProvider.get();
    }

    // The default metadata config is used while no config is loaded or the loaded one has none.
    if (config == null || config.metadataConfig == null) {
      if (metadataConfig == null) {
        metadataConfig = metadataConfigProvider.get();
      }
      value = metadataConfig.metadataFlagsFor(eventId);
      value |= metadataOverride.metadataFlagsFor(eventId);
    } else {
      value = config.metadataConfig.valueFor(eventId);
      value |= metadataOverride.metadataFlagsFor(eventId);
    }
    return value;
  }

  @Override
  public final int randomSamplingFor(int modulo) {
    return AnalyticsPerfUtils.randomSamplingFor(modulo, random);
  }

  /**
   * Clears out the currently fetched QPL Config.
   */
  @Override
  public final void reset() {
    // This clears without scheduling a load, so sampling falls back to the hardcoded config until
    // reload() runs.
    currentConfig.set(null);
    diskAccessProvider.get();
  }

  @Override
  public final void reload() {
    // Clearing first also clears the cancellation token; otherwise the new load would stop at
    // once.
    currentConfig.set(null);
    scheduleLoad();
  }
}
