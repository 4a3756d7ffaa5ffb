/*
 * Answers QPL sampling and metadata queries for markers from whichever config is in currentConfig.
 * When it is empty, the answers come from lazily fetched hardcoded providers. The constructor
 * starts a background disk load of the config stored for the logged-in user. currentConfig also
 * serves as that load's cancellation token: once something sets it, the load stops or leaves it
 * alone. clearConfig and reloadConfig reset it to null. Load outcome, duration and size go into
 * volatile fields for other readers.
 */
package com.facebook.quicklog.implementation.config5;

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
import com.facebook.quicklog.constants.SampleMethod;
import com.facebook.quicklog.implementation.common.QPLConfigAnalyticsListener;
import com.facebook.quicklog.implementation.common.QPLConfigDiskAccess;
import com.facebook.quicklog.utils.UtilsFactory;

import java.io.IOException;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 *  Main entrypoint to access QPL configuration and metadata.
 *  Configs are stored on disk under the logged-in user id, hashed with SHA-256.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class QPLConfigManager implements QPLConfiguration {

  /**
   * Package-visible and volatile so other classes can set it; the load task reads it after timing.
   */
  @Nullable volatile QPLConfigAnalyticsListener analyticsListener;

  /**
   * Signed like lastRefreshNanos in the V3 handler: positive for a successful load, negated for a
   * failed one.
   */
  volatile long configLoadNanos;
  volatile long configCheckNanos;
  /**
   * Sampling size plus metadata size of the loaded config, or 0 when nothing loaded.
   */
  volatile int configSize;

  /**
   * Fetched lazily from the provider on first use and then reused.
   */
  @Nullable private volatile MetadataConfig cachedMetadataConfig;
  @Nullable private volatile MetadataOverride metadataOverride;
  @Nullable private volatile HardcodedSamplingConfig hardcodedSamplingConfig;

  /**
   * Also passed to QPLConfig.load as the cancellation reference, so any non-null value stops an
   * in-flight load.
   */
  final AtomicReference<QPLConfig> currentConfig = new AtomicReference<>();

  private final BackgroundExecution backgroundExecution;
  final Provider<QPLConfigDiskAccess> diskAccessProvider;
  private final Provider<MetadataConfig> metadataConfigProvider;
  private final Provider<MetadataOverride> metadataOverrideProvider;
  private final Provider<HardcodedSamplingConfig> hardcodedSamplingProvider;
  final Provider<FbErrorReporter> errorReporterProvider;
  final LoggedInUserIdProvider userIdProvider;
  final UtilsFactory utilsFactory;
  private final Random random;
  final MonotonicNanoClock clock;

  public QPLConfigManager(
      BackgroundExecution backgroundExecution,
      Provider<QPLConfigDiskAccess> qplConfigDiskAccessProvider,
      Provider<MetadataConfig> metadataConfigProvider,
      Provider<MetadataOverride> metadataOverrideProvider,
      Provider<HardcodedSamplingConfig> hardcodedSamplingConfigProvider,
      Provider<FbErrorReporter> errorReporterProvider,
      LoggedInUserIdProvider userIdProvider,
      UtilsFactory utilsFactory,
      Random random,
      MonotonicNanoClock clock) {
    this.backgroundExecution = backgroundExecution;
    this.diskAccessProvider = qplConfigDiskAccessProvider;
    this.metadataConfigProvider = metadataConfigProvider;
    this.metadataOverrideProvider = metadataOverrideProvider;
    this.hardcodedSamplingProvider = hardcodedSamplingConfigProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.userIdProvider = userIdProvider;
    this.utilsFactory = utilsFactory;
    this.random = random;
    this.clock = clock;

    // Start loading the stored config in the background.
    scheduleLoad();
  }

  /**
   * Run from the constructor, so the task may start before the constructor returns; every field it
   * reads is assigned before this call.
   */
  @SuppressLint("ConstructorMayLeakThis")
  private void scheduleLoad() {
    // Loads the stored config for the logged-in user unless a config is already set.
    this.backgroundExecution.execute(
        new Runnable() {
          @Override
          public void run() {
            final long startTime = clock.nowNanos();
            boolean success = false;
            int configSizeInner = 0;

            try {
              // The same object as currentConfig, not a copy; setting a config elsewhere is what
              // cancels this read.
              final AtomicReference<QPLConfig> cancelled = currentConfig;
              final QPLConfigDiskAccess diskStorage = diskAccessProvider.get();
              final String userId = userIdProvider.getLoggedInUserId();
              final QPLConfig config = QPLConfig.load(diskStorage, userId, cancelled, utilsFactory);
              if (config != null) {
                // Installs the result only if nothing was set meanwhile. success is still recorded
                // even when the compare fails.
                currentConfig.compareAndSet(null, config);
                success = true;
                configSizeInner = config.samplingConfig.size();
                if (config.metadataConfig != null) {
                  configSizeInner += config.metadataConfig.size();
                }
              }
            } catch (Exception e) {
              // Also catches the IllegalStateException for an unknown metadata type, so a corrupt
              // file is reported rather than crashing the executor.
              errorReporterProvider.get().report("QPLConfig", "Failed to load config", e);
              configSizeInner = 0;
            }

            final long duration = (clock.nowNanos() - startTime);
            // This read has no effect on the fields below.
            final @Nullable QPLConfigAnalyticsListener analytics = analyticsListener;
            if (success) {
              configLoadNanos = duration;
            } else {
              configLoadNanos = -duration;
            }
            configSize = configSizeInner;
          }
        });
  }

  /**
  * Implementation of QPLConfiguration.getSamplingRate(int markerId)
  */
  @Override
  public final int getSamplingRate(final int marker) {
    // This marker gets rate 1 whatever the config says.
    if (marker == 27792138) {
      return 1;
    }
    QPLConfig configData = currentConfig.get();
    // Without a config the hardcoded provider is used. If it returns null, -1 is returned, and the
    // provider is asked again on the next call because the field is still null.
    if (configData == null) {
      if (hardcodedSamplingConfig == null) {
        hardcodedSamplingConfig = hardcodedSamplingProvider.get();
        if (hardcodedSamplingConfig != null) {
          return hardcodedSamplingConfig.getSamplingRate(marker);
        }
      } else {
        return hardcodedSamplingConfig.getSamplingRate(marker);
      }
      return -1;
    }
    // Goes through the exact-then-prefix-then-default lookup in ModernSamplingConfig.getValue.
    return configData.samplingConfig.getValue(marker);
  }

  /**
  * Implementation of QPLConfiguration.getSampleRate(int markerId)
  */
  @Override
  public final @SampleMethod int getSampleRate(int marker) {
    if (marker == 27792138) {
      return 1;
    }
    QPLConfig configData = currentConfig.get();
    if (configData == null) {
      return 1;
    }
    ModernSamplingConfig samplingConfig = configData.samplingConfig;
    if (samplingConfig.overrideMap != null) {
      // Only an exact marker match counts; there is no prefix lookup here, and absence gives 1.
      return samplingConfig.overrideMap.get(marker, 1);
    } else {
      return 1;
    }
  }

  /**
  * Implementation of QPLConfiguration.getMetadata(int markerId)
  */
  @Override
  public final long getMetadata(final int marker) {
    // This marker returns -1, i.e. all 64 bits set.
    if (marker == 36322981) {
      return -1;
    }
    long config = 0;
    long metadata = 0;
    QPLConfig configData = currentConfig.get();
    // Fetched on the first call and reused afterwards; both branches below rely on it being
    // non-null.
    if (metadataOverride == null) {
      metadataOverride = metadataOverrideProvider.get();
    }
    if (configData != null && configData.metadataConfig != null) {
      config = configData.metadataConfig.getValue(marker);
      metadata = metadataOverride.getOverride(marker);
    } else {
      if (cachedMetadataConfig == null) {
        cachedMetadataConfig = metadataConfigProvider.get();
      }
      config = cachedMetadataConfig.getMetadata(marker);
      metadata = metadataOverride.getOverride(marker);
    }

    // The two sources are combined with bitwise OR, so an override can add bits but never clear
    // them. For example, config 0b0101 with override 0b0010 gives 0b0111.
    return config | metadata;
  }

  @Override
  public final int shouldSample(final int samplingRate) {
    // Delegates the random decision to AnalyticsPerfUtils using the injected Random.
    return AnalyticsPerfUtils.shouldSample(samplingRate, random);
  }

  @Override
  public final void clearConfig() {
    // Memory is cleared before the file is touched, so queries fall back to hardcoded values even
    // if emptying the file fails.
    currentConfig.set(null);
    try {
      // Opening the stored file for output empties it, so a later load finds no config.
      diskAccessProvider
          .get()
          .openOutputStream(QPLConfig.hashKey(userIdProvider.getLoggedInUserId()))
          .close();
    } catch (IOException e) {
      errorReporterProvider.get().report("QPLConfig", "Failed to clear config", e);
    }
  }

  @Override
  public final void reloadConfig() {
    // currentConfig must be null before scheduling; otherwise the new load would see a non-null
    // cancellation reference and stop at once.
    currentConfig.set(null);
    scheduleLoad();
  }
}
