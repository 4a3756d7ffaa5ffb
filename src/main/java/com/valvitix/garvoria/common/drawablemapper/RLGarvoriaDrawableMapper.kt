/*
 * Builds Android drawables from interpreted drawable models, choosing by typeId between shadow,
 * shimmer and version-two shadow drawables and deferring any other type to the base mapper.
 * shouldAutoStart is the companion decision: both shadow types never auto-start, while shimmer
 * reads a model flag that defaults to true.
 */
package com.valvitix.garvoria.common.drawablemapper

import android.graphics.drawable.Drawable
import com.garvoria.foa.cds.CDSCircularShadowDrawable
import com.garvoria.foa.cds.CDSShadowDrawable
import com.garvoria.foa.cds.components.CDSShadowDrawableV2Utils
import com.garvoria.stdlib.drawables.GarvoriaDrawableMapper
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.ShimmerDrawableUtils
import com.dalnera.common.garvoria.component.ThemedColorUtils
import com.dalnera.common.garvoria.component.base.GarvoriaModel

object RLGarvoriaDrawableMapper : GarvoriaDrawableMapper() {
  override fun createDrawableFromDrawableData(
    context: GarvoriaContext,
    drawable: GarvoriaModel,
    boxDecoration: GarvoriaModel
  ): Drawable {
    // The circular case returns from the function directly; every other branch's value becomes the
    // result of this when.
    return when (drawable.typeId) {
      // shadow
      15775 -> {
        // A missing type attribute means primary; circular returns early with a circular shadow,
        // skipping color and side parsing, and any unrecognised string falls back to PRIMARY.
        val type = drawable.getString(38, "primary")
        if ("circular" == type) {
          return CDSCircularShadowDrawable(context.androidContext, context)
        }
        val cdsShadowType =
          if ("elevated" == type) {
            CDSShadowDrawable.Type.ELEVATED
          } else if ("persistent" == type) {
            CDSShadowDrawable.Type.PERSISTENT
          } else {
            CDSShadowDrawable.Type.PRIMARY
          }
        // A missing color model gives 0; otherwise the color is resolved with 0 passed as its
        // default.
        val backgroundColor =
          drawable.getModel(36)?.let { ThemedColorUtils.resolveColor(it, context, 0) } ?: 0
        // side bit flags: top 1, left 2, right 4, bottom 8
        var shadowSides = 0
        // Flags accumulate by OR, so duplicates are harmless: ["top","right"] gives 1|4 = 5, any
        // list containing "all" gives 15, unknown entries are skipped and an empty list leaves 0.
        for (side in drawable.getStringList(35)) {
          when (side) {
            "top" -> shadowSides = shadowSides or 1
            "bottom" -> shadowSides = shadowSides or 8
            "left" -> shadowSides = shadowSides or 2
            "right" -> shadowSides = shadowSides or 4
            "all" -> shadowSides = shadowSides or 0xf
          }
        }
        CDSShadowDrawable(
          context.androidContext,
          context,
          cdsShadowType,
          backgroundColor,
          shadowSides,
        )
      }
      // shimmer; attribute 41 picks a color highlight over an alpha highlight
      13761 ->
        ShimmerDrawable().apply {
          setShimmer(
            if (drawable.getBoolean(41, false)) {
              ShimmerDrawableUtils.buildShimmer(context, drawable, Shimmer.ColorHighlightBuilder())
            } else {
              ShimmerDrawableUtils.buildShimmer(context, drawable, Shimmer.AlphaHighlightBuilder())
            }
          )
        }

      // shadow v2
      16526 ->
        CDSShadowDrawableV2Utils.createDrawableFromDrawableData(context, drawable)

      else -> super.createDrawableFromDrawableData(context, drawable, boxDecoration)
    }
  }

  override fun shouldAutoStart(drawable: GarvoriaModel): Boolean =
    when (drawable.typeId) {
      15775 ->
        false

      // Shimmer starts automatically unless the model sets attribute 40 to false.
      13761 ->
        drawable.getBoolean(
          40,
          true,
        )

      16526 -> false
      else -> super.shouldAutoStart(drawable)
    }
}
