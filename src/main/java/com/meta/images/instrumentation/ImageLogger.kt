/*
 * Turns Fresco image-pipeline load-status and visibility callbacks into performance-marker events
 * on config.qplLogger, with a logging mode chosen per marker: full details, aggregated, or
 * nothing. Both public callbacks either run inline or hand their work to config.executorService
 * when tracing is on. Each then goes to a per-marker handler. A VISIBLE event starts the marker.
 * Later events add points and end the marker with the success, error or disappear event code.
 * Annotations are built through chained IMarkerEditor extension helpers that read the Extras maps,
 * and endEditing always comes before markerEnd. An LRU cache counts earlier successful loads per
 * sanitized URI string, and that count is attached as previousSuccessfulLoadCount.
 */
package com.meta.images.instrumentation

import android.net.Uri
import android.util.LruCache
import com.facebook.common.callercontext.ContextChain
import com.facebook.common.callercontext.ImageAttribution
import com.facebook.common.util.UriUtil
import com.facebook.fresco.ui.common.ControllerListener2.Extras
import com.facebook.fresco.ui.common.ImageLoadStatus
import com.facebook.fresco.ui.common.ImagePerfData
import com.facebook.fresco.ui.common.VisibilityState
import com.facebook.imagepipeline.image.ImageInfo
import com.meta.images.instrumentation.QplLoggerInterface.IMarkerEditor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MILLISECONDS
import javax.annotation.CheckReturnValue

/**
 * The values captured in the fields below are fixed at construction, while every other config
 * value is read again on each call.
 */
class ImageLogger(private val config: ImageLoggerConfig) : ImageLoggerInterface {
  /**
   * Only markerId is passed to the per-marker handlers; secondaryMarkerId is read only when
   * deciding whether a success should bump the previous-load count.
   */
  private val markerId = config.maxRetries
  private val secondaryMarkerId = config.priority
  private val qplLogger = config.qplLogger
  /**
   * These codes go to markerEnd to tell the ending kinds apart, and logAggregatedEvent compares
   * against successEventCode to decide whether image dimensions belong in the event.
   */
  private val successEventCode = qplLogger.flagA
  private val errorEventCode = qplLogger.flagB
  private val disappearEventCode = qplLogger.flagC

  /**
   * The cache is created on first use with config.batchSize as its capacity, which must be
   * positive for LruCache. Each entry counts as one, so when the cache is full the least recently
   * used URI is evicted and its count reads as 0 again.
   */
  private val previousTimesSuccessfullyLoadedLruCache: LruCache<String, Long> by lazy {
    LruCache(config.batchSize)
  }

  /**
   * Returns false when config.expiryMillis is exactly 1 and the sample rate for markerId is 0;
   * otherwise the result is config.isLoggingEnabled.
   */
  private fun shouldLog(): Boolean {
    if (config.expiryMillis == 1L && config.qplLogger.getSampleRateForMarker(markerId) == 0) {
      return false
    }
    return config.isLoggingEnabled
  }

  /**
   * A URI never seen, or already evicted, counts as 0.
   */
  private fun getPreviousLoadCount(id: String): Long =
      previousTimesSuccessfullyLoadedLruCache.get(id) ?: 0L

  /**
   * Stores the current count plus one, so a URI's first increment stores 1 and its second stores
   * 2.
   */
  private fun incrementPreviousLoadCount(id: String) {
    val count = getPreviousLoadCount(id)

    previousTimesSuccessfullyLoadedLruCache.put(id, count + 1)
  }

  /**
   * When the work runs inline, the timestamp is qplLogger.noValue. When it is posted,
   * config.startTimeMs is read on the caller's thread before the task is queued, so a delay in the
   * executor does not move it.
   */
  override fun onImageLoadStatusUpdated(
      imagePerfData: ImagePerfData, imageLoadStatus: ImageLoadStatus) {
    val executor = config.executorService
    if (!config.isTracingEnabled || executor == null) {
      logImageLoadStatus(imagePerfData, imageLoadStatus, config.qplLogger.noValue)
    } else {
      val fixedTimeInNanos = config.startTimeMs
      executor.execute { logImageLoadStatus(imagePerfData, imageLoadStatus, fixedTimeInNanos) }
    }
  }

  /**
   * EMPTY_EVENT is handled before the instance-key check: a fixed marker, with qplLogger.counter
   * as its instance, is started and ended at the same nanosecond timestamp. All other statuses
   * need a non-null imagePerfData.a, whose hashCode becomes the marker instance key.
   */
  internal fun logImageLoadStatus(
      imagePerfData: ImagePerfData,
      loadStatus: ImageLoadStatus,
      fixedTimeInNanos: Long
  ) {
    if (!shouldLog()) {
      return
    }
    if (loadStatus == ImageLoadStatus.EMPTY_EVENT) {
      config.qplLogger.markerStart(
          EMPTY_EVENT_MARKER_ID, qplLogger.counter, fixedTimeInNanos, TimeUnit.NANOSECONDS)
      config.qplLogger.markerEnd(
          EMPTY_EVENT_MARKER_ID,
          qplLogger.counter,
          successEventCode,
          fixedTimeInNanos,
          TimeUnit.NANOSECONDS)
      return
    }
    val instanceKey = imagePerfData.a ?: return
    val instanceKeyHash = instanceKey.hashCode()
    // This is sampled before logStatusForMarker runs, so the count decision reflects the marker's
    // state before logRenderFinal ends it.
    val markerOn =
        config.qplLogger.isMarkerOn(markerId, instanceKeyHash) ||
            config.qplLogger.isMarkerOn(secondaryMarkerId, instanceKeyHash)
    logStatusForMarker(imagePerfData, loadStatus, markerId)
    // The increment comes after the success was logged, so the annotated count leaves out the
    // current load. For example, on the third success the event logs 2 and the cache then stores
    // 3. The key comes from getUriString, not loggedUri, so encrypted URIs are counted too.
    if (loadStatus == ImageLoadStatus.SUCCESS && markerOn) {
      val uriString = getUriString(imagePerfData.n)
      if (uriString != null) {
        incrementPreviousLoadCount(uriString)
      }
    }
  }

  /**
   * In LOC_AGG mode, REQUESTED and INTERMEDIATE_AVAILABLE add nothing, so only SUCCESS and ERROR
   * produce an aggregated end event. SUCCESS and intermediate points require the marker to be on;
   * ERROR is not gated that way. Statuses not listed are ignored.
   */
  private fun logStatusForMarker(
      imagePerfData: ImagePerfData,
      loadStatus: ImageLoadStatus,
      marker: Int
  ) {
    val mode = getLoggingMode(marker)
    if (mode == Mode.NONE) {
      return
    }
    val instanceKey = imagePerfData.a
    val instanceKeyHash: Int = instanceKey?.hashCode() ?: 0
    when (loadStatus) {
      ImageLoadStatus.REQUESTED -> {
        if (mode == Mode.LOC_AGG) {
          return
        }
        logImageRequested(imagePerfData, marker, instanceKeyHash)
      }
      ImageLoadStatus.INTERMEDIATE_AVAILABLE -> {
        if (mode == Mode.LOC_AGG) {
          return
        }
        if (config.qplLogger.isMarkerOn(marker, instanceKeyHash)) {
          logQualityTiming(imagePerfData, marker, instanceKeyHash)
        }
      }
      ImageLoadStatus.SUCCESS -> {
        if (config.qplLogger.isMarkerOn(marker, instanceKeyHash)) {
          logRenderFinal(mode, imagePerfData, marker, instanceKeyHash)
        }
      }
      ImageLoadStatus.ERROR -> {
        logLoadFailure(mode, imagePerfData, marker, instanceKeyHash)
      }
      else -> {}
    }
  }

  /**
   * Attribution, context-chain and config values are read on the calling thread before any
   * hand-off, so the executor task logs them as they were at the callback.
   */
  override fun onImageVisibilityUpdated(
      imagePerfData: ImagePerfData, visibilityState: VisibilityState) {
    if (!shouldLog() || imagePerfData.a == null) {
      return
    }
    val instanceKey = imagePerfData.a
    val instanceKeyHash: Int = instanceKey?.hashCode() ?: 0
    val imageAttribution = imagePerfData.imageAttribution
    val contextChain = imageAttribution?.getContextChain()
    val encodedChain: String? = contextChain?.extraData?.toString()
    // Stays null when there is no attribution, no context chain, or no such extra.
    val contentId: String? = contextChain?.getStringExtra("feed_unit_id")
    val mountSurface = config.sessionId
    val lastNavigation = config.batteryLevel
    // Set only when config.batteryLevel is non-null. For example, uptimeMs 5000 and batteryLevel
    // 3200 give 1800.
    val msSinceLastNavigation: Long? = lastNavigation?.let { config.uptimeMs - it }
    val executor = config.executorService
    if (!config.isTracingEnabled || executor == null) {
      logImageVisibility(
          imagePerfData,
          instanceKeyHash,
          visibilityState,
          encodedChain,
          contentId,
          mountSurface,
          msSinceLastNavigation)
    } else {
      executor.execute {
        logImageVisibility(
            imagePerfData,
            instanceKeyHash,
            visibilityState,
            encodedChain,
            contentId,
            mountSurface,
            msSinceLastNavigation)
      }
    }
  }

  /**
   * Always uses markerId, never secondaryMarkerId.
   */
  internal fun logImageVisibility(
      imagePerfData: ImagePerfData,
      instanceKeyHash: Int,
      visibilityState: VisibilityState,
      encodedChain: String?,
      contentId: String?,
      mountSurface: String?,
      msSinceLastNavigation: Long?
  ) {
    logVisibilityForMarker(
        imagePerfData,
        visibilityState,
        markerId,
        instanceKeyHash,
        encodedChain,
        contentId,
        mountSurface,
        msSinceLastNavigation)
  }

  /**
   * A VISIBLE event starts the marker and, in FULL_DETAILS mode, may add the image-requested
   * point. It reaches logViewDisappeared only when imagePerfData.h is not -1. An INVISIBLE event
   * always goes to logViewDisappeared, and any other state logs nothing.
   */
  private fun logVisibilityForMarker(
      imagePerfData: ImagePerfData,
      visibilityState: VisibilityState,
      marker: Int,
      instanceKeyHash: Int,
      encodedChain: String?,
      contentId: String?,
      mountSurface: String?,
      msSinceLastNavigation: Long?
  ) {
    val mode = getLoggingMode(marker)
    if (mode == Mode.NONE) {
      return
    }
    when (visibilityState) {
      VisibilityState.VISIBLE -> {
        logImageAppeared(
            mode,
            imagePerfData,
            marker,
            instanceKeyHash,
            encodedChain,
            contentId,
            mountSurface,
            msSinceLastNavigation)
        // This can add a second image-requested point on a marker that already got one from the
        // REQUESTED status.
        if (mode == Mode.FULL_DETAILS && imagePerfData.f != -1L) {
          logImageRequested(imagePerfData, marker, instanceKeyHash)
        }
        // Only end the marker on a visible event once the final image has been set
        if (imagePerfData.h == -1L) {
          return
        }
      }
      VisibilityState.INVISIBLE -> {}
      else -> return
    }
    logViewDisappeared(mode, imagePerfData, marker, instanceKeyHash)
  }

  /**
   * Needs imagePerfData.e to be an ImageInfo, or the cast throws. The point name comes from
   * qualityLabelFor, so quality 3 yields "quality-3" at the timestamp imagePerfData.g.
   */
  private fun logQualityTiming(imagePerfData: ImagePerfData, marker: Int, instanceKeyHash: Int) {
    val imageInfo = imagePerfData.e ?: return
    val scanQuality = (imageInfo as ImageInfo).qualityInfo.quality
    val scanQualityName = qualityLabelFor(scanQuality)
    config.qplLogger.markerPoint(
        marker, instanceKeyHash, scanQualityName, imagePerfData.g, MILLISECONDS)
  }

  private fun logImageRequested(imagePerfData: ImagePerfData, marker: Int, instanceKeyHash: Int) {
    config.qplLogger.markerPoint(
        marker, instanceKeyHash, "image-requested", imagePerfData.f, MILLISECONDS)
  }

  /**
   * The end time is the later of imagePerfData.h and imagePerfData.k, and k is also the start time
   * used in logImageAppeared. For example, h=120 and k=150 end the marker at 150 while the
   * render-final point stays at 120. In LOC_AGG mode a reduced event is written and ended instead.
   */
  private fun logRenderFinal(
      mode: Mode,
      imagePerfData: ImagePerfData,
      marker: Int,
      instanceKeyHash: Int
  ) {
    val renderFinish = imagePerfData.h
    val renderTimingEnd = maxOf(renderFinish, imagePerfData.k)
    val editor = config.qplLogger.withMarker(marker, instanceKeyHash)
    if (mode == Mode.LOC_AGG) {
      logAggregatedEvent(
          editor, imagePerfData, marker, instanceKeyHash, successEventCode, renderTimingEnd)
      return
    }
    editor.addImageDimensions(imagePerfData)
    editor.addViewSizeDetails(imagePerfData)
    val uriString = imagePerfData.n.loggedUri
    editor
        .addExtras(marker, instanceKeyHash, imagePerfData.n, uriString)
        .addPoint("image-render-final", renderFinish)
    editor.addScreenDensity()
    editor.endEditing()
    // All annotations and endEditing must come before markerEnd, and the dispatcher gets the URI
    // only when extras are not encrypted.
    config.qplLogger.markerEnd(
        marker, instanceKeyHash, successEventCode, renderTimingEnd, MILLISECONDS)
    config.statusUpdateDispatcher?.dispatchError(
        instanceKeyHash,
        imagePerfData.n.uriUnlessEncrypted(uriString),
        imagePerfData.n.origin,
        imagePerfData.imageAttribution,
        imagePerfData.n,
        imagePerfData.k,
        renderTimingEnd)
  }

  /**
   * The failure message is annotated first. When the error is the specific "No image request was
   * specified!" NullPointerException, the method returns without calling endEditing or markerEnd.
   * The end time is the later of imagePerfData.i and imagePerfData.k.
   */
  private fun logLoadFailure(
      mode: Mode,
      imagePerfData: ImagePerfData,
      marker: Int,
      instanceKeyHash: Int
  ) {
    val failureTiming = imagePerfData.i
    val failureTimingEnd = maxOf(failureTiming, imagePerfData.k)
    val editor = config.qplLogger.withMarker(marker, instanceKeyHash)
    editor.addFailureThrowable(imagePerfData)
    if (imagePerfData.isNoImageRequestError) {
      return
    }
    if (mode == Mode.LOC_AGG) {
      logAggregatedEvent(
          editor, imagePerfData, marker, instanceKeyHash, errorEventCode, failureTimingEnd)
      return
    }
    val uriString = imagePerfData.n.loggedUri
    editor
        .addExtras(marker, instanceKeyHash, imagePerfData.n, uriString)
        .addPoint("image-load-failure", failureTiming)
    editor.endEditing()
    config.qplLogger.markerEnd(
        marker, instanceKeyHash, errorEventCode, failureTimingEnd, MILLISECONDS)
    config.statusUpdateDispatcher?.dispatchFinish(
        instanceKeyHash,
        imagePerfData.n.uriUnlessEncrypted(uriString),
        imagePerfData.imageAttribution,
        imagePerfData.n,
        failureTimingEnd)
  }

  /**
   * Unlike the success path, this is not gated on isMarkerOn. It ends at the later of
   * imagePerfData.l and imagePerfData.k.
   */
  private fun logViewDisappeared(
      mode: Mode,
      imagePerfData: ImagePerfData,
      marker: Int,
      instanceKeyHash: Int
  ) {
    val viewDisappearTiming = imagePerfData.l
    val timingEnd = maxOf(viewDisappearTiming, imagePerfData.k)
    val editor = config.qplLogger.withMarker(marker, instanceKeyHash)
    if (mode == Mode.LOC_AGG) {
      logAggregatedEvent(
          editor, imagePerfData, marker, instanceKeyHash, disappearEventCode, timingEnd)
      return
    }
    val uriString = imagePerfData.n.loggedUri
    editor
        .addExtras(marker, instanceKeyHash, imagePerfData.n, uriString)
        .addPoint("view-disappeared", imagePerfData.l)

    editor.endEditing()
    config.qplLogger.markerEnd(
        marker, instanceKeyHash, disappearEventCode, timingEnd, MILLISECONDS)
    config.statusUpdateDispatcher?.dispatchTiming(
        instanceKeyHash,
        imagePerfData.n.uriUnlessEncrypted(uriString),
        imagePerfData.imageAttribution,
        imagePerfData.n,
        imagePerfData.k,
        timingEnd)
  }

  /**
   * Returns at once if the marker is already on, so repeated VISIBLE events neither restart it nor
   * move its start from the first imagePerfData.k.
   */
  private fun logImageAppeared(
      mode: Mode,
      imagePerfData: ImagePerfData,
      marker: Int,
      instanceKeyHash: Int,
      encodedChain: String?,
      contentId: String?,
      mountSurface: String?,
      msSinceLastNavigation: Long?
  ) {
    if (config.qplLogger.isMarkerOn(marker, instanceKeyHash)) {
      return
    }
    config.qplLogger.markerStart(marker, instanceKeyHash, imagePerfData.k, MILLISECONDS)
    val imageAttribution = imagePerfData.imageAttribution
    val callingClassName = config.describeObject(imageAttribution)
    val contextChain = config.toContextChain(imageAttribution)
    // Falls back to an empty root name when no context chain is available, and that name is still
    // passed to getAttributionTag.
    val root = contextChain?.getRootContextChain()?.name ?: ""
    val mountSubsurface = config.getAttributionTag(contextChain, root)
    val editor = config.qplLogger.withMarker(marker, instanceKeyHash)
    // Aggregated mode keeps only the mount annotations and skips the appeared point and the
    // dispatcher start.
    if (mode == Mode.LOC_AGG) {
      if (mountSurface != null) {
        editor.annotateString("mountSurface", mountSurface)
      }
      if (mountSubsurface != null) {
        editor.annotateString("mountSubsurface", mountSubsurface)
      }
      editor.endEditing()
      return
    }
    // In full mode the editor changes are committed by the endEditing at the end, after
    // dispatchStart has already run.
    editor.addSchemaVersion(imagePerfData)
    editor.addPoint("view-appeared", imagePerfData.k)
    editor.addRequestId(imagePerfData)
    config.statusUpdateDispatcher?.dispatchStart(
        instanceKeyHash,
        imageAttribution,
        imagePerfData.n,
        mountSurface,
        callingClassName,
        contextChain,
        imagePerfData.k)
    editor
        .addAttributionDetails(imageAttribution, contextChain, encodedChain, root, contentId)
        .addMountInfo(mountSurface, mountSubsurface, msSinceLastNavigation)
        .addStartupStatus()
        .addTagDetails(imagePerfData.n)
    editor.endEditing()
  }

  /**
   * Does nothing when the count feature is off or there is no URI string. It writes through the
   * open editor when one is given, else annotates the marker directly.
   */
  private fun logPreviousLoadCount(
      uriString: String?,
      marker: Int,
      instanceKeyHash: Int,
      editor: IMarkerEditor?
  ) {
    if (!isPreviousLoadCountEnabled() || uriString == null) {
      return
    }
    val count = getPreviousLoadCount(uriString)
    if (editor != null) {
      editor.annotateLong("previousSuccessfulLoadCount", count)
    } else {
      config.qplLogger.markerAnnotate(
          marker, instanceKeyHash, "previousSuccessfulLoadCount", count)
    }
  }

  /**
   * Writes the reduced aggregated payload, then commits the editor and ends the marker at the
   * given timestamp. Dimensions are added only for success events, and origin and view size only
   * when extras exist.
   */
  private fun logAggregatedEvent(
      markerEditor: IMarkerEditor,
      imagePerfData: ImagePerfData,
      marker: Int,
      instanceKeyHash: Int,
      eventCode: Short,
      timestamp: Long
  ) {
    if (eventCode == successEventCode) {
      markerEditor.addImageDimensions(imagePerfData)
    }
    val extras = imagePerfData.n
    extras?.let {
      markerEditor.addOriginDetails(extras)
      markerEditor.addViewSize(extras)
    }
    // loggedUri accepts null extras and yields null for them or for encrypted sources, which makes
    // logPreviousLoadCount skip.
    logPreviousLoadCount(extras.loggedUri, marker, instanceKeyHash, markerEditor)
    markerEditor.endEditing()
    qplLogger.markerEnd(marker, instanceKeyHash, eventCode, timestamp, MILLISECONDS)
  }

  /**
   * Checked in order, so an enabled feature wins even at a sample rate of 0. For example, with the
   * feature off, sample rate 0 and sampling on, the mode is LOC_AGG.
   */
  @CheckReturnValue
  private fun getLoggingMode(marker: Int): Mode =
      when {
        config.isFeatureEnabled(marker) -> Mode.FULL_DETAILS
        qplLogger.getSampleRateForMarker(marker) > 0 -> Mode.FULL_DETAILS
        config.isSamplingEnabled -> Mode.LOC_AGG
        else -> Mode.NONE
      }

  private fun isPreviousLoadCountEnabled(): Boolean = config.isCacheEnabled

  /**
   * Returns null when the extras have no Uri under uri_source; otherwise it returns the sanitized
   * form from uriLoggingEvaluator.
   */
  private fun getUriString(extras: Extras?): String? {
    val uri = extras.uriSource ?: return null
    return config.uriLoggingEvaluator.sanitizeUri(uri)
  }

  // Encrypted (tam-attachment) URIs are never logged
  private val Extras?.loggedUri: String?
    get() {
      val uriString = getUriString(this)
      return if (this.isTamAttachment == true) null else uriString
    }

  /**
   * Adds the density only when prefetch is enabled and a context with display metrics is
   * available; otherwise the editor is returned unchanged.
   */
  private fun IMarkerEditor.addScreenDensity(): IMarkerEditor {
    if (!config.isPrefetchEnabled) {
      return this
    }
    return config.context?.resources?.displayMetrics?.densityDpi?.let {
      annotateInt("screenDensity", it)
    } ?: this
  }

  /**
   * Only keys present with non-null values are annotated, and thread_id is added only in verbose
   * mode.
   */
  private fun IMarkerEditor.addMapExtras(extras: Extras): IMarkerEditor {
    val imgSourceExtras = extras.imageSourceExtras ?: return this
    addMapEntry(imgSourceExtras, "mimeType")
    addMapEntry(imgSourceExtras, "media_load_source")
    addMapEntry(imgSourceExtras, "is_cutover_thread")
    addMapEntry(imgSourceExtras, "att_pk")
    addMapEntry(imgSourceExtras, "resolution_code")
    addMapEntry(imgSourceExtras, "is-self-sent")
    addMapEntry(imgSourceExtras, "thread_type")

    if (config.isVerbose) {
      addMapEntry(imgSourceExtras, "thread_id")
    }
    return this
  }

  private fun IMarkerEditor.addStartupStatus(): IMarkerEditor {
    val status = config.extraInfo
    if (status != null) {
      annotateString("startupStatus", status)
    }
    return this
  }

  /**
   * Returns at once for null extras. The raw uri annotation needs preview enabled, unencrypted
   * extras and the evaluator's approval. The previous-load count is attempted whenever uriString
   * is non-null.
   */
  private fun IMarkerEditor.addExtras(
      marker: Int,
      instanceKeyHash: Int,
      extras: Extras?,
      uriString: String?
  ): IMarkerEditor {
    if (extras == null) {
      return this
    }
    addViewSize(extras)
    addScaleDetails(extras)
    addOriginDetails(extras)
    addMultiplexDetails(extras)
    if (uriString != null) {
      if (config.isPreviewEnabled &&
          !extras.isEncrypted &&
          config.uriLoggingEvaluator.shouldLog(extras.imageSourceExtras)) {
        annotateString("uri", config.uriLoggingEvaluator.getLoggedUri(extras.uriSource))
      }
      logPreviousLoadCount(uriString, marker, instanceKeyHash, this)
    }
    // Added only when isTamAttachment is known; it is null only for null extras, which were
    // already returned on above.
    if (config.isDiskCacheEnabled) {
      val isDiskCache = extras.isTamAttachment
      if (isDiskCache != null) {
        annotateBoolean("encrypted-data", isDiskCache)
      }
    }
    addFormatDetails(extras)
    addModifiedUrl(extras)
    addMapExtras(extras)
    return this
  }

  companion object {
    /**
     * Fixed marker used for EMPTY_EVENT, independent of config's marker IDs.
     */
    private const val EMPTY_EVENT_MARKER_ID = 42672368

    /**
     * NONE logs nothing, LOC_AGG writes a reduced aggregated event, and FULL_DETAILS writes every
     * point and annotation.
     */
    enum class Mode {
      NONE,
      LOC_AGG,
      FULL_DETAILS
    }

    // Cached "quality-N" labels for small quality values
    private val qualityLabels = arrayOfNulls<String>(10)

    private fun IMarkerEditor.addRequestId(imagePerfData: ImagePerfData): IMarkerEditor {
      val id = imagePerfData.b
      if (id != null) {
        annotateString("requestID", id)
      }
      return this
    }

    /**
     * A missing component_tag is annotated as the string "null", because toString on a null value
     * gives that.
     */
    private fun IMarkerEditor.addTagDetails(extras: Extras?): IMarkerEditor {
      if (extras == null) {
        return this
      }
      addMultiplexDetails(extras)
      val tags = extras.a
      if (tags != null) {
        annotateString("tag", tags["component_tag"].toString())
      }
      return this
    }

    private fun IMarkerEditor.addViewSize(extras: Extras): IMarkerEditor {
      annotateInt("viewWidth", extras.h)
      annotateInt("viewHeight", extras.i)
      return this
    }

    private fun IMarkerEditor.addScaleDetails(extras: Extras): IMarkerEditor {
      annotateString("scaleType", extras.j.toString())
      extras.k?.let { annotateDouble("fpX", it.toDouble()) }
      extras.l?.let { annotateDouble("fpY", it.toDouble()) }
      return this
    }

    /**
     * "memory_bitmap" is used when extras or extras.c is null. Otherwise the origin entry is
     * turned into a string, which gives "null" if the key is absent.
     */
    private val Extras?.origin: String
      get() {
        if (this == null) {
          return "memory_bitmap"
        }
        val shortcutExtras = this.c ?: return "memory_bitmap"
        return shortcutExtras["origin"].toString()
      }

    private fun IMarkerEditor.addOriginDetails(extras: Extras): IMarkerEditor {
      // The "shortcut" default applies only when extras.c is null; a map without origin_sub yields
      // "null".
      val originSub = extras.c?.getMapString("origin_sub") ?: "shortcut"
      annotateString("origin", extras.origin)
      annotateString("originSub", originSub)
      return this
    }

    private fun IMarkerEditor.addMultiplexDetails(extras: Extras): IMarkerEditor {
      val details = extras.c ?: return this
      annotateString("muxPrefetched", details.getMapString("started_as_prefetch"))
      annotateString("muxEncodedCount", details.getMapString("multiplex_enc_cnt"))
      annotateString("muxBitmapCount", details.getMapString("multiplex_bmp_cnt"))
      val lastScanNum = details.getMapString("last_scan_num")
      // Skipped only when the value is exactly "0", so a missing key still logs "null".
      if ("0" != lastScanNum) {
        annotateString("lastScanNum", lastScanNum)
      }
      return this
    }

    /**
     * Missing keys and null values both become the string "null".
     */
    private fun Map<String, *>.getMapString(key: String): String = this[key].toString()

    private val ImagePerfData.imageAttribution: ImageAttribution?
      get() = this.c as? ImageAttribution

    /**
     * The first non-null map among c, d and e is used. If that map lacks uri_source, the later
     * maps are not consulted and the result is null.
     */
    internal val Extras?.uriSource: Uri?
      get() = (this?.c ?: this?.d ?: this?.e)?.get("uri_source") as? Uri

    /**
     * Null for null extras. False without a URI, when UriUtil.d rejects it, or when the host is
     * null or not one of the three exact hosts listed. A host that only contains the substring is
     * false.
     */
    internal val Extras?.isTamAttachment: Boolean?
      get() {
        if (this == null) {
          return null
        }
        val uriSource = uriSource ?: return false
        val host = uriSource.host
        if (!UriUtil.d(uriSource) || host == null) return false
        return when {
          host.contains("tam-attachment") ->
              when (host) {
                "com.facebook.katana.tam-attachment",
                "com.facebook.orca.tam-attachment",
                "com.facebook.wakizashi.tam-attachment" -> true
                else -> false
              }
          else -> false
        }
      }

    private val Extras?.isEncrypted: Boolean
      get() = this.isTamAttachment == true

    /**
     * A URI is passed on only for extras that are not encrypted.
     */
    private fun Extras?.uriUnlessEncrypted(uriString: String?): String? =
        if (this.isEncrypted) null else uriString

    private fun IMarkerEditor.addFormatDetails(extras: Extras): IMarkerEditor {
      val responseExtras = extras.d ?: return this
      annotateString("format", responseExtras.getMapString("image_format"))
      annotateString("bitmapConfig", responseExtras.getMapString("bitmap_config"))
      annotateString("encodedSize", responseExtras.getMapString("encoded_size"))
      annotateString("encodedWidth", responseExtras.getMapString("encoded_width"))
      annotateString("encodedHeight", responseExtras.getMapString("encoded_height"))
      return this
    }

    private fun IMarkerEditor.addMapEntry(map: Map<String, *>, key: String): IMarkerEditor {
      map[key]?.let { annotateString(key, it.toString()) }
      return this
    }

    /**
     * Always annotates. It reads extras.c, or extras.d only when c is null, and a missing key
     * gives "null".
     */
    private fun IMarkerEditor.addModifiedUrl(extras: Extras): IMarkerEditor =
        annotateString(
            "modifiedUrl",
            (extras.c ?: extras.d)?.get("modified_url").toString())

    /**
     * The nested map under image_source_extras in extras.c is used when it is a Map; otherwise
     * extras.e is used.
     */
    @Suppress("UNCHECKED_CAST")
    private val Extras?.imageSourceExtras: Map<String, Any>?
      get() = (this?.c?.get("image_source_extras") as? Map<String, Any>) ?: this?.e

    /**
     * Matches only a NullPointerException whose message is exactly that text.
     */
    private val ImagePerfData?.isNoImageRequestError: Boolean
      get() {
        if (this == null) {
          return false
        }
        val error = this.j
        return error is NullPointerException &&
            "No image request was specified!" == error.message
      }

    /**
     * The editor is returned unchanged when imagePerfData.j is null.
     */
    private fun IMarkerEditor.addFailureThrowable(imagePerfData: ImagePerfData): IMarkerEditor =
        imagePerfData.j?.let { annotateString("failureThrowable", it.message) } ?: this

    /**
     * cid is imagePerfData.a as it stands.
     */
    private fun IMarkerEditor.addSchemaVersion(imagePerfData: ImagePerfData): IMarkerEditor =
        annotateInt("schema_ver", 108).annotateString("cid", imagePerfData.a)

    /**
     * Calling-class information needs an attribution, and the chain details also need a context
     * chain.
     */
    private fun IMarkerEditor.addAttributionDetails(
        imageAttribution: ImageAttribution?,
        contextChain: ContextChain?,
        encodedChain: String?,
        root: String?,
        contentId: String?
    ): IMarkerEditor {
      if (imageAttribution != null) {
        annotateString("callingClassName", imageAttribution.getCallingClass())
        if (contextChain != null) {
          annotateString("rootContextName", root)
          annotateStrings("contextChain", contextChain.getLinks())
          annotateString("contextChainExtras", encodedChain)
          if (contentId != null) {
            annotateString("contentId", contentId)
          }
        }
      }
      return this
    }

    private fun IMarkerEditor.addMountInfo(
        mountSurface: String?,
        mountSubsurface: String?,
        msSinceLastNavigation: Long?
    ): IMarkerEditor {
      if (mountSurface != null) {
        annotateString("mountSurface", mountSurface)
      }
      if (mountSubsurface != null) {
        annotateString("mountSubsurface", mountSubsurface)
      }
      if (msSinceLastNavigation != null) {
        annotateLong("msSinceLastNavigation", msSinceLastNavigation)
      }
      return this
    }

    private fun IMarkerEditor.addViewSizeDetails(imagePerfData: ImagePerfData): IMarkerEditor {
      val viewSize = imagePerfData.m
      if (viewSize != null) {
        annotateInt("view-size-pixels-width", viewSize.a)
            .annotateInt("view-size-pixels-height", viewSize.b)
            .annotateInt("encoded-image-size-pixels-width", viewSize.c)
            .annotateInt("encoded-image-size-pixels-height", viewSize.d)
            .annotateInt("image-size-pixels-width", viewSize.e)
            .annotateInt("image-size-pixels-height", viewSize.f)
            .annotateString("scaleType", viewSize.g)
      }
      return this
    }

    /**
     * The editor is unchanged when imagePerfData.e is null; a value that is not an ImageInfo makes
     * the cast throw.
     */
    private fun IMarkerEditor.addImageDimensions(imagePerfData: ImagePerfData): IMarkerEditor {
      val imageInfo = (imagePerfData.e ?: return this) as ImageInfo
      return annotateInt("imageWidth", imageInfo.width)
          .annotateInt("imageHeight", imageInfo.height)
    }

    /**
     * Values from 0 to 9 are built once and cached in qualityLabels. For example, the first call
     * for 4 stores "quality-4" and later calls return that same string. Values such as 12 or -1
     * build a new string every time.
     */
    internal fun qualityLabelFor(imageQuality: Int): String =
        if (imageQuality in 0 until qualityLabels.size)
            qualityLabels[imageQuality]
                ?: "quality-$imageQuality".also { qualityLabels[imageQuality] = it }
        else "quality-$imageQuality"
  }
}
