package com.facebook.garvoria.common.implementations.components.imagenode.helper

import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression
import com.facebook.fresco.ui.common.ImageLoadStatus
import com.facebook.fresco.ui.common.ImagePerfData
import com.facebook.fresco.ui.common.ImagePerfDataListener
import com.facebook.fresco.ui.common.VisibilityState

/**
 * Runs the component's perf-data expression (key 63) with the load status name and the perf data
 * each time the image's load status changes; visibility changes are not reported.
 */
class GarvoriaImagePerfDataListener(
    private val model: GarvoriaModel,
    private val context: GarvoriaContext,
    private val expression: Expression,
) : ImagePerfDataListener {
  override fun a(imagePerfData: ImagePerfData, imageLoadStatus: ImageLoadStatus) {
    val arguments = Arguments.Builder().add(0, imageLoadStatus.name).add(1, imagePerfData).build()
    GarvoriaInterpreterHelper.evaluate(model, expression, arguments, context)
  }

  override fun a(imagePerfData: ImagePerfData, visibilityState: VisibilityState) {}
}
