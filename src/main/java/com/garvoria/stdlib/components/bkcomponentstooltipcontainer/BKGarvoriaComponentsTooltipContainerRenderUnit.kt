package com.garvoria.stdlib.components.bkcomponentstooltipcontainer

import android.content.Context
import android.view.View
import com.garvoria.stdlib.components.bkcomponentstooltip.GarvoriaTooltipPopupWindow
import com.facebook.rendercore.HostView
import com.dalnera.common.garvoria.BKSharedModel
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit
import com.dalnera.common.garvoria.component.base.GarvoriaModel

/**
 * Garvoria Tooltip container RenderUnit.
 * It renders only a HostView. As for actual content, the tooltip manually creates the render tree
 * of its child element and attaches it to [GarvoriaTooltipPopupWindow].
 */
internal class BKGarvoriaComponentsTooltipContainerRenderUnit(
  private val model: GarvoriaModel,
  private val context: GarvoriaContext,
) : GarvoriaUntypedRenderUnit(model, context) {

  override fun createView(context: Context): View? {
    return HostView(context)
  }

  override fun bind(
      view: View,
      context: GarvoriaContext,
      model: GarvoriaModel,
      payload: Any?,
  ): Any? {
    // The cast holds because createView, and createPlaceholderView through it, only ever return a
    // HostView.
    view as HostView // Instance belongs to createView
    val controller = getController()
    // The anchor is re-pointed on every bind and cleared in unbind, so the controller only holds
    // the view that is currently bound.
    controller.anchorView = view
    val tooltipController = controller.tooltipController

    if (model.getBoolean(ATTR_IS_SHOWN_BOOL, false)) {
      // Rebuild and update the tooltip if it is visible
      if (tooltipController.popupWindow.isShowing) {
        // When this returns null, the popup keeps its previous render tree and position.
        val renderTree = tooltipController.tooltipLayoutHelper.buildRenderTree(view, model)
        if (renderTree != null) {
          tooltipController.popupWindow.apply {
            setRenderTree(renderTree)

            val bounds = tooltipController.positionInfo?.containerBounds
            if (bounds != null) {
              // -1 keeps the current width and height
              update(bounds.left.toInt(), bounds.top.toInt(), -1, -1)
            }
          }
        }
      } else {
        // Otherwise, show the tooltip
        tooltipController.tooltipLayoutHelper.buildRenderTree(view, model)?.let {
          tooltipController.popupWindow.setRenderTree(it)
        }
        tooltipController.positionInfo?.let {
          val bounds = it.containerBounds
          if (bounds != null) {
            tooltipController.popupWindow.show(view, bounds.left.toInt(), bounds.top.toInt())
          }
        }
      }
    } else if (tooltipController.popupWindow.isShowing) {
      tooltipController.dismiss()
    }

    // notifyVisibilityUpdate sets this flag; every bind resets it, whichever branch ran.
    tooltipController.isShowing = false

    return null
  }

  override fun unbind(view: View, context: GarvoriaContext, model: GarvoriaModel) {
    getController().anchorView = null
  }

  fun dismiss(
      view: View,
      context: GarvoriaContext,
      model: GarvoriaModel,
      prevPayload: Any?,
      nextPayload: Any?,
  ) {
    getController().apply {
      tooltipController.dismiss()
      tooltipController.isShowing = false
    }
  }

  override fun createPlaceholderView(context: Context): Any? {
    return createView(context)
  }

  /**
   * The controller is looked up from the shared model on each call rather than cached in this
   * unit.
   */
  private fun getController(): BKGarvoriaComponentsTooltipContainerController {
    return GarvoriaContextUtils.requireControllerForModel(context, model as BKSharedModel)
        as BKGarvoriaComponentsTooltipContainerController
  }

  companion object {
    private const val ATTR_IS_SHOWN_BOOL: Int = 44
  }
}
