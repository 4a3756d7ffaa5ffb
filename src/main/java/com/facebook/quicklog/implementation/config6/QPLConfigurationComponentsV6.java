/*
 * Builds the v6 configuration pieces behind QPLConfigurationComponents: a lazily created
 * QPLConfigManager, a QPLSamplingConfigHandler that reaches that manager through
 * getOrCreateConfigManager, and a version provider. The manager is built at most once, using
 * double-checked locking on this object. It is created immediately unless
 * enableFallbackConfigurationDownload is set. With that flag set, the first getFoaConfiguration
 * call or the first config applied through the handler creates it. An analytics listener set
 * before the manager exists is parked and handed over when the manager is created.
 */
package com.facebook.quicklog.implementation.config6;

import com.facebook.analytics.samplingpolicy.CustomConfigVersionProvider;
import com.facebook.analytics.samplingpolicy.CustomSamplingConfigHandler;
import com.facebook.analytics2.logger.LoggedInUserIdProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.BackgroundExecution;
import com.facebook.quicklog.HardcodedSamplingConfig;
import com.facebook.quicklog.MetadataConfig;
import com.facebook.quicklog.MetadataOverride;
import com.facebook.quicklog.implementation.common.QPLConfigAnalyticsListener;
import com.facebook.quicklog.implementation.common.QPLConfigDiskAccess;
import com.facebook.quicklog.implementation.common.QPLConfigurationComponents;
import com.facebook.quicklog.implementation.common.QplFoaConfiguration;
import com.facebook.quicklog.utils.UtilsFactory;
import com.fasterxml.jackson.core.JsonFactory;
import com.google.common.base.Preconditions;

import java.util.Random;
import java.util.concurrent.Callable;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Configuration components for the v6 config format. See QPLConfig for config format details.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class QPLConfigurationComponentsV6 implements QPLConfigurationComponents {

  /**
   * Captures every constructor argument so creation can be deferred; it is only called inside the
   * lock in getOrCreateConfigManager.
   */
  private final Callable<QPLConfigManager> configManagerFactory;

  private final QPLSamplingConfigHandler samplingConfigHandler;

  private final QPLConfigVersionProvider versionProvider;

  /**
   * Volatile so the unlocked first read in the double-checked paths sees a fully published
   * manager.
   */
  private volatile @Nullable QPLConfigManager configManager;

  /**
   * Holds a listener set before the manager exists; it is read under the lock when the manager is
   * created.
   */
  private volatile @Nullable QPLConfigAnalyticsListener analyticsListener;

  public QPLConfigurationComponentsV6(
      BackgroundExecution backgroundExecution,
      Provider<QPLConfigDiskAccess> diskAccessProvider,
      Provider<MetadataConfig> metadataConfigProvider,
      Provider<MetadataOverride> metadataOverrideProvider,
      Provider<HardcodedSamplingConfig> hardcodedSamplingConfigProvider,
      Provider<FbErrorReporter> errorReporterProvider,
      LoggedInUserIdProvider userIdProvider,
      UtilsFactory utilsFactory,
      Random random,
      MonotonicNanoClock clock,
      Provider<JsonFactory> jsonFactoryProvider,
      boolean enableFallbackConfigurationDownload) {
    configManagerFactory =
        () ->
            new QPLConfigManager(
                backgroundExecution,
                diskAccessProvider,
                metadataConfigProvider,
                metadataOverrideProvider,
                hardcodedSamplingConfigProvider,
                errorReporterProvider,
                userIdProvider,
                utilsFactory,
                random,
                clock);

    // With fallback download enabled, creating the manager is deferred, and so is the disk load
    // its constructor starts, until something asks for the manager.
    if (!enableFallbackConfigurationDownload) {
      // Create the manager eagerly so the config starts loading right away.
      getOrCreateConfigManager();
    }

    // The handler gets a method reference instead of the manager, so applying a config can itself
    // trigger creation.
    samplingConfigHandler =
        new QPLSamplingConfigHandler(
            jsonFactoryProvider,
            this::getOrCreateConfigManager,
            errorReporterProvider.get(),
            utilsFactory);
    versionProvider = new QPLConfigVersionProvider();
  }

  @Override
  public final QplFoaConfiguration getFoaConfiguration() {
    return getOrCreateConfigManager();
  }

  @Override
  public final CustomSamplingConfigHandler getSamplingConfigHandler() {
    return samplingConfigHandler;
  }

  @Override
  public final CustomConfigVersionProvider getVersionProvider() {
    return versionProvider;
  }

  @Override
  public final void setAnalyticsListener(QPLConfigAnalyticsListener listener) {
    // Without a manager yet, keep the listener until one is created.
    QPLConfigManager manager = configManager;
    // Parking the listener under the same lock used for creation means it cannot be parked after
    // getOrCreateConfigManager has already read analyticsListener, which would lose it.
    if (manager == null) {
      synchronized (this) {
        manager = configManager;
        if (manager == null) {
          this.analyticsListener = listener;
          return;
        }
      }
    }

    // Once a manager exists, the listener goes straight to it, which also replays any recorded
    // load and save results.
    manager.setAnalyticsListener(listener);
  }

  private QPLConfigManager getOrCreateConfigManager() {
    QPLConfigManager manager = configManager;

    if (manager == null) {
      synchronized (this) {
        manager = configManager;
        if (manager == null) {
          try {
            // A checked exception from the factory is rethrown unchecked; configManager stays
            // null, so a later call tries again.
            manager = Preconditions.checkNotNull(configManagerFactory.call());
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
          // The parked listener is attached before configManager is published. The manager's
          // setAnalyticsListener replays any load result recorded since its constructor started
          // loading.
          QPLConfigAnalyticsListener listener = analyticsListener;
          if (listener != null) {
            manager.setAnalyticsListener(listener);
          }
          configManager = manager;
        }
      }
    }

    return manager;
  }
}
