/*
 * Turns requests for analytics events into event builders and passes finished events on for
 * storage and upload. Either constructor reads a configuration (a Builder or a factory's
 * SingletonConfiguration) and fills in defaults for unset optional parts. It then wires up an
 * EventProcessorProxy and a SessionDelegate, which share one ParamsCollectionPool and the session
 * manager. The public builder methods gate each event through the blacklist, the sampling policy
 * and the throttler. An accepted event gets a pooled builder with tags; every rejected event gets
 * one shared sampled-out builder. logEvent is the exit point, where the optional sanitizer can
 * still drop an event before it reaches the proxy.
 */
package com.facebook.analytics2.logger;

import android.app.job.JobService;
import android.content.Context;

import androidx.core.util.Pools;

import com.facebook.analytics2.federatedanalytics.FederatedAnalyticsLoggerProvider;
import com.facebook.analytics2.logger.event.EventListener;
import com.facebook.analytics2.metaconfig.AnalyticsExperimentsConfig;
import com.facebook.analytics2.metaconfig.DefaultAnalyticsExperimentsConfig;
import com.facebook.analytics2.streaming.StreamingLoggerProvider;
import com.facebook.analytics2.uploader.Uploader;
import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.crudolib.params.ParamsCollectionPool;
import com.facebook.flexiblesampling.SamplingPolicy;
import com.facebook.flexiblesampling.SamplingPolicyConfig;
import com.facebook.flexiblesampling.SamplingResult;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;
import com.facebook.pigeon.common.protocol.AppInfoProvider;
import com.facebook.pigeon.common.protocol.DeviceIdProvider;
import com.facebook.pigeon.common.protocol.FamilyDeviceIdProvider;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * Logs events to be serialized and uploaded. Event builders are handed out per event; events that
 * are blacklisted, sampled out or throttled get a shared sampled-out builder.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class Analytics2Logger {
  /**
   * Default primary upload parameters, used when no provider is supplied: 15, 45, 0 and 30
   * minutes, which is 900000, 2700000, 0 and 1800000 ms in constructor order.
   */
  private static final UploadSchedulerParams defaultUploadParamsPrimary =
      new UploadSchedulerParams(
          TimeUnit.MINUTES.toMillis(15),
          TimeUnit.MINUTES.toMillis(45),
          0L,
          TimeUnit.MINUTES.toMillis(30));

  /**
   * All-zero parameters; this value and zeroUploadParamsSecondary fill both slots of the default
   * provider for the secondary pipeline.
   */
  private static final UploadSchedulerParams zeroUploadParamsPrimary =
      new UploadSchedulerParams(0L, 0L, 0L, 0L);

  /**
   * Holds the same values as defaultUploadParamsPrimary and fills the second slot of the default
   * SimpleUploadSchedulerParamsProvider for the primary pipeline.
   */
  private static final UploadSchedulerParams defaultUploadParamsSecondary =
      new UploadSchedulerParams(
          TimeUnit.MINUTES.toMillis(15),
          TimeUnit.MINUTES.toMillis(45),
          0L,
          TimeUnit.MINUTES.toMillis(30));

  private static final UploadSchedulerParams zeroUploadParamsSecondary =
      new UploadSchedulerParams(0L, 0L, 0L, 0L);

  /**
   * Mutable settings for the Builder-based constructor. Callers set the public fields directly;
   * the others can be set only from inside the package. A field left null either gets a default in
   * the logger constructor or stays null. The exceptions are appBackgroundedProvider,
   * samplingPolicy, sessionManager, appInfoProvider, deviceIdProvider and uploaderClass, which the
   * constructor requires.
   */
  public static class Builder {
    final Context context;

    @Nullable Pools.Pool<EventBuilder> eventBuilderPool;
    public @Nullable AppBackgroundedProvider appBackgroundedProvider;
    public @Nullable AppInfoProvider appInfoProvider;
    public @Nullable DeviceIdProvider deviceIdProvider;
    @Nullable FamilyDeviceIdProvider familyDeviceIdProvider;

    @Nullable NetworkTypeProvider networkTypeProvider;
    public @Nullable EventListener eventListener;
    public @Nullable EventListener secondaryEventListener;
    public @Nullable EventSanitizerProvider eventSanitizerProvider;
    public @Nullable Class<? extends Uploader> uploaderClass;
    public @Nullable SessionManager sessionManager;
    public @Nullable SamplingPolicy samplingPolicy;
    @Nullable ProcessPolicy processPolicy;
    @Nullable Class<? extends SamplingPolicyConfig> samplingPolicyConfigClass;
    @Nullable Class<? extends PrivacyPolicy> privacyPolicyClass;
    @Nullable Class<? extends HandlerThreadFactory> handlerThreadFactoryClass;
    @Nullable UploadSchedulerParamsProvider uploadSchedulerParamsProvider;
    @Nullable UploadSchedulerParamsProvider secondaryUploadSchedulerParamsProvider;
    @Nullable MaxEventsPerBatchProvider maxEventsPerBatchProvider;
    @Nullable MaxEventsPerBatchProvider secondaryMaxEventsPerBatchProvider;
    @Nullable BeginWritingBlock beginWritingBlock;
    @Nullable Class<? extends UploadJobInstrumentation> uploadJobInstrumentationClass;
    @Nullable BlacklistEventsProvider blacklistEventsProvider;
    @Nullable EventBuilderConfig eventBuilderConfig;
    @Nullable StartupStatusProvider startupStatusProvider;
    @Nullable EventThrottlingProvider eventThrottlingProvider;
    @Nullable MicroBatchConfigProvider microBatchConfigProvider;
    @Nullable AnalyticsExperimentsConfig experimentsConfig;
    @Nullable PigeonHealthDataProvider pigeonHealthDataProvider;
    @Nullable PigeonHealthDataProvider secondaryPigeonHealthDataProvider;
    @Nullable Analytics2SessionIdGenerator sessionIdGenerator;
    @Nullable Class<? extends BatchPayloadIteratorFactory> batchPayloadIteratorFactoryClass;
    @Nullable EventBatchStoreProvider eventBatchStoreProvider;
    @Nullable PrivacyContextProvider privacyContextProvider;
    @Nullable Class<? extends Analytics2ACSProvider> acsProviderClass;
    @Nullable NavigationChainProvider navigationChainProvider;
    public @Nullable FalcoUserConsentProvider userConsentProvider;
    @Nullable FederatedAnalyticsLoggerProvider federatedAnalyticsLoggerProvider;
    @Nullable StreamingLoggerProvider streamingLoggerProvider;
    @Nullable FFDBProvider ffdbProvider;
    /**
     * When set, the Builder-based constructor registers this class with the UploadScheduler
     * singleton; the factory-based constructor never does.
     */
    @Nullable Class<? extends JobService> jobServiceClass;

    /**
     * Rejects a null context with IllegalArgumentException and keeps only the application context,
     * so the short-lived context passed in is not retained.
     */
    public Builder(@Nullable Context context) {
      if (context == null) {
        throw new IllegalArgumentException("context");
      }
      this.context = context.getApplicationContext();
    }

    /**
     * Each call builds a separate logger with its own ParamsCollectionPool, proxy and session
     * delegate. Every build also repeats the job service registration and the callback
     * registration on the shared sessionManager.
     */
    public final Analytics2Logger build() {
      return new Analytics2Logger(this);
    }
  }

  protected final Context context;
  /**
   * The single builder returned for every blacklisted, sampled-out or throttled event. It is
   * created by a field initializer, which runs before the constructor body, so it receives this
   * logger while the other fields are still unset.
   */
  final EventBuilder sampledOutEventBuilder = SampledOutEventBuilder.create(this);
  /**
   * Holds recycled EventBuilder instances; obtainEventBuilder takes one from here and allocates a
   * new builder only when the pool is empty.
   */
  final Pools.Pool<EventBuilder> eventBuilderPool;
  final AppBackgroundedProvider appBackgroundedProvider;
  public final SamplingPolicy samplingPolicy;
  final AppInfoProvider appInfoProvider;
  final DeviceIdProvider deviceIdProvider;
  @Nullable final FamilyDeviceIdProvider familyDeviceIdProvider;
  @Nullable final ProcessPolicy processPolicy;
  /**
   * Created once per logger and passed to both CommonBatchFixedMetadataParams and the
   * EventProcessorProxy, so the two share one pool.
   */
  final ParamsCollectionPool paramsCollectionPool;
  @Nullable final NetworkTypeProvider networkTypeProvider;
  @Nullable final PrivacyContextProvider privacyContextProvider;
  @Nullable final NavigationChainProvider navigationChainProvider;
  @Nullable final FederatedAnalyticsLoggerProvider federatedAnalyticsLoggerProvider;
  @Nullable final StreamingLoggerProvider streamingLoggerProvider;
  @Nullable final Class<? extends UploadJobInstrumentation> uploadJobInstrumentationClass;
  final EventProcessorProxy eventProcessorProxy;
  public final SessionDelegate sessionDelegate;
  final SessionManager sessionManager;
  @Nullable final Class<? extends SamplingPolicyConfig> samplingPolicyConfigClass;
  /**
   * These fields are not final. The throttling and micro-batch providers always get a default in
   * the constructors. The others may stay null and are null-checked wherever this class reads
   * them.
   */
  @Nullable BlacklistEventsProvider blacklistEventsProvider;
  @Nullable EventBuilderConfig eventBuilderConfig;
  @Nullable StartupStatusProvider startupStatusProvider;
  @Nullable Class<? extends JobService> jobServiceClass;
  EventThrottlingProvider eventThrottlingProvider;
  MicroBatchConfigProvider microBatchConfigProvider;
  @Nullable EventSanitizerProvider eventSanitizerProvider;

  /**
   * Copies settings from the builder; Preconditions.checkNotNull throws NullPointerException when
   * a required one is missing. Then builds the processing pipeline. The order matters:
   * microBatchConfigProvider is defaulted before the local copy read for the proxy, and the proxy
   * exists before the SessionDelegate that receives it.
   */
  Analytics2Logger(Builder builder) {
    eventBuilderPool = orDefaultEventBuilderPool(builder.eventBuilderPool);
    appBackgroundedProvider = Preconditions.checkNotNull(builder.appBackgroundedProvider);
    samplingPolicy = Preconditions.checkNotNull(builder.samplingPolicy);
    processPolicy = builder.processPolicy;
    paramsCollectionPool = new ParamsCollectionPool();
    networkTypeProvider = builder.networkTypeProvider;
    sessionManager = Preconditions.checkNotNull(builder.sessionManager);
    samplingPolicyConfigClass = builder.samplingPolicyConfigClass;
    uploadJobInstrumentationClass = builder.uploadJobInstrumentationClass;
    blacklistEventsProvider = builder.blacklistEventsProvider;
    eventBuilderConfig = builder.eventBuilderConfig;
    startupStatusProvider = builder.startupStatusProvider;
    // Without a supplied provider, a NeverOnEventThrottler is used, so the throttling check in
    // buildSampledEventBuilder never meets a null field.
    eventThrottlingProvider = orDefaultEventThrottlingProvider(builder.eventThrottlingProvider);
    microBatchConfigProvider = orDefaultMicroBatchConfigProvider(builder.microBatchConfigProvider);
    eventSanitizerProvider = builder.eventSanitizerProvider;
    jobServiceClass = builder.jobServiceClass;

    // A null class skips registration; the registration uses the application context held by the
    // builder.
    if (builder.jobServiceClass != null) {
      UploadScheduler.getInstance(builder.context)
          .registerJobService(builder.context, builder.jobServiceClass);
    }

    // Builder.context is already the application context, so this check cannot fail for a builder
    // made through its constructor.
    context = Preconditions.checkNotNull(builder.context);
    // Falls back to DefaultAnalyticsExperimentsConfig. Several of its values are read before
    // experimentsConfig.load() runs further down, so those reflect its state at this point.
    final AnalyticsExperimentsConfig experimentsConfig = orDefaultExperimentsConfig(
            builder.experimentsConfig);
    appInfoProvider = Preconditions.checkNotNull(builder.appInfoProvider);
    deviceIdProvider = Preconditions.checkNotNull(builder.deviceIdProvider);
    familyDeviceIdProvider = builder.familyDeviceIdProvider;
    privacyContextProvider = builder.privacyContextProvider;
    navigationChainProvider = builder.navigationChainProvider;
    // Falls back to a new DefaultUserConsentStateProvider. The result goes only into the batch
    // metadata below; it is not kept in a field.
    final FalcoUserConsentProvider userConsentProvider =
        orDefaultUserConsentProvider(builder.userConsentProvider);
    // A supplied generator is used as is. Otherwise SessionIdGenerator.create gets the session
    // manager and the shouldResetSessionAfterInactivity flag, read here before load().
    final Analytics2SessionIdGenerator sessionIdGenerator =
        orDefaultSessionIdGenerator(
            builder.sessionIdGenerator,
            sessionManager,
            experimentsConfig.shouldResetSessionAfterInactivity());
    federatedAnalyticsLoggerProvider = builder.federatedAnalyticsLoggerProvider;
    streamingLoggerProvider = builder.streamingLoggerProvider;

    Class<? extends Uploader> uploaderClass = Preconditions.checkNotNull(builder.uploaderClass);
    EventListener eventListener = builder.eventListener;
    EventListener secondaryEventListener = builder.secondaryEventListener;
    Class<? extends SamplingPolicyConfig> samplingPolicyConfigClass =
        builder.samplingPolicyConfigClass;
    Class<? extends PrivacyPolicy> privacyPolicyClass = builder.privacyPolicyClass;
    Class<? extends HandlerThreadFactory> handlerThreadFactoryClass =
        orDefaultHandlerThreadFactoryClass(builder.handlerThreadFactoryClass);
    // Fixed batch metadata, built from the same app info and device id providers stored in the
    // fields above, the consent provider (supplied or default) and the optional family device id
    // provider.
    CommonBatchFixedMetadataParams commonBatchFixedMetadataParams =
        new CommonBatchFixedMetadataParams(
            paramsCollectionPool,
            Preconditions.checkNotNull(builder.appInfoProvider),
            Preconditions.checkNotNull(builder.deviceIdProvider),
            userConsentProvider,
            builder.familyDeviceIdProvider);

    final PigeonHealthDataProvider pigeonHealthDataProvider =
        builder.pigeonHealthDataProvider;
    final PigeonHealthDataProvider secondaryPigeonHealthDataProvider =
        builder.secondaryPigeonHealthDataProvider;

    AppBackgroundedProvider appBackgroundedProvider = builder.appBackgroundedProvider;

    // Without a supplied provider, primary uploads use the two 15/45/0/30-minute defaults defined
    // at the top of the class.
    UploadSchedulerParamsProvider uploadSchedulerParamsProvider =
        builder.uploadSchedulerParamsProvider != null
            ? builder.uploadSchedulerParamsProvider
            : new SimpleUploadSchedulerParamsProvider(
                defaultUploadParamsPrimary,
                defaultUploadParamsSecondary);

    // Without a supplied provider, the secondary pipeline gets all-zero parameters in both slots.
    UploadSchedulerParamsProvider secondaryUploadSchedulerParamsProvider =
        builder.secondaryUploadSchedulerParamsProvider != null
            ? builder.secondaryUploadSchedulerParamsProvider
            : new SimpleUploadSchedulerParamsProvider(
                zeroUploadParamsPrimary,
                zeroUploadParamsSecondary);

    // The default primary batch limit is 50 events per batch; the secondary default on the next
    // step is 1, so each secondary batch holds a single event.
    MaxEventsPerBatchProvider maxEventsPerBatchProvider =
        builder.maxEventsPerBatchProvider != null
            ? builder.maxEventsPerBatchProvider
            : new SimpleMaxEventsPerBatchProvider(50 /* maxEventsPerBatch */);

    MaxEventsPerBatchProvider secondaryMaxEventsPerBatchProvider =
        builder.secondaryMaxEventsPerBatchProvider != null
            ? builder.secondaryMaxEventsPerBatchProvider
            : new SimpleMaxEventsPerBatchProvider(1 /* maxEventsPerBatch */);

    // Reads the field, which was defaulted above, so the proxy never receives a null micro-batch
    // provider.
    MicroBatchConfigProvider microBatchConfigProvider = this.microBatchConfigProvider;

    BeginWritingBlock beginWritingBlock = builder.beginWritingBlock;
    Class<? extends UploadJobInstrumentation> uploadJobInstrumentationClass =
        builder.uploadJobInstrumentationClass;
    // This value and the other experiment values up to includeLogTypeInEventPayload are read
    // before experimentsConfig.load() is called.
    final boolean uploadCaptivePortalAllowed = experimentsConfig.isUploadCaptivePortalAllowed();
    final long uploadedEventExpirationTime = experimentsConfig.getUploadedEventExpirationTime();
    final Class<? extends BatchPayloadIteratorFactory> batchPayloadIteratorFactoryClass =
        builder.batchPayloadIteratorFactoryClass;
    final boolean processLifecycleCallbacksEnabled =
        experimentsConfig.isProcessLifecycleCallbacksEnabled();
    final int maxConcurrentEventUploads = experimentsConfig.getMaxConcurrentEventUploads();
    final EventBatchStoreProvider eventBatchStoreProvider = builder.eventBatchStoreProvider;
    // Falls back to DefaultFalcoAcsProvider.class; like the uploader and handler thread factory,
    // the setting is passed on as a class, not an instance.
    final Class<? extends Analytics2ACSProvider> acsProviderClass =
        orDefaultAcsProviderClass(builder.acsProviderClass);
    final FFDBProvider ffdbProvider = orDefaultFFDBProvider(builder.ffdbProvider);
    final boolean includeLogTypeInEventPayload =
        experimentsConfig.shouldIncludeLogTypeInEventPayload();

    // Receives every pipeline setting. In this class, logEvent is the only caller of processEvent
    // on it; the SessionDelegate built below also holds it.
    eventProcessorProxy = new EventProcessorProxy(
        context,
        uploaderClass,
        eventListener,
        secondaryEventListener,
        samplingPolicyConfigClass,
        privacyPolicyClass,
        handlerThreadFactoryClass,
        commonBatchFixedMetadataParams,
        pigeonHealthDataProvider,
        secondaryPigeonHealthDataProvider,
        paramsCollectionPool,
        appBackgroundedProvider,
        uploadSchedulerParamsProvider,
        secondaryUploadSchedulerParamsProvider,
        maxEventsPerBatchProvider,
        secondaryMaxEventsPerBatchProvider,
        microBatchConfigProvider,
        beginWritingBlock,
        uploadJobInstrumentationClass,
        uploadCaptivePortalAllowed,
        uploadedEventExpirationTime,
        batchPayloadIteratorFactoryClass,
        processLifecycleCallbacksEnabled,
        maxConcurrentEventUploads,
        eventBatchStoreProvider,
        acsProviderClass,
        sessionIdGenerator,
        ffdbProvider,
        streamingLoggerProvider,
        federatedAnalyticsLoggerProvider,
        includeLogTypeInEventPayload);
    // load() runs only after the proxy is built. The two session flags read next come after it, so
    // shouldResetSessionAfterInactivity is read a second time here, separately from the value
    // given to the session id generator above.
    experimentsConfig.load();
    final boolean resetSessionAfterInactivity =
        experimentsConfig.shouldResetSessionAfterInactivity();
    final boolean rolloverAppSessionIdOnIdentityChange =
        experimentsConfig.shouldRolloverAppSessionIdOnIdentityChange();
    // Built last, with the same session id generator that the proxy received, so both work from
    // one generator.
    sessionDelegate = new SessionDelegate(
        sessionManager,
        eventProcessorProxy,
        resetSessionAfterInactivity,
        sessionIdGenerator,
        rolloverAppSessionIdOnIdentityChange);

    // When a sampling policy config class is set, a SamplingPolicyConfigDelegate is added as a
    // callback on the session manager; each logger built this way adds its own delegate.
    if (this.samplingPolicyConfigClass != null) {
      Context applicationContext = builder.context;
      sessionManager.addCallback(new SamplingPolicyConfigDelegate(
          this.samplingPolicyConfigClass,
          applicationContext));
    }
  }

  /**
   * Creates a logger from the factory's configuration, bound to the given session manager. No
   * job service is registered here.
   */
  Analytics2Logger(Analytics2LoggerFactory factory, SessionManager manager) {
    // Mirrors the Builder-based constructor step by step and reads every setting from
    // factory.configuration; only the session manager comes from the argument.
    eventBuilderPool = orDefaultEventBuilderPool(factory.configuration.eventBuilderPool);
    appBackgroundedProvider =
        Preconditions.checkNotNull(factory.configuration.appBackgroundedProvider);
    samplingPolicy = Preconditions.checkNotNull(factory.configuration.samplingPolicy);
    processPolicy = factory.configuration.processPolicy;
    paramsCollectionPool = new ParamsCollectionPool();
    networkTypeProvider = factory.configuration.networkTypeProvider;
    // The passed manager, not configuration.sessionManager, feeds the session id generator, the
    // SessionDelegate and the sampling config callback. For identity-scoped loggers it is the
    // per-identity manager.
    sessionManager = Preconditions.checkNotNull(manager);
    samplingPolicyConfigClass = factory.configuration.samplingPolicyConfigClass;
    uploadJobInstrumentationClass = factory.configuration.uploadJobInstrumentationClass;
    blacklistEventsProvider = factory.configuration.blacklistEventsProvider;
    eventBuilderConfig = factory.configuration.eventBuilderConfig;
    startupStatusProvider = factory.configuration.startupStatusProvider;
    eventThrottlingProvider =
        orDefaultEventThrottlingProvider(factory.configuration.eventThrottlingProvider);
    microBatchConfigProvider =
        orDefaultMicroBatchConfigProvider(factory.configuration.microBatchConfigProvider);
    eventSanitizerProvider = factory.configuration.eventSanitizerProvider;

    // A SingletonConfiguration stores an application context from its constructor or copy
    // constructor, so the same context rules hold as with Builder.
    context = Preconditions.checkNotNull(factory.configuration.context);
    final AnalyticsExperimentsConfig experimentsConfig = orDefaultExperimentsConfig(
            factory.configuration.experimentsConfig);
    appInfoProvider = Preconditions.checkNotNull(factory.configuration.appInfoProvider);
    deviceIdProvider = Preconditions.checkNotNull(factory.configuration.deviceIdProvider);
    familyDeviceIdProvider = factory.configuration.familyDeviceIdProvider;
    privacyContextProvider = factory.configuration.privacyContextProvider;
    navigationChainProvider = factory.configuration.navigationChainProvider;
    final FalcoUserConsentProvider userConsentProvider =
        orDefaultUserConsentProvider(factory.configuration.userConsentProvider);
    final Analytics2SessionIdGenerator sessionIdGenerator =
        orDefaultSessionIdGenerator(
            factory.configuration.sessionIdGenerator,
            sessionManager,
            experimentsConfig.shouldResetSessionAfterInactivity());
    federatedAnalyticsLoggerProvider = factory.configuration.federatedAnalyticsLoggerProvider;
    streamingLoggerProvider = factory.configuration.streamingLoggerProvider;

    Class<? extends Uploader> uploaderClass =
        Preconditions.checkNotNull(factory.configuration.uploaderClass);
    EventListener eventListener = factory.configuration.eventListener;
    EventListener secondaryEventListener = factory.configuration.secondaryEventListener;
    Class<? extends SamplingPolicyConfig> samplingPolicyConfigClass =
        factory.configuration.samplingPolicyConfigClass;
    Class<? extends PrivacyPolicy> privacyPolicyClass = factory.configuration.privacyPolicyClass;
    Class<? extends HandlerThreadFactory> handlerThreadFactoryClass =
        orDefaultHandlerThreadFactoryClass(factory.configuration.handlerThreadFactoryClass);
    CommonBatchFixedMetadataParams commonBatchFixedMetadataParams =
        new CommonBatchFixedMetadataParams(
            paramsCollectionPool,
            Preconditions.checkNotNull(factory.configuration.appInfoProvider),
            Preconditions.checkNotNull(factory.configuration.deviceIdProvider),
            userConsentProvider,
            factory.configuration.familyDeviceIdProvider);

    final PigeonHealthDataProvider pigeonHealthDataProvider =
        factory.configuration.pigeonHealthDataProvider;
    final PigeonHealthDataProvider secondaryPigeonHealthDataProvider =
        factory.configuration.secondaryPigeonHealthDataProvider;

    AppBackgroundedProvider appBackgroundedProvider =
        factory.configuration.appBackgroundedProvider;

    UploadSchedulerParamsProvider uploadSchedulerParamsProvider =
        factory.configuration.uploadSchedulerParamsProvider != null
            ? factory.configuration.uploadSchedulerParamsProvider
            : new SimpleUploadSchedulerParamsProvider(
                defaultUploadParamsPrimary,
                defaultUploadParamsSecondary);

    UploadSchedulerParamsProvider secondaryUploadSchedulerParamsProvider =
        factory.configuration.secondaryUploadSchedulerParamsProvider != null
            ? factory.configuration.secondaryUploadSchedulerParamsProvider
            : new SimpleUploadSchedulerParamsProvider(
                zeroUploadParamsPrimary,
                zeroUploadParamsSecondary);

    MaxEventsPerBatchProvider maxEventsPerBatchProvider =
        factory.configuration.maxEventsPerBatchProvider != null
            ? factory.configuration.maxEventsPerBatchProvider
            : new SimpleMaxEventsPerBatchProvider(50 /* maxEventsPerBatch */);

    MaxEventsPerBatchProvider secondaryMaxEventsPerBatchProvider =
        factory.configuration.secondaryMaxEventsPerBatchProvider != null
            ? factory.configuration.secondaryMaxEventsPerBatchProvider
            : new SimpleMaxEventsPerBatchProvider(1 /* maxEventsPerBatch */);

    MicroBatchConfigProvider microBatchConfigProvider = this.microBatchConfigProvider;

    BeginWritingBlock beginWritingBlock = factory.configuration.beginWritingBlock;
    Class<? extends UploadJobInstrumentation> uploadJobInstrumentationClass =
        factory.configuration.uploadJobInstrumentationClass;
    final boolean uploadCaptivePortalAllowed = experimentsConfig.isUploadCaptivePortalAllowed();
    final long uploadedEventExpirationTime = experimentsConfig.getUploadedEventExpirationTime();
    final Class<? extends BatchPayloadIteratorFactory> batchPayloadIteratorFactoryClass =
        factory.configuration.batchPayloadIteratorFactoryClass;
    final boolean processLifecycleCallbacksEnabled =
        experimentsConfig.isProcessLifecycleCallbacksEnabled();
    final int maxConcurrentEventUploads = experimentsConfig.getMaxConcurrentEventUploads();
    final EventBatchStoreProvider eventBatchStoreProvider =
        factory.configuration.eventBatchStoreProvider;
    final Class<? extends Analytics2ACSProvider> acsProviderClass =
        orDefaultAcsProviderClass(factory.configuration.acsProviderClass);
    final FFDBProvider ffdbProvider = orDefaultFFDBProvider(factory.configuration.ffdbProvider);
    final boolean includeLogTypeInEventPayload =
        experimentsConfig.shouldIncludeLogTypeInEventPayload();

    eventProcessorProxy = new EventProcessorProxy(
        context,
        uploaderClass,
        eventListener,
        secondaryEventListener,
        samplingPolicyConfigClass,
        privacyPolicyClass,
        handlerThreadFactoryClass,
        commonBatchFixedMetadataParams,
        pigeonHealthDataProvider,
        secondaryPigeonHealthDataProvider,
        paramsCollectionPool,
        appBackgroundedProvider,
        uploadSchedulerParamsProvider,
        secondaryUploadSchedulerParamsProvider,
        maxEventsPerBatchProvider,
        secondaryMaxEventsPerBatchProvider,
        microBatchConfigProvider,
        beginWritingBlock,
        uploadJobInstrumentationClass,
        uploadCaptivePortalAllowed,
        uploadedEventExpirationTime,
        batchPayloadIteratorFactoryClass,
        processLifecycleCallbacksEnabled,
        maxConcurrentEventUploads,
        eventBatchStoreProvider,
        acsProviderClass,
        sessionIdGenerator,
        ffdbProvider,
        streamingLoggerProvider,
        federatedAnalyticsLoggerProvider,
        includeLogTypeInEventPayload);
    // As in the other constructor, load() comes after the proxy is built and before the two
    // session flags are read.
    experimentsConfig.load();
    final boolean resetSessionAfterInactivity =
        experimentsConfig.shouldResetSessionAfterInactivity();
    final boolean rolloverAppSessionIdOnIdentityChange =
        experimentsConfig.shouldRolloverAppSessionIdOnIdentityChange();
    sessionDelegate = new SessionDelegate(
        sessionManager,
        eventProcessorProxy,
        resetSessionAfterInactivity,
        sessionIdGenerator,
        rolloverAppSessionIdOnIdentityChange);

    // Registers on the manager passed in, so the delegate of a per-identity logger is attached to
    // its scoped manager rather than to the base one.
    if (this.samplingPolicyConfigClass != null) {
      Context applicationContext = factory.configuration.context;
      sessionManager.addCallback(new SamplingPolicyConfigDelegate(
          this.samplingPolicyConfigClass,
          applicationContext));
    }
  }

  /**
   * Each orDefault helper returns its argument when it is non-null and otherwise a fresh default
   * object or a default class. Two loggers built without a value therefore get separate default
   * instances.
   */
  private static FalcoUserConsentProvider orDefaultUserConsentProvider(
      @Nullable FalcoUserConsentProvider userConsentProvider) {
    if (userConsentProvider != null) {
      return userConsentProvider;
    }
    return new DefaultUserConsentStateProvider();
  }

  private static Class<? extends Analytics2ACSProvider> orDefaultAcsProviderClass(
      @Nullable Class<? extends Analytics2ACSProvider> acsProviderClass) {
    if (acsProviderClass != null) {
      return acsProviderClass;
    }
    return DefaultFalcoAcsProvider.class;
  }

  /**
   * Both constructors pass shouldResetSessionAfterInactivity as includeAppSessionId.
   */
  private static Analytics2SessionIdGenerator orDefaultSessionIdGenerator(
      @Nullable Analytics2SessionIdGenerator sessionIdGenerator,
      SessionManager sessionManager,
      boolean includeAppSessionId) {
    if (sessionIdGenerator != null) {
      return sessionIdGenerator;
    }
    return SessionIdGenerator.create(sessionManager, includeAppSessionId);
  }

  private static EventThrottlingProvider orDefaultEventThrottlingProvider(
      @Nullable EventThrottlingProvider eventThrottlingProvider) {
    return eventThrottlingProvider != null
         ? eventThrottlingProvider
         : new NeverOnEventThrottler();
  }

  private static MicroBatchConfigProvider orDefaultMicroBatchConfigProvider(
      @Nullable MicroBatchConfigProvider microBatchConfigProvider) {
    return microBatchConfigProvider != null
         ? microBatchConfigProvider
         : new DefaultMicroBatchConfigProvider();
  }

  private static AnalyticsExperimentsConfig orDefaultExperimentsConfig(
          @Nullable AnalyticsExperimentsConfig experimentsConfig) {
    return experimentsConfig != null ? experimentsConfig : new DefaultAnalyticsExperimentsConfig();
  }

  /**
   * The default pool keeps at most 6 idle builders. It is a SynchronizedPool, so builders can be
   * acquired from several threads.
   */
  private static Pools.Pool<EventBuilder> orDefaultEventBuilderPool(
      @Nullable Pools.Pool<EventBuilder> pool) {
    return pool != null ? pool : new Pools.SynchronizedPool<>(6 /* size */);
  }

  private static Class<? extends HandlerThreadFactory> orDefaultHandlerThreadFactoryClass(
      @Nullable Class<? extends HandlerThreadFactory> factoryClass) {
    return factoryClass != null ? factoryClass : DefaultHandlerThreadFactory.class;
  }

  private static FFDBProvider orDefaultFFDBProvider(
      @Nullable FFDBProvider ffdbProvider) {
    return ffdbProvider != null ? ffdbProvider : new DefaultFFDBProvider();
  }

  /**
   * Creates a new event builder from the identifier, log type, secondary level and visibility
   * held by the config.
   */
  @Deprecated
  public final EventBuilder newEventBuilderFromConfig(Analytics2EventConfig config) {
    // Unlike newEventBuilder, this path passes the config's event identifier through to init.
    return buildSampledEventBuilder(
        config.eventIdentifier,
        config.logType,
        config.logTypeSecondaryLevel,
        config.isPublic);
  }

  /**
   * Creates a new event builder. Blacklisted, sampled-out and throttled events get the shared
   * sampled-out builder.
   */
  @Deprecated
  public final EventBuilder newEventBuilder(
      String logType,
      EventLogType logTypeSecondaryLevel,
      boolean isPublic) {

    // No event identifier on this path; init receives null.
    return buildSampledEventBuilder(null, logType, logTypeSecondaryLevel, isPublic);
  }

  /**
   * Runs the checks in the order blacklist, sampling, throttle; the first rejection returns the
   * shared sampled-out builder. A blacklisted log type therefore never queries the sampling
   * policy, and a sampled-out one never reaches the throttler. Only accepted events take a pooled
   * builder and get the sampling and startup tags.
   */
  private EventBuilder buildSampledEventBuilder(
      @Nullable String eventIdentifier,
      String logType,
      EventLogType logTypeSecondaryLevel,
      boolean isPublic) {

    if (isBlacklistedEvent(logType)) {
      return sampledOutEventBuilder;
    }
    // One result both decides acceptance and later supplies the tags, so the rate recorded on the
    // event belongs to the same decision.
    final SamplingResult samplingResult = samplingPolicy.getSamplingResult();
    boolean sampledOut = !samplingResult.isSampled();
    if (sampledOut) {
      return sampledOutEventBuilder;
    }
    boolean esThrottled = eventThrottlingProvider.shouldThrottle(logType);
    if (esThrottled) {
      return sampledOutEventBuilder;
    }

    final EventBuilder eventBuilder = obtainEventBuilder(
        eventIdentifier,
        logType,
        logTypeSecondaryLevel,
        isPublic);
    applySamplingTags(eventBuilder, samplingResult);
    tagStartupEvent(eventBuilder);
    return eventBuilder;
  }

  /**
   * Tags the event only when a startup provider is configured and reports isInStartup(); with no
   * provider, no event is tagged.
   */
  private void tagStartupEvent(EventBuilder evb) {
    boolean inStartupPhase =
        startupStatusProvider != null && startupStatusProvider.isInStartup();

    if (inStartupPhase) {
      EventTagManager.markEventLoggedDuringStartup(evb);
    }
  }

  /**
   * The sampling rate is always set. The three tags are independent of each other, so a result may
   * add none, some or all of them.
   */
  private static void applySamplingTags(
      EventBuilder eventBuilder,
      SamplingResult samplingResult) {

    eventBuilder.setSamplingRate(samplingResult.samplingRate);

    if (samplingResult.hasDownloadedSamplingPolicy) {
      EventTagManager.markHasDownloadedSamplingPolicy(eventBuilder);
    }

    if (samplingResult.isInDownloadedSamplingConfig) {
      EventTagManager.markEventInDownloadedSamplingConfig(eventBuilder);
    }

    if (samplingResult.isInSessionlessSamplingConfig) {
      EventTagManager.markEventInSessionlessSamplingConfig(eventBuilder);
    }
  }

  /**
   * With no provider, no log type is blacklisted.
   */
  private boolean isBlacklistedEvent(String logType) {
    return blacklistEventsProvider == null
        ? false
        : blacklistEventsProvider.isBlacklisted(logType);
  }

  /**
   * Returns Long.MAX_VALUE when no EventBuilderConfig is set, otherwise the config's current value
   * on each call.
   */
  final long getEventConfigValue() {
    return eventBuilderConfig == null ? Long.MAX_VALUE : eventBuilderConfig.getConfigValue();
  }

  /**
   * Creates a new event builder that skips blacklist, sampling and throttling checks and is
   * tagged as logged unsampled.
   */
  @Deprecated
  public final EventBuilder newTaggedEventBuilder(
      String logType,
      EventLogType logTypeSecondaryLevel,
      boolean isPublic) {

    // Tags come from SamplingResult.unsampled(). Unlike buildSampledEventBuilder, no startup tag
    // is added here.
    EventBuilder builder =
        newSampledEventBuilder(
            logType, logTypeSecondaryLevel, isPublic, SamplingResult.unsampled());
    EventTagManager.markEventLoggedUnsampled(builder);
    return builder;
  }

  /**
   * Creates a new event builder for a {@link EventLogType#CLIENT_EVENT CLIENT_EVENT}. The
   * sampling result is only used to tag the event; the builder is always returned.
   */
  public final EventBuilder newClientEventBuilder(String logType, boolean isPublic) {
    // No blacklist, sampling or throttle check can reject the event here, and startup tagging is
    // skipped.
    final SamplingResult samplingResult = samplingPolicy.getSamplingResult();
    return newSampledEventBuilder(
        logType,
        EventLogType.CLIENT_EVENT,
        isPublic,
        samplingResult);
  }

  /**
   * Shared by the tagged and client paths: obtains a builder, calls prepare() on it, then applies
   * tags from the given result.
   */
  private EventBuilder newSampledEventBuilder(
      String logType,
      EventLogType logTypeSecondaryLevel,
      boolean isPublic,
      SamplingResult samplingResult) {

    EventBuilder eventBuilder = obtainEventBuilder(
        null,
        logType,
        logTypeSecondaryLevel,
        isPublic);

    eventBuilder.prepare();

    applySamplingTags(eventBuilder, samplingResult);

    return eventBuilder;
  }

  private EventBuilder obtainEventBuilder(
      @Nullable String eventIdentifier,
      String logType,
      EventLogType logTypeSecondaryLevel,
      boolean isPublic) {

    // Pools.Pool.acquire returns null when the pool is empty, and then a new builder is allocated.
    // In both cases init binds the builder to this logger and to the event's fields.
    EventBuilder eventBuilder = eventBuilderPool.acquire();
    if (eventBuilder == null) {
      eventBuilder = new EventBuilder();
    }
    eventBuilder.init(
        this,
        eventIdentifier,
        logType,
        logTypeSecondaryLevel,
        isPublic);
    return eventBuilder;
  }

  /** Drops the event when the sanitizer denies it; otherwise stores it for upload. */
  final void logEvent(EventBuilder eventBuilder, ParamsCollectionMap extra) {
    // The sanitizer is fetched through getSanitizer() on every call. Without a provider, every
    // event goes on to the proxy.
    if (eventSanitizerProvider != null
        && !eventSanitizerProvider.getSanitizer().sanitize(eventBuilder.logType, extra).allowed) {
      return;
    }
    eventProcessorProxy.processEvent(eventBuilder, extra);
  }
}
