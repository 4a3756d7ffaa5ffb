package com.garvoria.stdlib.components.bkcomponentstooltipcontainer

import android.view.View
import com.garvoria.stdlib.components.bkcomponentstooltip.BKGarvoriaComponentsTooltipController
import com.dalnera.common.garvoria.BKSharedModel
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.GarvoriaInterpreterHelper
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.lispy.lang.Arguments
import com.dalnera.common.lispy.lang.Expression

/** Links a tooltip container to its tooltip. */
internal class BKGarvoriaComponentsTooltipContainerController(
  val garvoriaContext: GarvoriaContext,
  tooltipContainerModel: GarvoriaModel,
) {

  /**
   * Resolved on first access from the tooltip tree attribute. requireNotNull throws
   * IllegalArgumentException when the container has no tooltip tree. LazyThreadSafetyMode.NONE
   * means no locking, so access from one thread only.
   */
  val tooltipController by
      lazy(LazyThreadSafetyMode.NONE) {
        tooltipContainerModel.getModel(ATTR_TOOLTIP_BK_TREE).let {
          requireNotNull(it)
              .let {
                GarvoriaContextUtils.requireControllerForModel(
                    garvoriaContext, it as BKSharedModel)
              }
              as BKGarvoriaComponentsTooltipController
        }
      }

  var anchorView: View? = null

  /**
   * Fetched lazily, so a missing expression throws on the first notifyVisibilityUpdate rather than
   * when the controller is built.
   */
  private val onVisibilityUpdateExpression by
      lazy(LazyThreadSafetyMode.NONE) {
        tooltipContainerModel.getExpression(ATTR_ON_VISIBILITY_UPDATE_EXPR).also {
          require(it != null) {
              "Server should have ensured that the Tooltip Container always has on-visibility-update."
              .toString()
          }
        }
      }

  /**
   * Null when the container defines no touch-outside handler; callers then skip it.
   */
  val onTouchOutsideExpression: Expression? by
      lazy(LazyThreadSafetyMode.NONE) {
        tooltipContainerModel.getExpression(ATTR_ON_TOUCH_OUTSIDE_EXPR)
      }

  fun notifyVisibilityUpdate(tooltipModel: GarvoriaModel, value: Boolean, animate: Boolean) {
    // The flag is set before evaluation, so it already holds the requested value while the
    // expression runs.
    tooltipController.isShowing = value

    // Evaluated against the tooltip model, not the container. Argument 0 is the requested
    // visibility and argument 1 is whether to animate.
    GarvoriaInterpreterHelper.evaluate(
        tooltipModel as BKSharedModel,
        onVisibilityUpdateExpression,
        Arguments.Builder()
            .apply {
              put(0, value)
              put(1, animate)
            }
            .build(),
        garvoriaContext)
  }

  private companion object {
    /** Tooltip expression for when the container requests the tooltip to show or hide itself. */
    private const val ATTR_ON_VISIBILITY_UPDATE_EXPR: Int = 41

    /**
     * Optional expression run when a touch lands outside the tooltip. It is called with the
     * tooltip container model.
     */
    private const val ATTR_ON_TOUCH_OUTSIDE_EXPR: Int = 45

    /** Bk tree for the tooltip. */
    private const val ATTR_TOOLTIP_BK_TREE: Int = 43
  }
}
