package com.facebook.garvoria.common.implementations.components.imagenode.helper

import android.graphics.drawable.Drawable
import android.os.SystemClock
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression
import com.facebook.fresco.vito.listener.BaseImageListener
import com.facebook.imagepipeline.image.ImageInfo

/**
 * Runs the component's legacy perf expression (key 44) with an event name and the uptime in
 * milliseconds when the image is requested, shown or fails.
 */
class GarvoriaLegacyImagePerfListener(
    private val model: GarvoriaModel,
    private val context: GarvoriaContext,
    private val expression: Expression,
) : BaseImageListener() {
  override fun a(id: Long, callerContext: Any?) = report("submit")

  override fun a(id: Long, imageOrigin: Int, imageInfo: ImageInfo?, drawable: Drawable?) =
      report("final_image_set")

  override fun a(id: Long, error: Drawable?, throwable: Throwable?) = report("failure")

  private fun report(event: String) {
    val arguments = Arguments.Builder().add(0, event).add(1, SystemClock.uptimeMillis()).build()
    GarvoriaInterpreterHelper.evaluate(model, expression, arguments, context)
  }
}
