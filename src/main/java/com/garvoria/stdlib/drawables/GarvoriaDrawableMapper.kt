package com.garvoria.stdlib.drawables

import android.graphics.drawable.Drawable
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.base.GarvoriaModel

/** Turns a drawable model of a screen payload into a Drawable; apps add their own types. */
abstract class GarvoriaDrawableMapper {

  fun createDrawable(
      context: GarvoriaContext,
      drawable: GarvoriaModel,
      boxDecoration: GarvoriaModel
  ): Drawable = createDrawableFromDrawableData(context, drawable, boxDecoration)

  open fun createDrawableFromDrawableData(
      context: GarvoriaContext,
      drawable: GarvoriaModel,
      boxDecoration: GarvoriaModel
  ): Drawable = throw IllegalArgumentException("Unsupported drawable type ${drawable.typeId}")

  /** Whether an animated drawable starts by itself once bound. */
  open fun shouldAutoStart(drawable: GarvoriaModel): Boolean = false
}
