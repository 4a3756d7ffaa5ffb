/*
 * Holds the active v6 sampling config and answers sampling, metadata, pivot and blocklist lookups
 * from it. While no config is loaded it falls back to hardcoded and metadata configs from
 * providers. The constructor schedules a background load from disk, and that load only fills an
 * empty configRef, so a config already installed there by QPLSamplingConfigHandler is kept. Load
 * and save timings are stored as signed nanosecond fields, so a listener attached later can still
 * be told about them. resetConfig and reloadConfig empty the reference, which sends lookups back
 * to the fallbacks until a new config arrives.
 */
package com.facebook.quicklog.implementation.config6;

import android.annotation.SuppressLint;

import com.facebook.analytics.samplingpolicy.AnalyticsPerfUtils;
import com.facebook.analytics2.logger.LoggedInUserIdProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.BackgroundExecution;
import com.facebook.quicklog.BaseQPLConfiguration;
import com.facebook.quicklog.HardcodedSamplingConfig;
import com.facebook.quicklog.MetadataConfig;
import com.facebook.quicklog.MetadataOverride;
import com.facebook.quicklog.SamplingSpecUtils;
import com.facebook.quicklog.implementation.common.QPLConfigAnalyticsListener;
import com.facebook.quicklog.implementation.common.QPLConfigDiskAccess;
import com.facebook.quicklog.implementation.common.QplFoaConfiguration;
import com.facebook.quicklog.utils.UtilsFactory;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Stateful manager of configuration in the v6 config format. See QPLConfig for config format
 * details.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class QPLConfigManager extends BaseQPLConfiguration implements QplFoaConfiguration {

  /**
   * Package-private so QPLSamplingConfigHandler can save applied configs through the same disk
   * access the background load reads from.
   */
  final Provider<QPLConfigDiskAccess> diskAccessProvider;

  private final Provider<MetadataConfig> metadataConfigProvider;

  private final Provider<MetadataOverride> metadataOverrideProvider;

  private final Provider<HardcodedSamplingConfig> hardcodedSamplingConfigProvider;

  final Provider<FbErrorReporter> errorReporterProvider;

  /**
   * Passed to the disk load, and compared with a parsed config's user id before that config
   * becomes active.
   */
  final LoggedInUserIdProvider userIdProvider;

  final UtilsFactory utilsFactory;

  // Currently active config, or null until one is loaded
  final AtomicReference<QPLConfig> configRef = new AtomicReference<>();

  private final BackgroundExecution backgroundExecution;

  private final Random random;

  /**
   * Times both the background load here and the disk save in QPLSamplingConfigHandler.
   */
  final MonotonicNanoClock clock;

  // Durations of the last load and save in nanoseconds; negative when the operation failed
  volatile long configLoadNanos;

  /**
   * Signed duration of the last save made by QPLSamplingConfigHandler, using the same sign rule as
   * configLoadNanos; zero until a save happens.
   */
  volatile long configCheckNanos;

  /**
   * Sum of sampling and metadata entries from the last load; zero when the load failed before
   * counting.
   */
  volatile int loadedEntryCount;

  /**
   * Read by the background load and by the sampling handler at the moment they finish, so a
   * listener set later only learns of earlier results through the replay in setAnalyticsListener.
   */
  volatile @Nullable QPLConfigAnalyticsListener analyticsListener;

  /**
   * This field and the two below start null and are filled from their providers the first time a
   * lookup needs them, then reused.
   */
  private volatile @Nullable MetadataConfig metadataConfig;

  private volatile @Nullable MetadataOverride metadataOverride;

  private volatile @Nullable HardcodedSamplingConfig hardcodedSamplingConfig;

  public QPLConfigManager(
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
    // Load the config off the calling thread.
    loadConfigAsync();
  }

  /**
   * Replays results recorded before this listener existed, reading each field once into a local.
   * Zero means the step has not run yet. The sign gives success and the magnitude gives the
   * duration, so a stored -4000 is reported as onConfigLoaded(4000, false, count).
   */
  public final void setAnalyticsListener(QPLConfigAnalyticsListener analyticsListener) {
    this.analyticsListener = analyticsListener;
    long configLoadNanos = this.configLoadNanos;
    long configCheckNanos = this.configCheckNanos;
    int loadedEntryCount = this.loadedEntryCount;
    if (configLoadNanos != 0) {
      boolean loadSuccess = configLoadNanos > 0;
      configLoadNanos = Math.abs(configLoadNanos);
      analyticsListener.onConfigLoaded(configLoadNanos, loadSuccess, loadedEntryCount);
    }
    if (configCheckNanos != 0) {
      boolean applySuccess = configCheckNanos > 0;
      configCheckNanos = Math.abs(configCheckNanos);
      analyticsListener.onConfigSaved(configCheckNanos, applySuccess);
    }
  }

  /**
   * The load starts from the constructor, so the runnable can run before construction returns;
   * every field it reads is assigned before the call.
   */
  @SuppressLint("ConstructorMayLeakThis")
  private void loadConfigAsync() {
    backgroundExecution.execute(
        new Runnable() {
          @Override
          public void run() {
            long startTimeNanos = clock.nowNanos();
            boolean loadSuccess = true;
            int loadedEntryCount = 0;
            boolean configSet = false;
            try {
              // A null result means there is no usable config on disk and is recorded as a failed
              // load.
              QPLConfig config =
                  QPLConfig.loadFromDisk(
                      diskAccessProvider.get(),
                      userIdProvider.getLoggedInUserId(),
                      configRef,
                      utilsFactory);
              if (config == null) {
                loadSuccess = false;
              } else {
                // Installs the loaded config only if the reference is still empty, so a config
                // applied meanwhile by QPLSamplingConfigHandler is not overwritten.
                configRef.compareAndSet(null, config);
                configSet = true;
                // Example: 120 sampling entries plus 30 metadata entries give a count of 150.
                int entryCount = config.samplingConfig.getEntryCount();
                if (config.metadataConfig != null) {
                  entryCount += config.metadataConfig.getEntryCount();
                }
                loadedEntryCount = entryCount;
              }
            } catch (Exception ex) {
              // A failure while counting entries still counts as a successful load
              loadSuccess = configSet;
              String msg = String.format("Failed to load config: %s", ex.getMessage());
              errorReporterProvider.get().report("QPLConfig", msg, 1);
            }
            // The duration is recorded for both outcomes; a failure is stored negated, so
            // setAnalyticsListener can recover both the time and the outcome.
            long durationNanos = clock.nowNanos() - startTimeNanos;
            // The volatile listener is read once, so the null check and the call see the same
            // object.
            QPLConfigAnalyticsListener listener = analyticsListener;
            if (listener != null) {
              listener.onConfigLoaded(durationNanos, loadSuccess, loadedEntryCount);
            }
            if (loadSuccess) {
              configLoadNanos = durationNanos;
            } else {
              configLoadNanos = -durationNanos;
            }
            QPLConfigManager.this.loadedEntryCount = loadedEntryCount;
          }
        });
  }

  @Override
  public final long getSamplingSpec(int eventId) {
    // This event id gets a fixed spec before any config is looked at, even when none is loaded.
    if (eventId == 27792138) {
      return SamplingSpecUtils.createSpec(1, 3, 1);
    }
    QPLConfig config = configRef.get();
    // With no loaded config, the hardcoded config is fetched on first need and cached. If the
    // provider returns null, nothing is cached, so the provider is asked again on the next call
    // and a spec with bucket -1 is returned.
    if (config == null) {
      if (hardcodedSamplingConfig == null) {
        hardcodedSamplingConfig = hardcodedSamplingConfigProvider.get();
        if (hardcodedSamplingConfig != null) {
          return SamplingSpecUtils.createSpec(
              hardcodedSamplingConfig.getSamplingRate(eventId), 3, 1);
        }
        return SamplingSpecUtils.createSpec(-1, 5, 1);
      } else {
        return SamplingSpecUtils.createSpec(hardcodedSamplingConfig.getSamplingRate(eventId), 3, 1);
      }
    }
    // With a loaded config, the bucket comes from its sampling config. The bucket max comes from
    // its per-event overrides and defaults to 1 when there is no override table or no entry for
    // the event.
    int bucket = config.samplingConfig.getSamplingRate(eventId);
    int bucketMax = 1;
    if (eventId != 27792138) {
      QPLConfig qplConfig = configRef.get();
      if (qplConfig != null) {
        ModernSamplingConfig samplingConfig = qplConfig.samplingConfig;
        if (samplingConfig.bucketMaxOverrides != null) {
          bucketMax = samplingConfig.bucketMaxOverrides.get(eventId, 1);
        }
      }
    }
    return SamplingSpecUtils.createSpec(bucket, 6, bucketMax);
  }

  @Override
  public final long getMetadataValue(int markerId) {
    // All metadata bits are set for this marker
    if (markerId == 36322981) {
      return -1L;
    }
    // The override is fetched once and cached; its bits are ORed into whichever metadata source
    // applies.
    QPLConfig qplConfig = configRef.get();
    MetadataOverride metadataOverride;
    long configMetadata;
    if (this.metadataOverride == null) {
      metadataOverride = metadataOverrideProvider.get();
      this.metadataOverride = metadataOverride;
    } else {
      metadataOverride = this.metadataOverride;
    }
    // A loaded config's metadata wins, and the provider's MetadataConfig is used only when no
    // config is loaded or the loaded one has no metadata. Example: config bits 0b0101 with
    // override bits 0b0010 give 0b0111.
    if (qplConfig != null && qplConfig.metadataConfig != null) {
      configMetadata = qplConfig.metadataConfig.getMetadata(markerId);
      return configMetadata | metadataOverride.getOverride(markerId);
    }
    MetadataConfig metadataConfig;
    if (this.metadataConfig == null) {
      metadataConfig = metadataConfigProvider.get();
      this.metadataConfig = metadataConfig;
    } else {
      metadataConfig = this.metadataConfig;
    }
    configMetadata = metadataConfig.getMetadata(markerId);
    return configMetadata | metadataOverride.getOverride(markerId);
  }

  @Override
  public final int getSamplingBucket(int markerId) {
    return AnalyticsPerfUtils.computeSamplingBucket(markerId, random);
  }
  @Override
  public final int resolvePivotId(int pivotMarker, String annotationValue) {
    QPLConfig config = configRef.get();
    // pivotMarker is returned unchanged when there is no config, no pivot mapping, no table for
    // this marker, or no entry for the annotation value.
    if (config != null && config.pivotsMapping != null) {
      PivotsMapping.StringToIntMap pivotMap = config.pivotsMapping.markerPivots.get(pivotMarker);
      if (pivotMap != null) {
        Integer resolved = pivotMap.get(annotationValue);
        if (resolved != null) {
          return resolved;
        }
      }
    }
    return pivotMarker;
  }

  @Override
  public final boolean isBlocklisted(int eventId) {
    QPLConfig config = configRef.get();
    // binarySearch is only correct if sortedEventIds is in ascending order; with no config loaded,
    // nothing is blocklisted.
    boolean blocking =
        config != null && Arrays.binarySearch(config.eventBlocklist.sortedEventIds, eventId) >= 0;
    return blocking;
  }

  @Override
  public final void resetConfig() {
    // Clearing the reference sends sampling, metadata, pivot and blocklist lookups back to the
    // fallbacks until a config is loaded or applied.
    configRef.set(null);
    diskAccessProvider.get();
  }

  @Override
  public final void reloadConfig() {
    // Clearing first lets the new load's compareAndSet install its result; a config still held
    // here would keep the loaded one out.
    configRef.set(null);
    loadConfigAsync();
  }
}
