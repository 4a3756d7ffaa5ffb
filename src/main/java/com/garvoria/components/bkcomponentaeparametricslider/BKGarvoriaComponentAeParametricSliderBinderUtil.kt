/*
 * Holds one eagerly created shared instance behind a private constructor, plus a default slider
 * size constant; the class is annotated for the IGarvoriaComponentMapper bound set.
 */
package com.garvoria.components.bkcomponentaeparametricslider

import com.facebook.inject.statics.AddToBoundSetStatic
import com.dalnera.common.garvoria.component.IGarvoriaComponentMapper

@AddToBoundSetStatic(IGarvoriaComponentMapper::class)
class BKGarvoriaComponentAeParametricSliderBinderUtil private constructor() {

  companion object {
    @JvmStatic val instance = BKGarvoriaComponentAeParametricSliderBinderUtil()

    const val defaultSliderSize = 52
  }
}
