/*
 * Joins the global controller listener and the request listener into one interface whose methods
 * all default to no-ops. Implementers therefore override only the callbacks they need. The
 * controller's image-set callbacks are routed into two simpler hooks, onIntermediateImageLoaded
 * and onFinalImageLoaded.
 */
package com.facebook.imagepipeline.instrumentation.utilization

import com.facebook.fresco.listeners.GlobalControllerListener2
import com.facebook.fresco.ui.common.ControllerListener2
import com.facebook.imagepipeline.listener.RequestListener2
import com.facebook.imagepipeline.producers.ProducerContext

interface BaseImageNetworkUtilizationListener : GlobalControllerListener2, RequestListener2 {
  override fun a(producerContext: ProducerContext) = Unit

  override fun onProducerStart(producerContext: ProducerContext, producerName: String) = Unit

  override fun onProducerEvent(
      producerContext: ProducerContext,
      producerName: String,
      eventName: String
  ) = Unit

  override fun onProducerFinishWithFailure(
      producerContext: ProducerContext,
      producerName: String,
      t: Throwable,
      extraMap: Map<String, String>?
  ) = Unit

  override fun a(
      producerContext: ProducerContext,
      producerName: String,
      extraMap: Map<String, String>?
  ) = Unit

  override fun onUltimateProducerReached(
      producerContext: ProducerContext,
      producerName: String,
      successful: Boolean
  ) = Unit

  override fun onRequestFailure(producerContext: ProducerContext, throwable: Throwable) = Unit

  override fun onEmptyEvent(callerContext: Any?) = Unit

  override fun onIntermediateImageFailed(id: String) = Unit

  override fun onRelease(id: String, extras: ControllerListener2.Extras?) = Unit

  // Intermediate images are reported without extras
  override fun onIntermediateImageSet(id: String, imageInfo: Any?) = onIntermediateImageLoaded(id)

  override fun onSubmit(id: String, callerContext: Any?, extras: ControllerListener2.Extras?) = Unit

  override fun onFailure(id: String, throwable: Throwable?, extras: ControllerListener2.Extras?) =
      Unit

  /**
   * Passes the id and extras to onFinalImageLoaded and drops imageInfo. An implementer can
   * therefore react to a final image by overriding only that hook.
   */
  override fun onFinalImageSet(id: String, imageInfo: Any?, extras: ControllerListener2.Extras?) =
      onFinalImageLoaded(id, extras)

  override fun b(producerContext: ProducerContext) = Unit

  override fun b(
      producerContext: ProducerContext,
      producerName: String,
      extraMap: Map<String, String>?
  ) = Unit

  /**
   * This is a no-op hook reached through onIntermediateImageSet. Only the id is passed on.
   */
  fun onIntermediateImageLoaded(id: String) = Unit

  /**
   * This is a no-op hook reached through onFinalImageSet. Its extras may be null.
   */
  fun onFinalImageLoaded(id: String, extras: ControllerListener2.Extras?) = Unit

  /**
   * Returns false for every producer by default. An implementer that reads extra maps must
   * override it.
   */
  override fun requiresExtraMap(producerContext: ProducerContext, producerName: String): Boolean =
      false

  override fun c(producerContext: ProducerContext) = Unit
}
