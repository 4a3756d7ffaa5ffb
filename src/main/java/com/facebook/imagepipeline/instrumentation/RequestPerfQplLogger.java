/*
 * Records one performance marker per image request, keyed by the hash code of the request id, and
 * always under the same fixed marker id. logStart opens the marker and annotates request, caller,
 * network and session details. logStage, logEvent and the three stage-end methods add named points
 * to it. logSuccess, logFailure and logCancel copy producer extras onto it and end it with a
 * status code. Every public method first checks a value from the experiments config, and most
 * later calls return early unless the logger reports the marker as on, so points and annotations
 * only land once logStart has opened the marker.
 */
package com.facebook.imagepipeline.instrumentation;

import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.imagepipeline.module.ImagePipelineExperimentsConfig;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.Lazy;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.profilo.core.api.ProfiloTraceState;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.PointEditor;
import com.facebook.ultralight.UL;
import com.meta.images.urilogging.UriLoggingEvaluator;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/** Logs timing stats for image requests and their producer stages to LightweightQuickPerformanceLogger. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class RequestPerfQplLogger {

  final LightweightQuickPerformanceLogger qplLogger;
  private final FbNetworkManager networkManager;

  private final MobileConfig mobileConfig;

  final ImagePipelineExperimentsConfig experimentsConfig;

  /**
   * Fixed marker id used by every call. Together with the per-request hash key, it identifies one
   * request's marker instance.
   */
  final int markerId = 41222145;

  private final Lazy<UriLoggingEvaluator> uriLoggingEvaluator;

  /**
   * Resolved lazily through ApplicationScope and read only at the end of logStart, for the session
   * id.
   */
  private final Lazy<AppStateManager> appStateManager =
      ApplicationScope.lazyForId(UL.id.appStateManager);

  public RequestPerfQplLogger(
      LightweightQuickPerformanceLogger qplLogger,
      FbNetworkManager networkManager,
      MobileConfig mobileConfig,
      ImagePipelineExperimentsConfig experimentsConfig,
      Lazy<UriLoggingEvaluator> uriLoggingEvaluator) {
    this.qplLogger = qplLogger;
    this.networkManager = networkManager;
    this.mobileConfig = mobileConfig;
    this.experimentsConfig = experimentsConfig;
    this.uriLoggingEvaluator = uriLoggingEvaluator;
  }

  /**
   * Passes three gates before opening the marker: the disable value, the experiments config flag,
   * and the optional tracing requirement. It starts the marker at the caller's nanosecond
   * timestamp, so later points are measured from that time.
   */
  public final void logStart(
      final ProducerContext producerContext,
      final CallerContext callerContext,
      @Nullable final ContextChain contextChain,
      @Nullable final String extraData,
      long nanoTimestamp) {
    if (isLoggingDisabled()) {
      return;
    }
    if (!experimentsConfig.b()) {
      return;
    }

    if (mobileConfig.getBoolean(MC.fb4a_images_perf_2019h2.c)
        && !ProfiloTraceState.a("qpl")) {
      // When so configured, only log while Profilo is tracing QPL.
      return;
    }

    final String requestId = producerContext.getId();
    // The same id string always yields the same int, which lets every other method find this
    // marker. Distinct ids with equal hash codes map to the same key.
    final int hashKey = requestId.hashCode();
    qplLogger.markerStart(this.markerId, hashKey, nanoTimestamp, TimeUnit.NANOSECONDS);
    qplLogger.markerAnnotate(this.markerId, hashKey, "schema_ver", 12);

    // schema_ver is attached before this check, so it is present whenever the marker is started.
    // All the remaining annotations are skipped if the logger reports the marker as off.
    if (!qplLogger.isMarkerOn(this.markerId, hashKey, true)) {
      return;
    }

    final boolean isPrefetch = producerContext.isPrefetch();
    final ImageRequest imageRequest = producerContext.getImageRequest();

    qplLogger.markerAnnotate(this.markerId, hashKey, "prefetch", isPrefetch);
    qplLogger.markerAnnotate(
        this.markerId, hashKey, "priority", producerContext.getPriority().ordinal());
    qplLogger.markerAnnotate(
        this.markerId,
        hashKey,
        "request_level",
        producerContext.getLowestPermittedRequestLevel().getValue());

    String host = imageRequest.e.getHost();
    // A null host counts as non-TAM. The suffix test only pre-filters, and one of the three exact
    // hosts must match. For example, "com.facebook.katana.tam-attachment" matches, while
    // "x.tam-attachment" passes the suffix test but fails every equality test.
    boolean isTamUri =
        host != null
            && host.endsWith("tam-attachment")
            && ("com.facebook.orca.tam-attachment".equals(host)
                || "com.facebook.wakizashi.tam-attachment".equals(host)
                || "com.facebook.katana.tam-attachment".equals(host));
    if (!isTamUri) {
      // Non-TAM requests accepted by the evaluator log their UI component and, if enabled,
      // the normalized uri.
      if (uriLoggingEvaluator
          .get()
          .shouldLog(producerContext.getExtra("image_source_extras", null))) {
        qplLogger.markerAnnotate(
            this.markerId, hashKey, "ui_component_id", producerContext.getUiComponentId());
        if (mobileConfig.getBoolean(MC.fb4a_images_perf_2019h2.d)) {
          qplLogger.markerAnnotate(
              this.markerId,
              hashKey,
              "normalized_url",
              uriLoggingEvaluator.get().getLoggedUri(imageRequest.e));
        }
      }
    }

    qplLogger.markerAnnotate(
        this.markerId, hashKey, "module_analytics_tag", callerContext.getModuleAnalyticsTag());
    qplLogger.markerAnnotate(this.markerId, hashKey, "analytics_tag", callerContext.getAnalyticsTag());
    qplLogger.markerAnnotate(this.markerId, hashKey, "feature_tag", callerContext.getFeatureTag());
    qplLogger.markerAnnotate(this.markerId, hashKey, "calling_class", callerContext.callingClass);

    qplLogger.markerAnnotate(this.markerId, hashKey, "request_id", requestId);
    qplLogger.markerAnnotate(
        this.markerId, hashKey, "network_type", networkManager.getNetworkTypeName());
    qplLogger.markerAnnotate(
        this.markerId, hashKey, "network_subtype", networkManager.getNetworkSubtypeName());

    // With a chain, its links are logged, and extra data is added only while tracing is active and
    // it is non-null. Without a chain, the literal "unset" is logged, so the context_chain
    // annotation is never missing.
    if (contextChain != null) {
      qplLogger.markerAnnotate(this.markerId, hashKey, "context_chain", contextChain.getLinks());
      if (ProfiloTraceState.a("qpl") && extraData != null) {
        qplLogger.markerAnnotate(this.markerId, hashKey, "extra_data", extraData);
      }
    } else {
      qplLogger.markerAnnotate(this.markerId, hashKey, "context_chain", "unset");
    }

    qplLogger.markerAnnotate(this.markerId, hashKey, "session_id", appStateManager.get().sessionId);
  }

  /**
   * Ends the marker with action code 2 after copying request extras, so those annotations are
   * recorded before the end.
   */
  public final void logSuccess(ProducerContext producerContext, long nanoTimestamp) {
    if (isLoggingDisabled()) {
      return;
    }

    final String requestId = producerContext.getId();
    final int hashKey = requestId.hashCode();

    // Only one config value makes shouldLog() false, and with it the method returns when the
    // marker is off. For any other value not already rejected, the marker is ended whether or not
    // it is on.
    if (!shouldLog() && !qplLogger.isMarkerOn(this.markerId, hashKey, true)) {
      return;
    }
    addRequestExtras(producerContext);
    qplLogger.markerEnd(
        this.markerId,
        hashKey,
        (short) 2,
        nanoTimestamp,
        TimeUnit.NANOSECONDS);
  }

  /**
   * Unlike success and cancel, this always requires the marker to be on. It records the
   * throwable's message, or "unknown" when the throwable is null, and then ends the marker with
   * action code 3.
   */
  public final void logFailure(
      ProducerContext producerContext, Throwable throwable, long nanoTimestamp) {
    if (isLoggingDisabled()) {
      return;
    }

    final String requestId = producerContext.getId();
    final int hashKey = requestId.hashCode();

    if (!qplLogger.isMarkerOn(this.markerId, hashKey, true)) {
      return;
    }
    qplLogger.markerAnnotate(
        this.markerId,
        hashKey,
        "failure_reason",
        (throwable != null) ? throwable.getMessage() : "unknown");
    addRequestExtras(producerContext);

    qplLogger.markerEnd(
        this.markerId, hashKey, (short) 3, nanoTimestamp, TimeUnit.NANOSECONDS);
  }

  /**
   * Uses the same gating as logSuccess and ends the marker with action code 4.
   */
  public final void logCancel(ProducerContext producerContext, long nanoTimestamp) {
    if (isLoggingDisabled()) {
      return;
    }

    final String requestId = producerContext.getId();
    final int hashKey = requestId.hashCode();

    if (!shouldLog() && !qplLogger.isMarkerOn(this.markerId, hashKey, true)) {
      return;
    }
    addRequestExtras(producerContext);
    // Recomputes the same key as hashKey from the request id.
    qplLogger.markerEnd(
        this.markerId,
        producerContext.getId().hashCode(),
        (short) 4,
        nanoTimestamp,
        TimeUnit.NANOSECONDS);
  }

  /**
   * Adds a point named after the stage with a "_start" suffix, for example "decode" becomes
   * "decode_start", at the given nanosecond time.
   */
  public final void logStage(
      ProducerContext producerContext, String stageName, long nanoTimestamp) {
    if (isLoggingDisabled()) {
      return;
    }

    final String requestId = producerContext.getId();
    final int hashKey = requestId.hashCode();
    if (!qplLogger.isMarkerOn(this.markerId, hashKey, true)) {
      return;
    }
    qplLogger.markerPoint(
        this.markerId, hashKey, stageName + "_start", nanoTimestamp, TimeUnit.NANOSECONDS);
  }

  /**
   * The point name joins the stage and the event, for example "decode" and "first_scan" give
   * "decode_event_first_scan".
   */
  public final void logEvent(
      ProducerContext producerContext, String stageName, String event, long nanoTimestamp) {
    if (isLoggingDisabled()) {
      return;
    }

    final String requestId = producerContext.getId();
    final int hashKey = requestId.hashCode();
    if (!qplLogger.isMarkerOn(this.markerId, hashKey, true)) {
      return;
    }
    qplLogger.markerPoint(
        this.markerId,
        hashKey,
        stageName + "_event_" + event,
        nanoTimestamp,
        TimeUnit.NANOSECONDS);
  }

  /**
   * This and the next two methods each check the disable value and then hand a fixed status string
   * ("success", "failure" or "cancel") to endStage.
   */
  public final void logStageSuccess(
      ProducerContext producerContext,
      String producerName,
      @Nullable Map<String, String> extras,
      long nanoTimestamp) {
    if (isLoggingDisabled()) {
      return;
    }

    endStage(producerContext, producerName, "success", extras, null, nanoTimestamp);
  }

  public final void logStageFailure(
      ProducerContext producerContext,
      String producerName,
      Throwable throwable,
      @Nullable Map<String, String> extras,
      long nanoTimestamp) {
    if (isLoggingDisabled()) {
      return;
    }

    endStage(producerContext, producerName, "failure", extras, throwable, nanoTimestamp);
  }

  public final void logStageCancel(
      ProducerContext producerContext,
      String producerName,
      @Nullable Map<String, String> extras,
      long nanoTimestamp) {
    if (isLoggingDisabled()) {
      return;
    }

    endStage(producerContext, producerName, "cancel", extras, null, nanoTimestamp);
  }

  /**
   * Writes one point named "<producerName>_end" through a marker editor. The data goes in this
   * order: the status, then each extras entry, then the failure reason when an error is given.
   */
  private void endStage(
      ProducerContext producerContext,
      String producerName,
      String type,
      @Nullable Map<String, String> extras,
      @Nullable Throwable error,
      long nanoTimestamp) {
    final String requestId = producerContext.getId();
    final int hashKey = requestId.hashCode();

    if (!qplLogger.isMarkerOn(this.markerId, hashKey, true)) {
      return;
    }

    String pointName = producerName + "_end";

    MarkerEditor markerEditor = qplLogger.withMarker(this.markerId, hashKey);
    PointEditor pointEditor = markerEditor.pointEditor(pointName);

    // The point takes the caller's timestamp, not the time of editing.
    pointEditor.pointCustomTimestamp(nanoTimestamp);
    pointEditor.addPointData("status", type);

    if (extras != null) {
      for (Map.Entry<String, String> extra : extras.entrySet()) {
        pointEditor.addPointData(extra.getKey(), extra.getValue());
      }
    }

    if (error != null) {
      pointEditor.addPointData("failure_reason", error.getMessage());
    }
    // The point editor is completed before its enclosing marker editor, matching the order in
    // which they were opened.
    pointEditor.markerEditingCompleted();
    markerEditor.markerEditingCompleted();
  }

  /**
   * Copies a fixed set of producer extras onto the marker as string annotations. Keys that are
   * missing or null are skipped, and a null extras map adds nothing.
   */
  private void addRequestExtras(ProducerContext producerContext) {
    Map<String, Object> producerExtras = producerContext.getExtras();
    if (producerExtras == null) {
      return;
    }

    final String requestId = producerContext.getId();
    final int hashKey = requestId.hashCode();

    // The nested image source map is handled first, then the top-level keys.
    addImageSourceExtras(hashKey, producerExtras);
    addAnnotation(hashKey, producerExtras, "id");
    addAnnotation(hashKey, producerExtras, "image_format");
    addAnnotation(hashKey, producerExtras, "origin");
    addAnnotation(hashKey, producerExtras, "origin_sub");
    addAnnotation(hashKey, producerExtras, "encoded_width");
    addAnnotation(hashKey, producerExtras, "encoded_height");
    addAnnotation(hashKey, producerExtras, "encoded_size");
    addAnnotation(hashKey, producerExtras, "last_scan_num");
    addAnnotation(hashKey, producerExtras, "bitmap_config");
    addAnnotation(hashKey, producerExtras, "multiplex_enc_cnt");
    addAnnotation(hashKey, producerExtras, "multiplex_bmp_cnt");
    addAnnotation(hashKey, producerExtras, "started_as_prefetch");
  }

  private void addImageSourceExtras(int hashKey, Map<String, Object> extras) {
    Object imageSourceExtras = extras.get("image_source_extras");
    if (imageSourceExtras == null) {
      return;
    }

    // An unchecked cast: the stored value must be a Map, or a ClassCastException is thrown.
    Map<String, Object> imageSourceMap = (Map<String, Object>) imageSourceExtras;
    addAnnotation(hashKey, imageSourceMap, "mimeType");
    addAnnotation(hashKey, imageSourceMap, "media_load_source");
    addAnnotation(hashKey, imageSourceMap, "is_cutover_thread");
    addAnnotation(hashKey, imageSourceMap, "attachment_pk");
  }

  /**
   * Converts each value with String.valueOf, so an Integer 1024 is annotated as "1024". A key that
   * is absent or maps to null adds no annotation.
   */
  private void addAnnotation(int hashKey, Map<String, Object> data, String key) {
    final Object value = data.get(key);
    if (value != null) {
      qplLogger.markerAnnotate(
          this.markerId, hashKey, key, String.valueOf(value));
    }
  }

  /**
   * When this value is 1, every public method returns immediately.
   */
  private boolean isLoggingDisabled() {
    return experimentsConfig.c() == 1L;
  }

  /**
   * False only when the value is 2, which makes success and cancel require the marker to be on
   * before ending it.
   */
  private boolean shouldLog() {
    return experimentsConfig.c() != 2L;
  }
}
