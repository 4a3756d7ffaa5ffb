/*
 * Builds Analytics2Logger instances from a SingletonConfiguration: one cached logger bound to the
 * configured session manager, plus new loggers scoped to a PigeonIdentity. Each identity-scoped
 * logger gets its own Analytics2UserScopedSessionManager, which registers on the base session
 * manager and follows its active and inactive transitions. The logger constructor reads its
 * settings from a factory, so each scoped logger is built through a temporary factory that holds
 * the chosen configuration. That is either the given configuration or a copy whose sampling policy
 * is replaced by AlwaysOnSamplingPolicy. Every public method is synchronized on the factory.
 */
package com.facebook.analytics2.logger;

import android.content.Context;

import androidx.core.util.Pools;
import androidx.core.util.Preconditions;

import com.facebook.analytics2.federatedanalytics.FederatedAnalyticsLoggerProvider;
import com.facebook.analytics2.identity.ACSPigeonIdentity;
import com.facebook.analytics2.identity.PigeonIdentity;
import com.facebook.analytics2.logger.event.EventListener;
import com.facebook.analytics2.metaconfig.AnalyticsExperimentsConfig;
import com.facebook.analytics2.streaming.StreamingLoggerProvider;
import com.facebook.analytics2.uploader.Uploader;
import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.flexiblesampling.SamplingPolicy;
import com.facebook.flexiblesampling.SamplingPolicyConfig;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.pigeon.common.protocol.AppInfoProvider;
import com.facebook.pigeon.common.protocol.DeviceIdProvider;
import com.facebook.pigeon.common.protocol.FamilyDeviceIdProvider;

import javax.annotation.Nullable;

/**
 * Factory holding two logger configurations: the given one and a copy with an always-on
 * sampling policy.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class Analytics2LoggerFactory {

  /**
   * Session manager for one fixed identity. It mirrors only the base manager's active and inactive
   * state and ignores session end, reset and identity change callbacks, so getIdentity keeps
   * returning the identity passed at construction.
   */
  static class Analytics2UserScopedSessionManager
      extends SessionManager
      implements SessionManagerCallback {

    PigeonIdentity identity;

    /**
     * Delegates to the private constructor; the byte argument is ignored.
     */
    Analytics2UserScopedSessionManager(
        PigeonIdentity input,
        SessionManager baseSessionManager,
        byte unused) {
      this(input, baseSessionManager);
    }

    private Analytics2UserScopedSessionManager(
        PigeonIdentity input,
        SessionManager baseSessionManager) {
      identity = input;
      // Registers itself on the base manager during construction, so the scoped manager receives
      // the base manager's callbacks from then on.
      baseSessionManager.addCallback(this);
    }

    @Nullable
    @Override
    protected final PigeonIdentity getIdentity() {
      return identity;
    }

    @Override
    public final void onSessionEnded() {
      //noop
    }

    /**
     * Deactivates this scoped manager whenever the base manager reports it has become inactive;
     * onActive does the reverse.
     */
    @Override
    public final void onInactive() {
      deactivate();
    }

    @Override
    public final void onActive() {
      activate();
    }

    @Override
    public final void onIdentityChanged(PigeonIdentity newIdentity) {
      //noop
    }

    @Override
    public final void onSessionReset() {
      //noop
    }
  }

  /**
   * Settings read by Analytics2Logger's factory constructor. It plays the same role as
   * Analytics2Logger.Builder, but most fields are public and it has a copy constructor.
   */
  public static class SingletonConfiguration {
    final Context context;
    public @Nullable Pools.Pool<EventBuilder> eventBuilderPool;
    public @Nullable AppBackgroundedProvider appBackgroundedProvider;
    public @Nullable AppInfoProvider appInfoProvider;
    public @Nullable DeviceIdProvider deviceIdProvider;
    public @Nullable FamilyDeviceIdProvider familyDeviceIdProvider;
    public @Nullable NetworkTypeProvider networkTypeProvider;
    public @Nullable EventListener eventListener;
    public @Nullable EventListener secondaryEventListener;
    public @Nullable EventSanitizerProvider eventSanitizerProvider;
    public @Nullable Class<? extends Uploader> uploaderClass;
    public @Nullable SessionManager sessionManager;
    public @Nullable SamplingPolicy samplingPolicy;
    public @Nullable ProcessPolicy processPolicy;
    public @Nullable Class<? extends SamplingPolicyConfig> samplingPolicyConfigClass;
    @Nullable Class<? extends PrivacyPolicy> privacyPolicyClass;
    public @Nullable Class<? extends HandlerThreadFactory> handlerThreadFactoryClass;
    public @Nullable UploadSchedulerParamsProvider uploadSchedulerParamsProvider;
    public @Nullable UploadSchedulerParamsProvider secondaryUploadSchedulerParamsProvider;
    public @Nullable MaxEventsPerBatchProvider maxEventsPerBatchProvider;
    public @Nullable MaxEventsPerBatchProvider secondaryMaxEventsPerBatchProvider;
    public @Nullable BeginWritingBlock beginWritingBlock;
    public @Nullable Class<? extends UploadJobInstrumentation> uploadJobInstrumentationClass;
    public @Nullable BlacklistEventsProvider blacklistEventsProvider;
    public @Nullable EventBuilderConfig eventBuilderConfig;
    public @Nullable StartupStatusProvider startupStatusProvider;
    public @Nullable EventThrottlingProvider eventThrottlingProvider;
    public @Nullable MicroBatchConfigProvider microBatchConfigProvider;
    public @Nullable AnalyticsExperimentsConfig experimentsConfig;
    public @Nullable PigeonHealthDataProvider pigeonHealthDataProvider;
    public @Nullable PigeonHealthDataProvider secondaryPigeonHealthDataProvider;
    @Nullable Analytics2SessionIdGenerator sessionIdGenerator;
    public @Nullable Class<? extends BatchPayloadIteratorFactory> batchPayloadIteratorFactoryClass;
    public @Nullable EventBatchStoreProvider eventBatchStoreProvider;
    public @Nullable PrivacyContextProvider privacyContextProvider;
    public @Nullable Class<? extends Analytics2ACSProvider> acsProviderClass;
    public @Nullable NavigationChainProvider navigationChainProvider;
    @Nullable FalcoUserConsentProvider userConsentProvider;
    public @Nullable FederatedAnalyticsLoggerProvider federatedAnalyticsLoggerProvider;
    public @Nullable StreamingLoggerProvider streamingLoggerProvider;
    public @Nullable FFDBProvider ffdbProvider;

    /**
     * Throws IllegalArgumentException for a null context and keeps only the application context.
     */
    public SingletonConfiguration(Context context) {
      if (context == null) {
        throw new IllegalArgumentException("context");
      }
      this.context = context.getApplicationContext();
    }

    /**
     * Copies each field by reference, so both configurations share the same provider objects and
     * classes. Reassigning a field on one, as the factory does with samplingPolicy, leaves the
     * other unchanged.
     */
    public SingletonConfiguration(SingletonConfiguration inputConfig) {
      context = inputConfig.context;
      eventBuilderPool = inputConfig.eventBuilderPool;
      appBackgroundedProvider = inputConfig.appBackgroundedProvider;
      appInfoProvider = inputConfig.appInfoProvider;
      deviceIdProvider = inputConfig.deviceIdProvider;
      familyDeviceIdProvider = inputConfig.familyDeviceIdProvider;
      networkTypeProvider = inputConfig.networkTypeProvider;
      eventListener = inputConfig.eventListener;
      secondaryEventListener = inputConfig.secondaryEventListener;
      eventSanitizerProvider = inputConfig.eventSanitizerProvider;
      uploaderClass = inputConfig.uploaderClass;
      sessionManager = inputConfig.sessionManager;
      samplingPolicy = inputConfig.samplingPolicy;
      processPolicy = inputConfig.processPolicy;
      samplingPolicyConfigClass = inputConfig.samplingPolicyConfigClass;
      privacyPolicyClass = inputConfig.privacyPolicyClass;
      handlerThreadFactoryClass = inputConfig.handlerThreadFactoryClass;
      uploadSchedulerParamsProvider = inputConfig.uploadSchedulerParamsProvider;
      secondaryUploadSchedulerParamsProvider = inputConfig.secondaryUploadSchedulerParamsProvider;
      maxEventsPerBatchProvider = inputConfig.maxEventsPerBatchProvider;
      secondaryMaxEventsPerBatchProvider = inputConfig.secondaryMaxEventsPerBatchProvider;
      beginWritingBlock = inputConfig.beginWritingBlock;
      uploadJobInstrumentationClass = inputConfig.uploadJobInstrumentationClass;
      blacklistEventsProvider = inputConfig.blacklistEventsProvider;
      eventBuilderConfig = inputConfig.eventBuilderConfig;
      startupStatusProvider = inputConfig.startupStatusProvider;
      eventThrottlingProvider = inputConfig.eventThrottlingProvider;
      microBatchConfigProvider = inputConfig.microBatchConfigProvider;
      experimentsConfig = inputConfig.experimentsConfig;
      pigeonHealthDataProvider = inputConfig.pigeonHealthDataProvider;
      secondaryPigeonHealthDataProvider = inputConfig.secondaryPigeonHealthDataProvider;
      sessionIdGenerator = inputConfig.sessionIdGenerator;
      batchPayloadIteratorFactoryClass = inputConfig.batchPayloadIteratorFactoryClass;
      eventBatchStoreProvider = inputConfig.eventBatchStoreProvider;
      privacyContextProvider = inputConfig.privacyContextProvider;
      acsProviderClass = inputConfig.acsProviderClass;
      navigationChainProvider = inputConfig.navigationChainProvider;
      userConsentProvider = inputConfig.userConsentProvider;
      federatedAnalyticsLoggerProvider = inputConfig.federatedAnalyticsLoggerProvider;
      streamingLoggerProvider = inputConfig.streamingLoggerProvider;
      ffdbProvider = inputConfig.ffdbProvider;
    }
  }

  /**
   * The configuration given at construction, used by getLogger and getLoggerForIdentity.
   */
  SingletonConfiguration configuration;
  /**
   * A copy of configuration that differs only in samplingPolicy; only createAnonymousLogger uses
   * it.
   */
  SingletonConfiguration alwaysOnConfiguration;

  /**
   * Set lazily by getLogger and returned on every later call.
   */
  @Nullable public Analytics2Logger cachedLogger = null;

  /**
   * Delegates to the private constructor; the byte argument is ignored.
   */
  public Analytics2LoggerFactory(SingletonConfiguration config, byte unused) {
    this(config);
  }

  /**
   * Keeps the given configuration and a copy of it that uses an always-on sampling policy.
   */
  private Analytics2LoggerFactory(SingletonConfiguration config){
    configuration = config;
    alwaysOnConfiguration = new SingletonConfiguration(config);
    alwaysOnConfiguration.samplingPolicy = new AlwaysOnSamplingPolicy();
  }


  /**
   * Creates the logger once, under the factory lock, with the configured session manager; later
   * calls return the same instance. If configuration.sessionManager is null, checkNotNull throws
   * on each call until a logger exists.
   */
  public final synchronized Analytics2Logger getLogger() {
    if (cachedLogger == null) {
      cachedLogger = new Analytics2Logger(
          this, Preconditions.checkNotNull(configuration.sessionManager));
    }
    return cachedLogger;
  }

  /**
   * Creates a new logger scoped to the identity passed, with its own session manager.
   */
  public final synchronized Analytics2Logger getLoggerForIdentity(PigeonIdentity input) {
    // Not cached: each call returns a new logger and creates a new scoped manager that registers
    // another callback on the base manager.
    return createLoggerForConfiguration(input, configuration);
  }

  /**
   * Creates an anonymous logger whose identity is a randomly generated UUID.
   */
  public final synchronized Analytics2Logger createAnonymousLogger() {
    // A new random UUID on each call, so each anonymous logger has a distinct identity; the token
    // is the same fixed string every time.
    String uuid = SafeUUIDGenerator.generate().toString();
    String acsToken = "<falco_acs_placeholder_claim>";
    PigeonIdentity identity = new ACSPigeonIdentity(uuid, acsToken);

    // Uses the always-on copy instead of the configuration used by the other methods.
    return createLoggerForConfiguration(identity, alwaysOnConfiguration);
  }

  private synchronized Analytics2Logger createLoggerForConfiguration(
      PigeonIdentity identity,
      SingletonConfiguration configuration) {
    // Analytics2Logger(factory, manager) takes every setting but the manager from
    // factory.configuration, so the logger gets a factory holding the configuration argument.
    SessionManager sessionManager = new Analytics2UserScopedSessionManager(
        identity,
        Preconditions.checkNotNull(configuration.sessionManager),
        (byte) 0);
    Analytics2Logger loggerInstance =
        new Analytics2Logger(new Analytics2LoggerFactory(configuration), sessionManager);
    // Activated only after the logger, with its SessionDelegate and any
    // SamplingPolicyConfigDelegate callback, has been built around this manager.
    sessionManager.activate();
    return loggerInstance;
  }
}
