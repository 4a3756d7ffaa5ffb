/*
 * Configures a mounted CanvasView through two lambdas. The first hands the view its CanvasModel,
 * and the second picks a view layer type from the layerType flags and the model. Each lambda
 * returns an UnbindFunc that undoes its own change.
 */
package com.facebook.primitive.canvas

import android.os.Build
import android.view.View
import com.facebook.primitive.canvas.model.CanvasModel
import com.facebook.primitive.utils.types.CanvasLayerType
import com.facebook.rendercore.primitives.BindScope
import com.facebook.rendercore.primitives.MountConfigurationScope
import com.facebook.rendercore.primitives.UnbindFunc

class CanvasLayerTypeBlock(private val layerType: Int) : (MountConfigurationScope) -> Unit {
  override fun invoke(scope: MountConfigurationScope) {
    scope.a(
        emptyArray<Any>(),
        { _: BindScope, view: CanvasView, model: CanvasModel ->
          view.setCanvasModel(model)
          UnbindFunc { view.setCanvasModel(null) }
        })

    scope.a(
        arrayOf<Any>(CanvasLayerType(layerType)),
        { _: BindScope, view: CanvasView, model: CanvasModel ->
          val previousLayerType = view.layerType
          // This is true only below API 28 and only when some child reports needsSoftwareLayer;
          // the SOFTWARE flag takes effect only then.
          val hasHardwareElement =
              Build.VERSION.SDK_INT < 28 &&
                  model.children.any { it.needsSoftwareLayer() }
          when {
            (CanvasLayerType.hasFlag(layerType, CanvasLayerType.NONE)) -> {
              // The first matching branch wins, so a layerType that passes both the NONE and
              // HARDWARE checks gets LAYER_TYPE_NONE.
              View.LAYER_TYPE_NONE
            }
            (CanvasLayerType.hasFlag(layerType, CanvasLayerType.HARDWARE)) -> {
              View.LAYER_TYPE_HARDWARE
            }
            CanvasLayerType.hasFlag(layerType, CanvasLayerType.SOFTWARE) && hasHardwareElement -> {
              View.LAYER_TYPE_SOFTWARE
            }
            else -> View.LAYER_TYPE_NONE
          }.also {
            // setLayerType is skipped when the view already has the chosen type.
            if (view.getLayerType() != it) {
              view.setLayerType(it, null)
            }
          }
          // Restores the layer type captured in previousLayerType when the bind lambda ran.
          UnbindFunc {
            val currentLayerType = view.getLayerType()
            if (currentLayerType != previousLayerType) {
              view.setLayerType(previousLayerType, null)
            }
          }
        })
  }
}
