package com.garvoria.stdlib.components.bkcomponentstooltipcontainer

import com.garvoria.stdlib.components.bkcomponentstooltip.GarvoriaTooltipPopupWindow
import com.dalnera.common.garvoria.BKSharedModel
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.lispy.lang.Arguments

/** Initializes a [GarvoriaTooltipPopupWindow]. */
internal class TooltipPopupWindowInitializer(
  private val controller: BKGarvoriaComponentsTooltipContainerController,
  private val tooltipContainerModel: GarvoriaModel,
) : (GarvoriaTooltipPopupWindow) -> Unit {

  override fun invoke(window: GarvoriaTooltipPopupWindow) {
    // Does nothing when the container has no touch-outside expression. Otherwise the container
    // model is passed as argument 0.
    window.onTouchOutside = {
      controller.onTouchOutsideExpression?.let { expression ->
        GarvoriaInterpreterHelper.evaluate(
            tooltipContainerModel as BKSharedModel,
            expression,
            Arguments.Builder().apply { put(0, tooltipContainerModel) }.build(),
            controller.garvoriaContext,
        )
      }
    }
    // The show callback reports a visibility value of true and the hide callback false. The
    // animate flag is true on show and false on hide.
    window.onShowTooltip = {
      controller.notifyVisibilityUpdate(tooltipContainerModel, true, true)
    }
    window.onHideTooltip = {
      controller.notifyVisibilityUpdate(tooltipContainerModel, false, false)
    }
  }
}
