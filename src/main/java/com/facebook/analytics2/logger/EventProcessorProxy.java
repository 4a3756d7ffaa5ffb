package com.facebook.analytics2.logger;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.facebook.analytics2.federatedanalytics.FederatedAnalyticsLoggerProvider;
import com.facebook.analytics2.identity.PigeonIdentity;
import com.facebook.analytics2.logger.event.EventListener;
import com.facebook.analytics2.streaming.StreamingLoggerProvider;
import com.facebook.analytics2.uploader.Uploader;
import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.crudolib.params.ParamsCollectionPool;
import com.facebook.flexiblesampling.SamplingPolicyConfig;
import com.facebook.pigeonnest.persistence.PersistenceManager;

import javax.annotation.Nullable;

/**
 * Takes each logged event: tells the listeners on its handler thread, stores it in the events
 * database under the current session and identity, and has the upload scheduled. A full batch is
 * uploaded at once, otherwise after the foreground or background minimum delay.
 */
class EventProcessorProxy {
  private final Context context;
  private final Class<? extends Uploader> uploaderClass;
  @Nullable private final EventListener eventListener;
  @Nullable private final EventListener secondaryEventListener;
  private final CommonBatchFixedMetadataParams batchMetadata;
  @Nullable private final AppBackgroundedProvider appBackgroundedProvider;
  private final UploadSchedulerParamsProvider uploadSchedulerParamsProvider;
  private final MaxEventsPerBatchProvider maxEventsPerBatchProvider;
  private final boolean includeLogTypeInEventPayload;
  private final Class<? extends HandlerThreadFactory> handlerThreadFactoryClass;
  @Nullable private Handler listenerHandler;
  private String sessionId = "";
  @Nullable private PigeonIdentity identity;
  private volatile boolean backgrounded;

  EventProcessorProxy(
      Context context,
      Class<? extends Uploader> uploaderClass,
      @Nullable EventListener eventListener,
      @Nullable EventListener secondaryEventListener,
      @Nullable Class<? extends SamplingPolicyConfig> samplingPolicyConfigClass,
      @Nullable Class<? extends PrivacyPolicy> privacyPolicyClass,
      Class<? extends HandlerThreadFactory> handlerThreadFactoryClass,
      CommonBatchFixedMetadataParams commonBatchFixedMetadataParams,
      @Nullable PigeonHealthDataProvider pigeonHealthDataProvider,
      @Nullable PigeonHealthDataProvider secondaryPigeonHealthDataProvider,
      ParamsCollectionPool paramsCollectionPool,
      @Nullable AppBackgroundedProvider appBackgroundedProvider,
      UploadSchedulerParamsProvider uploadSchedulerParamsProvider,
      UploadSchedulerParamsProvider secondaryUploadSchedulerParamsProvider,
      MaxEventsPerBatchProvider maxEventsPerBatchProvider,
      MaxEventsPerBatchProvider secondaryMaxEventsPerBatchProvider,
      MicroBatchConfigProvider microBatchConfigProvider,
      @Nullable BeginWritingBlock beginWritingBlock,
      @Nullable Class<? extends UploadJobInstrumentation> uploadJobInstrumentationClass,
      boolean uploadCaptivePortalAllowed,
      long uploadedEventExpirationTime,
      @Nullable Class<? extends BatchPayloadIteratorFactory> batchPayloadIteratorFactoryClass,
      boolean processLifecycleCallbacksEnabled,
      int maxConcurrentEventUploads,
      @Nullable EventBatchStoreProvider eventBatchStoreProvider,
      Class<? extends Analytics2ACSProvider> acsProviderClass,
      Analytics2SessionIdGenerator sessionIdGenerator,
      FFDBProvider ffdbProvider,
      @Nullable StreamingLoggerProvider streamingLoggerProvider,
      @Nullable FederatedAnalyticsLoggerProvider federatedAnalyticsLoggerProvider,
      boolean includeLogTypeInEventPayload) {
    this.context = context;
    this.uploaderClass = uploaderClass;
    this.eventListener = eventListener;
    this.secondaryEventListener = secondaryEventListener;
    this.batchMetadata = commonBatchFixedMetadataParams;
    this.appBackgroundedProvider = appBackgroundedProvider;
    this.uploadSchedulerParamsProvider = uploadSchedulerParamsProvider;
    this.maxEventsPerBatchProvider = maxEventsPerBatchProvider;
    this.includeLogTypeInEventPayload = includeLogTypeInEventPayload;
    this.handlerThreadFactoryClass = handlerThreadFactoryClass;
  }

  synchronized void startSession(String sessionId, @Nullable PigeonIdentity identity) {
    this.sessionId = sessionId;
    this.identity = identity;
  }

  synchronized String getSessionId() {
    return sessionId;
  }

  @Nullable
  synchronized PigeonIdentity getIdentity() {
    return identity;
  }

  synchronized void setBackgrounded(boolean backgrounded) {
    this.backgrounded = backgrounded;
  }

  void processEvent(EventBuilder event, ParamsCollectionMap extra) {
    if (eventListener != null || secondaryEventListener != null) {
      final String name = event.logType;
      // The builder hands extra back to its pool once this returns, so the listeners get a copy.
      final ParamsCollectionMap params = new ParamsCollectionMap();
      for (int i = 0; i < extra.size(); i++) {
        params.put(extra.keyAt(i), extra.valueAt(i));
      }
      getListenerHandler()
          .post(
              () -> {
                if (eventListener != null) {
                  eventListener.onEventLogged(name, params);
                }
                if (secondaryEventListener != null) {
                  secondaryEventListener.onEventLogged(name, params);
                }
              });
    }
    ParamsCollectionMap payload = new ParamsCollectionMap();
    payload.put("name", event.logType);
    payload.put("time", event.timestampMs / 1000.0);
    if (includeLogTypeInEventPayload) {
      payload.put("log_type", event.logTypeSecondaryLevel.getProtocolValue());
    }
    payload.put("sampling_rate", event.samplingRate);
    if (event.tags != 0) {
      payload.put("tags", event.tags);
    }
    payload.put("extra", extra);
    String sessionId;
    PigeonIdentity identity;
    synchronized (this) {
      sessionId = this.sessionId;
      identity = this.identity;
    }
    PersistenceManager.getInstance(context)
        .insertEvent(
            sessionId,
            parseLong(batchMetadata.appInfoProvider == null ? null : batchMetadata.appInfoProvider.getAppId()),
            batchMetadata.appInfoProvider == null ? "" : batchMetadata.appInfoProvider.getAppVersion(),
            batchMetadata.appInfoProvider == null ? 0 : batchMetadata.appInfoProvider.getBuildNumber(),
            batchMetadata.deviceIdProvider == null ? "" : batchMetadata.deviceIdProvider.get(),
            batchMetadata.familyDeviceIdProvider == null
                ? null
                : batchMetadata.familyDeviceIdProvider.getFamilyDeviceId(),
            identity == null ? 0 : parseLong(identity.userId),
            identity == null ? null : identity.claim,
            event.logType,
            event.timestampMs,
            payload.toJson(),
            event.samplingRate);
    scheduleUpload();
  }

  private synchronized Handler getListenerHandler() {
    if (listenerHandler == null) {
      HandlerThread thread;
      try {
        thread =
            handlerThreadFactoryClass
                .getConstructor()
                .newInstance()
                .createHandlerThread(
                    "Analytics2-EventProcessor", Process.THREAD_PRIORITY_BACKGROUND);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
      thread.start();
      listenerHandler = new Handler(thread.getLooper());
    }
    return listenerHandler;
  }

  void scheduleUpload() {
    int maxEventsPerBatch = maxEventsPerBatchProvider.getMaxEventsPerBatch();
    boolean inBackground =
        backgrounded
            || (appBackgroundedProvider != null && appBackgroundedProvider.isAppBackgrounded());
    UploadSchedulerParams params =
        inBackground
            ? uploadSchedulerParamsProvider.getBackgroundParams()
            : uploadSchedulerParamsProvider.getForegroundParams();
    long delayMs =
        PersistenceManager.getInstance(context).getEventCount() >= maxEventsPerBatch
            ? 0
            : params.minDelayMs;
    UploadScheduler.getInstance(context).scheduleUpload(uploaderClass, maxEventsPerBatch, delayMs);
  }

  private static long parseLong(@Nullable String value) {
    try {
      return value == null ? 0 : Long.parseLong(value);
    } catch (NumberFormatException e) {
      return 0;
    }
  }
}
