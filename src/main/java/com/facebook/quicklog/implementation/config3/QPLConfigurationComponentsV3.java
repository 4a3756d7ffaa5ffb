/*
 * Bundles the version-3 QPL configuration pieces behind the shared components interface. The
 * constructor builds one QPLConfigManagerV3 from the injected providers, then hands that same
 * manager to a QPLSamplingConfigHandlerV3. Configs the handler applies therefore land in the
 * manager that getConfiguration returns. The version provider is independent of both.
 */
package com.facebook.quicklog.implementation.config3;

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
import com.facebook.quicklog.QPLConfiguration;
import com.facebook.quicklog.implementation.common.QPLConfigDiskAccess;
import com.facebook.quicklog.implementation.common.QPLConfigurationComponents;
import com.facebook.quicklog.utils.UtilsFactory;
import com.fasterxml.jackson.core.JsonFactory;

import java.util.Random;

import javax.inject.Provider;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class QPLConfigurationComponentsV3 implements QPLConfigurationComponents {

  /**
   * Shared between the getConfiguration result and the sampling handler; both refer to this one
   * instance.
   */
  private final QPLConfigManagerV3 configManager;
  private final QPLSamplingConfigHandlerV3 samplingConfigHandler;
  private final QPLConfigVersionProviderV3 versionProvider;

  public QPLConfigurationComponentsV3(
      BackgroundExecution backgroundExecution,
      Provider<QPLConfigDiskAccess> qplConfigDiskAccessProvider,
      Provider<MetadataConfig> metadataConfigProvider,
      Provider<MetadataOverride> metadataOverrideProvider,
      Provider<HardcodedSamplingConfig> hardcodedSamplingConfigProvider,
      Provider<FbErrorReporter> errorReporterProvider,
      LoggedInUserIdProvider userIdProvider,
      UtilsFactory utilsFactory,
      Random random,
      MonotonicNanoClock clock,
      Provider<JsonFactory> jsonFactoryProvider) {

    // Built before the handler, because the handler's constructor needs this manager.
    this.configManager =
        new QPLConfigManagerV3(
            backgroundExecution,
            qplConfigDiskAccessProvider,
            metadataConfigProvider,
            metadataOverrideProvider,
            hardcodedSamplingConfigProvider,
            errorReporterProvider,
            userIdProvider,
            utilsFactory,
            random,
            clock);

    // The error reporter is resolved from its provider here, once, rather than each time the
    // handler reports.
    this.samplingConfigHandler =
        new QPLSamplingConfigHandlerV3(
            jsonFactoryProvider, configManager, errorReporterProvider.get(), utilsFactory);

    // Takes no arguments and shares no state with the manager or the handler.
    this.versionProvider = new QPLConfigVersionProviderV3();
  }

  @Override
  public final QPLConfiguration getConfiguration() {
    // Returns the manager itself rather than a wrapper, so callers see whichever config the
    // handler most recently put in memory.
    return configManager;
  }

  @Override
  public final CustomSamplingConfigHandler getSamplingConfigHandler() {
    return samplingConfigHandler;
  }

  @Override
  public final CustomConfigVersionProvider getConfigVersionProvider() {
    return versionProvider;
  }
}
