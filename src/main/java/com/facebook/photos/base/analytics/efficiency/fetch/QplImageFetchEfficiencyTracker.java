/*
 * Samples one image at a time, keeps its persisted record up to date as the image is fetched and
 * drawn, and sends the record to QPL once it is older than a configured interval. The fetch
 * callback a(request, ...) loads the persisted record on first use. When no record exists and the
 * sampler accepts the request, it starts one through the record manager, then calls maybeReport.
 * Request-success callbacks and controller extras both feed updateRecord, which marks the first
 * draw of the tracked URI and counts later draws. currentRecord and initialized are shared across
 * callbacks and touched only while holding the instance lock; the record manager writes every
 * change to shared preferences.
 */
package com.facebook.photos.base.analytics.efficiency.fetch;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.common.time.Clock;
import com.facebook.errorreporting.appstate.GlobalAppState;
import com.facebook.fresco.listeners.GlobalControllerListener2;
import com.facebook.fresco.ui.common.ControllerListener2;
import com.facebook.imagepipeline.internal.FbImageFetchListener;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.Assisted;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.photos.base.analytics.efficiency.ImageFetchEfficiencySampler;
import com.facebook.photos.base.analytics.efficiency.fetch.analysis.ImageFetchEfficiencySimpleLogger;
import com.facebook.quicklog.EventBuilder;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Tracks statistics for fetching an image, including:
 *
 * * The number of times the image is requested
 * * The time at which the image was fetched
 * * The size of the image.
 *
 * This information is reported to QPL.
 *
 * This class synchronously retrieves or creates a statistical record with URI from shared preferences,
 * as a result it should not be called on or from a critical path.
 *
 */
@ThreadSafe
@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class QplImageFetchEfficiencyTracker extends BaseListener implements GlobalControllerListener2, FbImageFetchListener {

  /**
   * Decides whether a fetch may start a new record, and whether a request success is sent as a
   * simple event.
   */
  private final ImageFetchEfficiencySampler sampler;
  private final QplUriRecordManager recordManager;
  private final Clock clock;
  private final LightweightQuickPerformanceLogger qpl;
  private final MobileConfig mobileConfig;
  private final long loggingIntervalMs;
  private final ImageFetchEfficiencySimpleLogger simpleLogger;

  /**
   * In-memory copy of the persisted record; absent means no image is tracked. It is only
   * meaningful once initialized is true, because until then a stored record may not have been
   * read.
   */
  @GuardedBy("this")
  private Optional<QplUriRecord> currentRecord = Optional.absent();
  /**
   * Set by ensureRecordLoaded so the preferences are read at most once per instance.
   */
  @GuardedBy("this")
  private boolean initialized = false;

  /**
   * Same routing as the base class, made final here; the extras reach handleExtras, which updates
   * the tracked record.
   */
  @Override
  public final void b(String id, @Nullable Object imageInfo, ControllerListener2.Extras extras) {
    handleExtras(extras);
  }

  @Inject
  public QplImageFetchEfficiencyTracker(
      @Assisted ImageFetchEfficiencySampler sampler,
      @Assisted QplUriRecordManager recordManager) {
    // Shared services come from the application scope; only the sampler and the record manager
    // differ per instance.
    this.clock = (Clock) ApplicationScope.getInstance(UL.id.clock);
    this.qpl = (LightweightQuickPerformanceLogger) ApplicationScope.getInstance(UL.id.lightweightQuickPerformanceLogger);
    this.mobileConfig = (MobileConfig) ApplicationScope.getInstance(UL.id.mobileConfig);
    this.simpleLogger = (ImageFetchEfficiencySimpleLogger) ApplicationScope.getInstance(UL.id.imageFetchEfficiencySimpleLogger);

    this.sampler = sampler;
    this.recordManager = recordManager;
    // Falls back to 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, when config gives no value.
    this.loggingIntervalMs =
        mobileConfig.getLong(
            MC.android_image_efficiency_logging.loggingIntervalMs,
            24L * 60L * 60L * 1000L);
  }

  /**
   * Reports an event if the current period is expired, and clears the record.
   *
   * @return true if an event was reported, or false if not.
   */
  private boolean maybeReport() {
    if (!isLoggingEnabled()) {
      return false;
    }
    QplUriRecord record;
    long trackingDuration;
    // The age check, the read and the clearing happen under one lock, so two callers cannot both
    // report the same record.
    synchronized(this) {
      if (!currentRecord.isPresent()) {
        return false;
      }
      // Age is measured from the fetch time saved with the record. Example: fetch at 1,000 ms and
      // now at 86,401,000 ms give 86,400,000, which is not below the default interval of
      // 86,400,000, so the record is reported.
      trackingDuration = clock.now() - currentRecord.get().fetchTimeMs;
      if (trackingDuration < loggingIntervalMs) {
        return false;
      }
      record = currentRecord.get();
      // Both the stored copy and the in-memory copy are dropped, so the next sampled fetch starts
      // a fresh record.
      recordManager.clearRecord();
      currentRecord = Optional.absent();
    }
    EventBuilder builder = qpl.markEventBuilder(46399489, "fetch_efficiency");
    if (mobileConfig.getBoolean(MC.android_image_efficiency_logging.logUriHash)) {
      // Only a hash of the URI is annotated, and only when config allows it.
      builder.annotate("uri", Math.abs(record.uri.hashCode()));
    }
    EventBuilder annotatedBuilder = builder
        .annotate("tracking_duration", trackingDuration)
        .annotate("times_requested", record.timesRequested)
        .annotate("content_length", record.contentLength)
        .annotate("fetch_time_ms", record.fetchTimeMs)
        .annotate("is_prefetch", record.isPrefetch)
        .annotate("fetch_calling_class", record.fetchCallingClass)
        .annotate("fetch_context_chain", record.fetchContextChain)
        .annotate("fetch_analytics_tag", record.fetchAnalyticsTag)
        .annotate("fetch_module_analytics_tag", record.fetchModuleAnalyticsTag)
        .annotate("fetch_endpoint", record.fetchEndpoint)
        .annotate("first_ui_time", record.firstUiTime.isPresent() ? record.firstUiTime.get() : -1)
        .annotate("first_ui_calling_class", record.firstUiCallingClass)
        .annotate("first_ui_context_chain", record.firstUiContextChain)
        .annotate("first_ui_endpoint", record.firstUiEndpoint)
        .annotate("first_ui_callback_source", record.firstUiCallbackSource);
    // The content id is optional; it is only set when the fetch's context chain carried a
    // feed_unit_id.
    if (record.fetchContentId != null) {
      annotatedBuilder.annotate("fetch_content_id", record.fetchContentId);
    }
    annotatedBuilder.report();
    return true;
  }

  /**
   * Fetch callback. A new record is started only when none is tracked, so while one image is
   * tracked every other fetch only triggers the report check.
   */
  @Override
  public final synchronized void a(
      ImageRequest request,
      CallerContext callerContext,
      int size,
      boolean fromCache,
      boolean prefetch) {
    if (!isLoggingEnabled()) {
      return;
    }

    // Must run before currentRecord is checked; otherwise a record saved by an earlier instance
    // would look absent and be overwritten by saveRecord.
    ensureRecordLoaded();
    if (!currentRecord.isPresent()) {
      if (sampler.shouldSample(request)) {
        ContextChain contextChain = callerContext.contextChain;
        String contentId = null;
        // A missing context chain leaves contentId null and stores an empty chain string.
        if (contextChain != null) {
          contentId = contextChain.getStringExtra("feed_unit_id");
        }
        // The app id from GlobalAppState is passed in the endpoint slot.
        currentRecord = Optional.of(recordManager.saveRecord(
            request.e,
            size,
            clock.now(),
            fromCache,
            callerContext.callingClass,
            (contextChain == null) ? "" : contextChain.toString(),
            callerContext.getAnalyticsTag(),
            GlobalAppState.getAppId(),
            callerContext.getModuleAnalyticsTag(),
            contentId));
      }
    }
    // Runs after every fetch while logging is enabled, sampled or not, so an expired record is
    // reported on the next fetch of any image.
    maybeReport();
  }

  private boolean isLoggingEnabled() {
    return mobileConfig.getBoolean(MC.android_image_efficiency_logging.enabled);
  }

  @Override
  public final void b(@NonNull ProducerContext producerContext) {
    super.b(producerContext);

    // This flag turns off both the simple event and the record update below.
    if (mobileConfig.getBoolean(MC.android_image_efficiency_logging.disableRequestSuccess)) {
      return;
    }

    ImageRequest request = producerContext.getImageRequest();
    CallerContext callerContext = (CallerContext) producerContext.getCallerContext();
    String callingClass;
    // Without a CallerContext the calling class is empty, which also keeps the chain lookup below
    // from touching a null context.
    if (callerContext != null) {
      callingClass = callerContext.callingClass;
    } else {
      callingClass = "";
    };
    String contextChain = "";
    if (!"".equals(callingClass)) {
      contextChain = String.valueOf(callerContext.contextChain);
    }
    boolean isPrefetch = producerContext.h();
    String origin = producerContext.getExtra("origin", "");
    // The simple event is checked before, and apart from, the main enabled flag, so it is sent
    // even when record tracking is off.
    if (mobileConfig.getBoolean(
        MC.android_image_efficiency_logging.simpleLoggingEnabled)
        && sampler.shouldSample(request)) {
      EventBuilder builder = qpl.markEventBuilder(
          46399491,
          "fetch_efficiency_simple_event");
      String uriString = String.valueOf(request.e);
      String caller = null;
      String context = null;
      if (callerContext != null) {
        caller = callerContext.callingClass;
      }
      if (callerContext != null) {
        context = String.valueOf(callerContext.contextChain);
      }

      if (mobileConfig.getBoolean(MC.android_image_efficiency_logging.logUriHash)) {
        builder.annotate("uri", Math.abs(uriString.hashCode()));
      }
      builder.annotate("calling_class", caller)
          .annotate("context_chain", context)
          .annotate("origin", origin)
          .annotate("is_prefetch", isPrefetch)
          .report();
    }

    if (!isLoggingEnabled()) {
      return;
    }

    // Prefetches can appear in the simple event but never count as a draw of the tracked image.
    if (isPrefetch) {
      return;
    }

    ensureRecordLoaded();
    updateRecord(request.e, callingClass, contextChain, "on-request-success");
  }

  private synchronized void updateRecord(
      @Nullable Uri uri,
      String context,
      Object contextChain,
      String callbackSource) {
    if (!currentRecord.isPresent()) {
      return;
    }

    // Only the currently tracked URI is updated.
    if (!currentRecord.get().uri.equals(uri)) {
      return;
    }

    // An absent first-UI time maps to -1, meaning the image has not been drawn yet. Example: the
    // first call stores the current time as first_ui_time and sets times_requested to 0; two later
    // calls raise it to 2.
    long renderTime = currentRecord.get().firstUiTime.or(-1L);
    if (renderTime > -1) {
      // Record the number of subsequent times an image fetch is re-drawn
      currentRecord = Optional.fromNullable(
          recordManager.incrementRequestCount(currentRecord.get()));
    } else {
      if (renderTime <= -1) {
        renderTime = clock.now();
      }
      // The manager writes the first-UI fields and returns the re-read record.
      currentRecord = Optional.fromNullable(recordManager.recordFirstUi(
          currentRecord.get(),
          renderTime,
          context,
          contextChain,
          GlobalAppState.getAppId(),
          callbackSource));
    }
  }

  // Loads the persisted record once per tracker instance.
  private synchronized boolean ensureRecordLoaded() {
    if (initialized) {
      return true;
    }
    Optional<QplUriRecord> record = recordManager.loadRecord();

    // Guards against a null Optional from the manager; an absent Optional is accepted and means
    // nothing is tracked.
    currentRecord = Preconditions.checkNotNull(record);
    initialized = true;
    return true;
  }

  @Override
  public final void handleExtras(Extras imageOrigin) {
    // A null map gives a null URI, and updateRecord then returns early because the tracked URI
    // never equals null.
    Uri uri = (Uri) (imageOrigin.d != null ? imageOrigin.d.get("uri_source") : null);
    String contextClass = "";
    Object contextChain = null;
    Object callerContext = imageOrigin.f;
    // Any other caller object leaves an empty calling class and a null chain.
    if (callerContext instanceof CallerContext) {
      contextClass = ((CallerContext) callerContext).d;
      contextChain = ((CallerContext) callerContext).e;
    }
    updateRecord(uri, contextClass, contextChain, "controller-listener-2");
  }
}
