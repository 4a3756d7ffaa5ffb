package com.garvoria.components.bkcomponentaeparametricslider

import android.content.Context
import android.view.View
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit
import com.dalnera.common.garvoria.component.base.GarvoriaModel

/**
 * Shows a ParametricSlider styled from the component's SliderController (a new one when the
 * runtime bound none), at the controller model's slider position.
 */
internal class ParametricSliderPreviewUnit(model: GarvoriaModel, garvoriaContext: GarvoriaContext) :
    GarvoriaUntypedRenderUnit(model, garvoriaContext) {
  override fun a(context: Context): View = ParametricSlider(context)

  override fun a(view: View, garvoriaContext: GarvoriaContext, model: GarvoriaModel, layoutData: Any?): Any? {
    val slider = view as ParametricSlider
    val controller =
        GarvoriaContextUtils.getControllerForModel(garvoriaContext, model) as SliderController?
            ?: SliderController().also { GarvoriaContextUtils.setControllerForModel(garvoriaContext, model, it) }
    slider.applyStyle(controller, view.height)
    slider.progress = controller.model?.currentSliderPosition ?: 50
    return null
  }

  override fun a(view: View, garvoriaContext: GarvoriaContext, model: GarvoriaModel) {}
}
