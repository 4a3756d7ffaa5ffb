/*
 * Wires together the three QPL v7 configuration pieces: the config manager, the sampling config
 * handler and the version provider. The manager is built by a stored factory either in the
 * constructor or on first demand, using double-checked locking on this with a volatile field. The
 * sampling handler gets a method reference to getConfigManager rather than the manager itself, so
 * creating it never forces the manager into existence. An analytics listener set before the
 * manager exists is held here and handed over when the manager is created.
 */
package com.facebook.quicklog.implementation.config7;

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
 * This class constructs all the components used for syncing & implementing QPL configurations by
 * passing in specific implementations of dependencies.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class QPLConfigurationComponentsV7 implements QPLConfigurationComponents {
  private final QPLSamplingConfigHandler samplingConfigHandler;
  private final QPLConfigVersionProvider configVersionProvider;
  /**
   * Listener waiting for a manager that doesn't exist yet; written in setAnalyticsListener and
   * read in getConfigManager, both under the lock on this.
   */
  private @Nullable QPLConfigAnalyticsListener analyticsListener;

  // May be created eagerly or lazily on the caller's thread
  @Nullable private volatile QPLConfigManager configManager;

  /**
   * Captures every constructor argument except jsonFactory and lazy. It is called only from
   * getConfigManager, and is called again on a later access if an earlier call threw.
   */
  private final Callable<QPLConfigManager> configManagerFactory;

  public QPLConfigurationComponentsV7(
      final BackgroundExecution backgroundExecution,
      final Provider<QPLConfigDiskAccess> configDiskAccess,
      final Provider<MetadataConfig> metadataConfig,
      final Provider<MetadataOverride> metadataOverride,
      final Provider<HardcodedSamplingConfig> hardcodedSamplingConfig,
      final Provider<FbErrorReporter> errorReporter,
      final LoggedInUserIdProvider userIdProvider,
      final UtilsFactory utilsFactory,
      final Random random,
      final MonotonicNanoClock clock,
      final Provider<JsonFactory> jsonFactory,
      boolean lazy) {

    configManagerFactory =
        () ->
            new QPLConfigManager(
                backgroundExecution,
                configDiskAccess,
                metadataConfig,
                metadataOverride,
                hardcodedSamplingConfig,
                errorReporter,
                userIdProvider,
                utilsFactory,
                random,
                clock);

    // In non-lazy mode the manager is built here on the constructor's thread. Otherwise the first
    // call to getFoaConfiguration, or the first time the sampling handler asks its provider,
    // builds it.
    if (!lazy) {
      getConfigManager();
    }

    // This will not cause the config manager to be initialized.
    samplingConfigHandler =
        new QPLSamplingConfigHandler(
            jsonFactory, this::getConfigManager, errorReporter.get(), utilsFactory);
    configVersionProvider = new QPLConfigVersionProvider();
  }

  @Override
  public final QplFoaConfiguration getFoaConfiguration() {
    // The manager itself serves as the FOA configuration, so this call creates it if it doesn't
    // exist yet.
    return getConfigManager();
  }

  @Override
  public final CustomSamplingConfigHandler getSamplingConfigHandler() {
    return samplingConfigHandler;
  }

  @Override
  public final CustomConfigVersionProvider getConfigVersionProvider() {
    return configVersionProvider;
  }

  @Override
  public final void setAnalyticsListener(final QPLConfigAnalyticsListener analyticsListener) {
    // With no manager yet, the listener is parked instead of forcing creation. The second check
    // under the lock matters: without it another thread could publish the manager between the
    // checks, and a parked listener would never reach it.
    if (this.configManager == null) {
      synchronized (this) {
        if (this.configManager == null) {
          this.analyticsListener = analyticsListener;
          return;
        }
      }
    }
    // Reached only once a manager exists, so this passes the listener straight to it without
    // creating anything.
    getConfigManager().setAnalyticsListener(analyticsListener);
  }

  private QPLConfigManager getConfigManager() {
    if (configManager == null) {
      synchronized (this) {
        if (configManager == null) {
          final QPLConfigManager manager;
          try {
            // checkNotNull turns a null from the factory into an exception. Any exception is
            // wrapped unchecked and configManager stays null, so the next call retries creation.
            manager = Preconditions.checkNotNull(configManagerFactory.call());
          } catch (Exception e) {
            throw new RuntimeException(e);
          }

          // The listener is handed over before the volatile write below. A thread that reads a
          // non-null configManager therefore gets a manager that has already received any parked
          // listener.
          final QPLConfigAnalyticsListener listener = analyticsListener;
          if (listener != null) {
            manager.setAnalyticsListener(listener);
          }
          configManager = manager;
        }
      }
    }
    return configManager;
  }
}
